package com.vellaria.speed.booster.ui.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.BaseActionBinding;

/**
 * A message with a positive and a negative button. Positive dismisses and confirms; negative or
 * cancel dismisses and cancels.
 */
public class DialogActions extends BaseDialogFragment {

    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private ExitDialogCallback callback;

    public static void show(FragmentManager fm, ExitDialogCallback callback, @StringRes int message) {
        DialogActions dialog = new DialogActions();
        Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE, message);
        dialog.setArguments(args);
        dialog.callback = callback;
        dialog.show(fm, "DialogActions");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseActionBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_actions, container, false);
        binding.tvMsg.setText(requireArguments().getInt(KEY_MESSAGE));
        binding.setCallback(new DialogCallback() {
            @Override
            public void onPositiveClick() {
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void onNegativeClick() {
                dismissAllowingStateLoss();
                onCancel(requireDialog());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
            callback = null;
        }
    }

    public interface ExitDialogCallback {
        void onConfirm();

        void onCancel();
    }

    public interface DialogCallback {
        void onPositiveClick();

        void onNegativeClick();
    }
}
