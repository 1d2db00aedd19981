/*
 * Shows a rating prompt whose dialog comes from the RateImeDialog library and wires its five
 * callbacks. Every callback logs an analytics event and dismisses. One callback also opens an
 * email chooser and records that feedback was given; another opens the store listing and records a
 * five-star rating. onCreate records in SettingsStore that the prompt was shown, and the back key
 * and cancel both end in a state-loss-tolerant dismiss.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fiverate.RateImeDialog;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.util.Analytics;
import com.vellaria.speed.booster.util.AppUtils2;
import com.wang.avi.R;

public class RateDialogFragment extends BaseDialogFragment {

    /**
     * Acts only on the back key's ACTION_UP, so one press dismisses once; returning true consumes
     * it, and every other key event is left to the dialog.
     */
    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            dismissAllowingStateLoss();
            RateDialogFragment.this.onCancel(dialog);
            return true;
        }

        return false;
    }

    private void handleCancel(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Uses an empty tag, so repeated calls add separate instances; exceptions from show are
     * printed rather than thrown.
     */
    public static void show(FragmentManager fm) {
        try {
            new RateDialogFragment().show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendFeedbackEmail() {
        try {
            // The message/rfc822 type narrows the chooser to email-capable apps; any failure, such
            // as a null context or no handler, is caught and printed.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "");
            intent.setType("message/rfc822");
            getContext().startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of the fragment, including recreation after a configuration
        // change.
        SettingsStore.RateState.markRateMe(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Each override below logs its own event and always ends with dismissAllowingStateLoss, so
        // no callback leaves the dialog open.
        Dialog dialog = RateImeDialog.j(getContext(), new RateImeDialog.i_2() {
            @Override
            public void a() {
                Analytics.sendCategoryEvent("新版评价dialog", "点击按钮", "直接关闭");
                dismissAllowingStateLoss();
            }

            @Override
            public void b(int rate) {
                // Sends feedback before recording it, so the record is written even if the chooser
                // fails, because that failure is caught inside sendFeedbackEmail.
                Analytics.sendCategoryEvent("新版评价dialog", "k_1-4星", "应用内反馈");
                sendFeedbackEmail();
                SettingsStore.RateState.markRateFeedback(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void c() {
                Analytics.sendCategoryEvent("新版评价dialog", "k_5星", "不去商店");
                dismissAllowingStateLoss();
            }

            @Override
            public void d() {
                Analytics.sendCategoryEvent("新版评价dialog", "k_1-4星", "不反馈");
                dismissAllowingStateLoss();
            }

            @Override
            public void e() {
                Analytics.sendCategoryEvent("新版评价dialog", "k_5星", "去商店");
                // Records the five-star state after asking to open the store, then closes the
                // prompt.
                AppUtils2.openMarket(getContext(), "market://details?id=com.phone.fast.clean.zboost");
                SettingsStore.RateState.markRateFiveStar(getContext());
                dismissAllowingStateLoss();
            }
        });
        // The key listener handles back itself; the cancel listener covers other cancel paths such
        // as the dialog's own cancel call.
        dialog.setOnKeyListener((dia, keyCode, event) -> handleKeyEvent(dia, keyCode, event));
        dialog.setOnCancelListener(dialog1 -> handleCancel(dialog1));
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
