package com.vellaria.speed.booster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.vellaria.speed.booster.service.PackageEventReceiver;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.cpu.CpuOptimizeFragment;
import com.vellaria.speed.booster.ui.cpu.CpuOptimizeFragment_MembersInjector;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity_MembersInjector;
import com.vellaria.speed.booster.ui.cpu.CpuScanFragment;
import com.vellaria.speed.booster.ui.cpu.CpuScanFragment_MembersInjector;
import com.vellaria.speed.booster.ui.cpu.CpuViewModel;
import com.vellaria.speed.booster.ui.cpu.RunningAppViewModelFactory;
import com.vellaria.speed.booster.ui.main.OneTapBoostActivity;
import com.vellaria.speed.booster.ui.main.OneTapBoostActivityMembersInjector;
import com.vellaria.speed.booster.ui.memory.BoostOptimizeFragment;
import com.vellaria.speed.booster.ui.memory.BoostOptimizeFragmentMembersInjector;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivityMembersInjector;
import com.vellaria.speed.booster.ui.memory.MemoryCleanViewModel;
import com.vellaria.speed.booster.ui.memory.MemoryScanResultFragment;
import com.vellaria.speed.booster.ui.memory.MemoryScanResultFragmentMembersInjector;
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
        // Since Android 8 installs and removals reach only receivers registered at run time.
        IntentFilter packageEvents = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageEvents.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageEvents.addDataScheme("package");
        registerReceiver(new PackageEventReceiver(), packageEvents);
    }

    /** One line a view model or an injected class. */
    private void registerInjections() {
        injectors.put(com.vellaria.speed.booster.ui.main.HomeFragment.class, com.vellaria.speed.booster.ui.main.HomeTabFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.main.FavoriteToolsFragment.class, com.vellaria.speed.booster.ui.main.MainFragmentMembersInjector.create(factoryProvider));
        viewModels.put(com.vellaria.speed.booster.ui.main.BoostHomeViewModel.class, com.vellaria.speed.booster.ui.main.BoostHomeViewModelFactory.create(appProvider, SettingsStore::getInstance, installedAppRepositoryProvider, cacheScanUseCaseProvider));
        viewModels.put(com.vellaria.speed.booster.ui.main.DeviceStatusViewModel.class, com.vellaria.speed.booster.ui.main.DeviceStatusViewModelFactory.getInstance());
        injectors.put(com.vellaria.speed.booster.ui.main.HomeActivity.class, com.vellaria.speed.booster.ui.main.HomeActivityMembersInjector.create(fragmentInjectorProvider, factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.main.PhoneMonitorFragment.class, com.vellaria.speed.booster.ui.main.PhoneMonitorFragment_MembersInjector.create(factoryProvider));
        com.vellaria.speed.booster.util.AppInfoCache appGameCache = new com.vellaria.speed.booster.util.AppInfoCache();
        viewModels.put(com.vellaria.speed.booster.ui.appmanager.BackupAppViewModel.class, com.vellaria.speed.booster.ui.appmanager.BackupAppViewModel_Factory.create(appProvider, com.vellaria.speed.booster.apps.InstalledAppsWithSizeUseCase_Factory.create(appProvider, () -> appGameCache, com.vellaria.speed.booster.model.map.InstalledAppModelMapper::new, com.vellaria.speed.booster.concurrency.AppExecutor::getInstance, com.vellaria.speed.booster.concurrency.SchedulerProvider::new), () -> appGameCache));
        viewModels.put(com.vellaria.speed.booster.ui.gamebox.RunningAppViewModel.class, () -> new com.vellaria.speed.booster.ui.gamebox.RunningAppViewModel(instance, com.vellaria.speed.booster.apps.UserAppsUseCaseFactory.newInstance(instance, appGameCache, com.vellaria.speed.booster.concurrency.AppExecutor.getInstance(), new com.vellaria.speed.booster.concurrency.SchedulerProvider()), com.vellaria.speed.booster.apps.InstalledAppsUseCaseFactory.newInstance(instance, appGameCache, com.vellaria.speed.booster.concurrency.AppExecutor.getInstance(), new com.vellaria.speed.booster.concurrency.SchedulerProvider())));
        injectors.put(com.vellaria.speed.booster.ui.appmanager.AppManagerActivity.class, com.vellaria.speed.booster.ui.appmanager.AppManagerActivity_MembersInjector.create(fragmentInjectorProvider));
        injectors.put(com.vellaria.speed.booster.ui.appmanager.InstalledAppsFragment.class, com.vellaria.speed.booster.ui.appmanager.InstalledAppsFragment_MembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.appmanager.ApkFilesFragment.class, com.vellaria.speed.booster.ui.appmanager.ApkFilesFragment_MembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog.class, com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog_MembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.gamebox.GameBoxActivity.class, com.vellaria.speed.booster.ui.gamebox.GameBoxActivity_MembersInjector.create(factoryProvider));
        viewModels.put(com.vellaria.speed.booster.ui.clean.CleanViewModel.class, com.vellaria.speed.booster.ui.clean.CleanViewModelFactory.create(appProvider, installedAppRepositoryProvider, cacheScanUseCaseProvider));
        viewModels.put(com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoViewModel.class, com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoViewModel_Factory.create(appProvider, appExecutorProvider));
        injectors.put(com.vellaria.speed.booster.ui.clean.CleanActivity.class, com.vellaria.speed.booster.ui.clean.CleanActivityMembersInjector.create(fragmentInjectorProvider, factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.clean.CleanScanFragment.class, com.vellaria.speed.booster.ui.clean.CleanScanFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.clean.CleanOptimizeFragment.class, com.vellaria.speed.booster.ui.clean.CleanOptimizeFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.clean.LargeFileActivity.class, com.vellaria.speed.booster.ui.clean.LargeFileActivityMembersInjector.create(fragmentInjectorProvider, factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.clean.LargeFilesFragment.class, com.vellaria.speed.booster.ui.clean.LargeFilesFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity.class, com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity_MembersInjector.create(fragmentInjectorProvider, factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.cleanphoto.SimilarPhotoFragment.class, com.vellaria.speed.booster.ui.cleanphoto.SimilarPhotoFragment_MembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.cleanphoto.DeletePhotoDialog.class, com.vellaria.speed.booster.ui.cleanphoto.DeletePhotoDialog_MembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.cleanphoto.PhotoBrowerActivity.class, com.vellaria.speed.booster.ui.cleanphoto.PhotoBrowerActivityMembersInjector.create(fragmentInjectorProvider));
        viewModels.put(CpuViewModel.class, RunningAppViewModelFactory.create(appProvider, runningAppUseCaseProvider));
        viewModels.put(MemoryCleanViewModel.class, () -> new MemoryCleanViewModel(instance, runningAppUseCaseProvider.get()));
        injectors.put(CleanMemoryActivity.class, CleanMemoryActivityMembersInjector.create(fragmentInjectorProvider, factoryProvider));
        injectors.put(MemoryScanResultFragment.class, MemoryScanResultFragmentMembersInjector.create(factoryProvider));
        injectors.put(BoostOptimizeFragment.class, BoostOptimizeFragmentMembersInjector.create(factoryProvider));
        injectors.put(CpuOptizedActivity.class, CpuOptizedActivity_MembersInjector.create(fragmentInjectorProvider, factoryProvider));
        injectors.put(CpuScanFragment.class, CpuScanFragment_MembersInjector.create(factoryProvider));
        injectors.put(CpuOptimizeFragment.class, CpuOptimizeFragment_MembersInjector.create(factoryProvider));
        injectors.put(OneTapBoostActivity.class, OneTapBoostActivityMembersInjector.create(fragmentInjectorProvider));
        injectors.put(BatteryAnalyzeActivity.class, (MembersInjector<BatteryAnalyzeActivity>) a -> a.viewModelFactory = factoryProvider.get());
        viewModels.put(com.vellaria.speed.booster.ui.security.VirusScanViewModel.class, com.vellaria.speed.booster.ui.security.VirusScanViewModelFactory.create(appProvider));
        injectors.put(com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity.class, com.vellaria.speed.booster.ui.security.CloudScanActivityMembersInjector.create(fragmentInjectorProvider, factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.security.VirusScanFragment.class, com.vellaria.speed.booster.ui.security.VirusScanFragment_MembersInjector.create(factoryProvider));
        viewModels.put(com.vellaria.speed.booster.ui.device.DeviceInfoViewModel.class, com.vellaria.speed.booster.ui.device.DeviceInfoViewModelFactory.create(appProvider));
        viewModels.put(com.vellaria.speed.booster.ui.device.GpuInfoViewModel.class, com.vellaria.speed.booster.ui.device.GpuInfoViewModelFactory.create(appProvider));
        viewModels.put(com.vellaria.speed.booster.ui.device.RamUsageViewModel.class, com.vellaria.speed.booster.ui.device.RamUsageViewModelFactory.create(appProvider));
        viewModels.put(com.vellaria.speed.booster.ui.device.BatteryViewModel.class, () -> new com.vellaria.speed.booster.ui.device.BatteryViewModel(instance));
        viewModels.put(com.vellaria.speed.booster.ui.cpuinfo.CpuInfoViewModel.class, com.vellaria.speed.booster.ui.cpuinfo.CpuInfoViewModelFactory.create(appProvider, cpuCoreUseCaseProvider));
        injectors.put(com.vellaria.speed.booster.ui.device.DeviceOverviewActivity.class, com.vellaria.speed.booster.ui.device.DeviceOverviewActivityMembersInjector.create(fragmentInjectorProvider, factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.device.DeviceOverviewFragment.class, com.vellaria.speed.booster.ui.device.DeviceOverviewFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.device.DeviceInfoFragment.class, com.vellaria.speed.booster.ui.device.DeviceInfoFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.device.GpuInfoFragment.class, com.vellaria.speed.booster.ui.device.GpuInfoFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.device.BatteryInfoFragment.class, new com.vellaria.speed.booster.ui.device.BatteryInfoFragmentMembersInjector(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.cpuinfo.CpuInfoFragment.class, com.vellaria.speed.booster.ui.cpuinfo.CpuInfoFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.cpuinfo.CpuResultFragment.class, com.vellaria.speed.booster.ui.cpuinfo.CpuResultFragmentMembersInjector.create(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.applock.AppLockMainActivity.class, new com.vellaria.speed.booster.ui.applock.AppLockMainActivity_MembersInjector(fragmentInjectorProvider));
        injectors.put(com.vellaria.speed.booster.ui.applock.AppLockerActivity.class, new com.vellaria.speed.booster.ui.applock.AppLockerActivity_MembersInjector(fragmentInjectorProvider));
        injectors.put(com.vellaria.speed.booster.ui.applock.AppLockGuideFragment.class, new com.vellaria.speed.booster.ui.applock.AppLockGuideFragment_MembersInjector(factoryProvider));
        injectors.put(com.vellaria.speed.booster.ui.applock.AppLockListFragment.class, new com.vellaria.speed.booster.ui.applock.AppLockListFragment_MembersInjector(factoryProvider));
        viewModels.put(com.vellaria.speed.booster.ui.applock.AppLockViewModel.class, new com.vellaria.speed.booster.ui.applock.AppLockViewModel_Factory(appProvider, launcherAppsUseCaseProvider));
        viewModels.put(com.vellaria.speed.booster.ui.applock.AppLockListViewModel.class, new com.vellaria.speed.booster.ui.applock.AppLockListViewModel_Factory(appProvider, appLockListUseCaseProvider));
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

    // Shared use cases for the view-model registrations; each get() builds a new use case.
    final Provider<Context> contextProvider = () -> instance;
    private final com.vellaria.speed.booster.util.AppInfoCache appInfoCache = new com.vellaria.speed.booster.util.AppInfoCache();
    final Provider<com.vellaria.speed.booster.util.AppInfoCache> appInfoCacheProvider = () -> appInfoCache;
    final Provider<com.vellaria.speed.booster.concurrency.AppExecutor> appExecutorProvider =
            com.vellaria.speed.booster.concurrency.AppExecutor::getInstance;
    final Provider<com.vellaria.speed.booster.concurrency.SchedulerProvider> schedulerProvider =
            com.vellaria.speed.booster.concurrency.SchedulerProvider::new;
    final Provider<com.vellaria.speed.booster.apps.CacheScanUseCase> cacheScanUseCaseProvider =
            com.vellaria.speed.booster.apps.AppUseCaseFactory.create(appProvider, appExecutorProvider, schedulerProvider);
    final Provider<com.vellaria.speed.booster.apps.InstalledAppRepository> installedAppRepositoryProvider = () ->
            new com.vellaria.speed.booster.apps.InstalledAppRepository(instance, appInfoCache, appExecutorProvider.get(), schedulerProvider.get());
    final Provider<com.vellaria.speed.booster.apps.InstalledAppsWithSizeUseCase> installedAppsWithSizeUseCaseProvider =
            com.vellaria.speed.booster.apps.InstalledAppsWithSizeUseCase_Factory.create(appProvider, appInfoCacheProvider,
                    com.vellaria.speed.booster.model.map.InstalledAppModelMapper::new, appExecutorProvider, schedulerProvider);
    final Provider<com.vellaria.speed.booster.apps.LauncherAppsUseCase> launcherAppsUseCaseProvider =
            com.vellaria.speed.booster.apps.LauncherAppsUseCaseFactory.create(contextProvider, appExecutorProvider, schedulerProvider, appInfoCacheProvider);
    final Provider<com.vellaria.speed.booster.apps.AppLockListUseCase> appLockListUseCaseProvider = () ->
            new com.vellaria.speed.booster.apps.AppLockListUseCase(instance, appExecutorProvider.get(), schedulerProvider.get(), appInfoCache);
    final Provider<com.vellaria.speed.booster.apps.RunningAppUseCase> runningAppUseCaseProvider = () ->
            new com.vellaria.speed.booster.apps.RunningAppUseCase(instance, appExecutorProvider.get(), schedulerProvider.get());
    final Provider<com.vellaria.speed.booster.apps.CpuCoreUseCase> cpuCoreUseCaseProvider = () ->
            new com.vellaria.speed.booster.apps.CpuCoreUseCase(appExecutorProvider.get(), schedulerProvider.get());
}
