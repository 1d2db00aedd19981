/*
 * A list adapter for installed apps that keeps two lists: items, the rows shown, inherited from
 * BaseListAdapter, and allApps, the full copy taken in setItems. Name filtering works only after
 * setFiltering(true). getFilter then matches names against allApps without regard to case and
 * replaces items with the result, and bindItem highlights the matched text in red.
 * setFiltering(false) rebuilds items from allApps. Each model keeps its own selection state, which
 * the tag icon toggles. getSelectedApps reads items, while removeByPackage and sortApps change
 * both lists.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.databinding.ItemInstalledApkBinding;
import com.vellaria.speed.booster.model.AppModel;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.SelectableAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ItemClickListener;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InstalledAppAdapter extends BaseListAdapter<InstalledAppModel, ItemInstalledApkBinding> implements Filterable {

    /**
     * Both lists are ArrayList copies that hold the same model objects. A selection made on a row
     * is therefore also seen through the other list.
     */
    private List<InstalledAppModel> allApps;
    private ItemClickListener<InstalledAppModel> listener;
    /**
     * Checked both when the filter runs and when results are published, so results are ignored
     * while filtering is off.
     */
    private boolean isFiltering = false;
    /**
     * Set by performFiltering with the query in its original case and read by bindItem for
     * highlighting. It is null when the query is blank.
     */
    private String filterText = null;


    InstalledAppAdapter(ItemClickListener<InstalledAppModel> listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        return false;
    }

    private void onRowClick(ItemInstalledApkBinding binding, View v) {
        if (listener != null && binding.getModel() != null) {
            listener.onItemClick(binding.getModel());
        }
    }

    @Override
    protected void bindItem(ItemInstalledApkBinding binding, InstalledAppModel item) {
        Context context = binding.getRoot().getContext();
        binding.setModel(item);

        binding.sizeText.setText(Formatter.formatFileSize(context, item.getApkSize()));
        binding.tagImage.setImageResource(item.isSelected() ? R.drawable.ic_tick : R.drawable.ic_cycle);
        // The stock app icon is shown as a placeholder while the icon for the ApplicationInfo
        // loads.
        Glide.with(context)
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.icon);
        // set title and highlight search text
        if (!TextUtils.isEmpty(filterText) && isFiltering) {
            final String title = item.getAppName();
            // Both strings are lowercased, so the match ignores case. Example: filterText "cam" in
            // "Camera" gives start 0, and characters 0 to 3 turn red.
            int start = title.toLowerCase().indexOf(filterText.toLowerCase());
            if (start >= 0) {
                SpannableStringBuilder sb = new SpannableStringBuilder(item.getAppName());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                sb.setSpan(colorSpan, start, start + filterText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.appNameText.setText(sb);
            } else {
                binding.appNameText.setText(item.getAppName());
            }

        } else {
            binding.appNameText.setText(item.getAppName());
        }

    }

    @NonNull
    @Override
    protected ItemInstalledApkBinding createBinding(ViewGroup parent) {
        ItemInstalledApkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_installed_apk, parent, false);
        // The model is read from the binding at click time, so a recycled row toggles the app it
        // currently shows. Only the icon is updated; the adapter is not notified.
        binding.tagImage.setOnClickListener(v -> {
            SelectableAppModel item = binding.getModel();
            if (item == null) {
                return;
            }
            item.setSelected(!item.isSelected());
            binding.tagImage.setImageResource(item.isSelected() ? R.drawable.ic_tick : R.drawable.ic_cycle);
        });
        binding.getRoot().setOnClickListener(v -> {
            onRowClick(binding, v);
        });
        return binding;
    }

    /**
     * Scans items rather than allApps, so while a filter is active only selected apps that are
     * visible are returned. A null items list gives an empty list.
     */
    public List<InstalledAppModel> getSelectedApps() {
        List<InstalledAppModel> selectedApps = new ArrayList<>();
        if (items == null) {
            return selectedApps;
        }
        for (InstalledAppModel app : items) {
            if (app.isSelected()) {
                selectedApps.add(app);
            }
        }
        return selectedApps;
    }

    /**
     * Removes at most one matching app from each list. The break stops iteration right after the
     * remove, before the for-each iterator can fail on the changed list.
     */
    public void removeByPackage(String pkgName) {
        if (pkgName == null) {
            return;
        }
        if (allApps != null) {
            for (AppModel app : allApps) {
                if (pkgName.equals(app.getPackageName())) {
                    allApps.remove(app);
                    break;
                }
            }
        }
        if (items != null) {
            for (AppModel app : items) {
                if (pkgName.equals(app.getPackageName())) {
                    items.remove(app);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                // With no apps, or with filtering off, the results are left empty and their values
                // stay null.
                if (allApps == null || allApps.isEmpty() || !isFiltering) {
                    return results;
                }

                // A blank query clears the highlight and matches every app.
                if (charSequence == null || charSequence.toString().trim().length() == 0) {
                    filterText = null;
                    results.values = new ArrayList<>(allApps);
                    results.count = allApps.size();
                } else {
                    String filterString = charSequence.toString().toLowerCase();
                    filterText = charSequence.toString();
                    final List<InstalledAppModel> list = new ArrayList<>();
                    for (InstalledAppModel item : allApps) {
                        String text = item.getAppName().toLowerCase();
                        if (text.contains(filterString)) {
                            list.add(item);
                        }
                    }
                    results.values = list;
                    results.count = list.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Checked again here, so results that arrive after setFiltering(false) do not
                // replace the restored full list.
                if (isFiltering) {
                    items = (List<InstalledAppModel>) filterResults.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Turning filtering off shows all apps again, once setItems has set them.
     */
    public void setFiltering(boolean isFiltering) {
        this.isFiltering = isFiltering;
        if (!this.isFiltering && allApps != null) {
            items = new ArrayList<>(allApps);
            notifyDataSetChanged();
        }
    }

    public void sortApps(Comparator<InstalledAppModel> comparator) {
        if (items == null) {
            return;
        }
        // allApps is sorted as well; setItems always assigns it, so it is set whenever items is.
        Collections.sort(items, comparator);
        // allApps is sorted the same way, so later filtering and setFiltering(false) keep the
        // order.
        Collections.sort(allApps, comparator);
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<InstalledAppModel> newItems) {
        super.setItems(newItems);
        // The copy is made from items after super.setItems has run, and later filters start from
        // this list.
        allApps = new ArrayList<>(items);
    }
}
