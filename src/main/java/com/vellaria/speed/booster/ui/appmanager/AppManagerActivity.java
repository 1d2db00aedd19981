/*
 * Shows a two-page ViewPager, installed apps and APK files, under a TabLayout and toolbar, and
 * supplies dagger-android's fragment injector to its fragments. The pager adapter builds each tab
 * title as a SpannableString at 16dp in the fourth-level color. updateTabStyles first puts back
 * the saved title of the previously selected tab. It then restyles the newly selected tab to 18dp
 * in the first-level color, and in bold on Android P and later. selectedTab and tabTitle carry
 * that saved state from one page change to the next.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.databinding.ActivityAppManagerBinding;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.Analytics2;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.CustomTypefaceSpan;
import com.vellaria.speed.booster.util.FontUtils;
import com.phone.fast.clean.zboost.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AppManagerActivity extends BaseActivity implements HasSupportFragmentInjector {

    private ActivityAppManagerBinding binding;

    /**
     * supportFragmentInjector returns this injector so fragments hosted here can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_manager);
        Analytics.log("进入appManager");
        setupToolbar();
        setupViewPager();
        if (!SettingsStore.isEnabled(this)) {
            Analytics2.report();
        }
    }


    private void setupViewPager() {
        binding.viewPager.setAdapter(new AppManagerPagerAdapter(this, getSupportFragmentManager()));
        // setupWithViewPager takes the tab titles from getPageTitle, which returns the
        // SpannableStrings that updateTabStyles needs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first page is styled here directly, as the initial page is never reported through
        // onPageSelected. With selectedTab 0 and tabTitle still null, the restore step is skipped.
        updateTabStyles(0);
    }

    private CharSequence tabTitle;
    private int selectedTab;

    private void updateTabStyles(int position) {
        // Puts back the unstyled copy of the previously selected tab's title.
        TabLayout.Tab last = binding.tabLayout.getTabAt(selectedTab);
        if (last != null && this.tabTitle != null) {
            last.setText(this.tabTitle);
        }
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        if (tab != null) {
            CharSequence ch = tab.getText();
            // Only SpannableString titles are restyled. Any other title leaves selectedTab and
            // tabTitle unchanged.
            if (ch instanceof SpannableString) {
                selectedTab = position;
                // The copy is taken before the spans below change ch itself. Example: moving from
                // page 0 to page 1 restores tab 0's saved 16dp title, saves a copy of tab 1's
                // title, and then enlarges tab 1 to 18dp.
                this.tabTitle = new SpannableString(ch);
                SpannableString sp = (SpannableString) ch;
                // The dip flag is false because dpToPx has already converted the size to pixels.
                sp.setSpan(new AbsoluteSizeSpan(AppUtils2.dpToPx(App.getContext(), 18f), false), 0,
                        sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.text_first_level_color)), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (AppUtils2.isSdkAtLeast(Build.VERSION_CODES.P)) {
                    sp.setSpan(new CustomTypefaceSpan(FontUtils.getBoldTypeface()), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tab.setText(sp);
            }

        }
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            setSupportActionBar(binding.toolbar);

            // If getSupportActionBar returns null, this line throws, and the catch lets onCreate
            // carry on.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.background.setCallback(null);
        }
        super.onDestroy();
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, AppManagerActivity.class);
        context.startActivity(starter);
    }


    /**
     * A fixed two-page adapter. getItem builds a new fragment for a position, and every position
     * other than 0 maps to the APK files page.
     */
    private static class AppManagerPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private Context context;

        AppManagerPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            if (position == 0) {
                title = context.getString(R.string.app_manager);
            } else {
                title = context.getString(R.string.apk_files);
            }
            // These are the unselected styles; updateTabStyles enlarges and recolors the selected
            // tab's copy.
            SpannableString sp = new SpannableString(title);
            sp.setSpan(new AbsoluteSizeSpan(AppUtils2.dpToPx(App.getContext(), 16f), false), 0,
                    sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.text_fourth_level_color)), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (AppUtils2.isSdkAtLeast(Build.VERSION_CODES.P)) {
                sp.setSpan(new CustomTypefaceSpan(FontUtils.getRegularTypeface()), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return sp;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return InstalledAppsFragment.newInstance();
            }
            return ApkFilesFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
