/*
 * Binds a card layout: it finds the card's views in the inflated layout, passes the images,
 * button, text rows and inner layout to its base class, and forwards taps on firstView and
 * secondView to the inherited MainCallback. Listeners numbered 1 and 2 are attached only during a
 * full rebind, which bit 0x2 of dirtyFlags marks, and onClicked maps each number to a callback
 * method. Setting the callback only sets bit 0x1 and leaves the attached listeners in place, since
 * they read the callback at tap time.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.v.a.ClickListener;
import com.vellaria.speed.booster.ui.main.MainContract.MainCallback;
import com.phone.fast.clean.zboost.R;

public class TopCardBinding extends BaseTopCardBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set at first, and the constructor's final call to invalidateAll narrows it to
     * 0x2. It is guarded by synchronized (this) wherever it is touched.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootContainer;
    /**
     * Number 2 goes to firstView and number 1 goes to secondView, so the numbers run opposite to
     * the view names.
     */
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;

    public TopCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 9 covers indices 0 to 8. Indices 3 to 8 come from the id map below, and
        // 0 to 2 come from the view tags that the private constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, bindingIncludes, viewIdMap));
    }

    // view id -> index in the bindings array
    static {
        viewIdMap.put(R.id.top_layout, 3);
        viewIdMap.put(R.id.bg_top, 4);
        viewIdMap.put(R.id.bg_bottom, 5);
        viewIdMap.put(R.id.img_title, 6);
        viewIdMap.put(R.id.text_first, 7);
        viewIdMap.put(R.id.text_second, 8);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((MainCallback) variable);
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
                MainCallback callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onSecondViewClicked();
                }
                break;
            }
            case 2: {
                MainCallback callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onFirstViewClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setCallback(@Nullable MainCallback Callback) {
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
            firstView.setOnClickListener(clickListener2);
            secondView.setOnClickListener(clickListener1);
        }
    }

    /**
     * Slots 1 to 8 go to the base class in its parameter order (5, 4, 2, 1, 6, 7, 8, 3), not in
     * slot order. firstView and secondView are already set by the super call, so their tags can be
     * cleared here. The listeners are created before invalidateAll requests the first pass.
     */
    private TopCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            );
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
