package com.vellaria.speed.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.vellaria.speed.booster.databinding.OpenPermissionTipBinding;
import com.vellaria.speed.booster.ui.common.BaseActivity;

/**
 * A see-through hint shown above a system permission page: a finger taps the switch to turn on.
 * A touch anywhere or Back closes it.
 */
public class PermissionOpenTipActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionOpenTipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenPermissionTipBinding binding = OpenPermissionTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.lyRoot.setOnClickListener(v -> finish());
        binding.imgFinger.animate().translationX(-30f).translationY(-30f).setDuration(600)
                .withEndAction(() -> binding.switchCompat.setChecked(true)).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
