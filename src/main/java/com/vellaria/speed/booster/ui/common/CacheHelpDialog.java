/*
 * Shows a dialog that cannot be cancelled, giving one app's name, package and formatted cache
 * size, and reports the user's choice through a callback. The static show method creates the
 * dialog, puts the values straight into fields rather than into arguments, and shows it.
 * onCreateView inflates the data-binding layout; onViewCreated fills the views and hands the
 * layout a listener for its two buttons. Each button dismisses the dialog first and then calls the
 * matching callback method if one is still set. The callback lives only in a field, so it is
 * cleared in onDestroy and is absent after recreation, and in that case the dialog closes itself.
 */
package com.vellaria.speed.booster.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.vellaria.speed.booster.databinding.SystemCacheHelpDialogBinding;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.phone.fast.clean.zboost.R;

public class CacheHelpDialog extends BaseDialogFragment {

    private SystemCacheHelpDialogBinding binding;

    private String appName;
    private String packageName;
    private long cacheSize;
    private CacheHelpCallback callback;

    /**
     * The result reported to the caller: onConfirmed or onCancel, one call per button click, and
     * none when the callback field is null.
     */
    public interface CacheHelpCallback{
        void onConfirmed();
        void onCancel();
    }

    /**
     * Passed to the binding through setListener; the layout's buttons call these two methods.
     */
    public interface CacheHelpListener {
        void onCancelClicked();

        void onConfirmClicked();
    }

    /**
     * The dialog is shown with an empty tag, so it cannot be found again by tag. An exception from
     * show, such as a commit after state is saved, is caught and printed; the dialog then never
     * appears and the callback never fires.
     */
    public static void show(FragmentManager fm, String appName, String packageName, long cacheSize, CacheHelpCallback callback){
        CacheHelpDialog dialog = new CacheHelpDialog();
        // Back and outside taps cannot close the dialog, so the two buttons are its only exits,
        // and each reports through the callback.
        dialog.setCancelable(false);

        dialog.appName = appName;
        dialog.packageName = packageName;
        dialog.cacheSize = cacheSize;
        dialog.callback = callback;
        try {
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_system_cache_help, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback here means a click that arrives after destruction finds null and
        // reports nothing.
        this.callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && callback == null) {
            // Recreated without a callback: the choice could not be reported, so close.
            dismissAllowingStateLoss();
            return;
        }
        binding.tvName.setText(appName);
        binding.tvPackage.setText(packageName);
        binding.tvSize.setText(SizeFormatter.format(cacheSize));

        binding.setListener(new CacheHelpListener() {
            @Override
            public void onCancelClicked() {
                // Dismiss allowing state loss, so a click after the state is saved does not throw
                // before the callback runs.
                CacheHelpDialog.this.dismissAllowingStateLoss();
                if(callback != null){
                    callback.onCancel();
                }
            }

            @Override
            public void onConfirmClicked() {
                CacheHelpDialog.this.dismissAllowingStateLoss();
                if(callback != null){
                    callback.onConfirmed();
                }
            }
        });
    }

}
