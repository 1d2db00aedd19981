package com.vellaria.speed.booster.ui.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.common.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Hosts DeviceOverviewFragment and starts what the fragment only observes: the device info load
 * and, while visible, the RAM polling. Both view models are scoped to this activity. The detail
 * pages (device, CPU, GPU, battery) replace the overview; Back returns to it.
 */
public class DeviceOverviewActivity extends BaseActivity implements HasSupportFragmentInjector {

    DispatchingAndroidInjector<Fragment> fragmentInjector;
    ViewModelProvider.Factory viewModelFactory;

    private RamUsageViewModel ramUsageViewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DeviceOverviewActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_overview);
        ViewModelProviders.of(this, viewModelFactory).get(DeviceInfoViewModel.class).refresh();
        ramUsageViewModel = ViewModelProviders.of(this, viewModelFactory).get(RamUsageViewModel.class);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, DeviceOverviewFragment.newInstance()).commit();
        }
    }

    void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page).addToBackStack(null).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ramUsageViewModel.startPolling();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ramUsageViewModel.stopPolling();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
