/*
 * Binds backup APK entries into list rows and tracks which ones the user has checked, storing the
 * flag on each model itself. createBinding attaches click handlers that read the row's current
 * model at click time, bindItem fills the row, and the selection helpers scan the inherited items
 * list. A row click goes to the listener's item callback. A tap on the tag image flips that
 * model's checked flag and reports onSelectionChanged, so the host can recompute totals through
 * getCheckedItems or getCheckedSize.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.databinding.ItemBackUpApkBinding;
import com.vellaria.speed.booster.model.BackupApkModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ItemClickListener;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.List;

public class BackupApkAdapter extends BaseListAdapter<BackupApkModel, ItemBackUpApkBinding> {
    /**
     * May be null; every callback site checks it before use.
     */
    private final ItemSelectionListener listener;

    public BackupApkAdapter(ItemSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ItemBackUpApkBinding binding, BackupApkModel item) {
        Context context = binding.getRoot().getContext();
        binding.setModel(item);
        binding.appNameText.setText(item.appName);
        // The size is in bytes and is formatted with the row's context into a short string with a
        // unit.
        binding.sizeText.setText(Formatter.formatFileSize(context, item.size));
        binding.tagImage.setImageResource(item.isChecked() ? R.drawable.item_checked : R.drawable.item_unchecked);
        // A non-empty iconPath takes priority; otherwise the model's own icon source is loaded,
        // with the system default app icon shown as the placeholder.
        Glide.with(context).load(TextUtils.isEmpty(item.iconPath) ? item.getIconSource() : item.iconPath).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.icon);
    }

    @Override
    protected boolean areContentsTheSame(BackupApkModel oldItem, BackupApkModel newItem) {
        return false;
    }

    @Override
    protected boolean areItemsTheSame(BackupApkModel oldItem, BackupApkModel newItem) {
        return false;
    }

    private void onItemClicked(ItemBackUpApkBinding binding, View view) {
        if (listener != null && binding.getModel() != null) {
            listener.onItemClick(binding.getModel());
        }
    }

    private void onItemCheckToggled(ItemBackUpApkBinding binding, View view) {
        BackupApkModel apkModel = binding.getModel();
        if (apkModel != null) {
            // Only the tag image is updated here rather than rebinding the row, so the rest of the
            // row is left unchanged.
            apkModel.setChecked(!apkModel.isChecked());
            binding.tagImage.setImageResource(apkModel.isChecked() ? R.drawable.item_checked : R.drawable.item_unchecked);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    /**
     * Sets every item to the same state and redraws the whole list; it does not call
     * onSelectionChanged, so a caller that shows totals must refresh them itself.
     */
    public void selectAll(boolean select) {
        if (items == null) {
            return;
        }
        for (BackupApkModel apkModel : items) {
            apkModel.setChecked(select);
        }
        notifyDataSetChanged();
    }

    public boolean isAllChecked() {
        // A null or empty list counts as not all checked, so a select-all control stays off when
        // there is nothing to select.
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (BackupApkModel backupApkModel : items) {
            if (!backupApkModel.isChecked()) {
                return false;
            }
        }
        return true;
    }

    public List<BackupApkModel> getCheckedItems() {
        List<BackupApkModel> list = new ArrayList<>();
        if (items == null) {
            return list;
        }
        for (BackupApkModel backupApkModel : items) {
            if (backupApkModel.isChecked()) {
                list.add(backupApkModel);
            }
        }
        return list;
    }

    /**
     * Sums the byte sizes of checked items; for example, checked items of 2,000,000 and 500,000
     * bytes give 2,500,000. Returns 0 when there are no items.
     */
    public long getCheckedSize() {
        if (items == null) {
            return 0;
        }
        long size = 0;
        for (BackupApkModel backupApkModel : items) {
            if (backupApkModel.isChecked()) {
                size += backupApkModel.size;
            }
        }
        return size;
    }

    @NonNull
    @Override
    protected ItemBackUpApkBinding createBinding(ViewGroup parent) {
        ItemBackUpApkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_back_up_apk, parent, false);
        // Both listeners capture the binding rather than an item, so a reused row always acts on
        // the model bound to it at the moment of the click.
        binding.getRoot().setOnClickListener(view -> onItemClicked(binding, view));
        binding.tagImage.setOnClickListener(view -> onItemCheckToggled(binding, view));
        return binding;
    }

    public interface ItemSelectionListener extends ItemClickListener<BackupApkModel> {
        void onSelectionChanged();
    }
}
