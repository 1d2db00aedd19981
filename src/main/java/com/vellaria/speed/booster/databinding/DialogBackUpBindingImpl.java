package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog;
import com.vellaria.speed.booster.view.CustomTextView;

/** Binding of dialog_back_up; OK calls the dismiss callback. */
public class DialogBackUpBindingImpl extends DialogBackUpBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        IDS.put(R.id.btn_ok, 1);
        IDS.put(R.id.ly_back_up_progress, 2);
        IDS.put(R.id.ly_completed, 3);
        IDS.put(R.id.progress_bar, 4);
        IDS.put(R.id.tv_pkg, 5);
        IDS.put(R.id.tv_progress, 6);
        IDS.put(R.id.tv_result, 7);
        IDS.put(R.id.tv_title, 8);
    }

    public DialogBackUpBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, IDS));
    }

    private DialogBackUpBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (CustomTextView) v[1], (LinearLayout) v[2], (LinearLayout) v[3],
                (ProgressBar) v[4], (CustomTextView) v[5], (CustomTextView) v[6], (CustomTextView) v[7],
                (CustomTextView) v[8]);
        setRootTag(root);
        btnOk.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onDismiss();
            }
        });
    }

    @Override
    public void setViewModel(BackupProgressDialog.DismissCallback viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
