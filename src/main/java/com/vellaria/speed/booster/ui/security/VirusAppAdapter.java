/*
 * Lists the apps flagged by a scan in a RecyclerView, using its own copy of the list passed to the
 * constructor and binding each row to a name, an icon and a checked or unchecked tag. Tapping the
 * tag flips the model's selection and swaps the icon directly, while tapping the row toggles the
 * selection and re-binds the row through notifyItemChanged. getSelectedApps reads the selection
 * back for the fragment. removeApps, addApp and addApps change the list and send the matching
 * remove or insert notices, so rows animate without a full refresh.
 */
package com.vellaria.speed.booster.ui.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.databinding.ItemAppVirusInfoBinding;
import com.vellaria.speed.booster.model.SelectableAppModel;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.ObjectUtils;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.List;

public class VirusAppAdapter extends BaseListAdapter<VirusAppModel, ItemAppVirusInfoBinding> {

    public VirusAppAdapter(List<VirusAppModel> appModels) {
        // Copies the elements so later changes to the caller's list do not reach the adapter; a
        // null argument yields an empty list.
        items = new ArrayList<>();
        if (appModels != null) {
            items.addAll(appModels);
        }
    }

    @androidx.annotation.NonNull
    @Override
    protected ItemAppVirusInfoBinding createBinding(ViewGroup parent) {
        ItemAppVirusInfoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_app_virus_info, parent, false);

        // Listeners are attached once per created binding and read the bound model at tap time, so
        // they stay correct after the holder is recycled for another row.
        binding.imgTag.setOnClickListener(v -> {
            SelectableAppModel item = binding.getAppModel();
            if (item != null) {
                item.setSelected(!item.isSelected());
                // Only the icon is updated and no notify call is made, so the row is not re-bound.
                binding.imgTag.setImageResource(item.isSelected() ? R.drawable.ic_junk_checked : R.drawable.ic_junk_unchecked);
            }
        });

        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    private void onItemClick(ItemAppVirusInfoBinding binding, View v) {
        SelectableAppModel item = binding.getAppModel();
        if (item != null) {
            item.switchSelect();
            // The position comes from the base adapter's indexOf; the change notice re-binds the
            // row so the tag icon follows the new state.
            int pos = indexOf(item);
            notifyItemChanged(pos);
        }
    }

    /**
     * Returns a new list in adapter order, which is empty when nothing is selected or there are no
     * items.
     */
    public List<VirusAppModel> getSelectedApps() {
        ArrayList<VirusAppModel> rt = new ArrayList<>();
        if(items == null) {
            return rt;
        }
        for (VirusAppModel item : items) {
            if (item.isSelected()) {
                rt.add(item);
            }
        }
        return rt;
    }

    public void removeApps(List<VirusAppModel> apps) {
        if (items == null) {
            return;
        }
        int pos;
        // Each app is looked up and removed one at a time, so positions are found after earlier
        // removals have shifted the list, and absent apps (index -1) are skipped. For example,
        // removing [a, c] from [a, b, c] removes a at 0, then finds c at 1.
        for (VirusAppModel app : apps) {
            pos = items.indexOf(app);
            if (pos >= 0 && pos < items.size()) {
                items.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    @Override
    public List<VirusAppModel> getItems() {
        return items;
    }

    public void addApp(VirusAppModel app) {
        if(items == null) {
            items = new ArrayList<>();
        }
        items.add(app);
        // The new item is last, so its position is size - 1.
        notifyItemInserted(items.size() -1);
    }

    public void addApps(List<VirusAppModel> apps) {
        if(items == null) {
            items = new ArrayList<>();
        }
        items.addAll(apps);
        // The range starts at the old size: with 3 items and 2 added, the size becomes 5 and the
        // notice covers positions 5 - 2 = 3 and 4.
        notifyItemRangeInserted(items.size() - apps.size(), apps.size());
    }

    @Override
    protected boolean areItemsTheSame(VirusAppModel oldItem, VirusAppModel newItem) {
        // Items match for diffing when ObjectUtils.equals says the whole models are equal.
        return ObjectUtils.equals(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(VirusAppModel oldItem, VirusAppModel newItem) {
        // Contents count as unchanged only when both the selection state and the package name
        // match, so a selection flip redraws the row.
        return oldItem.isSelected() == newItem.isSelected() &&
                oldItem.getPackageName().equals(newItem.getPackageName());
    }

    @Override
    protected void bindItem(ItemAppVirusInfoBinding binding, VirusAppModel item) {
        binding.setAppModel(item);
        Context context = binding.getRoot().getContext();

        binding.tvAppName.setText(item.getAppName());
        // Glide loads the icon from the ApplicationInfo and shows the system default app icon
        // until it arrives.
        Glide.with(context).load(item.getApplicationInfo()).apply(RequestOptions
                .placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.ic_junk_checked : R.drawable.ic_junk_unchecked);
    }

}
