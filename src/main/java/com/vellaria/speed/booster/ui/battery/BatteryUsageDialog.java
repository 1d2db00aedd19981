/*
 * Shows up to ten apps from a battery-usage list in a dialog, each with its share of the summed
 * process time. show copies non-empty input and opens the dialog; onViewCreated sums process time
 * over every app, gives that total to BatteryUsageProgressAdapter, sorts the copy by the model's
 * natural order and passes the first ten. Because the total covers all apps, the shown percentages
 * can add up to less than 100.
 */
package com.vellaria.speed.booster.ui.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.vellaria.speed.booster.databinding.DialogBatteryUsageBinding;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BatteryUsageDialog extends BaseDialogFragment {

    private List<BatteryUsageModel> apps;

    private DialogBatteryUsageBinding binding;

    public static void show(FragmentManager manager, List<BatteryUsageModel> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        BatteryUsageDialog dialog = new BatteryUsageDialog();
        // Copied so the sort and trim below leave the caller's list untouched.
        dialog.apps = new ArrayList<>(data);
        try {
            // Any exception from showing is printed and swallowed.
            dialog.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_battery_usage, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // apps is null when the dialog was not opened through show, so it closes itself.
        if (apps == null) {
            dismissAllowingStateLoss();
            return;
        }

        BatteryUsageProgressAdapter adapter = new BatteryUsageProgressAdapter();
        binding.recyclerView.setAdapter(adapter);

        long totalProcessTime = 0;
        for (BatteryUsageModel model : apps) {
            totalProcessTime += model.getProcessTime();
        }

        // Set before trimming, so percentages are of all apps: 12 apps totalling 1000 whose top
        // ten total 900 show shares summing to 90%.
        adapter.setTotalProcessTime(totalProcessTime);

        // Order comes from BatteryUsageModel's compareTo.
        Collections.sort(apps);

        if (apps.size() > 10) {
            // A view of the first ten entries of the copied list.
            apps = apps.subList(0, 10);
        }

        adapter.replace(apps);
    }
}
