package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.appmanager.ApkFilesFragment;
import com.vellaria.speed.booster.view.CustomTextView;

/** Binding of fragment_apk_files; select-all and delete clicks go to the callback. */
public class FragmentApkFilesBindingImpl extends FragmentApkFilesBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        IDS.put(R.id.btn_check_all, 1);
        IDS.put(R.id.btn_clean, 2);
        IDS.put(R.id.recycler_view, 3);
        IDS.put(R.id.tv_size, 4);
    }

    public FragmentApkFilesBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, IDS));
    }

    private FragmentApkFilesBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (ImageView) v[1], (CustomTextView) v[2], (RecyclerView) v[3], (CustomTextView) v[4]);
        setRootTag(root);
        btnCheckAll.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onCheckAllClick();
            }
        });
        btnClean.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onCleanClick();
            }
        });
    }

    @Override
    public void setViewModel(ApkFilesFragment.Callback viewModel) {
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
