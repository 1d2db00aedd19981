/*
 * Shows device info as a list of title and description pairs, with `first` as the row title and
 * `second` as the text below it. `BaseListAdapter` uses the two compare methods to tell moved rows
 * from changed ones.
 */
package com.vellaria.speed.booster.ui.device;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.vellaria.speed.booster.databinding.ItemDeviceInfoBinding;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.ObjectUtils;
import com.phone.fast.clean.zboost.R;

import java.util.List;

class DeviceInfoAdapter extends BaseListAdapter<Pair<String, String>, ItemDeviceInfoBinding> {

    DeviceInfoAdapter(@Nullable List<Pair<String, String>> items) {
        super(items);
    }

    public DeviceInfoAdapter(){
        super();
    }

    /**
     * A row counts as unchanged only when its description text (`second`) is equal.
     */
    @Override
    protected boolean areContentsTheSame(Pair<String, String> oldItem, Pair<String, String> newItem) {
        return ObjectUtils.isEqual(oldItem.second,newItem.second);

    }

    /**
     * The title (`first`) is the row's identity, so two rows with the same title count as the same
     * item even when their values differ.
     */
    @Override
    protected boolean areItemsTheSame(Pair<String, String> oldItem, Pair<String, String> newItem) {

        return ObjectUtils.isEqual(oldItem.first,newItem.first);

    }

    @Override
    protected void bindItem(ItemDeviceInfoBinding binding, Pair<String, String> item) {
        binding.tvTitle.setText(item.first);
        binding.tvDesc.setText(item.second);
    }

    @NonNull
    @Override
    protected ItemDeviceInfoBinding createBinding(ViewGroup parent) {

        // The row is inflated against the parent for layout params but not attached, because the
        // recycler attaches it itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_device_info, parent, false);
    }
}
