/*
 * Binds RunningAppModel rows from BaseListAdapter's items list. createBinding inflates each row
 * and routes its stop button to the ItemClickListener given at construction; bindItem fills in the
 * name, size and icon. Other methods report selection state and memory sums over the items, or
 * replace, append, select and deselect them, each followed by a notify call.
 */
package com.vellaria.speed.booster.ui.memory;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.model.SelectionState;
import com.vellaria.speed.booster.databinding.AppMemoryInfoBinding;
import com.vellaria.speed.booster.ui.common.ItemClickListener;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.ObjectUtils;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter for {@link RunningAppModel}
 */
public class RunningAppAdapter extends BaseListAdapter<RunningAppModel, AppMemoryInfoBinding> {

    /**
     * Receives the row's model when its stop button is tapped; a null listener turns clicks off.
     */
    private ItemClickListener<RunningAppModel> listener;

    RunningAppAdapter(ItemClickListener<RunningAppModel> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        // Identity is ObjectUtils.isEqual on the whole model, while content equality below
        // compares only the selection flag and memory size.
        return ObjectUtils.isEqual(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        return oldItem.isSelected() == newItem.isSelected() &&
                oldItem.getMemorySize() == newItem.getMemorySize();
    }

    @Override
    protected void bindItem(AppMemoryInfoBinding binding, RunningAppModel item) {

        binding.setAppModel(item);

        Context context = binding.getRoot().getContext();

        binding.tvAppName.setText(item.getAppName());

        // The size is hidden when it is 0 or less.
        binding.tvSize.setText(Formatter.formatFileSize(context, item.getMemorySize()));
        binding.tvSize.setVisibility(item.getMemorySize() > 0 ?View.VISIBLE : View.GONE);
        // A row named exactly "System" shows the platform default icon and its stop button is
        // disabled; clearing Glide and the tag keeps a recycled row from showing an earlier app's
        // icon.
        if (item.getAppName().equals("System")) {
            Glide.with(context).clear(binding.imgIcon);
            binding.imgIcon.setTag(R.id.app_icon_id, null);
            binding.imgIcon.setImageResource(android.R.drawable.sym_def_app_icon);
            binding.buttonStop.setEnabled(false);
        } else {
            binding.buttonStop.setEnabled(true);
            Object tag = binding.imgIcon.getTag(R.id.app_icon_id);
            // The view's tag holds the package it last loaded, so rebinding the same package skips
            // the Glide request.
            if (tag == null || !ObjectUtils.isEqual(tag, item.getPackageName())) {
                binding.imgIcon.setTag(R.id.app_icon_id, item.getPackageName());
                Glide.with(binding.getRoot().getContext())
                        .load(item.getApplicationInfo())
                        .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                        .into(binding.imgIcon);
            }
        }

    }

    @Override
    @NonNull
    protected AppMemoryInfoBinding createBinding(ViewGroup parent) {

        AppMemoryInfoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_app_memory_info,
                parent,
                false);


        // listen for clicks on the item's action button
        binding.buttonStop.setOnClickListener(v -> onItemClick(binding, v));

        return binding;
    }

    private void onItemClick(AppMemoryInfoBinding binding, View view) {

        // The model is read from the binding at click time, so a recycled row reports the item it
        // currently shows.
        RunningAppModel model = binding.getAppModel();

        if (listener != null && model != null ) {
            listener.onItemClick(model);
        }

    }

    /**
     * Get the selection state for all items, see {@link SelectionState}
     *
     * @return 0 if all items are selected or there are no items, 2 if no item is selected, otherwise 1
     */
    @SelectionState
    public int getSelectionState() {

        // A selected item clears allNotSelected and an unselected item clears allSelected;
        // [selected, unselected] clears both and returns 1.
        boolean allSelected = true, allNotSelected = true;

        if (items == null || items.isEmpty()) {
            return 0;
        }

        for (RunningAppModel model : items) {
            if (model.isSelected()) {
                allNotSelected = false;
            } else {
                allSelected = false;
            }
        }

        if (allSelected) {
            return 0;
        } else if (allNotSelected) {
            return 2;
        }

        return 1;
    }

    /**
     * get all selected items
     */
    List<RunningAppModel> getSelectedItems() {

        // Returns a new list in item order, empty when items is null.
        List<RunningAppModel> selectedItems = new ArrayList<>();

        if (items == null) {
            return selectedItems;
        }

        for (RunningAppModel model : items) {
            if (model.isSelected()) {
                selectedItems.add(model);
            }
        }

        return selectedItems;
    }

    /**
     * get total selected memory size
     */
    long getSelectedMemorySize() {

        // Sums only selected items: 120 MB and 30 MB selected out of three rows gives 150 MB.
        long size = 0;

        if (items == null) {
            return 0;
        }

        for (RunningAppModel model : items) {
            if (model.isSelected()) {
                size += model.getMemorySize();
            }
        }
        return size;
    }

    /**
     * get total memory size
     */
    long getTotalMemorySize() {
        // Sums every item whether selected or not; returns 0 when items is null.
        long size = 0;

        if (items == null) {
            return 0;
        }

        for (RunningAppModel model : items) {
            size += model.getMemorySize();
        }
        return size;
    }

    /**
     * Whether the selection state is 0
     * @return true if all items are selected or there are no items, otherwise false
     */
    public boolean isNoneSelected() {
        return getSelectionState() == 0;
    }

    /**
     * Changes the model objects in place, so anyone holding the same models sees the change; every
     * row is then rebound.
     */
    public void deselectAll() {
        if (items == null) {
            return;
        }

        for (RunningAppModel model :items) {
            model.setSelected(false);
        }

        notifyDataSetChanged();
    }

    public void selectAll() {

        if (items == null) {
            return;
        }

        for (RunningAppModel model :items) {
            model.setSelected(true);
        }

        notifyDataSetChanged();
    }

    public void setItems(List<RunningAppModel> runningAppModels) {
        // Copies the list, but not the models, so later changes to the caller's list do not reach
        // the adapter; a null argument throws NullPointerException.
        items = new ArrayList<>(runningAppModels);
        notifyDataSetChanged();
    }

    void addItem(RunningAppModel appModel) {
        // Creates the list on first use, then notifies insertion at the last index.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(appModel);
        notifyItemInserted(items.size() - 1);
    }
}
