package com.vellaria.speed.booster.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.speed.booster.ui.cleanphoto.ScreenshotFragment;
import com.vellaria.speed.booster.ui.cleanphoto.SimilarPhotoFragment;
import com.vellaria.speed.booster.ui.cleanphoto.adapter.PhotoSubItem;
import com.vellaria.speed.booster.ui.cleanphoto.adapter.SimilarPhotoAdapter;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PhotoCleanTest {

    @Test
    public void groupsSimilarListsScreenshotsDeletesOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File root = Environment.getExternalStorageDirectory();
        photo(media, root, "DCIM/Camera/IMG_1.png", 1005, (x, y) -> x < 32 ? 250 : 10);
        photo(media, root, "DCIM/Camera/IMG_2.png", 1004, (x, y) -> x < 32 ? 245 : 12);
        photo(media, root, "DCIM/Camera/IMG_3.png", 1003, (x, y) -> y < 16 ? 250 : 10);
        File shot1 = photo(media, root, "Pictures/Screenshots/s1.png", 1002, (x, y) -> (x / 8 + y / 8) % 2 == 0 ? 250 : 10);
        File shot2 = photo(media, root, "Pictures/Screenshots/s2.png", 1001, (x, y) -> x < 32 ? 10 : 250);

        CleanPhotoActivity.start(app);
        CleanPhotoActivity activity = Robolectric.buildActivity(CleanPhotoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SimilarPhotoFragment similar = fragment(activity, SimilarPhotoFragment.class);
        ScreenshotFragment shots = fragment(activity, ScreenshotFragment.class);
        RecyclerView similarList = similar.getView().findViewById(R.id.recycler_view);
        RecyclerView shotList = shots.getView().findViewById(R.id.recycler_view);
        FakeMediaStore.idleUntil(() -> similarList.getAdapter().getItemCount() > 0 && shotList.getAdapter().getItemCount() == 2);

        List<String> group = new ArrayList<>();
        SimilarPhotoAdapter adapter = (SimilarPhotoAdapter) similarList.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof PhotoSubItem) {
                group.add(new File(((PhotoSubItem) adapter.getItem(i)).getPhoto().path).getName());
            }
        }
        assertEquals(java.util.Arrays.asList("IMG_1.png", "IMG_2.png"), group);

        // keep the second screenshot, delete the first
        shotList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_selected).performClick();
        shots.getView().findViewById(R.id.btn_clean).performClick();
        ShadowLooper.idleMainLooper();
        shots.getParentFragmentManager().findFragmentByTag("").getView().findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(shot1.exists());
        assertTrue(shot2.exists());
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.DATA + "=?", new String[]{shot1.getPath()}, null)) {
            assertEquals(0, c.getCount());
        }
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(7, result.getIntExtra("KEY_COME_FROM", 0));
        assertEquals(shot1Size, result.getLongExtra("KEY_OPTIMIZE_SIZE", 0));
        assertEquals(Formatter.formatFileSize(app, shot1Size), result.getStringExtra("KEY_TITLE"));
    }

    private long shot1Size;

    interface Shade {
        int at(int x, int y);
    }

    private File photo(FakeMediaStore media, File root, String path, long dateAdded, Shade shade) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                int g = shade.at(x, y);
                image.setRGB(x, y, g << 16 | g << 8 | g);
            }
        }
        ImageIO.write(image, "png", file);
        if (path.endsWith("s1.png")) {
            shot1Size = file.length();
        }
        return media.add(root, path, 0, "image/png", dateAdded);
    }

    private static <T extends Fragment> T fragment(CleanPhotoActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }
}
