package com.vellaria.speed.booster.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.clean.LargeFileActivity;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.SizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LargeFilesTest {
    private static final long MB = 1024 * 1024;

    @Test
    public void listsBigFilesFiltersVideosDeletesTwo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File root = Environment.getExternalStorageDirectory();
        File video = media.add(root, "Movies/trip.mp4", 30 * MB, "video/mp4", 1000);
        File image = media.add(root, "DCIM/pano.jpg", 12 * MB, "image/jpeg", 1000);
        File zip = media.add(root, "Download/backup.zip", 20 * MB, "application/zip", 1000);
        media.add(root, "Music/song.mp3", 5 * MB, "audio/mpeg", 1000);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LargeFileActivity.start(home, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        LargeFileActivity activity = Robolectric.buildActivity(LargeFileActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        FakeMediaStore.idleUntil(() -> list.getChildCount() == 3);
        assertEquals(set("trip.mp4", "pano.jpg", "backup.zip"), titles(list));

        chooseFilter(activity, 2);
        FakeMediaStore.idleUntil(() -> list.getChildCount() == 1);
        assertEquals(set("trip.mp4"), titles(list));

        chooseFilter(activity, 0);
        FakeMediaStore.idleUntil(() -> list.getChildCount() == 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
            if (!title.equals("pano.jpg")) {
                list.getChildAt(i).performClick();
            }
        }
        activity.findViewById(R.id.btn_clean).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(video.exists());
        assertFalse(zip.exists());
        assertTrue(image.exists());
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(50 * MB, result.getLongExtra("KEY_OPTIMIZE_SIZE", 0));
        assertEquals(SizeFormatter.format(50 * MB), result.getStringExtra("KEY_TITLE"));
    }

    @Test
    public void selectAllAfterFilterDeletesTheVideoAndTheListLosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File root = Environment.getExternalStorageDirectory();
        File video = media.add(root, "Movies/trip.mp4", 30 * MB, "video/mp4", 1000);
        media.add(root, "Download/backup.zip", 20 * MB, "application/zip", 1000);

        LargeFileActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), null);
        LargeFileActivity activity = Robolectric.buildActivity(LargeFileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        FakeMediaStore.idleUntil(() -> list.getChildCount() == 2);
        activity.findViewById(R.id.btn_check_all).performClick();
        chooseFilter(activity, 2);
        activity.findViewById(R.id.btn_check_all).performClick();
        activity.findViewById(R.id.btn_clean).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(video.exists());

        chooseFilter(activity, 0);
        FakeMediaStore.idleUntil(() -> list.getChildCount() == 1);
        assertEquals(set("backup.zip"), titles(list));
    }

    private static void chooseFilter(LargeFileActivity activity, int type) {
        activity.findViewById(R.id.rl_filter).performClick();
        ShadowLooper.idleMainLooper();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        types.performItemClick(types.getAdapter().getView(type, null, types), type, type);
        ShadowLooper.idleMainLooper();
    }

    private static Set<String> titles(RecyclerView list) {
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            titles.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static Set<String> set(String... s) {
        return new HashSet<>(java.util.Arrays.asList(s));
    }
}
