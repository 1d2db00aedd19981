package com.vellaria.speed.booster.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.text.format.Formatter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.clean.header.AppJunkSubItem;
import com.vellaria.speed.booster.ui.clean.header.CleanHeaderItem;
import com.vellaria.speed.booster.ui.clean.header.JunkGroupAdapter;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;

import eu.davidea.viewholders.FlexibleViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStorageStatsManager;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    @Test
    public void scanListsJunkGroupsAndCleanDeletesSelected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.PACKAGE_USAGE_STATS);
        ShadowEnvironment.addExternalDir("external");
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File root = Environment.getExternalStorageDirectory();
        File log = write(new File(root, "app/debug.log"), 3000);
        File tmp = write(new File(root, "app/upload.tmp"), 5000);
        File apk = new File(root, "Download/old.apk");
        apk.getParentFile().mkdirs();
        java.nio.file.Files.copy(new File("target/app.ap_").toPath(), apk.toPath());
        File empty = new File(root, "old/empty");
        empty.mkdirs();
        media.add(root, "Movies/big.mp4", 15L * 1024 * 1024, "video/mp4", 1000);
        installAppWithCache(app, "com.example.game", 40000);

        CleanActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        FakeMediaStore.idleUntil(() -> list.isEnabled() && list.getAdapter().getItemCount() > 5);

        JunkGroupAdapter adapter = (JunkGroupAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof AppJunkSubItem) {
                AppJunkSubItem sub = (AppJunkSubItem) item;
                rows.add(sub.getFilePaths() + "=" + sub.getSize());
            } else {
                rows.add(((CleanHeaderItem) item).getTitle() + "=" + ((CleanHeaderItem) item).getTotalSize());
            }
        }
        String shown = rows.toString();
        assertTrue(shown, shown.contains("Cache junk=40000"));
        assertTrue(shown, shown.contains("[" + log.getPath() + "]=3000"));
        assertTrue(shown, shown.contains("[" + tmp.getPath() + "]=5000"));
        assertTrue(shown, shown.contains("[" + empty.getPath() + "]=0"));
        assertTrue(shown, shown.contains("[" + apk.getPath() + "]=" + apk.length()));
        assertTrue(shown, shown.contains("Big files=" + 15L * 1024 * 1024));

        // the user ticks the temporary-files group (log, temp, thumbnail and empty-folder rows) and cleans
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof CleanHeaderItem && "TEMP_CACHE".equals(((CleanHeaderItem) adapter.getItem(i)).getId())) {
                ((FlexibleViewHolder) list.findViewHolderForAdapterPosition(i)).getContentView().findViewById(R.id.img_tag).performClick();
            }
        }
        AppSettings.recordAccessibilityShown(); // the accessibility tip was answered earlier
        activity.findViewById(R.id.btn_clean).performClick();
        FakeMediaStore.idleUntil(() -> !log.exists() && !tmp.exists() && !empty.exists());
        FakeMediaStore.idleUntil(activity::isFinishing);

        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Formatter.formatFileSize(app, 8000), result.getStringExtra("KEY_TITLE"));
    }

    @Test
    public void turningTheScreenKeepsOneScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("external");
        CleanActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        ActivityController<CleanActivity> screen = Robolectric.buildActivity(CleanActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        screen.recreate();
        int scans = 0;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            scans += f.getId() == R.id.container ? 1 : 0;
        }
        assertEquals(1, scans);
    }

    private static File write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file)) {
            w.write(new String(new char[bytes]).replace('\0', 'x'));
        }
        return file;
    }

    public static void installAppWithCache(Application app, String pkg, long cacheBytes) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = "Game";
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = StorageStats.class.getDeclaredConstructor().newInstance();
        Field cache = StorageStats.class.getDeclaredField("cacheBytes");
        cache.setAccessible(true);
        cache.setLong(stats, cacheBytes);
        ShadowStorageStatsManager ssm = Shadow.extract(app.getSystemService(Context.STORAGE_STATS_SERVICE));
        ssm.addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }
}
