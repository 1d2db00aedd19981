/*
 * Binds one backup-list row: mapBindings collects the row's views into an array, the private
 * constructor passes them to the superclass, and setModel or setVariable stores a model, sets a
 * dirty bit and asks for a rebind. executeBindings then takes the model's packageName, formats it
 * with the format_back_up string resource and writes the result into descText. dirtyFlags is the
 * only shared state; the setters set bits under the instance lock, and executeBindings reads and
 * clears them under that same lock.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.BackupApkModel;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class BackupItemBinding extends ItemBackUpApkBinding  {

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
        // Only indices 2 to 5 are mapped by id; index 0 (the root) and index 1 (descText) are
        // found by their binding tags, which is why the constructor clears exactly those two tags.
        viewsWithIds.put(R.id.img_icon, 2);
        viewsWithIds.put(R.id.tv_app_name, 3);
        viewsWithIds.put(R.id.tv_size, 4);
        viewsWithIds.put(R.id.img_tag, 5);
    }

    public BackupItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 6 covers indices 0 to 5 used in the constructor; a smaller value would leave
        // later slots out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 is the only variable this row accepts, the same id setModel reports; any other
            // id returns false so the caller knows nothing was applied.
            if (3 == variableId) {

                setModel((BackupApkModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Because the field starts at -1 (all bits set), a new binding reports pending work
            // until its first executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR still leaves a bit inside the 0x3 mask, so the next
            // pass rewrites descText.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and clearing inside the lock means a setModel that arrives during the
            // pass sets a new bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelFormatBackupDateTextGetContextGetStringRIdFormatBackUpModelPackageName = null;
        com.vellaria.speed.booster.model.BackupApkModel model = this.model;
        // Either flag bit reformats the text. With a null model the argument stays null, yet
        // getString still formats the resource, so descText is never left unset.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.packageName
                    modelFormatBackupDateTextGetContextGetStringRIdFormatBackUpModelPackageName = model.packageName;
                }


                // format it with R.string.format_back_up
                modelFormatBackupDateTextGetContextGetStringRIdFormatBackUpModelPackageName = descText.getResources().getString(R.string.format_back_up, modelFormatBackupDateTextGetContextGetStringRIdFormatBackUpModelPackageName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, modelFormatBackupDateTextGetContextGetStringRIdFormatBackUpModelPackageName);
        }
    }

    private BackupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indices from viewsWithIds and must match the superclass
        // constructor's parameter order; a mismatch between the two ImageViews or the three
        // CustomTextViews would bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so descText is filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable BackupApkModel Model) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so no field change can start a
        // rebind.
        return false;
    }

}
