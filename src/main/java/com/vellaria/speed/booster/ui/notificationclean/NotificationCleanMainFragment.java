package com.vellaria.speed.booster.ui.notificationclean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vellaria.speed.booster.BoosterManager;
import com.vellaria.speed.booster.databinding.ItemAppNotificationInfoBinding;
import com.vellaria.speed.booster.databinding.NotificationCleanMainBinding;
import com.vellaria.speed.booster.model.NotificationInfoModel;
import com.vellaria.speed.booster.service.AppNotificationListenerService;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The collected notifications, grouped by app, with Clean all. */
public class NotificationCleanMainFragment extends BaseFragment {

    private NotificationCleanMainBinding binding;

    /** Empties the collected list; returns how many notifications were cleaned. */
    static int cleanAll() {
        List<NotificationInfoModel> list = AppNotificationListenerService.cachedNotifications;
        int count = list == null ? 0 : list.size();
        AppNotificationListenerService.cachedNotifications = new ArrayList<>();
        BoosterManager.getInstance().updateNotificationList(new ArrayList<>());
        return count;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NotificationCleanMainBinding.inflate(inflater, container, false);
        NotificationAdapter adapter = new NotificationAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        BoosterManager.getInstance().getNotificationList().observe(getViewLifecycleOwner(), list -> show(adapter, list));
        if (BoosterManager.getInstance().getNotificationList().getValue() == null) {
            show(adapter, AppNotificationListenerService.cachedNotifications);
        }
        binding.btnSetting.setOnClickListener(v -> ((NotificationCleanActivity) requireActivity()).show(new NotificationAppListFragment()));
        binding.btnCleanAll.setOnClickListener(v -> ((NotificationCleanActivity) requireActivity())
                .show(NotificationCleanAnimationFragment.newInstance(cleanAll())));
        return binding.getRoot();
    }

    private void show(NotificationAdapter adapter, List<NotificationInfoModel> list) {
        List<NotificationInfoModel> sorted = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Grouped by app; the newest first within an app (the list is kept newest first).
        Collections.sort(sorted, Comparator.comparing(NotificationInfoModel::getPackageName));
        adapter.setItems(sorted);
        binding.tvEmpty.setVisibility(sorted.isEmpty() ? View.VISIBLE : View.GONE);
        binding.btnCleanAll.setVisibility(sorted.isEmpty() ? View.GONE : View.VISIBLE);
    }

    static class NotificationAdapter extends BaseListAdapter<NotificationInfoModel, ItemAppNotificationInfoBinding> {
        @Override
        protected ItemAppNotificationInfoBinding createBinding(ViewGroup parent) {
            return ItemAppNotificationInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bindItem(ItemAppNotificationInfoBinding binding, NotificationInfoModel item) {
            binding.setModel(item);
        }

        @Override
        protected boolean areItemsTheSame(NotificationInfoModel oldItem, NotificationInfoModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(NotificationInfoModel oldItem, NotificationInfoModel newItem) {
            return oldItem.isSameContent(newItem);
        }
    }
}
