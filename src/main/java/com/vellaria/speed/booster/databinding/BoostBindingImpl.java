/*
 * Binds the boost screen layout, which has no variables or expressions. The constructor maps
 * sixteen view slots and hands fifteen of them to the superclass, keeping only the root
 * LinearLayout itself. The dirty-flag cycle exists only to fit the binding lifecycle:
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class BoostBindingImpl extends AbstractBoostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns layout ids to slots 1–15. Slot 0 is the root, which is why the constructor reads it
     * separately.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_one_tap, 3);
        sViewsWithIds.put(R.id.native_view, 4);
        sViewsWithIds.put(R.id.ly_most_play, 5);
        sViewsWithIds.put(R.id.img_most_game, 6);
        sViewsWithIds.put(R.id.tv_most_game_name, 7);
        sViewsWithIds.put(R.id.ly_last_game, 8);
        sViewsWithIds.put(R.id.img_last_game, 9);
        sViewsWithIds.put(R.id.tv_last_game_name, 10);
        sViewsWithIds.put(R.id.ly_last_add, 11);
        sViewsWithIds.put(R.id.img_last_add, 12);
        sViewsWithIds.put(R.id.tv_last_add, 13);
        sViewsWithIds.put(R.id.tv_optimize_value, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    /**
     * Starts at -1 so that a pending rebind is reported from construction. invalidateAll narrows
     * it to 1, the only bit this binding uses.
     */
    private long mDirtyFlags = -1L;
    public BoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root at index 0 plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor's parameters, not slot numbers,
        // so changing a slot in sViewsWithIds means updating the index used here too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (NativeView) bindings[4]
            , (RecyclerView) bindings[15]
            , (Toolbar) bindings[1]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[7]
            , (AppCompatTextView) bindings[14]
            , (CustomTextView) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views. Clearing under the lock is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): dirty
    flag mapping end*/
}
