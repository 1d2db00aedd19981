/*
 * Binds the home screen, a scroll view of feature cards plus an included ad-wall layout, with
 * twelve click listeners that all report to one HomeFragment.HomeCardListener. The constructor
 * maps 65 view slots, registers the include as a contained binding, builds the listeners with
 * source ids 1 to 12 and calls invalidateAll, which sets flag 0x4 and also invalidates the
 * include. executeBindings attaches the listeners only when 0x4 is set and runs the include's
 * pending bindings on every pass. Clicks return through onClicked, which picks the card action by
 * source id from whatever view model is current at click time. Flag 0x1 tracks changes reported by
 * the include, and 0x2 tracks view model changes.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.ui.main.HomeFragment;
import com.vellaria.speed.booster.view.BarChartView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.phone.fast.clean.zboost.R;

public class MainBinding extends HomeBinding implements com.vellaria.speed.booster.v.a.ClickListener.ClickCallback {

    /**
     * Sized to 65, the same slot count that mapBindings uses in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(65);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 (headerLayout) holds an include of item_main_ad_wall, and that
        // include's binding is placed in slot 14.
        sIncludes.setIncludes(1
                , new String[]{"item_main_ad_wall"}
                , new int[]{14}
                , new int[]{R.layout.item_main_ad_wall});
        // Slots 15 to 64 are views located only by id; slots 0 to 13 are filled by mapBindings
        // without this table, and slot 14 comes from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_scan, 15);
        sViewsWithIds.put(R.id.lottie_animation_view, 16);
        sViewsWithIds.put(R.id.tv_scan, 17);
        sViewsWithIds.put(R.id.tv_tap, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.boost_container, 20);
        sViewsWithIds.put(R.id.ly_ram_top, 21);
        sViewsWithIds.put(R.id.tv_ram_num, 22);
        sViewsWithIds.put(R.id.tv_ram_per, 23);
        sViewsWithIds.put(R.id.tv_ram, 24);
        sViewsWithIds.put(R.id.tv_speedup, 25);
        sViewsWithIds.put(R.id.iv_ram_arrow, 26);
        sViewsWithIds.put(R.id.ram_chart_container, 27);
        sViewsWithIds.put(R.id.ram_chart_view, 28);
        sViewsWithIds.put(R.id.btn_boost, 29);
        sViewsWithIds.put(R.id.ly_cpu_top, 30);
        sViewsWithIds.put(R.id.tv_cpu_num, 31);
        sViewsWithIds.put(R.id.tv_cpu_per, 32);
        sViewsWithIds.put(R.id.iv_temp_up, 33);
        sViewsWithIds.put(R.id.tv_cpu, 34);
        sViewsWithIds.put(R.id.iv_cpu_arrow, 35);
        sViewsWithIds.put(R.id.cpu_chart_container, 36);
        sViewsWithIds.put(R.id.cpu_chart_view, 37);
        sViewsWithIds.put(R.id.btn_cpu_cool, 38);
        sViewsWithIds.put(R.id.btn_virus, 39);
        sViewsWithIds.put(R.id.iv_notify, 40);
        sViewsWithIds.put(R.id.tv_notify, 41);
        sViewsWithIds.put(R.id.iv_notify_arrow, 42);
        sViewsWithIds.put(R.id.iv_bigfile, 43);
        sViewsWithIds.put(R.id.tv_bigfile, 44);
        sViewsWithIds.put(R.id.tv_bigfile_size, 45);
        sViewsWithIds.put(R.id.iv_bigfile_arrow, 46);
        sViewsWithIds.put(R.id.iv_photo, 47);
        sViewsWithIds.put(R.id.tv_photo, 48);
        sViewsWithIds.put(R.id.tv_photo_size, 49);
        sViewsWithIds.put(R.id.iv_photo_arrow, 50);
        sViewsWithIds.put(R.id.iv_game, 51);
        sViewsWithIds.put(R.id.tv_game, 52);
        sViewsWithIds.put(R.id.tv_game_size, 53);
        sViewsWithIds.put(R.id.iv_game_arrow, 54);
        sViewsWithIds.put(R.id.iv_applock, 55);
        sViewsWithIds.put(R.id.tv_applock, 56);
        sViewsWithIds.put(R.id.tv_applock_size, 57);
        sViewsWithIds.put(R.id.iv_applock_arrow, 58);
        sViewsWithIds.put(R.id.ly_overlay_risk, 59);
        sViewsWithIds.put(R.id.iv_sys, 60);
        sViewsWithIds.put(R.id.tv_sys, 61);
        sViewsWithIds.put(R.id.tv_sys_detail, 62);
        sViewsWithIds.put(R.id.iv_sys_arrow, 63);
        sViewsWithIds.put(R.id.view_foot, 64);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll() narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout ramLayout;
    @NonNull
    private final RelativeLayout cpuLayout;
    @NonNull
    private final RelativeLayout virusLayout;
    @NonNull
    private final RelativeLayout notifyLayout;
    @NonNull
    private final FrameLayout bigFileLayout;
    @NonNull
    private final LinearLayout photoLayout;
    @NonNull
    private final LinearLayout gameLayout;
    @NonNull
    private final LinearLayout appLockLayout;
    @NonNull
    private final LinearLayout sysLayout;
    @NonNull
    private final LinearLayout overlayLayout;
    @NonNull
    private final RelativeLayout chartLayout;
    /**
     * Slot 1, the layout hosting the ad-wall include; it is the only one of these locally kept
     * layouts that never gets a click listener.
     */
    @NonNull
    private final LinearLayout headerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ramClickListener;
    @Nullable
    private final android.view.View.OnClickListener boostClickListener;
    @Nullable
    private final android.view.View.OnClickListener cpuClickListener;
    @Nullable
    private final android.view.View.OnClickListener scanClickListener;
    @Nullable
    private final android.view.View.OnClickListener virusClickListener;
    @Nullable
    private final android.view.View.OnClickListener notifyClickListener;
    @Nullable
    private final android.view.View.OnClickListener bigFileClickListener;
    @Nullable
    private final android.view.View.OnClickListener photoClickListener;
    @Nullable
    private final android.view.View.OnClickListener gameClickListener;
    @Nullable
    private final android.view.View.OnClickListener appLockClickListener;
    @Nullable
    private final android.view.View.OnClickListener chartClickListener;
    @Nullable
    private final android.view.View.OnClickListener sysClickListener;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 slots, 0 to 64, match the highest index in sViewsWithIds and the size of sIncludes;
        // raising one without the others breaks the mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field id 0 is the included ad-wall
        // binding, handled in onFieldChange. The remaining arguments are slots given in the
        // superclass's parameter order.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[20]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[38]
                , (ImageView) bindings[15]
                , (ImageView) bindings[39]
                , (FrameLayout) bindings[36]
                , (BarChartView) bindings[37]
                , (com.vellaria.speed.booster.databinding.ItemMainAdWallBinding) bindings[14]
                , (ImageView) bindings[55]
                , (ImageView) bindings[58]
                , (ImageView) bindings[43]
                , (ImageView) bindings[46]
                , (ImageView) bindings[35]
                , (ImageView) bindings[51]
                , (ImageView) bindings[54]
                , (ImageView) bindings[40]
                , (ImageView) bindings[42]
                , (ImageView) bindings[47]
                , (ImageView) bindings[50]
                , (ImageView) bindings[26]
                , (ImageView) bindings[60]
                , (ImageView) bindings[63]
                , (ImageView) bindings[33]
                , (LottieAnimationView) bindings[16]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[30]
                , (FrameLayout) bindings[59]
                , (RelativeLayout) bindings[21]
                , (FrameLayout) bindings[27]
                , (BarChartView) bindings[28]
                , (NestedScrollView) bindings[0]
                , (CustomTextView) bindings[56]
                , (CustomTextView) bindings[57]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[45]
                , (CustomTextView) bindings[34]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[52]
                , (CustomTextView) bindings[53]
                , (CustomTextView) bindings[41]
                , (CustomTextView) bindings[48]
                , (CustomTextView) bindings[49]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[61]
                , (CustomTextView) bindings[62]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[19]
                , (View) bindings[64]
        );
        // includeAdwall comes from bindings[14] through the super constructor. It must be set
        // before invalidateAll() at the end, because invalidateAll() calls into it.
        setContainedBinding(includeAdwall);
        // lyBigFile is set by the superclass from one of the slots above; its tag is cleared like
        // those of the locally kept layouts.
        this.lyBigFile.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.ramLayout = (RelativeLayout) bindings[10];
        this.ramLayout.setTag(null);
        this.cpuLayout = (RelativeLayout) bindings[11];
        this.cpuLayout.setTag(null);
        this.virusLayout = (RelativeLayout) bindings[12];
        this.virusLayout.setTag(null);
        this.notifyLayout = (RelativeLayout) bindings[13];
        this.notifyLayout.setTag(null);
        this.bigFileLayout = (FrameLayout) bindings[2];
        this.bigFileLayout.setTag(null);
        this.photoLayout = (LinearLayout) bindings[3];
        this.photoLayout.setTag(null);
        this.gameLayout = (LinearLayout) bindings[4];
        this.gameLayout.setTag(null);
        this.appLockLayout = (LinearLayout) bindings[5];
        this.appLockLayout.setTag(null);
        this.sysLayout = (LinearLayout) bindings[6];
        this.sysLayout.setTag(null);
        this.overlayLayout = (LinearLayout) bindings[7];
        this.overlayLayout.setTag(null);
        this.chartLayout = (RelativeLayout) bindings[8];
        this.chartLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        ramClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 12);
        boostClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 8);
        cpuClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 4);
        scanClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 1);
        virusClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 9);
        notifyClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 2);
        bigFileClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 10);
        photoClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 6);
        gameClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 5);
        appLockClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 11);
        chartClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 7);
        sysClickListener = new com.vellaria.speed.booster.v.a.ClickListener(this, 3);
        // bind
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; the value must be a HomeFragment.HomeCardListener or the
        // cast throws.
        if (1 == variableId) {
            setViewModel((HomeFragment.HomeCardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under its lock, which is released before the
        // include is asked. Pending work in the include also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAdwall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any 0x1 or 0x2 bits with the full-invalidation bit 0x4.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its views are rebound in the same pass through
        // executeBindingsOn.
        includeAdwall.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included ad-wall binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onAdWallChanged((ItemMainAdWallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAdWallChanged(ItemMainAdWallBinding includeAdwall, int fieldId) {
        // Only fieldId 0 marks the include dirty (0x1) and returns true, which lets the framework
        // schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HomeFragment.HomeCardListener viewModel = this.viewModel;
        // Source id to action: 1 clean, 2 notification clean, 3 device info, 4 CPU cool, 5 game
        // box, 6 photo clean, 7 app manager, 8 boost, 9 virus scan, 10 large file, 11 app lock, 12
        // battery.
        switch (sourceId) {
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVirusScanClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotificationCleanClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceInfoClick();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBoostClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGameBoxClick();
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBatteryClick();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLargeFileClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCpuCoolClick();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhotoCleanClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCleanClick();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAppManagerClick();
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAppLockClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable HomeFragment.HomeCardListener callback) {
        this.viewModel = callback;
        synchronized (this) {
            // 0x2 records the view model change; no view is rebound for it because onClicked reads
            // the field at click time.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that flags raised while views update are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners go on only after a full invalidation, and each view's action follows its
        // listener's source id: lyBigFile 8 (boost), ramLayout 9 (virus scan), cpuLayout 10 (large
        // file), virusLayout 11 (app lock), notifyLayout 12 (battery), bigFileLayout 1 (clean),
        // photoLayout 2 (notification clean), gameLayout 3 (device info), appLockLayout 4 (CPU
        // cool), sysLayout 5 (game box), overlayLayout 6 (photo clean), chartLayout 7 (app
        // manager).
        if ((dirtyFlags & 0x4L) != 0) {
            this.lyBigFile.setOnClickListener(boostClickListener);
            this.ramLayout.setOnClickListener(virusClickListener);
            this.cpuLayout.setOnClickListener(bigFileClickListener);
            this.virusLayout.setOnClickListener(appLockClickListener);
            this.notifyLayout.setOnClickListener(ramClickListener);
            this.bigFileLayout.setOnClickListener(scanClickListener);
            this.photoLayout.setOnClickListener(notifyClickListener);
            this.gameLayout.setOnClickListener(sysClickListener);
            this.appLockLayout.setOnClickListener(cpuClickListener);
            this.sysLayout.setOnClickListener(gameClickListener);
            this.overlayLayout.setOnClickListener(photoClickListener);
            this.chartLayout.setOnClickListener(chartClickListener);
        }
        // Runs on every pass regardless of flags, so a change flagged only as 0x1 still reaches
        // the include's views here.
        ViewDataBinding.executeBindingsOn(includeAdwall);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeAdwall.setLifecycleOwner(lifecycleOwner);
    }
}
