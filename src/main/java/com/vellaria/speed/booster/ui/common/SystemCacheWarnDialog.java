/*
 * Shows a warning dialog that Back cannot dismiss; its only way out is the OK button, which
 * dismisses it. show creates the dialog, makes it non-cancelable and shows it, catching any
 * exception.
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

import com.vellaria.speed.booster.databinding.DialogSystemCacheWarnBinding;
import com.phone.fast.clean.zboost.R;

public class SystemCacheWarnDialog extends BaseDialogFragment {

    private DialogSystemCacheWarnBinding binding;

    /**
     * Bound to btnOk in onViewCreated; dismissAllowingStateLoss lets the dismissal go through even
     * after the host has saved its state.
     */
    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fragmentManager) {
        SystemCacheWarnDialog dialog = new SystemCacheWarnDialog();
        // Set before showing, so Back and outside touches cannot close the dialog.
        dialog.setCancelable(false);
        try {
            dialog.show(fragmentManager,"");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_system_cache_warn, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnOk.setOnClickListener(this::onCancelClick);

    }
}
