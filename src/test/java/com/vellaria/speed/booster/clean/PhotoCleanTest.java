package com.vellaria.speed.booster.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoViewModel;
import com.vellaria.speed.booster.ui.cleanphoto.PhotoBrowerActivity;
import com.vellaria.speed.booster.ui.cleanphoto.PhotoHashUtil;
import com.vellaria.speed.booster.ui.cleanphoto.ScreenshotFragment;
import com.vellaria.speed.booster.ui.cleanphoto.SimilarPhotoFragment;
import com.vellaria.speed.booster.ui.cleanphoto.adapter.PhotoSubItem;
import com.vellaria.speed.booster.ui.cleanphoto.adapter.SimilarPhotoAdapter;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class PhotoCleanTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> home;
    private File shot1;
    private File shot2;

    /**
     * Places two alike camera photos, one unlike and two screenshots on storage and in MediaStore,
     * then goes from the launcher past the consent and opens the home's photo card.
     */
    private CleanPhotoActivity openPhotoCleaner() throws Exception {
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File root = Environment.getExternalStorageDirectory();
        photo(media, root, "DCIM/Camera/IMG_1.png", 1005, (x, y) -> x < 32 ? 250 : 10);
        photo(media, root, "DCIM/Camera/IMG_2.png", 1004, (x, y) -> x < 32 ? 245 : 12);
        photo(media, root, "DCIM/Camera/IMG_3.png", 1003, (x, y) -> y < 16 ? 250 : 10);
        shot1 = photo(media, root, "Pictures/Screenshots/s1.png", 1002, (x, y) -> (x / 8 + y / 8) % 2 == 0 ? 250 : 10);
        shot2 = photo(media, root, "Pictures/Screenshots/s2.png", 1001, (x, y) -> x < 32 ? 10 : 250);

        // Frames run only as the clock moves: the monitor's animations loop for as long as it shows.
        ShadowChoreographer.setPaused(true);
        home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        for (int i = 0; i < 42; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the splash shows for 2 s
        }
        home.get().findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        shadowOf(app).clearNextStartedActivities();
        ((View) home.get().findViewById(R.id.tv_photo).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CleanPhotoActivity activity = Robolectric.buildActivity(CleanPhotoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame lays out the tabs' pages
        return activity;
    }

    /** Closes the home, so that the monitor's timers stop before the next test. */
    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void similarGroupsTheAlikeBrowsesAndDeletesThem() throws Exception {
        CleanPhotoActivity activity = openPhotoCleaner();
        SimilarPhotoFragment similar = fragment(activity, SimilarPhotoFragment.class);
        RecyclerView list = similar.getView().findViewById(R.id.recycler_view);
        FakeMediaStore.idleUntil(() -> list.getAdapter().getItemCount() > 0);

        // the thumbnails are decoded from the files: only the two alike photos make a group
        List<MediaInfoModel> group = new ArrayList<>();
        SimilarPhotoAdapter adapter = (SimilarPhotoAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof PhotoSubItem) {
                group.add(((PhotoSubItem) adapter.getItem(i)).getPhoto());
            }
        }
        assertEquals(2, group.size());
        File img1 = new File(group.get(0).path);
        File img2 = new File(group.get(1).path);
        assertEquals("IMG_1.png", img1.getName());
        assertEquals("IMG_2.png", img2.getName());

        // a tap on a photo browses the group
        laidOut(list);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_photo).performClick();
        Intent browse = shadowOf(app).getNextStartedActivity();
        PhotoBrowerActivity browser = Robolectric.buildActivity(PhotoBrowerActivity.class, browse).setup().get();
        ViewPager pager = browser.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2 / 2", ((TextView) browser.findViewById(R.id.tv_index)).getText().toString());

        // the first photo of a group starts selected; select the second too and delete the group's
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_selected).performClick();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        confirm(similar);

        assertFalse(img1.exists());
        assertFalse(img2.exists());
        assertEquals(0, rows(img1) + rows(img2));
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(group.get(0).size + group.get(1).size, result.getLongExtra("KEY_OPTIMIZE_SIZE", 0));
    }

    @Test
    public void screenshotsListedDeletesOne() throws Exception {
        CleanPhotoActivity activity = openPhotoCleaner();
        ScreenshotFragment shots = fragment(activity, ScreenshotFragment.class);
        RecyclerView shotList = shots.getView().findViewById(R.id.recycler_view);
        FakeMediaStore.idleUntil(() -> shotList.getAdapter().getItemCount() == 2);

        // keep the second screenshot, delete the first
        laidOut(shotList);
        shotList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_selected).performClick();
        shots.getView().findViewById(R.id.btn_clean).performClick();
        confirm(shots);

        assertFalse(shot1.exists());
        assertTrue(shot2.exists());
        assertEquals(0, rows(shot1));
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(7, result.getIntExtra("KEY_COME_FROM", 0));
        assertEquals(shot1Size, result.getLongExtra("KEY_OPTIMIZE_SIZE", 0));
        assertEquals(Formatter.formatFileSize(app, shot1Size), result.getStringExtra("KEY_TITLE"));
    }

    @Test
    public void browserKeepsDeletionsWhenRestored() {
        ArrayList<MediaInfoModel> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            photos.add(new MediaInfoModel(0, i, new File(app.getFilesDir(), i + ".png").getPath(), i, 1, 1, "image/png"));
        }
        ActivityController<PhotoBrowerActivity> browser = Robolectric.buildActivity(PhotoBrowerActivity.class,
                new Intent(app, PhotoBrowerActivity.class).putExtra("KEY_PHOTOS", new ArrayList<>(photos))).setup();
        browser.get().findViewById(R.id.btn_clean).performClick();
        ShadowLooper.idleMainLooper();
        browser.get().getSupportFragmentManager().findFragmentByTag("").requireView().findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
        Bundle saved = new Bundle();
        browser.pause().stop().saveInstanceState(saved).destroy();

        // the process was gone: the browser comes back from its first intent and its saved state
        browser = Robolectric.buildActivity(PhotoBrowerActivity.class,
                new Intent(app, PhotoBrowerActivity.class).putExtra("KEY_PHOTOS", photos)).setup(saved);
        ShadowLooper.idleMainLooper();
        assertFalse(browser.get().isFinishing());
        assertEquals(2, ((ViewPager) browser.get().findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void resultLeftDuringTheCountDoesNotCrash() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Robolectric.buildActivity(OptimzeResultActivity.class, new Intent(app, OptimzeResultActivity.class)
                    .putExtra("KEY_COME_FROM", 7).putExtra("KEY_OPTIMIZE_SIZE", 2048L)).setup().pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(new ArrayList<>(), errors);
    }

    /** Lays the list out on a phone-sized screen (frames wait for the clock here). */
    private static void laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Clicks OK in the delete dialog once its window is drawn and its buttons bound, a few frames after it opens. */
    private static void confirm(Fragment tab) throws Exception {
        FragmentManager fm = tab.getParentFragmentManager();
        FakeMediaStore.idleUntil(() -> fm.findFragmentByTag("") != null
                && fm.findFragmentByTag("").requireView().findViewById(R.id.btn_delete).hasOnClickListeners());
        fm.findFragmentByTag("").requireView().findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
    }

    private int rows(File file) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.DATA + "=?", new String[]{file.getPath()}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void similarNeedsCloseHashAndBrightness() {
        MediaInfoModel a = hashed((x, y) -> x < 32 ? 250 : 10);
        MediaInfoModel b = hashed((x, y) -> x < 32 ? 245 : 12);
        MediaInfoModel c = hashed((x, y) -> y < 16 ? 250 : 10);
        MediaInfoModel dark = hashed((x, y) -> x < 32 ? 150 : 5);
        assertTrue(CleanPhotoViewModel.isSimilar(a, b));
        assertFalse(CleanPhotoViewModel.isSimilar(b, c));
        assertFalse(CleanPhotoViewModel.isSimilar(a, dark));
        assertEquals(1, CleanPhotoViewModel.groupSimilarImages(java.util.Arrays.asList(a, b, c)).size());
    }

    private static MediaInfoModel hashed(Shade shade) {
        int[] pixels = new int[64 * 32];
        for (int i = 0; i < pixels.length; i++) {
            int g = shade.at(i % 64, i / 64);
            pixels[i] = 0xFF000000 | g << 16 | g << 8 | g;
        }
        MediaInfoModel photo = new MediaInfoModel(0, 1, "p", 1, 1, 1, "image/png");
        PhotoHashUtil.computeHash(Bitmap.createBitmap(pixels, 64, 32, Bitmap.Config.ARGB_8888), photo);
        return photo;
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
