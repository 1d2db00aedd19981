package com.vellaria.speed.booster.ui.notificationclean;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vellaria.speed.booster.databinding.ItemNotificationAppBinding;
import com.vellaria.speed.booster.databinding.NotificationAppListBinding;
import com.vellaria.speed.booster.databinding.NotificationCleanConfirmBinding;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cleaner's switch and the apps whose notifications it cleans (SettingsStore's clean-apps
 * set). Switching on for the first time selects every listed app.
 */
public class NotificationAppListFragment extends BaseFragment {

    private NotificationAppListBinding binding;
    private final List<InstalledAppModel> apps = new ArrayList<>();
    private AppAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NotificationAppListBinding.inflate(inflater, container, false);
        adapter = new AppAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        apps.clear();
        apps.addAll(loadApps(requireContext()));
        adapter.setItems(apps);
        binding.loadingView.setVisibility(View.GONE);
        binding.imgSwitchNotification.setOnClickListener(v -> onSwitchClick());
        refresh();
        return binding.getRoot();
    }

    private static List<InstalledAppModel> loadApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<InstalledAppModel> list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            if (!pkg.equals(context.getPackageName()) && seen.add(pkg)) {
                InstalledAppModel model = new InstalledAppModel(pkg, String.valueOf(info.loadLabel(pm)));
                model.setApplicationInfo(info.activityInfo.applicationInfo);
                list.add(model);
            }
        }
        return list;
    }

    private void refresh() {
        boolean on = SettingsStore.getInstance().isCleanSwitchOn();
        binding.imgSwitchNotification.setSelected(on);
        binding.bgClose.setVisibility(on ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    private void onSwitchClick() {
        SettingsStore store = SettingsStore.getInstance();
        if (!store.isCleanSwitchOn()) {
            if (store.getCleanApps() == null) {
                Set<String> all = new HashSet<>();
                for (InstalledAppModel app : apps) {
                    all.add(app.getPackageName());
                }
                store.setCleanApps(all);
            }
            store.setCleanSwitch(true);
            refresh();
            if (!NotificationCleanActivity.hasAccess(requireContext())) {
                ((NotificationCleanActivity) requireActivity()).requestAccess();
            }
        } else if (store.isAskRemoveNotifications()) {
            confirmSwitchOff();
        } else {
            store.setCleanSwitch(false);
            refresh();
        }
    }

    private void confirmSwitchOff() {
        NotificationCleanConfirmBinding confirm = NotificationCleanConfirmBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(confirm.getRoot()).create();
        confirm.btnCancel.setOnClickListener(v -> dialog.dismiss());
        confirm.btnConfirm.setOnClickListener(v -> {
            if (confirm.checkBox.isChecked()) {
                SettingsStore.getInstance().setDontAskRemoveNotifications();
            }
            SettingsStore.getInstance().setCleanSwitch(false);
            dialog.dismiss();
            refresh();
        });
        dialog.show();
    }

    class AppAdapter extends BaseListAdapter<InstalledAppModel, ItemNotificationAppBinding> {
        @Override
        protected ItemNotificationAppBinding createBinding(ViewGroup parent) {
            return ItemNotificationAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void bindItem(ItemNotificationAppBinding item, InstalledAppModel app) {
            item.setAppModel(app);
            Set<String> selected = SettingsStore.getInstance().getCleanApps();
            item.imgSwitchTag.setSelected(selected != null && selected.contains(app.getPackageName()));
            item.getRoot().setOnClickListener(v -> {
                if (item.imgSwitchTag.isSelected()) {
                    SettingsStore.getInstance().removeCleanApp(app.getPackageName());
                } else {
                    SettingsStore.getInstance().addCleanApp(app.getPackageName());
                }
                notifyDataSetChanged();
            });
        }

        @Override
        protected boolean areItemsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
            return oldItem.getPackageName().equals(newItem.getPackageName());
        }

        @Override
        protected boolean areContentsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
            return true;
        }
    }
}
