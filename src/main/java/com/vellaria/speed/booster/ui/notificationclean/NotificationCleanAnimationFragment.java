package com.vellaria.speed.booster.ui.notificationclean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.FragmentNotificationCleanAnimationBinding;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseFragment;

/** The clean animation, then the result: how many notifications were cleaned. */
public class NotificationCleanAnimationFragment extends BaseFragment {

    private static final String KEY_COUNT = "KEY_COUNT";

    public static NotificationCleanAnimationFragment newInstance(int count) {
        NotificationCleanAnimationFragment fragment = new NotificationCleanAnimationFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_COUNT, count);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNotificationCleanAnimationBinding binding = FragmentNotificationCleanAnimationBinding.inflate(inflater, container, false);
        int count = requireArguments().getInt(KEY_COUNT);
        View[] dots = {binding.item1, binding.item2, binding.item3, binding.item4,
                binding.diamonds1, binding.diamonds2, binding.diamonds3, binding.diamonds4};
        for (int i = 0; i < dots.length; i++) {
            dots[i].animate().alpha(0f).translationY(-40f).setStartDelay(i * 80L).setDuration(400).start();
        }
        binding.tvJunkNum.setText(getResources().getQuantityString(R.plurals.notification_clean_result, count, count));
        binding.tvGuide.setText(R.string.notification_clean_done);
        binding.ivClose.setOnClickListener(v -> closePage());
        binding.btnApply.setOnClickListener(v -> closePage());
        SettingsStore.getInstance().markNotificationCleaned();
        AppSettings.setNotificationCleanTime(System.currentTimeMillis());
        return binding.getRoot();
    }
}
