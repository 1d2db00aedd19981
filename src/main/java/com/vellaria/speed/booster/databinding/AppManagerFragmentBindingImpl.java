package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.appmanager.viewmodel.AppManagerViewModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/** Binding of fragment_app_manager; the view model is only stored. */
public class AppManagerFragmentBindingImpl extends AppManagerFragmentBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        IDS.put(R.id.btn_back_up, 1);
        IDS.put(R.id.btn_uninstall, 2);
        IDS.put(R.id.edit_view, 3);
        IDS.put(R.id.loading_view, 4);
        IDS.put(R.id.ly_search, 5);
        IDS.put(R.id.ly_spinner, 6);
        IDS.put(R.id.recycler_view, 7);
        IDS.put(R.id.spinner, 8);
    }

    public AppManagerFragmentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, IDS));
    }

    private AppManagerFragmentBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (CustomTextView) v[1], (CustomTextView) v[2], (EditText) v[3],
                (AVLoadingIndicatorView) v[4], (LinearLayout) v[5], (FrameLayout) v[6], (RecyclerView) v[7],
                (AppCompatSpinner) v[8]);
        setRootTag(root);
    }

    @Override
    public void setViewModel(AppManagerViewModel viewModel) {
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
