package com.vellaria.speed.booster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * The application. No dagger component is generated for this app: the view models and the members
 * injectors are wired by hand in {@link #registerInjections()}, and every activity and fragment
 * that has an injector is injected when it is created or attached.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {

    private static App instance;

    /** View-model class → how to build it; read by the one {@link ViewModelProvider.Factory}. */
    private final Map<Class<?>, Provider<? extends ViewModel>> viewModels = new HashMap<>();
    /** Activity or fragment class → its members injector. */
    private final Map<Class<?>, MembersInjector<?>> injectors = new HashMap<>();

    private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            Provider<? extends ViewModel> provider = viewModels.get(modelClass);
            if (provider == null) {
                throw new IllegalArgumentException("unknown view model " + modelClass);
            }
            return (T) provider.get();
        }
    };
    final Provider<ViewModelProvider.Factory> factoryProvider = () -> viewModelFactory;
    final Provider<App> appProvider = () -> instance;
    final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider = () ->
            DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());

    private BaseActivity currentActivity;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    @Nullable
    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SettingsStore.initTempType(this);
        registerInjections();
        registerActivityLifecycleCallbacks(this);
    }

    /** One line a view model or an injected class. */
    private void registerInjections() {
        com.vellaria.speed.booster.util.AppInfoCache appGameCache = new com.vellaria.speed.booster.util.AppInfoCache();
        viewModels.put(com.vellaria.speed.booster.ui.appmanager.BackupAppViewModel.class, com.vellaria.speed.booster.ui.appmanager.BackupAppViewModel_Factory.create(appProvider, com.vellaria.speed.booster.apps.InstalledAppsWithSizeUseCase_Factory.create(appProvider, () -> appGameCache, com.vellaria.speed.booster.model.map.InstalledAppModelMapper::new, com.vellaria.speed.booster.concurrency.AppExecutor::getInstance, com.vellaria.speed.booster.concurrency.SchedulerProvider::new), () -> appGameCache));
        viewModels.put(com.vellaria.speed.booster.ui.gamebox.RunningAppViewModel.class, () -> new com.vellaria.speed.booster.ui.gamebox.RunningAppViewModel(instance, com.vellaria.speed.booster.apps.UserAppsUseCaseFactory.newInstance(instance, appGameCache, com.vellaria.speed.booster.concurrency.AppExecutor.getInstance(), new com.vellaria.speed.booster.concurrency.SchedulerProvider()), com.vellaria.speed.booster.apps.InstalledAppsUseCaseFactory.newInstance(instance, appGameCache, com.vellaria.speed.booster.concurrency.AppExecutor.getInstance(), new com.vellaria.speed.booster.concurrency.SchedulerProvider())));
        injectors.put(com.vellaria.speed.booster.ui.appmanager.AppManagerActivity.class, com.vellaria.speed.booster.ui.appmanager.AppManagerActivity_MembersInjector.create(fragmentInjectorProvider));
        injectors.put(com.vellaria.speed.booster.ui.appmanager.InstalledAppsFragment.class, com.vellaria.speed.booster.ui.appmanager.InstalledAppsFragment_MembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.appmanager.ApkFilesFragment.class, com.vellaria.speed.booster.ui.appmanager.ApkFilesFragment_MembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog.class, com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog_MembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.gamebox.GameBoxActivity.class, com.vellaria.speed.booster.ui.gamebox.GameBoxActivity_MembersInjector.create(factoryProvider));
    }

    @SuppressWarnings("unchecked")
    private void inject(Object target) {
        MembersInjector<Object> injector = (MembersInjector<Object>) injectors.get(target.getClass());
        if (injector != null) {
            injector.injectMembers(target);
        }
    }

    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                    inject(f);
                }
            };

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        inject(activity);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity instanceof BaseActivity) {
            currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
