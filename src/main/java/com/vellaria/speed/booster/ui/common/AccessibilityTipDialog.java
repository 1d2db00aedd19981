/*
 * Shows a dialog that the user cannot dismiss with Back, records through AppSettings that it was
 * shown, and passes the user's confirm or cancel choice to a callback before closing. show creates
 * the dialog, stores the callback in a plain field and shows it, so the callback is not kept in
 * saved instance state. onCreateView inflates the data-bound layout. onViewCreated then gives the
 * binding a TipActionListener that forwards each choice to the callback.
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

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.AccessibilityTipDialogBinding;
import com.phone.fast.clean.zboost.R;

public class AccessibilityTipDialog extends BaseDialogFragment  {

    /**
     * Set by show before the dialog is shown and may be null, so both actions check it before
     * calling.
     */
    private TipCallback callback;
    private AccessibilityTipDialogBinding binding;

    public static void show(FragmentManager fragmentManager, TipCallback callback)  {
        // Any exception from creating or showing the dialog is caught and printed, so the caller
        // gets no sign that nothing appeared.
        try {
            AccessibilityTipDialog dialog = new AccessibilityTipDialog();
            dialog.callback = callback;
            dialog.show(fragmentManager, "");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_accessibility_tip, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs every time the view is created, so a recreated dialog records the showing again.
        AppSettings.recordAccessibilityShown();
        // Back presses and outside touches do nothing, so only the two listener actions close the
        // dialog.
        setCancelable(false);
        binding.setListener(new TipActionListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onConfirm();
                }
                // dismissAllowingStateLoss lets the dismissal go through even if the host has
                // already saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
                dismissAllowingStateLoss();
            }
        });

    }


    public interface TipCallback {

        void onConfirm();

        void onCancel();
    }


    /**
     * Handed to the binding in onViewCreated; each method forwards to TipCallback and then
     * dismisses the dialog.
     */
    public interface TipActionListener {
        public void onConfirm();
        public void onCancel();
    }

}
