/*
 * Concrete binding for a LinearLayout root holding an icon image, a title and a description, with
 * no variables or observed fields. The public constructor runs mapBindings over the view tree to
 * fill a four-slot array: slot 0 is the root and slots 1 to 3 are the ids in viewsWithIds. The
 * private constructor then hands those views to the superclass and marks the binding dirty. Since
 * nothing is bound, executeBindings only clears the dirty flag, and hasPendingBindings stays true
 * until that first pass runs.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class IconTitleDescBinding extends ItemBatteryDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon_image, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_desc, 3);
    }

    // -1 marks everything dirty until the first executeBindings()
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public IconTitleDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover slot 0 plus the three mapped ids, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending in hasPendingBindings, so 1 is enough;
            // requestRebind then schedules executeBindings, which resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private IconTitleDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order, so
        // slot 3 (description) comes before slot 2 (title).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view so
        // later lookups of that view's binding return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
