package com.vellaria.speed.booster.ui.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GameBoxTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void install(String pkg, String label, boolean game) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        if (game) {
            info.applicationInfo.flags = ApplicationInfo.FLAG_IS_GAME;
            info.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        }
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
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

    private static List<String> names(RecyclerView list, int textId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return names;
    }

    private ActivityController<GameBoxActivity> startAsHome() {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        GameBoxActivity.start(home);
        return Robolectric.buildActivity(GameBoxActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void listsGamesKeepsAddedAppAndLaunchesGame() throws Exception {
        install("com.test.game", "Game", true);
        install("com.test.mail", "Mail", false);
        install("com.test.notes", "Notes", false);

        ActivityController<GameBoxActivity> controller = startAsHome();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertNotNull(tutorial.findViewById(R.id.btn_start));
        tutorial.findViewById(R.id.btn_next).performClick();
        tutorial.findViewById(R.id.btn_start).performClick();
        RecyclerView games = controller.get().findViewById(R.id.recycler_view);
        waitFor(() -> names(games, R.id.tv_name).equals(List.of("Game")));

        controller.get().findViewById(R.id.btn_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        RecyclerView apps = add.findViewById(R.id.recycler_view);
        waitFor(() -> names(apps, R.id.tv_app_name).equals(List.of("Game", "Mail", "Notes")));
        apps.getChildAt(1).performClick();
        add.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> names(games, R.id.tv_name).equals(List.of("Game", "Mail")));

        controller.pause().stop().destroy();
        controller = startAsHome();
        RecyclerView again = controller.get().findViewById(R.id.recycler_view);
        waitFor(() -> names(again, R.id.tv_name).equals(List.of("Game", "Mail")));

        View game = again.getChildAt(0);
        waitFor(() -> ((android.widget.ImageView) game.findViewById(R.id.img_icon)).getDrawable() != null);
        game.performClick();
        Intent launch = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.test.game", launch.getComponent().getPackageName());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
    }
}
