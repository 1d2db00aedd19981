package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.ActivityAppLockMainBinding;
import com.vellaria.speed.booster.service.AppLockService;
import com.vellaria.speed.booster.ui.common.BaseActivity;

import dagger.android.DispatchingAndroidInjector;

/**
 * App lock home: the guide while no password is set, then the list of locked apps. The guide's
 * save goes on to the first password, then to the security question.
 */
public class AppLockMainActivity extends BaseActivity {

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppLockMainActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppLockMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_app_lock_main);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tvTitle.setText(R.string.applock_title);
        if (savedInstanceState == null) {
            if (AppSettings.hasPassword()) {
                showListFragment();
                AppLockService.start(this);
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new AppLockGuideFragment()).commit();
            }
        }
    }

    public void showListFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AppLockListFragment()).commit();
    }

    /** The first password, sliding up over the list; it removes itself when set. */
    public void showSlideFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new AppLockPasswordFragment()).commit();
    }

    /** The password is set: the lock starts watching, and the security question is offered. */
    public void showLockFragment() {
        AppLockService.start(this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, SecurityQuestionFragment.newInstance(0, result -> {
                    Fragment question = getSupportFragmentManager().findFragmentById(R.id.container);
                    getSupportFragmentManager().beginTransaction().remove(question).commit();
                })).commit();
    }

    public void openSetPassword() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new AppLockSetPasswordFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
