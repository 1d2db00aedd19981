/*
 * Concrete binding for a FrameLayout container holding a toolbar, a title, an icon image and a
 * description, exposed through the FragmentMemoryScanningBinding superclass. It has no variables.
 * mapBindings fills five slots, the root in 0 and the four ids in 1 to 4, and the private
 * constructor passes the four views up, keeps the root privately and tags it. Dirty tracking is
 * limited to one flag that executeBindings clears.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class ToolbarInfoBinding extends FragmentMemoryScanningBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static
    {
        // Slots 1 to 4 for the mapped ids; slot 0 holds the root container.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tool_bar, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.imgIcon, 3);
        viewsWithIds.put(R.id.tv_desc, 4);
    }

    // -1 marks everything dirty until the first executeBindings()
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout container;

    public ToolbarInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
            // Any nonzero value means pending; requestRebind schedules the pass that clears it.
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

    private ToolbarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, so the icon in slot 3 comes first and
        // the title in slot 2 comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (Toolbar) bindings[1]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[2]
        );
        this.container = (FrameLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding via setRootTag, so the view
        // can be mapped back to this instance.
        this.container.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and requests a first rebind.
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
