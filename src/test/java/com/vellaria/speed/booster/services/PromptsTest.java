package com.vellaria.speed.booster.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.service.PackageEventReceiver;
import com.vellaria.speed.booster.ui.main.ApkCleanActivity;
import com.vellaria.speed.booster.ui.main.UninstallAppTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    @Test
    public void installedApkIsOfferedForDeletion() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // This build's own package stands in for the downloaded APK.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/booster.apk");
        apk.getParentFile().mkdirs();
        Files.copy(Paths.get(System.getProperty("user.dir"), "target", "app.ap_"), apk.toPath());

        // The system's package broadcast (apps may not send it themselves).
        new PackageEventReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + app.getPackageName())));
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(ApkCleanActivity.class.getName(), prompt.getComponent().getClassName());

        // The prompt stays when the screen turns.
        ApkCleanActivity activity = Robolectric.buildActivity(ApkCleanActivity.class, prompt).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_clean).performClick();
        for (int i = 0; i < 50 && apk.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(apk.exists());
        RxJavaPlugins.reset();
    }

    @Test
    public void uninstallBringsUpTheTip() {
        Application app = RuntimeEnvironment.getApplication();
        File left = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game");
        assertTrue(left.mkdirs());
        new PackageEventReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent tip = shadowOf(app).getNextStartedActivity();
        assertEquals(UninstallAppTipActivity.class.getName(), tip.getComponent().getClassName());
        UninstallAppTipActivity activity = Robolectric.buildActivity(UninstallAppTipActivity.class, tip).setup().get();
        assertTrue(activity.findViewById(R.id.tv_message).isShown());
    }
}
