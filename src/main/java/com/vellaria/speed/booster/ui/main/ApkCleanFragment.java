/*
 * Offers to delete an APK file for a package described by an ApkInfoModel. newInstance stores the
 * model and a mode flag in fields, onCreateView inflates the data-binding layout, and
 * onViewCreated resolves the app's label and icon, fills the message and hands the layout an
 * ApkCleanListener. Cleaning deletes the file on a background thread, opens the optimize result
 * screen with the file size and closes the page, while the checkbox writes a setting through
 * AppSettings. The fragment closes itself when no ApplicationInfo can be found for the package.
 */
package com.vellaria.speed.booster.ui.main;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.FragmentApkCleanBinding;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.phone.fast.clean.zboost.R;

import java.io.File;

public class ApkCleanFragment extends BaseFragment {

    /**
     * The layout receives this through setListener in onViewCreated, and the implementation there
     * maps the callbacks to closing the page, cleaning and saving the checkbox state.
     */
    public interface ApkCleanListener {
        void onClose();
        void onClean();
        void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
    }

    private ApkInfoModel apkInfo;

    private boolean updateMode;

    private FragmentApkCleanBinding binding;


    public ApkCleanFragment() {
    }

    /**
     * Hands deletion to ThreadUtils.runInBackground so the file work leaves the calling thread;
     * the catch covers failures in handing off the task, not in the deletion itself.
     */
    private void cleanApkFile() {
        try {
            ThreadUtils.runInBackground(() -> deleteApkFile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads apkPath from the model; File.delete returns false rather than throwing when the file
     * is already absent, so a removed APK raises no error.
     */
    private void deleteApkFile() {
        new File(apkInfo.apkPath).delete();
    }

    /**
     * The model and flag are set as plain fields, not as fragment arguments, so they are not saved
     * with the fragment's state.
     */
    public static ApkCleanFragment newInstance(ApkInfoModel apkInfo, boolean updateMode) {
        ApkCleanFragment fragment = new ApkCleanFragment();
        fragment.apkInfo = apkInfo;
        fragment.updateMode = updateMode;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment that the system restored has no model; ApkCleanActivity replaces it.
        if (this.apkInfo == null && savedInstanceState == null) {
            closePage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_apk_clean, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PackageManager pm = getActivity().getPackageManager();
        ApplicationInfo appInfo = null;
        // The installed copy of the package is tried first; NameNotFoundException means it is not
        // installed, and the model's own applicationInfo is then the fallback.
        try {
            appInfo = getActivity().getPackageManager().getApplicationInfo(apkInfo.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (null == appInfo) {
            appInfo = apkInfo.applicationInfo;
        }

        // With neither source there is no label or icon to show, so the page closes before the
        // view is filled.
        if (null == appInfo) {
            closePage();
            return;
        }


        // Formats the string resource with the app label and a readable size built from apkSize,
        // then parses the result as HTML so markup in the resource is applied.
        binding.tvMessage.setText(Html.fromHtml(getString(R.string.install_apk_clean_message, appInfo.loadLabel(pm), Formatter.formatFileSize(getContext(), apkInfo.apkSize))));

        // Glide loads the drawable from loadIcon into the image view and shows the system default
        // app icon until it is set.
        Glide.with(this).load(appInfo.loadIcon(pm)).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.ivIcon);


        binding.setListener( new ApkCleanListener() {
            @Override
            public void onClose() {
                closePage();
            }

            @Override
            public void onClean() {
                // Deletion is only queued here, so the result screen can open before the file is
                // actually gone.
                cleanApkFile();


                String sizeTxt = Formatter.formatFileSize(getContext(), apkInfo.apkSize);
                // apkSize is passed twice: once as formatted text and once as the raw byte count.
                OptimzeResultActivity.startWithSize(getContext(), 0, getString(R.string.icon_junk_files),
                        sizeTxt, getString(R.string.clean_optimized_desc), apkInfo.apkSize);
                Analytics.logEvent("");
                // Closing after the result screen is launched leaves that screen in place of this
                // page.
                closePage();
            }

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Stores the checkbox state directly, so checking it sets the not-ask flag to true
                // and unchecking clears it.
                AppSettings.setNotAskInstallClean(isChecked);
            }
        });


    }



}
