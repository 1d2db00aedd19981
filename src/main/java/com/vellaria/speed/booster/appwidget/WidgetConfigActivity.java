package com.vellaria.speed.booster.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.ActivityAppwidgetClassicConfigBinding;
import com.vellaria.speed.booster.ui.common.BaseActivity;

import java.util.Locale;

/**
 * Configures a single widget (4x1 or 2x2): the item it shows and its background alpha. Done
 * stores them in AppWidgetConfig, redraws the widget and returns RESULT_OK with its id.
 */
public class WidgetConfigActivity extends BaseActivity {

    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private ActivityAppwidgetClassicConfigBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        AppWidgetConfig.ClassicWidgetConfig config = getConfig();
        binding = ActivityAppwidgetClassicConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Spinner positions follow OptimizeType: battery, RAM, storage, virus, CPU.
        binding.spinnerType.setAdapter(ArrayAdapter.createFromResource(this, R.array.widget_optimize_types,
                android.R.layout.simple_spinner_dropdown_item));
        binding.spinnerType.setSelection(config.getType(appWidgetId));
        binding.seekBarAlpha.setMax(100);
        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvAlphaPercent.setText(String.format(Locale.getDefault(), "%d%%", progress));
                binding.imgBg.setImageAlpha(progress * 255 / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.seekBarAlpha.setProgress(Math.round(config.getAlpha(appWidgetId) * 100));
        binding.btnDone.setOnClickListener(v -> done());
    }

    private AppWidgetConfig.ClassicWidgetConfig getConfig() {
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
        if (info != null && info.provider.getClassName().equals(OptimizeSingleWidget41.class.getName())) {
            return AppWidgetConfig.getInstance().singleWidget41Config;
        }
        return AppWidgetConfig.getInstance().singleWidget22Config;
    }

    private void done() {
        AppWidgetConfig.ClassicWidgetConfig config = getConfig();
        config.setType(appWidgetId, binding.spinnerType.getSelectedItemPosition());
        config.setAlpha(appWidgetId, binding.seekBarAlpha.getProgress() / 100f);
        SynUpdateWidget.redrawWidget(this, appWidgetId);
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }
}
