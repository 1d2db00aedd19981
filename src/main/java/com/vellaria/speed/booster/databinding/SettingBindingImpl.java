/*
 * Wires eleven tappable views of the settings screen to a SettingCallback through numbered click
 * listeners. Each ClickListener is built with this binding and an id from 1 to 11. onClicked
 * switches on sourceId and forwards to the matching callback method, turning some ids into an
 * argument such as a one-tap slot from 0 to 4 or a temperature unit of 0 or 1. setSettingsListener
 * only stores the callback and raises bit 0x1. The listeners are attached to the views once, on
 * the 0x2 full-invalidate pass. Swapping the callback later needs no rewiring, because onClicked
 * reads the field at click time.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.fast.clean.zboost.R;

public class SettingBindingImpl extends SettingBinding implements com.vellaria.speed.booster.v.a.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The notification row, the temperature-unit row and the version label take slots 12 to 14
        // and are only located, never wired to listeners; slots 0 to 11 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_setting_notification, 12);
        sViewsWithIds.put(R.id.ly_temp_unit, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each listener field below is final and built once in the constructor; the number in its name
     * matches the id given to its ClickListener and a case label in onClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order, so slot numbers do not follow
        // argument position; for example, slot 10 is passed first and slot 1 fourth.
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
            );
        // Clears the tags used to locate each wired view and the root; the three views found by id
        // are not touched.
        this.btnPrivacy.setTag(null);
        this.btnRate.setTag(null);
        this.btnRemoveAd.setTag(null);
        this.btnSwitchNotification.setTag(null);
        this.lyOneTap.setTag(null);
        this.lyOneTapBattery.setTag(null);
        this.lyOneTapBoost.setTag(null);
        this.lyOneTapClean.setTag(null);
        this.lyOneTapScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentC.setTag(null);
        this.segmentF.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.vellaria.speed.booster.v.a.ClickListener(this, 8);
        mCallback6 = new com.vellaria.speed.booster.v.a.ClickListener(this, 6);
        mCallback4 = new com.vellaria.speed.booster.v.a.ClickListener(this, 4);
        mCallback3 = new com.vellaria.speed.booster.v.a.ClickListener(this, 3);
        mCallback11 = new com.vellaria.speed.booster.v.a.ClickListener(this, 11);
        mCallback1 = new com.vellaria.speed.booster.v.a.ClickListener(this, 1);
        mCallback9 = new com.vellaria.speed.booster.v.a.ClickListener(this, 9);
        mCallback7 = new com.vellaria.speed.booster.v.a.ClickListener(this, 7);
        mCallback5 = new com.vellaria.speed.booster.v.a.ClickListener(this, 5);
        mCallback2 = new com.vellaria.speed.booster.v.a.ClickListener(this, 2);
        mCallback10 = new com.vellaria.speed.booster.v.a.ClickListener(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the settingsListener variable, the same id setSettingsListener reports; any
        // other id returns false.
        if (1 == variableId) {
            setSettingsListener((com.vellaria.speed.booster.ui.setting.SettingContract.SettingCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsListener(@Nullable com.vellaria.speed.booster.ui.setting.SettingContract.SettingCallback Callback) {
        this.settingsListener = Callback;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings does no work for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so an invalidation that arrives during this pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once;
        // the attached listeners stay in place across later passes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPrivacy.setOnClickListener(mCallback10);
            this.btnRate.setOnClickListener(mCallback11);
            this.btnRemoveAd.setOnClickListener(mCallback9);
            this.btnSwitchNotification.setOnClickListener(mCallback1);
            this.lyOneTap.setOnClickListener(mCallback5);
            this.lyOneTapBattery.setOnClickListener(mCallback8);
            this.lyOneTapBoost.setOnClickListener(mCallback4);
            this.lyOneTapClean.setOnClickListener(mCallback6);
            this.lyOneTapScan.setOnClickListener(mCallback7);
            this.segmentC.setOnClickListener(mCallback3);
            this.segmentF.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsListener != null
        boolean settingsListenerJavaLangObjectNull = false;
        // settingsListener
        com.vellaria.speed.booster.ui.setting.SettingContract.SettingCallback settingsListener = this.settingsListener;

        // The callback was read into a local once, so the null check and the call see the same
        // object; with no listener set, every click is ignored.
        switch(sourceId) {
            // Id 8 belongs to lyOneTapBattery and selects one-tap slot 4.
            case 8: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onOneTapClick(4);
                }
                break;
            }
            // Id 6, from lyOneTapClean, selects slot 2.
            case 6: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onOneTapClick(2);
                }
                break;
            }
            // Id 4, from lyOneTapBoost, selects slot 0.
            case 4: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onOneTapClick(0);
                }
                break;
            }
            // Id 3 comes from segmentC and passes unit 0, the counterpart of segmentF's 1.
            case 3: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onTempUnitClick(0);
                }
                break;
            }
            // Id 11, from btnRate; takes no argument.
            case 11: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onRateClick();
                }
                break;
            }
            // Id 1, from btnSwitchNotification; takes no argument.
            case 1: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onNotificationSwitchClick();
                }
                break;
            }
            // Id 9, from btnRemoveAd.
            case 9: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onRemoveAdClick();
                }
                break;
            }
            // Id 7, from lyOneTapScan, selects slot 3.
            case 7: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onOneTapClick(3);
                }
                break;
            }
            // Id 5, from lyOneTap, selects slot 1, between the boost row's 0 and the clean row's
            // 2.
            case 5: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onOneTapClick(1);
                }
                break;
            }
            // Tapping segmentF uses mCallback2, which was built with id 2, so this case is reached
            // and onTempUnitClick receives 1.
            case 2: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onTempUnitClick(1);
                }
                break;
            }
            // Id 10, from btnPrivacy.
            case 10: {
                // settingsListener != null
                settingsListenerJavaLangObjectNull = (settingsListener) != (null);
                if (settingsListenerJavaLangObjectNull) {
                    settingsListener.onPrivacyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsListener
        flag 1 (0x2L): null
    flag mapping end*/
}
