/*
 * Binds one app-manager list row: it finds the row's views in the inflated layout, passes the icon
 * and text views to its base class, and forwards taps on three row layouts and two text views to
 * the AppManagerCallback held in the inherited callback field. Each of the five click listeners
 * carries a number from 1 to 5, and onClicked switches on that number. Bit 0x2 of dirtyFlags marks
 * a full rebind, and only during a full rebind does executeBindings attach the listeners. Bit 0x1
 * records a callback change. Every read and write of dirtyFlags happens inside synchronized
 * (this).
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.v.a.ClickListener;
import com.vellaria.speed.booster.ui.appmanager.AppManagerContract.AppManagerCallback;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class AppManagerItemBinding extends BaseAppManagerItemBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set (-1). The constructor's final invalidateAll call narrows it to 0x2,
     * so the first executeBindings pass attaches the listeners.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final LinearLayout layoutOne;
    @NonNull
    private final LinearLayout layoutTwo;
    @NonNull
    private final LinearLayout layoutThree;
    @NonNull
    private final CustomTextView tvSecondary;
    @NonNull
    private final CustomTextView tvPrimary;
    /**
     * Each listener is built in the constructor with the number that onClicked maps to a callback
     * method: 1 for layoutOne, 2 for layoutTwo, 3 for layoutThree, 4 for tvSecondary and 5 for
     * tvPrimary.
     */
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener4;

    // view id -> index in the bindings array
    static {
        // Slots 0 to 5 are not listed here. The private constructor reads those slots and clears
        // their view tags.
        viewIdMap.put(R.id.img_icon, 6);
        viewIdMap.put(R.id.tv_title, 7);
        viewIdMap.put(R.id.tv_package, 8);
        viewIdMap.put(R.id.tv_version, 9);
        viewIdMap.put(R.id.tv_date, 10);
        viewIdMap.put(R.id.tv_size, 11);
    }

    public AppManagerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 12 covers indices 0 to 11. mapBindings fills each slot from the view
        // tree under root, and the private constructor then casts the slots to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, bindingIncludes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((AppManagerCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                AppManagerCallback callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onLayoutOneClicked();
                }
                break;
            }
            case 2: {
                AppManagerCallback callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onLayoutTwoClicked();
                }
                break;
            }
            case 3: {
                AppManagerCallback callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onLayoutThreeClicked();
                }
                break;
            }
            case 4: {
                AppManagerCallback callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onSecondaryClicked();
                }
                break;
            }
            case 5: {
                AppManagerCallback callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onPrimaryClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setCallback(@Nullable AppManagerCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            layoutOne.setOnClickListener(clickListener1);
            layoutTwo.setOnClickListener(clickListener2);
            layoutThree.setOnClickListener(clickListener3);
            tvSecondary.setOnClickListener(clickListener4);
            tvPrimary.setOnClickListener(clickListener5);
        }
    }

    /**
     * Slots 6 to 11 go to the base class in its parameter order (6, 10, 8, 11, 7, 9), not in slot
     * order, while slots 0 to 5 are kept here. Each tag is cleared after its cast, and setRootTag
     * then links root to this binding.
     */
    private AppManagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[9]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.layoutOne = (LinearLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.layoutThree = (LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        this.tvSecondary = (CustomTextView) bindings[4];
        this.tvSecondary.setTag(null);
        this.tvPrimary = (CustomTextView) bindings[5];
        this.tvPrimary.setTag(null);
        setRootTag(root);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener4 = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
