package com.vellaria.speed.booster.appwidget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.ActivityWidgetPreviewBinding;
import com.vellaria.speed.booster.ui.common.BaseActivity;

/** The widget preview, opened by the home's widget button. */
public class WidgetPreviewActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WidgetPreviewActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWidgetPreviewBinding binding = ActivityWidgetPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.widget_preview_title);
        binding.toolBar.setNavigationOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), new WidgetPreviewFragment()).commit();
        }
    }
}
