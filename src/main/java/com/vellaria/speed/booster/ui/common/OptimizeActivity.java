/*
 * Base for screens that confirm an exit through a DialogActions dialog, whose message is chosen by
 * the show...ExitTip methods. While that dialog is open, onExitRequested only sets pendingFinish.
 * If the user then cancels the dialog, the deferred onExitConfirmed runs; if the user confirms,
 * the activity leaves through finishOrGoHome.
 */
package com.vellaria.speed.booster.ui.common;

import androidx.annotation.StringRes;

import com.phone.fast.clean.zboost.R;

public abstract class OptimizeActivity extends NeedBackHomeActivity{

    /**
     * Becomes true in showExitDialog and goes back to false only in the dialog's cancel path.
     */
    public boolean isDialogShowing = false;
    public boolean pendingFinish = false;
    private void showExitDialog(@StringRes int messageId) {

        isDialogShowing = true;

        DialogActions.show(getSupportFragmentManager(), new DialogActions.ExitDialogCallback() {
            @Override
            public void onConfirm() {
                finishOrGoHome();
            }

            @Override
            public void onCancel() {
                isDialogShowing = false;
                if(pendingFinish) {
                    pendingFinish = false;
                    onExitConfirmed();
                }
            }
        }, messageId);
    }
    public void showAnalysisExitTip() {
        showExitDialog(R.string.exit_tip_analysis);
    }
    public void onExitRequested() {
        if(isDialogShowing) {
            pendingFinish = true;
        }else {
            onExitConfirmed();
        }
    }
    /**
     * Empty hook that subclasses override to do their own exit work.
     */
    public void onExitConfirmed() {

    }
    public void showOptimizeExitTip() {
        showExitDialog(R.string.exit_tip_optizime);
    }


    public void showScanExitTip() {
        showExitDialog(R.string.exit_tip_scan);
    }
}
