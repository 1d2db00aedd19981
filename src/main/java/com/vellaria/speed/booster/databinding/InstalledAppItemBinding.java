/*
 * Binds one installed-app row: mapBindings gathers the row's views, the private constructor passes
 * them to the superclass, and setModel or setVariable stores an InstalledAppModel, sets a dirty
 * bit and requests a rebind. executeBindings reads the model's last update time, formats it
 * through DateFormatter with the pattern MMM dd,yyyy and writes the text into dateText. dirtyFlags
 * is set by the setters and cleared by the pass, always under the instance lock.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.util.DateFormatter;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class InstalledAppItemBinding extends ItemInstalledApkBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    // 0x1: model changed, 0x2: full rebind requested
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Indices 2 to 5 come from ids; index 0 (root) and index 1 (dateText) are found by binding
        // tags, and the constructor later clears exactly those two tags.
        viewsWithIds.put(R.id.img_icon, 2);
        viewsWithIds.put(R.id.tv_app_name, 3);
        viewsWithIds.put(R.id.tv_size, 4);
        viewsWithIds.put(R.id.img_tag, 5);
    }

    public InstalledAppItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 6 must cover the highest index used, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 3 is the only one accepted; any other id returns false so the caller
            // learns it was not applied.
            if (3 == variableId) {

                setModel((InstalledAppModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so a new row counts as pending until it has been bound once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 alone still falls inside the 0x3 mask, so the next pass redraws the
            // date.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing inside one lock keeps a concurrent setModel from being lost:
            // its bit lands after the clear and triggers a further pass.
            this.dirtyFlags = 0;
        }
        java.lang.String modelLastUpdateTimeDateFormatterFormatModelGetLastUpdateTimeMMMDdYyyy = null;
        com.vellaria.speed.booster.model.InstalledAppModel model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {

                // Stays 0 when the model is null, so DateFormatter.format receives 0 rather than
                // the row keeping the previous model's date.
                long modelLastUpdateTime = 0L;

                if (model != null) {
                    // read model.lastUpdateTime
                    modelLastUpdateTime = model.getLastUpdateTime();
                }


                // read DateFormatter.format(model.lastUpdateTime,"MMM dd,yyyy")
                modelLastUpdateTimeDateFormatterFormatModelGetLastUpdateTimeMMMDdYyyy = DateFormatter.format(modelLastUpdateTime, "MMM dd,yyyy");
        }
        // Uses the same mask as above, so the text is written only in the passes where it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelLastUpdateTimeDateFormatterFormatModelGetLastUpdateTimeMMMDdYyyy);
        }
    }

    private InstalledAppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; bindings[1] is passed third,
        // between the two ImageViews and the two remaining CustomTextViews.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // The initial full pass fills dateText even before a model arrives.
        invalidateAll();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable InstalledAppModel Model) {
        // The model is assigned before the flag is set, so the scheduled pass sees the new value.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model are not picked up until
        // setModel is called again.
        return false;
    }

}
