package com.vellaria.speed.booster.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.FragmentWidgetPreviewBinding;
import com.vellaria.speed.booster.databinding.ItemWidgetBinding;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/** Lists the four widgets; Add asks the launcher to pin the chosen one. */
public class WidgetPreviewFragment extends BaseFragment {

    private static final int[] PREVIEWS = {R.drawable.widget_size_340_180, R.drawable.widget_size_170_210,
            R.drawable.widget_size_340_60, R.drawable.widget_size_160_120};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWidgetPreviewBinding binding = FragmentWidgetPreviewBinding.inflate(inflater, container, false);
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < SynUpdateWidget.widgetClazzList.size(); i++) {
            items.add(i);
        }
        WidgetAdapter adapter = new WidgetAdapter();
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    private void addWidget(int index) {
        AppWidgetManager manager = AppWidgetManager.getInstance(requireContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported()) {
            manager.requestPinAppWidget(new ComponentName(requireContext(), SynUpdateWidget.widgetClazzList.get(index)), null, null);
        }
    }

    class WidgetAdapter extends BaseListAdapter<Integer, ItemWidgetBinding> {
        @Override
        protected ItemWidgetBinding createBinding(ViewGroup parent) {
            return ItemWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bindItem(ItemWidgetBinding binding, Integer index) {
            binding.imgPreview.setImageResource(PREVIEWS[index]);
            binding.btnAdd.setOnClickListener(v -> addWidget(index));
        }

        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return true;
        }
    }
}
