/*
 * Collects hardware and system facts once per refresh and turns them into display rows for several
 * screens. refresh runs loadDeviceInfo through an RxJava chain, and saveDeviceInfo builds the
 * result and stores it in one shared LiveData. Each public accessor maps that LiveData through one
 * of the build methods, so every observer gets fresh rows after each completed load. A new
 * refresh, or clearing the view model, disposes any load still in flight, so a stale result never
 * overwrites a newer one.
 */
package com.vellaria.speed.booster.ui.device;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.CameraSpec;
import com.vellaria.speed.booster.model.CpuInfoItem;
import com.vellaria.speed.booster.model.DeviceInfo;
import com.vellaria.speed.booster.model.MemoryInfo;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.vellaria.speed.booster.rx.transformer.MainThreadTransformer;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.StorageUtils;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.util.VersionUtils;
import com.phone.fast.clean.zboost.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceInfoViewModel extends ViewModel {
    /**
     * The single source that every accessor maps. It stays empty until the first load completes,
     * and a failed load leaves the previous value in place.
     */
    private MutableLiveData<DeviceInfo> deviceInfoSource = new MutableLiveData<>();
    /**
     * Holds the latest load subscription, so refresh and onCleared can cancel it.
     */
    private Disposable disposable;
    private App app;

    @Inject
    DeviceInfoViewModel(App app) {
        this.app = app;
    }

    /**
     * Returns width and height in pixels, including system bars. It returns null when the
     * reflective path fails, and loadDeviceInfo then falls back to AppUtils2.
     */
    private Pair<Integer, Integer> getScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        if (VersionUtils.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            display.getRealMetrics(metrics);
            return new Pair<>(metrics.widthPixels, metrics.heightPixels);
        } else {
            // older releases only expose the raw size through hidden methods
            try {
                // These lookups or invocations can throw if the hidden methods are absent; the
                // catch below turns any such failure into a null result.
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                int realHeight = (Integer) mGetRawH.invoke(display);
                int realWidth = (Integer) mGetRawW.invoke(display);
                return new Pair<>(realWidth, realHeight);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Lists the rear camera first and then the front one, using the same row layout for both. A
     * camera that is absent adds no rows. The megapixel and pixel-array rows appear only for an
     * array of exactly two values. For {4000, 3000}, the product 12000000 divided by 1000000 gives
     * 12.0 megapixels and the row "4000 x 3000".
     */
    private List buildCameraItems(DeviceInfo deviceInfo) {
        Context context = app;
        List items = new ArrayList<CpuInfoItem>();

        if (deviceInfo.getRearCamera() != null) {
            CameraSpec spec = deviceInfo.getRearCamera();
            if (spec.getPixelArray() != null && spec.getPixelArray().length == 2) {
                items.add(new CpuInfoItem(R.drawable.ic_info_camera,
                        context.getString(R.string.info_camera),
                        context.getString(R.string.format_mega_pixels, (float) (spec.getPixelArray()[0] * spec.getPixelArray()[1]) / 1000000)));
                items.add(new CpuInfoItem(R.drawable.ic_info_pixels,
                        context.getString(R.string.info_pixel_array),
                        String.format(Locale.getDefault(), "%d x %d", spec.getPixelArray()[0], spec.getPixelArray()[1])));
            }
            // The sensor-size row needs exactly two values, while the focal-length and orientation
            // rows below are added whenever the camera is present.
            if (spec.getSensorSize() != null && spec.getSensorSize().length == 2) {
                items.add(new CpuInfoItem(R.drawable.ic_info_sensor,
                        context.getString(R.string.info_sensor_size),
                        String.format(Locale.getDefault(), "%.2f x %.2f", spec.getSensorSize()[0], spec.getSensorSize()[1])));
            }

            items.add(new CpuInfoItem(R.drawable.ic_info_focal,
                    context.getString(R.string.info_focal_lengths),
                    String.format(Locale.getDefault(), "%.2fmm", spec.getFocalLength())));

            items.add(new CpuInfoItem(R.drawable.ic_info_camera,
                    context.getString(R.string.info_orientation),
                    String.format(Locale.getDefault(), "%d deg", spec.getOrientation())));
        }


        if (deviceInfo.getFrontCamera() != null) {
            CameraSpec spec = deviceInfo.getFrontCamera();
            if (spec.getPixelArray() != null && spec.getPixelArray().length == 2) {
                items.add(new CpuInfoItem(R.drawable.ic_info_camera,
                        context.getString(R.string.info_camera),
                        context.getString(R.string.format_mega_pixels, (float) (spec.getPixelArray()[0] * spec.getPixelArray()[1]) / 1000000)));
                items.add(new CpuInfoItem(R.drawable.ic_info_pixels,
                        context.getString(R.string.info_pixel_array),
                        String.format(Locale.getDefault(), "%d x %d", spec.getPixelArray()[0], spec.getPixelArray()[1])));
            }
            if (spec.getSensorSize() != null && spec.getSensorSize().length == 2) {
                items.add(new CpuInfoItem(R.drawable.ic_info_sensor,
                        context.getString(R.string.info_sensor_size),
                        String.format(Locale.getDefault(), "%.2f x %.2f", spec.getSensorSize()[0], spec.getSensorSize()[1])));
            }

            items.add(new CpuInfoItem(R.drawable.ic_info_focal,
                    context.getString(R.string.info_focal_lengths),
                    String.format(Locale.getDefault(), "%.2fmm", spec.getFocalLength())));

            items.add(new CpuInfoItem(R.drawable.ic_info_camera,
                    context.getString(R.string.info_orientation),
                    String.format(Locale.getDefault(), "%d deg", spec.getOrientation())));
        }

        return items;
    }

    /**
     * Builds label and value pairs for the summary screen. Model and CPU are skipped when empty,
     * but screen, RAM, storage, resolution and Android version are always added. The screen size
     * is rounded to one decimal: 6.47 becomes round(64.7) = 65, then 6.5. RAM is total bytes
     * divided by 2^30 and rounded, so 3.7 GiB shows as "4GB". RAM and internal storage are read
     * without a null check, so they must be set.
     */
    private List buildSpecItems(DeviceInfo deviceInfo) {
        Context c = app;
        List items = new ArrayList<Pair<String, String>>();

        // model
        if (!TextUtils.isEmpty(deviceInfo.getModel())) {
            items.add(new Pair(c.getString(R.string.model), deviceInfo.getModel()));
        }
        // cpu
        if (!TextUtils.isEmpty(deviceInfo.getCpu())) {
            items.add(new Pair(c.getString(R.string.cpu), deviceInfo.getCpu()));
        }
        // screen
        items.add(new Pair(c.getString(R.string.screen_size), c.getString(R.string.format_inch, (float) Math.round(deviceInfo.getScreenInches() * 10) / 10)));

        // ram
        items.add(new Pair(c.getString(R.string.ram), String.format(Locale.getDefault(), "%dGB", Math.round(deviceInfo.getRam().total / (1024f * 1024 * 1024)))));

        // storage
        StringBuilder sb = new StringBuilder();
        // External storage is mentioned only when it exists and reports a positive total, and it
        // then comes before the internal figure, joined by " + ".
        if(deviceInfo.getExternalStorage() != null && deviceInfo.getExternalStorage().total > 0){
            sb.append(c.getString(R.string.external)).append(" ").append(String.format(Locale.getDefault(), "%dGB",
                    Math.round(deviceInfo.getExternalStorage().total / (1024f * 1024 * 1024))));
            sb.append(" + ");
        }
        // The internal size is rounded and then snapped by roundStorageGb; for example, 52.3 GiB
        // rounds to 52 and shows as "64GB".
        sb.append(c.getString(R.string.internal)).append(" ").append(String.format(Locale.getDefault(), "%dGB",
                roundStorageGb(Math.round(deviceInfo.getInternalStorage().total / (1024f * 1024 * 1024)))));

        items.add(new Pair(c.getString(R.string.storage), sb.toString()));

        // resolution
        items.add(new Pair(c.getString(R.string.resoulution), String.format(Locale.getDefault(), "%1$dx%2$d", deviceInfo.getScreenWidth(), deviceInfo.getScreenHeight())));

        // android version
        items.add(new Pair(c.getString(R.string.android_version), deviceInfo.getAndroidVersion()));

        // front camera
        if(deviceInfo.getFrontCamera() != null && deviceInfo.getFrontCamera().getPixelArray() != null){
            // Rounds megapixels to one decimal: 4032 × 3024 = 12192768, divided by 1000000 and
            // multiplied by 10 gives 121.93, which rounds to 122 and shows 12.2. Unlike
            // buildCameraItems, this list puts the front camera before the rear one.
            items.add(new Pair(c.getString(R.string.front_camera), c.getString(R.string.format_mega_pixels,
                    (float)Math.round(deviceInfo.getFrontCamera().getPixelArray()[0] * deviceInfo.getFrontCamera().getPixelArray()[1] / 1000000f * 10) / 10)));
        }
        // rear camera
        if(deviceInfo.getRearCamera() != null && deviceInfo.getRearCamera().getPixelArray() != null){
            items.add(new Pair(c.getString(R.string.rear_camera), c.getString(R.string.format_mega_pixels,
                    (float)Math.round(deviceInfo.getRearCamera().getPixelArray()[0] * deviceInfo.getRearCamera().getPixelArray()[1] / 1000000f * 10) / 10)));
        }
        return items;
    }

    /**
     * Reads only Build constants and the device identifier at call time, so every row has the same
     * value after each refresh.
     */
    private List buildDeviceItems(DeviceInfo deviceInfo) {
        List items = new ArrayList<CpuInfoItem>();

        // Manufacturer
        items.add(new CpuInfoItem(R.drawable.ic_info_manufacturer,
                app.getString(R.string.manufacturer),
                Build.MANUFACTURER));

        // Device name
        items.add(new CpuInfoItem(R.drawable.ic_info_model,
                app.getString(R.string.model),
                Build.MODEL));

        // Device Brand
        items.add(new CpuInfoItem(R.drawable.ic_info_brand,
                app.getString(R.string.info_device_brand),
                Build.BRAND));

        // Device Id
        items.add(new CpuInfoItem(R.drawable.ic_info_device_id,
                app.getString(R.string.info_device_id),
                Settings.System.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID)));

        return items;
    }

    /**
     * Resolution and screen size come from the loaded DeviceInfo, while density and refresh rate
     * are read from the default display each time the rows are built.
     */
    private List buildScreenItems(DeviceInfo deviceInfo) {
        Context context = app;
        List items = new ArrayList<CpuInfoItem>();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // getRealMetrics is called here without the version check that getScreenSize applies.
        display.getRealMetrics(dm);

        //resolution
        items.add(new CpuInfoItem(R.drawable.ic_info_resolution,
                context.getString(R.string.resoulution),
                String.format(Locale.getDefault(), "%d x %d Pixels", deviceInfo.getScreenWidth(), deviceInfo.getScreenHeight())));

        //screen density
        items.add(new CpuInfoItem(R.drawable.ic_info_density,
                context.getString(R.string.info_screen_density),
                String.format(Locale.getDefault(), "%d dpi", dm.densityDpi)));

        //screen size
        items.add(new CpuInfoItem(R.drawable.ic_info_screen_size,
                context.getString(R.string.screen_size),
                String.format(Locale.getDefault(), "%.2f inches", deviceInfo.getScreenInches())));

        //screen refresh rate
        items.add(new CpuInfoItem(R.drawable.ic_info_refresh_rate,
                context.getString(R.string.info_refresh_rate),
                String.format(Locale.getDefault(), "%.0fHz", display.getRefreshRate())));

        return items;
    }

    /**
     * Adds a total row for each storage volume that is present, then always adds combined used and
     * free rows. With both volumes absent those two rows read "0.0GB". Sizes are bytes divided by
     * 2^30, so 68719476736 bytes shows as "64.0GB".
     */
    private List buildStorageItems(DeviceInfo deviceInfo) {
        List items = new ArrayList<CpuInfoItem>();

        long used = 0, avail = 0;
        if (deviceInfo.getInternalStorage() != null) {
            // used and avail build up across both volumes, so the used and free rows are sums, not
            // per-volume values.
            used += deviceInfo.getInternalStorage().getUsed();
            avail += deviceInfo.getInternalStorage().available;

            // Internal storage total
            items.add(new CpuInfoItem(R.drawable.ic_info_storage,
                    app.getString(R.string.info_internal_storage),
                    String.format(Locale.getDefault(), "%.1fGB", deviceInfo.getInternalStorage().total / (1024f * 1024 * 1024))));
        }

        if (deviceInfo.getExternalStorage() != null) {
            used += deviceInfo.getExternalStorage().getUsed();
            avail += deviceInfo.getExternalStorage().available;

            // External storage total
            items.add(new CpuInfoItem(R.drawable.ic_info_storage,
                    app.getString(R.string.info_external_storage),
                    String.format(Locale.getDefault(), "%.1fGB", deviceInfo.getExternalStorage().total / (1024f * 1024 * 1024))));
        }

        // Used storage
        items.add(new CpuInfoItem(R.drawable.ic_info_storage,
                app.getString(R.string.info_used_storage),
                String.format(Locale.getDefault(), "%.1fGB", used / (1024f * 1024 * 1024))));

        // Free storage
        items.add(new CpuInfoItem(R.drawable.ic_info_storage,
                app.getString(R.string.info_free_storage),
                String.format(Locale.getDefault(), "%.1fGB", avail / (1024f * 1024 * 1024))));

        return items;
    }

    /**
     * Reads build, root and uptime facts at call time, so the uptime is only as current as the
     * latest rebuild of the rows.
     */
    private List buildSystemItems(DeviceInfo deviceInfo) {
        List items = new ArrayList<CpuInfoItem>();

        // Android version
        items.add(new CpuInfoItem(R.drawable.ic_info_android,
                app.getString(R.string.android_version),
                Build.VERSION.RELEASE));

        // API
        items.add(new CpuInfoItem(R.drawable.ic_info_api,
                app.getString(R.string.info_api_level),
                "" + Build.VERSION.SDK_INT));

        // Patch level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Build.VERSION.SECURITY_PATCH exists only from API 23, so older releases get no patch
            // row.
            items.add(new CpuInfoItem(R.drawable.ic_info_patch,
                    app.getString(R.string.info_patch_level),
                    Build.VERSION.SECURITY_PATCH));
        }

        // Root access
        items.add(new CpuInfoItem(R.drawable.ic_info_root,
                app.getString(R.string.info_root_access),
                StringUtils.isRooted() ? "YES" : "NO"));

        // System uptime
        long t = SystemClock.elapsedRealtime() / 1000;
        // Uptime is shown as hours and minutes, with hours not capped at 24: 200000 seconds gives
        // h = 55 and m = 33, shown as "55:33".
        long s = t % 60;
        long m = (t / 60) % 60;
        long h = t / 3600;
        items.add(new CpuInfoItem(R.drawable.ic_info_uptime,
                app.getString(R.string.info_system_uptime),
                String.format(Locale.getDefault(), "%d:%02d", h, m)));

        return items;
    }

    /**
     * Runs as the body of Observable.create, so any exception thrown here ends the stream with an
     * error instead of a value. It emits the builder unbuilt, exactly once, and then completes;
     * saveDeviceInfo calls build().
     */
    private void loadDeviceInfo(ObservableEmitter<DeviceInfo.Builder> emitter) throws Exception {
        DeviceInfo.Builder builder = new DeviceInfo.Builder();

        MemoryInfo info = StringUtils.getInternalStorage();

        MemoryInfo externalInfo = StringUtils.getExternalStorage(app);

        builder.setInternalStorage(info);
        builder.setExternalStorage(externalInfo);

        MemoryInfo ramInfo = new MemoryInfo(
                StringUtils.getTotalRam(app),
                StringUtils.getAvailableRam(app)
        );
        builder.setRam(ramInfo);

        // A null result means the reflective lookup failed, so the sizes from AppUtils2 are used
        // instead.
        Pair screenSize = getScreenSize();
        if (screenSize == null) {
            screenSize = new Pair(AppUtils2.getScreenWidth(app),
                    AppUtils2.getScreenHeight(app));
        }
        builder.setScreenWidth((Integer) screenSize.first);
        builder.setScreenHeight((Integer) screenSize.second);

        // The screen inches are computed from whichever width and height were just chosen.
        float size = AppUtils2.getScreenInches(app, (Integer) screenSize.first,
                (Integer) screenSize.second);
        builder.setScreenInches(size);

        // camera: facing 0 is stored as the rear camera, 1 as the front one
        CameraSpec[] specs = StorageUtils.getCameraSpecs(app);

        // Null entries are skipped, facings other than 0 and 1 are ignored, and a later camera
        // with the same facing replaces an earlier one.
        for (CameraSpec c : specs) {
            if(c == null) continue;
            switch (c.getFacing()) {
                case 0:
                    builder.setRearCamera(c);
                    break;

                case 1:
                    builder.setFrontCamera(c);
                    break;
            }
        }
        emitter.onNext(builder);
        emitter.onComplete();
    }

    private void saveDeviceInfo(DeviceInfo.Builder builder) throws Exception {
        // LiveData.setValue must run on the main thread, so the chain in refresh has to deliver
        // results there.
        deviceInfoSource.setValue(builder.build());
    }

    /**
     * Each call returns a new mapped LiveData, and its build method runs again for every new
     * source value while it has an active observer.
     */
    public LiveData<List<CpuInfoItem>> cameraInfo() {
        return Transformations.map(deviceInfoSource, this::buildCameraItems);
    }

    public LiveData<List<Pair<String, String>>> specInfo(){
        return Transformations.map(deviceInfoSource, this::buildSpecItems);
    }

    public LiveData<List<CpuInfoItem>> deviceInfo() {
        return Transformations.map(deviceInfoSource, this::buildDeviceItems);
    }

    public LiveData<List<CpuInfoItem>> screenInfo() {
        return Transformations.map(deviceInfoSource, this::buildScreenItems);
    }

    public LiveData<List<CpuInfoItem>> storageInfo() {
        return Transformations.map(deviceInfoSource, this::buildStorageItems);
    }

    public LiveData<List<CpuInfoItem>> systemInfo() {
        return Transformations.map(deviceInfoSource, this::buildSystemItems);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a pending load, so it cannot write into the source after the view model is
        // cleared.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void refresh() {
        // Cancels any earlier load first, so only the newest one can reach saveDeviceInfo.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Failures are only printed, and the source keeps whatever value it had before.
        disposable = Observable.create(this::loadDeviceInfo)
                .compose(RxSchedulers.applySchedulers())
                .compose(MainThreadTransformer.create())
                .subscribe(this::saveDeviceInfo, Throwable::printStackTrace);
    }

    // rounds up to the next common storage capacity in GB
    private int roundStorageGb(int gb) {
        // Any value below 8, including zero or a negative one, gives 8. An exact 8 falls through
        // to the next branch and gives 16, while 16, 32, 64, 128, 256 and 512 map to themselves.
        // Anything above 512 gives 1024.
        if(gb < 8){
            return 8;
        }else if(gb <= 16){
            return 16;
        }else if(gb <= 32){
            return 32;
        }else if(gb <= 64){
            return 64;
        }else if(gb <= 128){
            return 128;
        }else if(gb <= 256){
            return 256;
        }else if(gb <= 512){
            return 512;
        }

        return 1024;
    }
}
