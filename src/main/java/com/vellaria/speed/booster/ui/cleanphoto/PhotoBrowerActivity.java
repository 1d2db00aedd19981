/*
 * Full-screen photo viewer opened from a photo list. start packs the photos and a start index into
 * the intent and opens the activity with a shared-element transition, and onCreate hands both to a
 * PhotoBrowserFragment placed in the container.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.VersionUtils;
import com.phone.fast.clean.zboost.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowerActivity extends BaseActivity implements HasSupportFragmentInjector {

    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    /**
     * Intent extra keys shared by start and onCreate.
     */
    private static final String PHOTOS_KEY = "KEY_PHOTOS";
    private static final String INDEX_KEY = "KEY_INDEX";

    public static void start(Activity activity, View sharedView, List<MediaInfoModel> photos, int initialIndex) {
        // A null or empty list does not launch anything.
        if (photos == null || photos.isEmpty()) {
            return;
        }

        Intent intent = new Intent(activity, PhotoBrowerActivity.class);
        // Copied into a new ArrayList for the extra.
        intent.putExtra(PHOTOS_KEY, new ArrayList<>(photos));
        intent.putExtra(INDEX_KEY, initialIndex);

        if (VersionUtils.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            // Animates sharedView into the new screen under the transition name 'share'.
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                            sharedView,
                            "share"
                    );

            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Runs only on first creation; after recreation the fragment manager brings back the
        // existing fragment, so adding again would stack a second one. A missing index extra
        // defaults to 0.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            PhotoBrowserFragment.newInstance(getIntent().getParcelableArrayListExtra(PHOTOS_KEY),
                                    getIntent().getIntExtra(INDEX_KEY, 0)))
                    .commit();
        }
    }
}
