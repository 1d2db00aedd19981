package com.vellaria.speed.booster.ui.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AppManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File backupDir = new File(Environment.getExternalStorageDirectory(), "ZBoosterBackUp");
    private ActivityController<AppManagerActivity> controller;
    private AppManagerActivity activity;

    /** Three user apps whose APKs are real files: Gamma (oldest), Alpha, Beta (newest). */
    @Before
    public void installApps() throws Exception {
        String[] names = {"gamma", "alpha", "beta"};
        for (int i = 0; i < names.length; i++) {
            File apk = copyApk(names[i], new File(Environment.getExternalStorageDirectory(), "src/" + names[i]), "base.apk");
            PackageInfo info = new PackageInfo();
            info.packageName = "com.test." + names[i];
            info.versionName = "1.0";
            info.lastUpdateTime = 1000L * (i + 1);
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.sourceDir = apk.getPath();
            info.applicationInfo.nonLocalizedLabel = Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1);
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    private File copyApk(String name, File dir, String fileName) throws Exception {
        dir.mkdirs();
        File apk = new File(dir, fileName);
        Files.copy(new File("src/test/apk/" + name + ".apk").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return apk;
    }

    private void startAsHome() {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppManagerActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(AppManagerActivity.class, intent).setup();
        activity = controller.get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recycler_view);
    }

    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_app_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void installedAppsAreListedSortedSearchedAndUninstalled() throws Exception {
        startAsHome();
        InstalledAppsFragment tab = fragment(InstalledAppsFragment.class);
        RecyclerView list = list(tab);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(List.of("Alpha", "Beta", "Gamma"), rows(list, R.id.tv_app_name));
        assertTrue(rows(list, R.id.tv_size).get(0).contains("542"));

        tab.getView().<android.widget.Spinner>findViewById(R.id.spinner).setSelection(2);
        waitFor(() -> rows(list, R.id.tv_app_name).equals(List.of("Beta", "Alpha", "Gamma")));

        tab.getView().<TextView>findViewById(R.id.edit_view).setText("AL");
        waitFor(() -> rows(list, R.id.tv_app_name).equals(List.of("Alpha")));
        tab.getView().<TextView>findViewById(R.id.edit_view).setText("");
        waitFor(() -> list.getChildCount() == 3);

        row(list, "Gamma").findViewById(R.id.img_tag).performClick();
        tab.getView().findViewById(R.id.btn_uninstall).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.test.gamma", uninstall.getDataString());
        waitFor(() -> rows(list, R.id.tv_app_name).equals(List.of("Beta", "Alpha")));
    }

    @Test
    public void sortingWhileSearchingKeepsTheOtherApps() throws Exception {
        startAsHome();
        InstalledAppsFragment tab = fragment(InstalledAppsFragment.class);
        RecyclerView list = list(tab);
        waitFor(() -> list.getChildCount() == 3);
        tab.getView().<TextView>findViewById(R.id.edit_view).setText("AL");
        waitFor(() -> list.getChildCount() == 1);
        tab.getView().<android.widget.Spinner>findViewById(R.id.spinner).setSelection(2);
        waitFor(() -> AppSettings.getSortType() == 2);
        tab.getView().<TextView>findViewById(R.id.edit_view).setText("");
        waitFor(() -> rows(list, R.id.tv_app_name).equals(List.of("Beta", "Alpha", "Gamma")));
    }

    @Test
    public void backingUpTwoAppsWritesTwoApks() throws Exception {
        startAsHome();
        InstalledAppsFragment tab = fragment(InstalledAppsFragment.class);
        RecyclerView list = list(tab);
        waitFor(() -> list.getChildCount() == 3);
        row(list, "Alpha").findViewById(R.id.img_tag).performClick();
        row(list, "Beta").findViewById(R.id.img_tag).performClick();
        tab.getView().findViewById(R.id.btn_back_up).performClick();

        waitFor(() -> backupDir.list() != null && backupDir.list().length == 2);
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().getFragments().get(0);
        TextView result = dialog.getDialog().findViewById(R.id.tv_result);
        waitFor(() -> result.isShown() && result.getText().toString().startsWith("2 "));
        for (File copy : backupDir.listFiles()) {
            assertEquals(542, copy.length());
        }
        RecyclerView apks = list(fragment(ApkFilesFragment.class));
        waitFor(() -> rows(apks, R.id.tv_app_name).containsAll(List.of("Alpha", "Beta")));
    }

    @Test
    public void apkFilesAreListedInstalledAndDeleted() throws Exception {
        copyApk("alpha", backupDir, "Alpha_1.0.apk");
        copyApk("beta", backupDir, "Beta_1.0.apk");
        startAsHome();
        ApkFilesFragment tab = fragment(ApkFilesFragment.class);
        RecyclerView list = list(tab);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(rows(list, R.id.tv_app_name).containsAll(List.of("Alpha", "Beta")));

        row(list, "Alpha").performClick();
        waitFor(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().getFragments().get(0);
        assertEquals("Replace", dialog.getDialog().<TextView>findViewById(R.id.tv_install).getText().toString());
        dialog.getDialog().findViewById(R.id.action_layout).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());

        tab.getView().findViewById(R.id.btn_check_all).performClick();
        tab.getView().findViewById(R.id.btn_clean).performClick();
        waitFor(() -> backupDir.list().length == 0 && list.getChildCount() == 0);
    }

    @Test
    public void anApkInfoDialogOpenOnRotationIsClosed() throws Exception {
        copyApk("alpha", backupDir, "Alpha_1.0.apk");
        startAsHome();
        RecyclerView list = list(fragment(ApkFilesFragment.class));
        waitFor(() -> list.getChildCount() == 1);
        row(list, "Alpha").performClick();
        waitFor(() -> !fragment(ApkFilesFragment.class).getChildFragmentManager().getFragments().isEmpty());
        controller.recreate();
        activity = controller.get();
        waitFor(() -> fragment(ApkFilesFragment.class).getChildFragmentManager().getFragments().isEmpty());
    }
}
