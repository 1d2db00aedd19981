/*
 * Shows a static tips layout under a toolbar that has an up arrow and an empty title. It logs a
 * "CPUTips" analytics event only when SettingsStore.isVip returns false. start launches the screen
 * from a given Context.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.Analytics2;
import com.phone.fast.clean.zboost.R;

public class CpuTipsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_tips);


        setupToolbar();

        if(!SettingsStore.isVip(this)){
            Analytics2.logEvent(this,"CPUTips");
        }
    }
    private void setupToolbar(){
        // Any failure while setting up the toolbar is printed and swallowed, so the tips layout
        // still appears without it.
        try{
            final Toolbar toolbar = findViewById(R.id.tool_bar);

            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    public static void start(final Context context) {
        context.startActivity(new Intent(context, CpuTipsActivity.class));
    }
}
