/*
 * Shows photo cleanup in two tabs, similar photos and screenshots, held in a ViewPager with a
 * TabLayout. onCreate builds the toolbar and pager and obtains the injected CleanPhotoViewModel.
 * It then starts photo loading: straight away on API level R and above, or below that only after
 * write-storage permission is granted. On each page change the selected tab title gets larger
 * text, a stronger color and, from API level P, the selected typeface, while the previous tab gets
 * back its plain copy. Analytics2.track() runs only when SettingsStore.isVip returns false.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.databinding.CleanPhotoBinding;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.Analytics2;
import com.vellaria.speed.booster.util.CustomTypefaceSpan;
import com.vellaria.speed.booster.util.FontUtils;
import com.vellaria.speed.booster.util.VersionUtils;
import com.phone.fast.clean.zboost.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class CleanPhotoActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Filled by Dagger and handed to the hosted fragments through supportFragmentInjector.
     */
    @javax.inject.Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;
    private CleanPhotoViewModel viewModel;

    private CleanPhotoBinding binding;

    /**
     * Copy of the highlighted tab's title, taken before highlighting, together with that tab's
     * index, so highlightTab can restore it. It is null until the first highlight.
     */
    private CharSequence lastTabTitle;
    private int currentTabIndex;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_photo);
        setupToolbar();
        setupViewPager();
        // Must be set before requestStoragePermission, which calls loadPhotos on it at once on API
        // level R and above.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CleanPhotoViewModel.class);
        requestStoragePermission();

        if (!SettingsStore.isVip(this)) {
            Analytics2.track();
        }
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // From API level R no runtime request is made here and photos load directly; older levels
        // ask for write-storage access first. Errors from the request are swallowed.
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.R)) {
            viewModel.loadPhotos(LoaderManager.getInstance(this));
        } else {
            new com.tbruyelle.rxpermissions2.RxPermissions(this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> handlePermissionResult(permission), throwable -> {

                    });
        }
    }

    private void onRetryPermissionClicked(View view) {
        requestStoragePermission();
    }

    /**
     * Passes the app's own hard-coded package name to openAppDetails.
     */
    private void openAppSettings(View view) {
        AppUtils2.openAppDetails(this, "com.phone.fast.clean.zboost");
    }

    private void handlePermissionResult(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
        // Images load only when granted is set. Otherwise the snackbar action depends on
        // shouldShowRequestPermissionRationale: with it set it asks again, without it it opens the
        // app details page.
        if (permission.granted) {
            viewModel.loadPhotos(LoaderManager.getInstance(this));
        } else {
            if (permission.shouldShowRequestPermissionRationale) {
                Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                        .setAction(android.R.string.ok, view -> onRetryPermissionClicked(view)).show();
            } else {
                Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                        .setAction(android.R.string.ok, view -> openAppSettings(view)).show();
            }
        }
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager() {

        // Sets the action bar again from the view with id tool_bar, after setupToolbar already set
        // binding.toolbar; the later call replaces the earlier one.
        Toolbar toolbar = findViewById(R.id.tool_bar);
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setupWithViewPager fills the tabs from the adapter's page titles, so each tab's text is
        // the SpannableString built in getPageTitle.
        binding.viewPager.setAdapter(new PhotoTabAdapter(this, getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tweak  tabs font style and size
        highlightTab(0);
    }

    /**
     * Restores the previously highlighted tab from its saved copy. It then copies the new tab's
     * title and adds an 18sp size span and the first-level color to the same SpannableString
     * object the tab holds. Only a SpannableString title is restyled, and only then does
     * currentTabIndex move. For example, moving from tab 0 to tab 1 gives tab 0 back its 16sp copy
     * and enlarges tab 1.
     */
    private void highlightTab(int position) {
        final TabLayout.Tab lastTab = binding.tabLayout.getTabAt(currentTabIndex);
        if (lastTab != null && lastTabTitle != null) {
            lastTab.setText(lastTabTitle);
        }
        final TabLayout.Tab currentTab = binding.tabLayout.getTabAt(position);
        if (currentTab != null) {
            CharSequence tabTitle = currentTab.getText();
            if (tabTitle instanceof SpannableString) {
                currentTabIndex = position;
                // The copy is taken before the new spans are added, so restoring it brings back
                // the adapter's plain style.
                lastTabTitle = new SpannableString(tabTitle);

                ((SpannableString) tabTitle).setSpan(
                        new AbsoluteSizeSpan(AppUtils2.sp2px(App.getInstance(), 18), false),
                        0,
                        tabTitle.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableString) tabTitle).setSpan(
                        new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.text_first_level_color)),
                        0,
                        tabTitle.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Custom typeface spans are applied only from API level P, here and in
                // getPageTitle.
                if (AppUtils2.isSdkAtLeast(Build.VERSION_CODES.P)) {
                    ((SpannableString) tabTitle).setSpan(
                            new CustomTypefaceSpan(FontUtils.getSelectedTypeface()),
                            0,
                            tabTitle.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                currentTab.setText(tabTitle);
            }
        }
    }

    /**
     * Launches with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CleanPhotoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private static class PhotoTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private Context context;

        PhotoTabAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the similar-photos title; every other position gets the screenshots
            // title.
            String title = position == 0 ? context.getString(R.string.similar_manager) : context.getString(R.string.shots_manager);
            final SpannableString sb = new SpannableString(title);
            // The unselected style, 16sp and the fourth-level color, which highlightTab restores
            // on the previous tab.
            sb.setSpan(
                    new AbsoluteSizeSpan(AppUtils2.sp2px(App.getInstance(), 16), false),
                    0,
                    sb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(
                    new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.text_fourth_level_color)),
                    0,
                    sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (AppUtils2.isSdkAtLeast(Build.VERSION_CODES.P)) {
                sb.setSpan(
                        new CustomTypefaceSpan(FontUtils.getNormalTypeface()),
                        0,
                        sb.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return sb;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 returns a ScreenshotFragment, matching the two titles;
            // getCount fixes the page count at 2.
            switch (position) {
                case 0:
                    return SimilarPhotoFragment.newInstance();
                case 1:
                default:
                    return ScreenshotFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
