package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.cleanphoto.SimilarPhotoFragment;

/** Binding of fragment_similar_photo: the grid, its loading and empty views, and two actions. */
public class FragmentSimilarPhotoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_clean_junk, 5);
    }

    public final RecyclerView recyclerView;
    public final View loadingView;
    public final View emptyView;
    private final View deleteButton;
    private final View cleanJunkButton;

    public FragmentSimilarPhotoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSimilarPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        loadingView = (View) bindings[2];
        emptyView = (View) bindings[3];
        deleteButton = (View) bindings[4];
        cleanJunkButton = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void setListener(@Nullable SimilarPhotoFragment.ActionListener listener) {
        deleteButton.setOnClickListener(listener == null ? null : v -> listener.onDeleteClick());
        cleanJunkButton.setOnClickListener(listener == null ? null : v -> listener.onCleanJunkClick());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
}
