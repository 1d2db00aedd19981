/*
 * Shows a dialog with up to two permission rows, chosen by the requested permit value, and reports
 * taps to a PermissionResultCallback as integer states. newInstance or show set the callback and
 * permit before the view exists. onViewCreated then sets which rows are visible and wires the
 * confirm and cancel handler. refreshPermitState marks each row's indicator and closes the dialog
 * once the requested permission is held. The hosting fragment calls refreshPermitState again
 * whenever its permission state changes.
 */
package com.vellaria.speed.booster.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.speed.booster.databinding.DialogPermissionRequireBinding;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.util.AdapterHolder;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.phone.fast.clean.zboost.R;

public class PermissionRequireDialog extends BaseDialogFragment {

    /**
     * These request values are compared with ==, not tested as bit flags, so PERMIT_ALL is a value
     * of its own and not the OR of the other two.
     */
    public static final int PERMIT_NONE = 0b000;

    public static final int PERMIT_USAGE_ACCESS = 0b001;

    public static final int PERMIT_OVERLAY = 0b010;

    public static final int PERMIT_ALL = 0b100;

    private int permit = PERMIT_NONE;

    private PermissionResultCallback callback;

    private AdapterHolder<DialogPermissionRequireBinding> bindingHolder;

    public PermissionRequireDialog() {

    }

    /**
     * Sets callback and permit on a new instance without showing it. Both live only in fields, so
     * an instance the system rebuilds through the empty constructor has no callback and permit
     * PERMIT_NONE, which hides both rows.
     */
    public static PermissionRequireDialog newInstance(int requireType, PermissionResultCallback callback) {
        PermissionRequireDialog dialog = new PermissionRequireDialog();
        dialog.callback = callback;
        dialog.permit = requireType;
        return dialog;
    }

    private void onFirstPermitClick(View view){
        if (callback != null){
            callback.onResult(STATE_FIRST);
        }
    }


    private void onSecondPermitClick(View view){
        if (callback != null){
            callback.onResult(STATE_SECOND);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPermissionRequireBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_permission_require, container, false);
        bindingHolder = new AdapterHolder<>(this, binding);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the caller's callback so the destroyed dialog keeps no reference to it.
        callback = null;
    }

    /**
     * Values passed to PermissionResultCallback: a row 1 tap sends STATE_FIRST, a row 2 tap
     * STATE_SECOND, cancel STATE_NONE, and confirm STATE_NONE - 1, which is -1.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindingHolder.get().setHandler(new DialogActionListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onResult(STATE_NONE - 1);

                }else {
                    dismissAllowingStateLoss();
                }
            }


            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onResult(STATE_NONE);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            //second permission row is only offered on android 11 and above
            bindingHolder.get().rlPermit2.setVisibility((permit == PERMIT_ALL || permit == PERMIT_OVERLAY) ? View.VISIBLE : View.GONE);
        }else {
            // second permission row is hidden below android 11
            bindingHolder.get().rlPermit2.setVisibility(View.GONE);
        }

        // Each selection indicator copies its row's visibility, so hiding a row also hides its
        // indicator.
        bindingHolder.get().ivPermitSel2.setVisibility(bindingHolder.get().rlPermit2.getVisibility());

        bindingHolder.get().rlPermit1.setVisibility((permit == PERMIT_ALL || permit == PERMIT_USAGE_ACCESS) ? View.VISIBLE : View.GONE);
        bindingHolder.get().ivPermitSel1.setVisibility(bindingHolder.get().rlPermit1.getVisibility());
        bindingHolder.get().rlPermit1.setOnClickListener(this::onFirstPermitClick);

        bindingHolder.get().rlPermit2.setOnClickListener(this::onSecondPermitClick);

        // The divider shows only when both rows can be visible, which needs API 30 or higher and
        // PERMIT_ALL.
        bindingHolder.get().divider2.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permit == PERMIT_ALL ? View.VISIBLE : View.GONE);

        refreshPermitState();

    }

    /**
     * Row 2's indicator follows the storage permission check and row 1's follows the usage-access
     * check: the selected drawable when granted, the frame drawable otherwise. The dialog closes
     * when the single requested permission is held or when both are held; for example,
     * PERMIT_USAGE_ACCESS with usage access granted closes at once. Any exception is only printed,
     * such as one from a call made before onCreateView has set bindingHolder.
     */
    public void refreshPermitState(){
        try {
            boolean hasOverlay = PermissionUtils.hasStoragePermission(getContext());
            if (hasOverlay) {
                bindingHolder.get().ivPermitSel2.setBackgroundResource( R.drawable.ic_check_selected);
            } else {
                bindingHolder.get().ivPermitSel2.setBackgroundResource(R.drawable.frame_item_file);
            }

            boolean hasUsage = PermissionUtils.hasUsagePermission(getContext());
            if (hasUsage) {
                bindingHolder.get().ivPermitSel1.setBackgroundResource(R.drawable.ic_check_selected);
            } else {
                bindingHolder.get().ivPermitSel1.setBackgroundResource(R.drawable.frame_item_file);
            }

            if (permit == PERMIT_OVERLAY && hasOverlay
                    || permit == PERMIT_USAGE_ACCESS && hasUsage
                    || hasOverlay && hasUsage) {
                dismissAllowingStateLoss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public interface PermissionResultCallback {

        void onResult(int permit);
    }


    public interface DialogActionListener {

        void onConfirm();

        void onCancel();
    }

    /**
     * Unlike newInstance, this also shows the dialog, with an empty tag. If show throws, the
     * exception is printed and reported to Crashlytics, and the unshown instance is still
     * returned.
     */
    public static PermissionRequireDialog show(FragmentManager fragmentManager, int requireType,  PermissionResultCallback callback) {
        PermissionRequireDialog requireDialog = new PermissionRequireDialog();
        try {
            requireDialog.callback = callback;
            requireDialog.permit = requireType;
            requireDialog.show(fragmentManager, "");
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return requireDialog;
    }
}
