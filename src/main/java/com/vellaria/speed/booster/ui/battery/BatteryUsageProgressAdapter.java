/*
 * Binds battery-usage rows showing each app's name, icon and percentage of a shared total process
 * time. setTotalProcessTime stores the total and rebinds all rows; while the total is zero, rows
 * show only name and icon. Rows are matched by package name, and every pair is reported as having
 * different contents.
 */
package com.vellaria.speed.booster.ui.battery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.databinding.ItemBatteryUsageBinding;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.ObjectUtils;
import com.phone.fast.clean.zboost.R;

public class BatteryUsageProgressAdapter extends BaseListAdapter<BatteryUsageModel, ItemBatteryUsageBinding> {

    /**
     * A float, so the percentage division is done in floating point; zero means no total has been
     * set yet.
     */
    private float totalProcessTime = 0;


    @Override
    protected boolean areItemsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        return ObjectUtils.equals(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemBatteryUsageBinding binding, BatteryUsageModel item) {
        Context context = binding.getRoot().getContext();
        binding.tvName.setText(item.getAppName());

        Glide.with(context).load(item.getApplicationInfo()).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);

        if (totalProcessTime > 0) {
            // Share rounded to two decimals: 37 of a total of 1200 gives 3.0833, times 100 rounds
            // to 308, and dividing by 100 gives 3.08.
            float value = (float) (item.getProcessTime() * 100.0 / totalProcessTime);
            value = Math.round(value * 100f);

            value /= 100;
            // Any share below 0.1% is shown as 0.1, so a tiny user still gets a visible bar.
            if (value < 0.1f) {
                value = 0.1f;
            }
            binding.progressBar.setProgress(value);
            // Float string form, e.g. "3.08%", while a whole value like 50 shows as "50.0%".
            binding.tvPercent.setText(value + "%");
        }
    }

    @Override
    @NonNull
    protected ItemBatteryUsageBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_battery_usage, parent, false);
    }

    /**
     * Takes a float, so a long sum passed in is widened.
     */
    public void setTotalProcessTime(float sumProcessTime) {
        this.totalProcessTime = sumProcessTime;
        notifyDataSetChanged();
    }

}
