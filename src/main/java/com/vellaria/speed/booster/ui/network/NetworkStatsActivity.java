package com.vellaria.speed.booster.ui.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.ActivityNetworkStatsBinding;
import com.vellaria.speed.booster.ui.common.BaseActivity;

/** Network usage screen: a toolbar over NetworkStatsFragment. */
public class NetworkStatsActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NetworkStatsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNetworkStatsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_network_stats);
        binding.toolBar.setTitle("");
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.tvTitle.setText(R.string.network_stats);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new NetworkStatsFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
