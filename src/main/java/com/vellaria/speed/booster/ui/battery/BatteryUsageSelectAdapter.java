/*
 * Lists battery-using apps as selectable rows and reports row clicks and selection totals to its
 * owner. Each row's binding keeps its item, so the click handler set once in createBinding reads
 * whichever item was bound last and passes it to the listener. Selection lives in each model's
 * isSelected flag: the query methods scan items on every call, and selectAll and deselectAll set
 * every flag and rebind all rows.
 */
package com.vellaria.speed.booster.ui.battery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.databinding.ItemRunningAppBinding;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.model.SelectionState;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ItemClickListener;
import com.vellaria.speed.booster.util.ObjectUtils;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.List;

public class BatteryUsageSelectAdapter extends BaseListAdapter<BatteryUsageModel, ItemRunningAppBinding> {

    /**
     * May be null; clicks are then ignored.
     */
    private ItemClickListener<BatteryUsageModel> listener;

    public BatteryUsageSelectAdapter(ItemClickListener<BatteryUsageModel> listener) {
        this.listener = listener;
    }

    private void onItemClicked(ItemRunningAppBinding binding, View view) {
        // bindItem only stores BatteryUsageModel items, so the cast below holds.
        RunningAppModel item = binding.getItem();
        if (listener != null && item != null) {
            listener.onItemClick((BatteryUsageModel) item);
        }
    }

    @Override
    protected boolean areItemsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        // Compares whole models through their equals rather than by package name.
        return ObjectUtils.equals(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemRunningAppBinding binding, BatteryUsageModel item) {
        binding.setItem(item);
        binding.tvName.setText(item.getAppName());


        Glide.with(binding.getRoot().getContext())
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
    }

    @Override
    @NonNull
    protected ItemRunningAppBinding createBinding(ViewGroup parent) {
        ItemRunningAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_running_app, parent, false);

        // Set once per binding; it reads binding.getItem() at click time, so a recycled row
        // reports its current item.
        binding.getRoot().setOnClickListener(view -> onItemClicked(binding, view));

        return binding;
    }

    // 0: all selected, 1: partly selected, 2: none selected or no items
    @SelectionState
    public int getSelectionState() {
        if (items == null || items.isEmpty()) {
            return 2;
        }
        // Both flags start true and each item clears one of them; three items with one selected
        // clear both, so 1 is returned.
        boolean unselected = true;
        boolean selected = true;
        for (RunningAppModel appInfo : items) {
            if (appInfo.isSelected()) {
                unselected = false;
            } else {
                selected = false;
            }
        }
        if (selected) {
            return 0;
        } else if (unselected) {
            return 2;
        }
        return 1;
    }

    /**
     * Recounts the flags on each call; 0 for a null list.
     */
    int getSelectedCount() {
        if (items == null) {
            return 0;
        }
        int count = 0;
        for (RunningAppModel model : items) {
            if (model.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * A new list holding the same model objects, empty when items is null.
     */
    public List<BatteryUsageModel> getSelectedApps() {
        List<BatteryUsageModel> selectedApps = new ArrayList<>();
        if (items == null) {
            return selectedApps;
        }
        for (BatteryUsageModel model : items) {
            if (model.isSelected()) {
                selectedApps.add(model);
            }
        }
        return selectedApps;
    }

    public boolean isAllSelected() {
        // False for a null or empty list, since that state is 2.
        return getSelectionState() == 0;
    }

    public void deselectAll() {
        if (items == null) {
            return;
        }
        for (RunningAppModel model : items) {
            model.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        if (items == null) {
            return;
        }
        for (RunningAppModel model : items) {
            model.setSelected(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public List<BatteryUsageModel> getItems() {
        // The adapter's own list, not a copy, so changes made through it send no notifications.
        return items;
    }

    public void addItem(BatteryUsageModel appModel) {
        if (items == null) {
            // Created lazily, so adding works before any list was set.
            items = new ArrayList<>();
        }
        items.add(appModel);

        // The new row is last, so only that position is announced.
        notifyItemInserted(items.size() - 1);
    }
}
