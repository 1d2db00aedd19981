/*
 * Binds the seven-view layout behind GameboxTutorialBinding: a root FrameLayout, a ViewAnimator,
 * two step LinearLayouts, a LinearLayout under btn_next, a checkbox and a start text. mapBindings
 * fills a 7-slot array from the id table. The private constructor reorders the slots into the
 * superclass parameters and keeps the root itself. The same one-bit dirtyFlags cycle runs through
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public class GuideStepsBindingImpl extends GameboxTutorialBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // The ids take slots 1 to 6. Slot 0 is the root FrameLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.view_animator, 1);
        viewsWithIds.put(R.id.ly_step1, 2);
        viewsWithIds.put(R.id.btn_next, 3);
        viewsWithIds.put(R.id.ly_step2, 4);
        viewsWithIds.put(R.id.btn_shortcut, 5);
        viewsWithIds.put(R.id.btn_start, 6);
    }

    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;

    public GuideStepsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private GuideStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 3 (btn_next) first, then slots 5, 6, 2
        // and 4, and the ViewAnimator in slot 1 last. Each cast must match the view's actual class
        // in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ViewAnimator) bindings[1]
        );
        // The root is kept locally because the superclass takes no root view parameter.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, once the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and keeps nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag, so hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
