package com.vellaria.speed.booster.ui.battery;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.common.OverlayTipManager;
import com.vellaria.speed.booster.ui.memory.AppStopper;
import com.vellaria.speed.booster.ui.memory.MemoryCleanViewModel;
import com.vellaria.speed.booster.window.OptimizeManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Battery saver: the running apps with their foreground time of the last day, select all or some,
 * the usage-share dialog, and Optimize (BatteryOptimizeFragment, then the selected apps are
 * stopped and the result screen opens).
 */
public class BatteryAnalyzeActivity extends OptimizeActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private MemoryCleanViewModel viewModel;
    private BatteryUsageSelectAdapter adapter;
    private TextView appsNumText;
    private ImageView checkAllImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_analyze);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(R.string.battery_saver);
        setSupportActionBar(toolbar);
        appsNumText = findViewById(R.id.tv_apps_num);
        checkAllImage = findViewById(R.id.img_tag);
        adapter = new BatteryUsageSelectAdapter(this::onItemClick);
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);

        checkAllImage.setOnClickListener(v -> {
            if (adapter.isAllSelected()) {
                adapter.deselectAll();
            } else {
                adapter.selectAll();
            }
            updateHeader();
        });
        findViewById(R.id.btn_usage).setOnClickListener(v ->
                BatteryUsageDialog.show(getSupportFragmentManager(), adapter.getItems()));
        findViewById(R.id.btn_optimize).setOnClickListener(v -> optimize());

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MemoryCleanViewModel.class);
        viewModel.getScanDoneLiveData().observe(this, done -> showApps());
        if (savedInstanceState == null) {
            viewModel.startScan();
        } else {
            // A restored optimize screen has lost its finish callback; Optimize adds it again.
            Fragment optimizing = getSupportFragmentManager().findFragmentById(R.id.container);
            if (optimizing != null) {
                getSupportFragmentManager().beginTransaction().remove(optimizing).commitNow();
            }
        }
    }

    private void showApps() {
        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        Map<String, UsageStats> stats = usm.queryAndAggregateUsageStats(now - TimeUnit.DAYS.toMillis(1), now);
        adapter.setItems(null);
        for (RunningAppModel app : viewModel.getRunningApps()) {
            UsageStats usage = stats.get(app.getPackageName());
            BatteryUsageModel model = new BatteryUsageModel(app.getPackageName(), app.getAppName(),
                    app.getApplicationInfo(), usage == null ? 0 : usage.getTotalTimeInForeground());
            model.setSelected(app.isSelected());
            adapter.addItem(model);
        }
        updateHeader();
    }

    private void onItemClick(BatteryUsageModel model) {
        model.switchSelect();
        adapter.notifyItemChanged(adapter.indexOf(model));
        updateHeader();
    }

    private void updateHeader() {
        appsNumText.setText(getString(R.string.battery_apps_num_format, adapter.getSelectedCount()));
        checkAllImage.setImageResource(adapter.isAllSelected() ? R.drawable.ic_run_select : R.drawable.ic_run_unselect);
    }

    private void optimize() {
        List<BatteryUsageModel> selected = adapter.getSelectedApps();
        getSupportFragmentManager().beginTransaction().add(R.id.container,
                BatteryOptimizeFragment.newInstance(() -> AppStopper.offerService(this,
                        OverlayTipManager.TYPE_BASIC, () -> onOptimized(selected)), selected)).commit();
    }

    /** The accessibility service, when it stops the apps, opens the result page itself. */
    private void onOptimized(List<BatteryUsageModel> selected) {
        if (AppStopper.stopByService(this, OptimizeManager.OptimizeType.BATTERY, selected,
                getString(R.string.battery_optimized_desc, selected.size()), "")) {
            finish();
            return;
        }
        int stopped = AppStopper.stopApps(this, selected, "battery_saver");
        OptimzeResultActivity.start(this, 3, getString(R.string.battery_saver),
                getString(R.string.battery_optimized_desc, stopped), "");
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, BatteryAnalyzeActivity.class));
    }

    /** From a permission screen, which may not be an activity. */
    public static void startAfterPermission(Context context) {
        Intent intent = new Intent(context, BatteryAnalyzeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startFromNotification(Context context) {
        Intent intent = new Intent(context, BatteryAnalyzeActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
