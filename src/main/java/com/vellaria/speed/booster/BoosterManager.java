package com.vellaria.speed.booster;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.speed.booster.model.NotificationInfoModel;
import com.vellaria.speed.booster.service.AppAccessibilityService;

import java.util.List;

/**
 * Shared state of the boosters: the notifications the cleaner has collected, and whether the
 * accessibility booster is usable.
 */
public class BoosterManager {

    private static final BoosterManager INSTANCE = new BoosterManager();

    private final MutableLiveData<List<NotificationInfoModel>> notificationList = new MutableLiveData<>();

    public static BoosterManager getInstance() {
        return INSTANCE;
    }

    public LiveData<List<NotificationInfoModel>> getNotificationList() {
        return notificationList;
    }

    /** May be called off the main thread. */
    public void updateNotificationList(List<NotificationInfoModel> list) {
        notificationList.postValue(list);
    }

    /** True when the user has enabled this app's accessibility service. */
    public boolean isEnabled() {
        Context context = App.getContext();
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return enabled != null && enabled.contains(AppAccessibilityService.ACCESSIBILITY_SERVICE_COMPONENT);
    }
}
