/*
 * Shows a list of large files passed in through the starting Intent. start() puts the list in as
 * parcelable extras, onCreate reads it back, and the list is added once as a LargeFilesFragment
 * into the container on a fresh creation.
 */
package com.vellaria.speed.booster.ui.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

public class LargeFileActivity extends OptimizeActivity implements HasSupportFragmentInjector {
    /**
     * Intent extra key shared by start and onCreate.
     */
    private static final String EXTRA_PHOTO_LIST = "Key_PhotoList";

    /**
     * Defaults to an empty list, so a start without files still shows an empty list.
     */
    List<LargeFileModel> largeFiles = new ArrayList<>();

    @Inject DispatchingAndroidInjector<Fragment> androidInjector;

    @Inject ViewModelProvider.Factory viewModelFactory;

    private void showFileList() {
        getSupportFragmentManager().beginTransaction().add(R.id.container, LargeFilesFragment.newInstance(largeFiles)).commit();
    }

    public static void start(Context context, ArrayList<LargeFileModel> largefiles)
    {
        final Intent intent = new Intent(context,LargeFileActivity.class);
        // A null list adds no extra, and onCreate then keeps the default empty list.
        if(largefiles != null)
        {
            intent.putParcelableArrayListExtra(EXTRA_PHOTO_LIST,largefiles);
        }

        context.startActivity(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.phone.fast.clean.zboost.R.layout.activity_largefile);

        Intent intent = getIntent();
        if(intent != null)
        {
            if(intent.hasExtra(EXTRA_PHOTO_LIST))
            {
                // Only replaces the default when the extra is present.
                largeFiles = intent.getParcelableArrayListExtra(EXTRA_PHOTO_LIST);
            }
        }

        initViews();
        // Skipped after recreation, because the fragment manager restores the fragment that was
        // already added.
        if (savedInstanceState == null) {
            showFileList();
        }
    }

    private void initViews()
    {

    }
}
