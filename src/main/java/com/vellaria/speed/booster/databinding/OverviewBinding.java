/*
 * Concrete binding for an overview layout whose LinearLayout root holds a title and an items
 * container, with an included item_info_overview layout nested inside that container. The included
 * layout gets its own ItemInfoOverviewBinding, kept in overviewInfo and registered as a contained
 * binding. Each lifecycle call is passed on to that child: hasPendingBindings asks it too,
 * invalidateAll and executeBindings run on it, and setLifecycleOwner is forwarded. This keeps the
 * nested views in step with this binding, which has no variables of its own.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class OverviewBinding extends ViewInfoOverviewBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static
    {
        // Four slots in all: 0 the root, 1 the items container, 2 the included layout, 3 the
        // title.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view in slot 1 contains an include tagged item_info_overview, inflated
        // from item_info_overview and placed in slot 2 as a binding rather than a plain view.
        includes.setIncludes(1,
                new String[]{"item_info_overview"},
                new int[]{2},
                new int[]{R.layout.item_info_overview});
        viewsWithIds = new SparseIntArray();
        // Only the title needs an id lookup, since slots 0 to 2 are filled through the root and
        // the include table.
        viewsWithIds.put(R.id.tv_title, 3);
    }

    // -1 marks everything dirty until the first executeBindings()
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ItemInfoOverviewBinding overviewInfo;

    public OverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
        // Even with this binding clean, a pending change in the included binding counts as pending
        // here.
        if (overviewInfo.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidating the child too means the next rebind refreshes the included layout as well
        // as this one.
        overviewInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so the nested views are updated
        // in the same frame.
        ViewDataBinding.executeBindingsOn(overviewInfo);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding has to share the owner, or any lifecycle-aware values inside it
        // would not be observed.
        super.setLifecycleOwner(lifecycleOwner); this.overviewInfo.setLifecycleOwner(lifecycleOwner);
    }

    private OverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[3]
        );
        // The containers' tags are cleared before setRootTag marks the root as owned by this
        // binding.
        this.lyItems.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overviewInfo = (ItemInfoOverviewBinding) bindings[2];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.overviewInfo);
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
