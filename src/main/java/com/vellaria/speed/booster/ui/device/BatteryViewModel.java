package com.vellaria.speed.booster.ui.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.CpuInfoItem;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.settings.TempType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Battery rows (level, temperature, voltage, health, technology, status) from ACTION_BATTERY_CHANGED. */
public class BatteryViewModel extends ViewModel {

    private final App app;
    private final MutableLiveData<List<CpuInfoItem>> batteryInfoItems = new MutableLiveData<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            batteryInfoItems.setValue(buildItems(intent));
        }
    };

    public BatteryViewModel(App app) {
        this.app = app;
        Intent sticky = app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            batteryInfoItems.setValue(buildItems(sticky));
        }
    }

    public LiveData<List<CpuInfoItem>> getBatteryInfoItems() {
        return batteryInfoItems;
    }

    private List<CpuInfoItem> buildItems(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        float celsius = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        if (technology != null && !technology.isEmpty()) {
            SettingsStore.setBatteryTechnology(app, technology);
        } else {
            technology = SettingsStore.getBatteryTechnology(app);
        }
        String temperature = SettingsStore.getTempType(app) == TempType.TYPE_US
                ? String.format(Locale.getDefault(), "%.1f°F", celsius * 9 / 5 + 32)
                : String.format(Locale.getDefault(), "%.1f°C", celsius);
        List<CpuInfoItem> items = new ArrayList<>();
        items.add(item(R.string.battery_level, (scale > 0 ? level * 100 / scale : level) + "%"));
        items.add(item(R.string.battery_temperature, temperature));
        items.add(item(R.string.battery_voltage, intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV"));
        items.add(item(R.string.battery_health, healthText(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0))));
        items.add(item(R.string.battery_technology, technology));
        items.add(item(R.string.battery_status, statusText(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0))));
        return items;
    }

    private CpuInfoItem item(int title, String value) {
        return new CpuInfoItem(R.drawable.ic_battery_info, app.getString(title), value);
    }

    private String healthText(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD: return app.getString(R.string.battery_health_good);
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: return app.getString(R.string.battery_health_overheat);
            case BatteryManager.BATTERY_HEALTH_DEAD: return app.getString(R.string.battery_health_dead);
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: return app.getString(R.string.battery_health_over_voltage);
            case BatteryManager.BATTERY_HEALTH_COLD: return app.getString(R.string.battery_health_cold);
            default: return app.getString(R.string.battery_unknown);
        }
    }

    private String statusText(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING: return app.getString(R.string.battery_status_charging);
            case BatteryManager.BATTERY_STATUS_FULL: return app.getString(R.string.battery_status_full);
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING: return app.getString(R.string.battery_status_discharging);
            default: return app.getString(R.string.battery_unknown);
        }
    }

    @Override
    protected void onCleared() {
        app.unregisterReceiver(receiver);
    }
}
