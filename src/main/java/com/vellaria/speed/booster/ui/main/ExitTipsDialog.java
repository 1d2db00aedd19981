package com.vellaria.speed.booster.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.ExitTipsBindingBase;

/**
 * Shown on Back at the home: the first action cleans the junk before leaving, the second leaves.
 */
public class ExitTipsDialog extends DialogFragment {

    private ExitTipsCallback callback;

    public static void show(FragmentManager fm, ExitTipsCallback callback) {
        ExitTipsDialog dialog = new ExitTipsDialog();
        dialog.callback = callback;
        dialog.show(fm, "ExitTipsDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ExitTipsBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.dialog_exit_tips, container, false);
        binding.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.setCallback(new ExitTipsCallback() {
            @Override
            public void onFirstClick() {
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onFirstClick();
                }
            }

            @Override
            public void onSecondClick() {
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onSecondClick();
                }
            }
        });
        return binding.getRoot();
    }

    public interface ExitTipsCallback {
        void onFirstClick();

        void onSecondClick();
    }
}
