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
            case R.layout.activity_app_manager: return new ActivityAppManagerBinding(component, view);
            case R.layout.fragment_app_manager: return new AppManagerFragmentBindingImpl(component, view);
            case R.layout.fragment_apk_files: return new FragmentApkFilesBindingImpl(component, view);
            case R.layout.dialog_back_up: return new DialogBackUpBindingImpl(component, view);
            case R.layout.dialog_backup_apk_info: return new ApkItemBindingImpl(component, view);
            case R.layout.item_back_up_apk: return new BackupItemBinding(component, view);
            case R.layout.item_installed_apk: return new InstalledAppItemBinding(component, view);
            case R.layout.item_game_app: return new ItemGameAppBindingImpl(component, view);
            case R.layout.item_game_edit: return new GameEditBindingImpl(component, view);
            case R.layout.dialog_add_game: return new DialogAddGameBindingImpl(component, view);
            case R.layout.dialog_gamebox_tutorial: return new GuideStepsBindingImpl(component, view);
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
