/*
 * RecyclerView adapter for the home grid that maps each FuncModel's type code to one of five
 * data-bound row layouts. getSpanSize gives the span width per layout: a title or ad row takes 6
 * spans, twice a button's 3 and three times a small tool's 2. Click listeners are attached once
 * per holder and read the item from the binding at click time, so recycled holders report the item
 * currently bound. removeAdItems edits in place the same list that setItems stored.
 */
package com.vellaria.speed.booster.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.databinding.ItemFunctionButtonBinding;
import com.vellaria.speed.booster.databinding.ItemFunctionTitleBinding;
import com.vellaria.speed.booster.databinding.ItemFunctionToolBinding;
import com.vellaria.speed.booster.databinding.ItemFunctionToolSmallBinding;
import com.vellaria.speed.booster.databinding.ItemMainAdWallBinding;
import com.vellaria.speed.booster.model.FuncModel;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.ItemClickListener;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_BUTTON = 1;
    private static final int VIEW_TYPE_TOOL = 2;
    private static final int VIEW_TYPE_TOOL_SMALL = 3;
    private static final int VIEW_TYPE_TITLE = 4;
    private static final int VIEW_TYPE_AD = 5;

    private List<FuncModel> items;
    /**
     * May be null; each click handler checks it, so clicks are then ignored.
     */
    private final ItemClickListener<FuncModel> listener;

    HomeItemAdapter(ItemClickListener<FuncModel> listener) {
        this.listener = listener;
    }

    /**
     * The binding's item is null until the first bind, so a click before that does nothing.
     */
    private void onButtonClick(ItemFunctionButtonBinding binding, View v) {
        if (binding.getItem() != null) {
            if (listener != null) {
                listener.onItemClick(binding.getItem());
            }
        }
    }

    private void onToolClick(ItemFunctionToolBinding binding, View v) {
        if (binding.getFunctionTool() != null) {
            if (listener != null) {
                listener.onItemClick(binding.getFunctionTool());
            }
        }
    }

    private void onSmallToolClick(ItemFunctionToolSmallBinding binding, View v) {
        if (binding.getFunctionTool() != null) {
            if (listener != null) {
                listener.onItemClick(binding.getFunctionTool());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Before setItems, or after it is given null, the adapter reports no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes 1, 3, 4 and 13 map to buttons, 7, 8 and 11 to tools, 2, 6 and 10 to small tools,
        // and 12 to ads. Any other code falls through to a title row.
        FuncModel entity = items.get(position);
        switch (entity.type) {
            case 1:
            case 3:
            case 4:
            case 13:
                return VIEW_TYPE_BUTTON;
            case 7:
            case 8:
            case 11:
                return VIEW_TYPE_TOOL;
            case 2:
            case 6:
            case 10:
                return VIEW_TYPE_TOOL_SMALL;

            case 12:
                return VIEW_TYPE_AD;
            default:
                return VIEW_TYPE_TITLE;
        }
    }

    /**
     * Example: type 6 maps to a small tool and gets 2 spans; type 12 maps to an ad row and falls
     * to the default of 6.
     */
    public int getSpanSize(int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_BUTTON:
            case VIEW_TYPE_TOOL:
                return 3;
            case VIEW_TYPE_TOOL_SMALL:
                return 2;
            default:
                return 6;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FuncModel entity = items.get(position);
        ViewDataBinding binding = ((BindingViewHolder) holder).binding;
        // The Pro badge shows only for Pro items when the user is not VIP; INVISIBLE keeps its
        // space, so rows keep the same layout. Ad rows bind nothing here.
        if (binding instanceof ItemFunctionButtonBinding) {
            ((ItemFunctionButtonBinding) binding).setItem(entity);
            ((ItemFunctionButtonBinding) binding).imgIcon.setImageResource(entity.iconRes);
            ((ItemFunctionButtonBinding) binding).flagPro.setVisibility(entity.isPro && !SettingsStore.isVip(App.getContext()) ? View.VISIBLE : View.INVISIBLE);
        } else if (binding instanceof ItemFunctionToolBinding) {
            ((ItemFunctionToolBinding) binding).setFunctionTool(entity);
            ((ItemFunctionToolBinding) binding).imgIcon.setImageResource(entity.iconRes);
            ((ItemFunctionToolBinding) binding).flagPro.setVisibility(entity.isPro && !SettingsStore.isVip(App.getContext()) ? View.VISIBLE : View.INVISIBLE);
        } else if (binding instanceof ItemFunctionToolSmallBinding) {
            ((ItemFunctionToolSmallBinding) binding).setFunctionTool(entity);
            ((ItemFunctionToolSmallBinding) binding).imgIcon.setImageResource(entity.iconRes);
            ((ItemFunctionToolSmallBinding) binding).flagPro.setVisibility(entity.isPro && !SettingsStore.isVip(App.getContext()) ? View.VISIBLE : View.INVISIBLE);
        } else if (binding instanceof ItemFunctionTitleBinding) {
            ((ItemFunctionTitleBinding) binding).title.setText(entity.title);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_BUTTON:
                ItemFunctionButtonBinding itemFunctionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_function_button, parent, false);
                itemFunctionBinding.getRoot().setOnClickListener(v -> onButtonClick(itemFunctionBinding, v));
                return new BindingViewHolder(itemFunctionBinding);
            case VIEW_TYPE_TOOL:
                ItemFunctionToolBinding itemToolBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_function_tool, parent, false);
                itemToolBinding.getRoot().setOnClickListener(v -> onToolClick(itemToolBinding, v));
                return new BindingViewHolder(itemToolBinding);
            case VIEW_TYPE_TOOL_SMALL:
                ItemFunctionToolSmallBinding itemToolSmallBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_function_tool_small, parent, false);
                itemToolSmallBinding.getRoot().setOnClickListener(v -> onSmallToolClick(itemToolSmallBinding, v));
                return new BindingViewHolder(itemToolSmallBinding);
            case VIEW_TYPE_TITLE:
                ItemFunctionTitleBinding itemTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_function_title, parent, false);
                return new BindingViewHolder(itemTitleBinding);
            case VIEW_TYPE_AD:
                ItemMainAdWallBinding adBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_ad_wall, parent, false);
                // Ad rows stay in their layout's initial state until the first ad shows, then the
                // row root and its native container are made visible.
                adBinding.nativeView.setCallback(new NativeView.CallbackAdapter() {
                    @Override
                    public void onFirstShowAd() {
                        super.onFirstShowAd();
                        adBinding.getRoot().setVisibility(View.VISIBLE);
                        adBinding.nativeContainer.setVisibility(View.VISIBLE);
                    }
                });
                return new BindingViewHolder(adBinding);
        }
        // getItemViewType only returns the five handled codes, so this is reached only if the two
        // methods fall out of step.
        throw new IllegalStateException("Unexpected value: " + viewType);
    }

    /**
     * With false or no list this is a no-op. Ad items are collected first and removed afterward,
     * because removing while iterating the for-each would throw ConcurrentModificationException.
     */
    public void removeAdItems(boolean remove) {
        if (items == null) {
            return;
        }
        if (!remove) {
            return;
        }

        List<FuncModel> removeItems = new ArrayList<>();
        for (FuncModel item : items) {
            if (item.isAd) {
                removeItems.add(item);
            }
        }
        items.removeAll(removeItems);
        // A full refresh happens only when at least one ad row was removed.
        if (!removeItems.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to it show up here and
     * removeAdItems changes it for the caller.
     */
    public void setItems(List<FuncModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * One holder type for every layout; onBindViewHolder tells the layouts apart by the binding's
     * class.
     */
    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
