/*
 * Shows running apps as tappable rows with an icon, a name and a selection mark, building on
 * BaseListAdapter's items list and binding-based rows. A tap flips the model's selection, redraws
 * that row and passes the model to the listener. addItem appends rows one at a time as the scan
 * streams them, and countSelected counts the marked rows.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.vellaria.speed.booster.databinding.CpuRunningAppItemBinding;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.model.SelectableAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ItemClickListener;
import com.vellaria.speed.booster.util.ObjectUtils;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;

public class RunningAppAdapter extends BaseListAdapter<RunningAppModel, CpuRunningAppItemBinding> {

    private ItemClickListener<RunningAppModel> listener;

    public RunningAppAdapter(ItemClickListener<RunningAppModel>listener){
        this.listener = listener;
    }

    /**
     * The model comes from the binding that bindItem filled, so a tap acts on the item currently
     * shown in that row. A row that was never bound has a null model and does nothing.
     */
    private void onItemClick(CpuRunningAppItemBinding binding, View view) {
        SelectableAppModel model = binding.getRunningAppModel();

        if (model != null) {
            model.switchSelect();
            notifyItemChanged(indexOf(model));
        }

        if(this.listener != null && model != null){
            ((ItemClickListener) this.listener).onItemClick(model);
        }
    }

    /**
     * A null list counts as 0 selected.
     */
    int countSelected() {
        if (this.items == null) {
            return 0;
        }

        int selectedCount = 0;
        for (RunningAppModel model : this.items) {
            if (model.isSelected()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    public void addItem(RunningAppModel appModel) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(appModel);
        // The new row's index is the last one: 0 for the first app added.
        notifyItemInserted(this.items.size() - 1);
    }

    @Override
    protected boolean areItemsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        return ObjectUtils.isEqual(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        // Returning false reports every matched pair as changed.
        return false;
    }

    @Override
    protected void bindItem(CpuRunningAppItemBinding binding, RunningAppModel item) {
        binding.setRunningAppModel(item);
        binding.tvAppName.setText(item.getAppName());
        // The default app icon is shown as a placeholder until the app's icon loads.
        Glide.with(binding.getRoot().getContext())
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);

        binding.imgTag.setImageResource(item.isSelected()
                ? R.drawable.ic_run_select : R.drawable.ic_run_unselect);
    }

    @Override
    @NonNull
    protected CpuRunningAppItemBinding createBinding(ViewGroup parent) {
        CpuRunningAppItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cpu_running_app, parent, false);
        // The click listener is attached once, when the binding is created, and reads the bound
        // model at click time.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }


}
