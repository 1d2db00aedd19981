package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.phone.fast.clean.zboost.R;
import com.vellaria.ad.view.NativeView;

/** Binding of activity_app_manager: toolbar, tabs, pager and the ad view; no variables. */
public class ActivityAppManagerBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    static {
        IDS.put(R.id.toolbar, 1);
        IDS.put(R.id.tab_layout, 2);
        IDS.put(R.id.view_pager, 3);
        IDS.put(R.id.background, 4);
    }
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final NativeView background;

    public ActivityAppManagerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, IDS));
    }

    private ActivityAppManagerBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        toolbar = (Toolbar) views[1];
        tabLayout = (TabLayout) views[2];
        viewPager = (ViewPager) views[3];
        background = (NativeView) views[4];
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
