/*
 * Runs the junk-cleaning screen in two states held by a ViewFlipper: a scanning view with a
 * looping Lottie animation and a live junk total, then a result list of five category headers.
 * onViewCreated builds the headers in categoryTypes order and hands them to a JunkGroupAdapter.
 * onActivityCreated then binds the activity-scoped CleanViewModel, whose LiveData callbacks find a
 * header by its categoryTypes index, fill its sub-items and update the size texts. The
 * scan-finished event flips to the result view and enables the list and the clean button. That
 * button passes startCleaning to AppStopper.offerService, and startCleaning hands the selected
 * paths and total to the view model.
 */
package com.vellaria.speed.booster.ui.clean;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.FragmentScanCleanBinding;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.model.CleanType;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.clean.header.AppJunkSubItem;
import com.vellaria.speed.booster.ui.clean.header.CleanHeaderItem;
import com.vellaria.speed.booster.ui.clean.header.JunkGroupAdapter;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.OverlayTipManager;
import com.vellaria.speed.booster.ui.memory.AppStopper;
import com.vellaria.speed.booster.util.AdapterHolder;
import com.vellaria.speed.booster.util.Analytics2;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.util.SizeUtil;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.phone.fast.clean.zboost.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment which contains 2 states: scan and result
 */
public class CleanScanFragment extends BaseFragment implements AppLockListener, FlexibleAdapter.OnItemClickListener, BackPressListener {

    /**
     * Package-private so that CleanScanFragmentMembersInjector, in the same package, can assign
     * it. It must be set before onActivityCreated, where bindViewModel hands it to
     * ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Obtained in bindViewModel from the activity's store, so other fragments of the same activity
     * asking for CleanViewModel get this same instance. It is null until onActivityCreated, which
     * is why onResume checks it.
     */
    private CleanViewModel viewModel;

    private FragmentScanCleanBinding binding;

    private AdapterHolder<JunkGroupAdapter> adapter;

    /**
     * Never reassigned in this class, so startCleaning always calls controlNotification.
     */
    private boolean notificationControlEnabled = true;

    /**
     * Headers in categoryTypes order, filled once by buildCategories and given to the
     * JunkGroupAdapter constructor. Every lookup goes through indexOfCategory, so the order of
     * this list is what the lookups rely on.
     */
    private List<CleanHeaderItem> cleanItems = new ArrayList<>();

    private long junkTotalSize;
    /**
     * Replaced with a new list by each non-null large-file result and passed to LargeFileActivity
     * when the big-files header is clicked. It stays null until the first such result.
     */
    private ArrayList<LargeFileModel> largeFiles;
    /**
     * FIFO queue of total-junk values waiting to be shown. Every access to it happens while
     * holding its own monitor.
     */
    private final ArrayList<Long> pendingSizes = new ArrayList<>();
    /**
     * The total last written to the size texts by queueSizeUpdate, starting at 0.
     */
    private long displayedSize = 0L;
    /**
     * True only while queueSizeUpdate is draining pendingSizes.
     */
    private boolean sizeUpdating = false;

    private ValueAnimator sizeAnimator = null;

    private ValueAnimator progressAnimator = null;

    /**
     * Drives fillColor from the common green to orange. Null before startFillAnimator and after
     * cancelFillAnimator.
     */
    private ValueAnimator fillAnimator;

    private int progressLimit = 60;
    /**
     * Current color returned by the Lottie stroke and fill callbacks, which read it on each frame,
     * so changing it recolors the running animation without reloading it. Starts at the scan green
     * and keeps that value if no fill animation is started.
     */
    private int fillColor = App.getInstance().getResources().getColor(R.color.lottie_scan_fill_color_green);

    private static final String CALL_LOG_FORMAT = "CleanScanFragment--->call:  %s";

    /**
     * Order matters: buildCategories adds one header per entry in this order, so a type's position
     * here is also its index in cleanItems. A type added here needs a matching
     * case in buildCategories, or later indices shift.
     */
    @CleanType
    private final int[] categoryTypes = {0, 2, 4, 1, 10};


    /**
     * Every header gets the same ico_junk_finder icon. The id is both what onItemClick tests for
     * ("LARGE_FILE") and the prefix of the header's sub-item ids.
     */
    public static CleanHeaderItem createCategoryItem(String id, String title) {
        CleanHeaderItem item = new CleanHeaderItem(id, title, R.drawable.ico_junk_finder);
        return item;
    }

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static CleanScanFragment newInstance() {
        Bundle args = new Bundle();
        CleanScanFragment fragment = new CleanScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when SettingsStore.isVip is true. Otherwise it logs the preload and asks the
     * NativeAdManager for the result slot, keyed by three string resources, to preload an ad.
     */
    private void preloadAds() {
        if (!SettingsStore.isVip(getContext())) {
            // load ad
            Analytics2.logAdPreload();
            NativeAdManager.getInstance(getString(R.string.slot_result),
                    getString(R.string.admob_result),
                    getString(R.string.facebook_result))
                    .preloadAd();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so cleanItems and the adapter already exist when the LiveData
        // callbacks registered here fire.
        bindViewModel();
        preloadAds();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_clean, container, false);
        return binding.getRoot();
    }

    /**
     * Any exception here, such as a null support action bar, is printed and ignored, so the screen
     * opens without the up arrow rather than crashing.
     */
    private void setupToolbar() {
        try {
            binding.toolBar.setTitle("");
            getActivityBase().setSupportActionBar(binding.toolBar);
            getActivityBase().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the looping Lottie animation and tears down the fill animator so its listener no
        // longer writes fillColor.
        super.onDestroy();
        stopScanAnimation();
        cancelFillAnimator();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // make sure the cache data is updated correctly
            try {
                // Runs on each resume once the view model exists, so the cache junk figure is
                // refreshed whenever the fragment comes back to the front. Failures are printed
                // and ignored.
                viewModel.updateCacheJunkSize();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Clears the loading flag on every header and leaves selection state untouched. Returns early
     * on a null or empty list.
     */
    private void deselectAllItems() {
        if (cleanItems == null || cleanItems.isEmpty()) {
            return;
        }

        for (CleanHeaderItem item : cleanItems) {
            item.setLoading(false);
        }
    }

    /**
     * Skipped when the binding is null. Loads the zipped animation from assets and repeats it
     * without end (-1). Two callbacks override the stroke color of layers named miaobian and the
     * fill color of layers named tianchong at any depth ("**").
     */
    private void startScanAnimation() {
        if (binding != null) {
            binding.lottieAnimation.setAnimation("lottie/clean_scan/data.zip");
            binding.lottieAnimation.setRepeatCount(-1);
            // Both callbacks return fillColor, so the outline and the fill always share one color.
            binding.lottieAnimation.addValueCallback(new KeyPath("**", "miaobian"), LottieProperty.STROKE_COLOR, frameInfo -> getOutlineColor(frameInfo));
            binding.lottieAnimation.addValueCallback(new KeyPath("**", "tianchong"), LottieProperty.COLOR, frameInfo -> getTianchongColor(frameInfo));

            binding.lottieAnimation.playAnimation();
        }
    }

    private void stopScanAnimation() {
        if (binding != null) {
            binding.lottieAnimation.cancelAnimation();
        }
    }

    private void setScanPath(String path) {
        binding.tvPath.setText(path);
    }

    private Integer getOutlineColor(LottieFrameInfo frameInfo) {
        return fillColor;
    }

    private Integer getTianchongColor(LottieFrameInfo frameInfo) {
        return fillColor;
    }

    /**
     * Update listeners are removed before cancel so no further fillColor write happens. The field
     * is nulled so a second call does nothing.
     */
    private void cancelFillAnimator() {
        if (fillAnimator != null) {
            fillAnimator.removeAllUpdateListeners();
            fillAnimator.cancel();
            fillAnimator = null;
        }
    }

    /**
     * Any running fill animation is cancelled first, so each call starts over. ofInt with
     * ArgbEvaluator blends the two colors channel by channel over 2000 ms; without the evaluator
     * the raw ints would be interpolated numerically and pass through unrelated colors. It plays
     * once and holds on orange.
     */
    private void startFillAnimator() {
        cancelFillAnimator();
        fillAnimator = ValueAnimator.ofInt(getResources().getColor(R.color.lottie_common_fill_color_green), getResources().getColor(R.color.lottie_common_fill_color_orange));
        fillAnimator.setDuration(2000);
        fillAnimator.setEvaluator(new ArgbEvaluator());
        fillAnimator.addUpdateListener(anim -> onFillColorUpdate(anim));
        fillAnimator.start();
    }

    private void onFillColorUpdate(ValueAnimator animator) {
        // Only stores the color; the Lottie callbacks pick it up on their next frame.
        fillColor = (int) animator.getAnimatedValue();
    }

    private void bindViewModel() {

        // Scoped to the activity rather than the fragment, so the view model outlives this
        // fragment's view and is shared through the activity's store.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);

        viewModel.getInstalledLiveData().observe(this, installedApps -> onInstalledApps(installedApps));

        viewModel.getApkLiveData().observe(this, apkFiles -> onApkFiles(apkFiles));

        viewModel.getTempCacheLiveData().observe(this, tempCacheFiles -> onTempCacheFiles(tempCacheFiles));

        viewModel.getAdCacheLiveData().observe(this, list -> refreshAdCacheItems(list));

        viewModel.getTotalJunkLiveData().observe(this, aLong -> updateTotalJunk(aLong));

        // The raw List cast converts the LiveData payload to List<LargeFileModel> unchecked.
        viewModel.getLargeFileLiveData().observe(this, fileModels -> updateLargeFiles((List) fileModels));

        viewModel.getAppScanFinishLiveData().observe(this, finished -> onScanFinished(finished));

        viewModel.getScanPathLiveData().observe(this, path -> setScanPath(path));

        // When the junk_files item was optimized recently, no scan runs and the fill animator is
        // not started, so fillColor keeps its initial green.
        if (!AppSettings.isItemOptimizedRecently("junk_files")){
            startFillAnimator();
            startScan();
        } else {
            // finish the scanning after a 3s timeout
            viewModel.autoScanningFinish(3000);
        }
        // In both branches the scan animation starts 200 ms later through the Lottie view's
        // message queue.
        binding.lottieAnimation.postDelayed(() -> {
            startScanAnimation();
        }, 200);
    }


    /**
     * Without scan permission neither scan is requested. The large-file scan uses this fragment's
     * LoaderManager, which ties its loader to the fragment's lifecycle.
     */
    @SuppressLint("CheckResult")
    private void startScan() {
        Context context = getContext();
        if (PermissionUtils.hasScanPermission(context)) {
            viewModel.executeIntalledAppScan();

            viewModel.executeLargeFiles(LoaderManager.getInstance(this));
        }
    }

    /**
     * Appends to cleanItems without clearing it, so it must run once while the list is empty;
     * otherwise indexOfCategory would still point at the first five headers. Only the cache junk
     * header gets header type 2 and starts unselected. The big-files header gets type 1, starts
     * collapsed, has icon 0 and is marked as the last item.
     */
    private void buildCategories() {
        for (int i = 0; i < categoryTypes.length; i++) {
            @CleanType int type = categoryTypes[i];
            switch (type) {
                case 0:
                    CleanHeaderItem cacheJunkItem = createCategoryItem("CACHE_JUNK", getString(R.string.cache_junk));
                    cacheJunkItem.setHeaderType(2);
                    cacheJunkItem.setAllSelected(false);
                    cleanItems.add(cacheJunkItem);
                    break;
                case 1:
                    CleanHeaderItem apkItem = createCategoryItem("OBSOLETE_APKS", getString(R.string.obsolete_apk));
                    cleanItems.add(apkItem);
                    break;
                case 4:
                    CleanHeaderItem tempCacheItem = createCategoryItem("TEMP_CACHE", getString(R.string.temporary_files));
                    cleanItems.add(tempCacheItem);
                    break;
                case 2:
                    CleanHeaderItem adCacheItem = createCategoryItem("AD_CACHE", getString(R.string.ad_cache));
                    cleanItems.add(adCacheItem);
                    break;
                case 10:
                    CleanHeaderItem largeFileItem = createCategoryItem("LARGE_FILE", getString(R.string.big_files));
                    largeFileItem.setHeaderType(1);
                    largeFileItem.setExpanded(false);
                    largeFileItem.setHeaderIcon(0);
                    largeFileItem.setLastItem(true);
                    cleanItems.add(largeFileItem);
                    break;
            }
        }
    }

    /**
     * Maps a category type to its index in cleanItems by its position in categoryTypes, e.g. 10
     * gives 4. An unknown type falls back to 0, the cache junk header.
     */
    private int indexOfCategory(@CleanType int typeId) {
        for (int i = 0; i < categoryTypes.length; i++) {
            if (typeId == categoryTypes[i]) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Clears the loading flag of the header for typeId and tells the adapter that this row
     * changed. Returns early on an empty list. Any exception, such as the adapter not yet being
     * created, is printed and ignored.
     */
    private void resetCategoryItem(@CleanType int typeId) {
        try {
            if (cleanItems == null || cleanItems.isEmpty()) {
                return;
            }
            int index = indexOfCategory(typeId);
            CleanHeaderItem item = cleanItems.get(index);
            if (item == null) {
                return;
            }

            item.setLoading(false);
            adapter.get().notifyItemChanged(adapter.get().getGlobalPositionOf(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles ad cache results: the header at index 1 is reset, then its sub-items are replaced.
     */
    private void refreshAdCacheItems(List models) {
        resetCategoryItem(2);
        addItemsToCategory(2, models);
    }

    /**
     * A null or empty result returns before clearSubItems, so the previous sub-items stay.
     * Otherwise the sub-items are replaced, and each id is the header id plus the index, e.g.
     * "TEMP_CACHE" with i = 0 gives "TEMP_CACHE0". The adapter is not notified here.
     * onInstalledApps notifies right after the call; the other callers rely on a later notify,
     * such as the one in onScanFinished.
     */
    private <T extends JunkItem> void addItemsToCategory(@CleanType  int type, List<T> items) {
        if (cleanItems == null || cleanItems.isEmpty() || items == null || items.isEmpty()) {
            return;
        }

        CleanHeaderItem categoryItem = cleanItems.get(indexOfCategory(type));
        categoryItem.clearSubItems();
        for (int i = 0; i < items.size(); i++) {
            AppJunkSubItem subItem = new AppJunkSubItem(categoryItem.getId() + i, items.get(i));
            // Cache junk sub-items (type 0) use mode 2; all other categories use mode 0.
            subItem.setMode(type == 0 ? 2 : 0);
            categoryItem.addSubItem(subItem);
        }
    }


    /**
     * Reads the adapter's total size of the selection, stores it in the view model and formats it
     * into the clean_junk_format label. Called on each selection change and when the scan
     * finishes.
     */
    private void updateCleanButton() {
        long selectedSize = adapter.get().getTotalSize();
        viewModel.setCleanOptimizeSize(selectedSize);
        String size = SizeFormatter.format(selectedSize);
        binding.btnClean.setText(String.format(getString(R.string.clean_junk_format), size));
    }

    /**
     * The Boolean is not read, so any emission flips to the result view. showNext moves from the
     * scan child to the result child, using the slide animations set just before. Only here are
     * the list and the clean button enabled, and the header expansion is posted 100 ms later.
     */
    private void onScanFinished(Boolean finished) {
        stopScanAnimation();

        binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.present_bottom_in));
        binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.present_top_out));
        binding.viewFlipper.showNext();

        binding.recyclerView.setEnabled(true);
        deselectAllItems();
        adapter.get().notifyDataSetChanged();
        updateCleanButton();
        binding.btnClean.setEnabled(true);

        ThreadUtils.runDelayed(() -> {
            selectDefaultItems();
        }, 100);
    }

    /**
     * Expands the APK, temporary-file and ad-cache headers, using their categoryTypes indices 3, 2
     * and 1 as adapter positions. The descending order means each expansion inserts rows only
     * below the headers still to be expanded. Returns if the adapter is not built.
     */
    private void selectDefaultItems() {
        if (adapter == null || adapter.get() == null) {
            return;
        }
        adapter.get().expand(indexOfCategory(1), true);
        adapter.get().expand(indexOfCategory(4), true);
        adapter.get().expand(indexOfCategory(2), true);
    }

    /**
     * Handles cache junk results (type 0). Unlike the other category callbacks, this one notifies
     * the adapter itself so the rows refresh at once; a failure there is printed and ignored.
     */
    private void onInstalledApps(List models) {
        // reset first
        resetCategoryItem(0);
        addItemsToCategory(0, models);
        try {
            adapter.get().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onApkFiles(List files) {
        addItemsToCategory(1, files);
    }

    private void onTempCacheFiles(List files) {
        addItemsToCategory(4, files);
    }

    /**
     * Below Lollipop the text is set directly; from Lollipop on the value goes through
     * queueSizeUpdate. Both paths end in updateSizeText.
     */
    private void updateTotalJunk(Long totalJunk) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            updateSizeText(totalJunk);
        } else {
            queueSizeUpdate(totalJunk);
        }
    }

    private void animateSizeTo(long curSize) {
        if (!sizeUpdating) {
            return;
        }
        boolean tinyDiff = curSize - displayedSize <= 100 * 1024 * 1024L;
        if (sizeAnimator == null || !sizeAnimator.isRunning()) {
            sizeAnimator = ValueAnimator.ofFloat(displayedSize, curSize);
            sizeAnimator.setDuration(tinyDiff ? 100 :500);
            sizeAnimator.setInterpolator(new DecelerateInterpolator());
            sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        float aniValue = (float)animation.getAnimatedValue();
                        updateSizeText((long)aniValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            sizeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    sizeAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            sizeAnimator.start();
            displayedSize = curSize;
        }
    }

    /**
     * Add to the queue and handle it
     */
    private void queueSizeUpdate(long toSize) {
        // The lock is held for the whole drain, so a call from another thread waits and then
        // drains its own value. The sizeUpdating check matters only for a nested call on the same
        // thread, which just enqueues and is shown by the running loop. Values appear in arrival
        // order: 10 then 25 shows 10, then 25, leaving displayedSize at 25.
        synchronized (pendingSizes) {
            pendingSizes.add(toSize);
            if (!sizeUpdating) {
                sizeUpdating = true;
                while (!pendingSizes.isEmpty()) {
                    long nextSize = pendingSizes.remove(0);

                    updateSizeText(nextSize);
                    displayedSize = nextSize;
                }
                sizeUpdating = false;
            }
        }
    }

    private void updateSizeText(long size) {
        try {
            // formatSizeParts splits the size into a number and a unit. Both are written to the
            // result header and to the scan view so the two always show the same total, and any
            // failure is printed and ignored.
            String[] unitPair = SizeFormatter.formatSizeParts(size);
            binding.tvSumSize.setText(unitPair[0]);
            binding.tvSizeUnit.setText(unitPair[1]);

            binding.tvSumSizeScan.setText(unitPair[0]);
            binding.tvSizeUnitScan.setText(unitPair[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateLargeFiles(List<LargeFileModel> files) {
        // Sums the sizes into a fresh largeFiles list, e.g. files of 1500 and 2500 give 4000. A
        // null list leaves largeFiles as it was and reports a total of 0.
        long total = 0;
        if (files != null) {
            largeFiles = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                LargeFileModel media = files.get(i);
                total += media.size();
                largeFiles.add(media);
            }
        }

        updateLargeFileSize(total);
    }

    /**
     * Sets the big-files header's size and marks it not all-selected, without notifying the
     * adapter. Returns early on an empty header list.
     */
    private void updateLargeFileSize(long fileSize) {

        if (cleanItems == null || cleanItems.isEmpty()) {
            return;
        }
        CleanHeaderItem largeItem = cleanItems.get(indexOfCategory(10));
        if (largeItem != null) {
            largeItem.setMaskSize(fileSize);
            largeItem.setAllSelected(false);
        }
    }

    /**
     * Run by AppStopper.offerService after the clean button is clicked. The result title is the
     * current selection total, formatted by Android's Formatter. It is taken before the view model
     * is asked to delete the selected paths, clear app caches and start the optimize step.
     */
    private void startCleaning() {

        if (notificationControlEnabled) {
            viewModel.controlNotification();
        }

        viewModel.setResultDesc(getString(R.string.clean_result_title));
        viewModel.setResultTitle(Formatter.formatFileSize(getContext(), adapter.get().getTotalSize()));

        viewModel.clearFiles(adapter.get().getSelectedFilePaths());

        viewModel.cleanAppsCacheForBelowM();
        viewModel.clearCachesByService();

        viewModel.startCleanOptimize();
    }

    public interface CleanListener {
        void onCleaned();
    }

    /**
     * Only the big-files header reacts, opening LargeFileActivity with largeFiles, which is null
     * until a large-file result arrives. Returning false tells FlexibleAdapter not to activate the
     * clicked item.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible item = adapter.get().getItem(position);
        if (item instanceof CleanHeaderItem) {
            String id = ((CleanHeaderItem) item).getId();
            if ("LARGE_FILE".equals(id)) {
                // directly open the page
                LargeFileActivity.start(getContext(), largeFiles);
            }
        }
        return false;
    }

    /**
     * Inside OptimizeActivity the back press is consumed and an exit tip is shown instead.
     * Elsewhere, returning false leaves back handling to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity) getActivity()).showScanExitTip();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before onActivityCreated, so the headers and adapter exist before bindViewModel
        // subscribes. The list and the clean button start disabled and are enabled only by
        // onScanFinished.
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        junkTotalSize = SizeUtil.calcMaskSize(AppSettings.getOptimizedJunkFilesTime());

        buildCategories();

        // Passes this fragment as the item click listener, so header clicks reach onItemClick.
        adapter = new AdapterHolder<>(this, new JunkGroupAdapter(cleanItems, this));

        // Recomputes the clean button label whenever the selection changes.
        adapter.get().setSelectionListener(() -> {
            updateCleanButton();
        });


        adapter.get().expandItemsAtStartUp().setAutoScrollOnExpand(true);
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        RecyclerView.ItemAnimator itemAnimator = new FlexibleItemAnimator();
        itemAnimator.setAddDuration(200);
        // Removed rows vanish at once, while added rows animate in over 200 ms.
        itemAnimator.setRemoveDuration(0);
        binding.recyclerView.setItemAnimator(itemAnimator);

        binding.recyclerView.setAdapter(adapter.get());
        binding.recyclerView.setHasFixedSize(true);



        binding.recyclerView.setEnabled(false);
        adapter.get().setStickyHeaders(true, binding.stickyContainer);
        // set model to view
        binding.setModel(() -> AppStopper.offerService(requireActivity(), OverlayTipManager.TYPE_EXTENDED, this::startCleaning));
        binding.btnClean.setEnabled(false);
    }

}
