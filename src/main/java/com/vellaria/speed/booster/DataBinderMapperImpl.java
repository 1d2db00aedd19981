package com.vellaria.speed.booster;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.*;

/**
 * The layout → binding table that the data-binding compiler would generate: one case a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main: return new ActivityMainBindingImpl(component, view);
            case R.layout.fragment_splash: return new BoostAnimBinding(component, view);
            case R.layout.fragment_privacy: return new FragmentPrivacyBindingImpl(component, view);
            case R.layout.dialog_actions: return new ActionDialogBinding(component, view);
            case R.layout.fragment_finish_page: return new FinishPageBinding(component, view);
            case R.layout.fragment_lottie_scanning: return new ScanningActivityBinding(component, view);
            case R.layout.fragment_phone_monitor: return new FragmentPhoneMonitorBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
