/*
 * Lock screen for one protected app, whose package name arrives through newInstance. It shows the
 * app icon, the date, a clock refreshed every second, a native ad view that slides in when its
 * first ad appears, and a menu for password recovery or ad removal. The stored password type
 * decides whether the pattern view or a number pad is installed. Input from either is compared
 * with the password in AppSettings: a match records the package, closes the page and clears
 * AppLockSession.isLocking, and a mismatch shows an error on the input.
 */
package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.AppLockColors;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.AbstractLockBinding;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.DateFormatter;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.vellaria.speed.booster.view.applock.AppLockNumberTotalView;
import com.phone.fast.clean.zboost.R;


public class AppLockerFragment extends BaseFragment implements AppLockListener, BackPressListener {

    private AbstractLockBinding binding;


    /** Number password view **/
    private AppLockNumberTotalView passwordView;

    private String packageName;

    /**
     * Theme index from AppSettings; it indexes AppLockColors.LINE_COLORS and goes to the number
     * pad, so it must stay within that array's bounds.
     */
    private int lineColorIndex;

    /**
     * Bundle key for the package name; newInstance writes it and onCreate reads it back.
     */
    public static String ARGS_KEY = "KEY_ARGS";

    /** Lock type */
    private int lockType;

    public AppLockerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            packageName = getArguments().getString(ARGS_KEY);
        }
        // A missing or empty package name finishes the host activity, since the lock has no app to
        // release.
        if (StringUtils.isEmpty(packageName)) {
            getActivity().finish();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (AbstractLockBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_app_locker, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The ad callback, the blink animation and the clock ticker are all detached here so none
        // of them touches the binding after it is set to null below.
        binding.nativeView.setCallback(null);
        binding.hintText.clearAnimation();
        if (binding != null) {
            binding.timeText.removeCallbacks(clockTicker);
        }
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.dateText.setText(DateFormatter.format(System.currentTimeMillis(), "EEEE,  MMMdd"));

        // The ad view stays out of sight until its first ad shows, then slides to translationX 0
        // over 600 ms.
        binding.nativeView.setCallback(new NativeView.CallbackAdapter(){
            @Override
            public void onFirstShowAd() {
                binding.nativeView.setVisibility(View.VISIBLE);
                ViewCompat.animate(binding.nativeView).translationX(0)
                        .setDuration(600)
                        .start();
            }
        });

        // layout for small screen
        if(ScreenUtils.getScreenHeight() < 960){
            // On screens shorter than 960 pixels the ad view is narrowed to 260 dp and moved 64 dp
            // from the top.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.nativeView.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(260);
            layoutParams.topMargin = SizeUtils.dp2px(64);
            binding.nativeView.setLayoutParams(layoutParams);
        }

        try {
            // The more button is hidden only when both menu entries would be: VIP users get no
            // remove-ad entry, and without a security answer there is no forgot-password entry.
            boolean isVip = SettingsStore.isVip(getContext());
            boolean noAnswer = TextUtils.isEmpty(AppSettings.getSecurityAnswer());
            if(isVip && noAnswer){
                binding.moreButton.setVisibility(View.GONE);
            }else{
                binding.moreButton.setVisibility(View.VISIBLE);
                binding.moreButton.setOnClickListener(view1 -> {
                    showPopupMenu(noAnswer, isVip, view1);
                });
            }

        }catch(Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Glide.with(this) ties the icon request to this fragment's lifecycle; a package that
            // cannot be resolved is logged and reported, leaving the icon as the layout provides
            // it.
            ApplicationInfo appInfo = getContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if(appInfo != null){
                Glide.with(this)
                        .load(appInfo)
                        .into(binding.appIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        lineColorIndex = AppSettings.getTheme();

        lockType = AppSettings.getPasswordType();

        // type 1 is the pattern lock, anything else the number lock
        if(lockType == 1){
            setupDrawLock();
        }else{
            setupNumberLock();
        }

        updateClock();

    }

    private void checkDrawPassword(String pass){

        if(pass.equals(AppSettings.getPassword())){
            unlock();
        }else{
            binding.hintText.setText(R.string.draw_password_unsuccess);
            binding.drawLockView.showError(true);
        }

    }

    private void applyColor(int color){
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same resource.
        Drawable lockIcon = getResources().getDrawable(R.drawable.lock_icon_64).mutate();
        DrawableCompat.setTint(lockIcon, color);
        binding.lockIcon.setImageDrawable(lockIcon);
        binding.titleText.setTextColor(color);
        binding.hintText.setTextColor(color);
    }

    private void applyColorAsync(int color){
        if (binding != null) {
            ThreadUtils.runOnUiThread(() -> applyColor(color));
        }
    }

    private void vibrateAsync(){
        ThreadUtils.runOnUiThread(() -> vibrate());
    }

    private void unlock(){
        AppSettings.recordPackageDetail(packageName);
        closePage();
        AppLockSession.isLocking = false;
    }

    private void checkNumberPassword(String pass){
        if(pass.equals(AppSettings.getPassword())){
            unlock();
        }else{
            passwordView.showError(true);
        }

    }


    /**
     * The package name travels in the arguments bundle, so it is still there when the system
     * re-creates the fragment.
     */
    public static AppLockerFragment newInstance(String packageName) {
        AppLockerFragment fragment = new AppLockerFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY, packageName);
        fragment.setArguments(args);
        return fragment;
    }


    private void setupDrawLock(){
        binding.drawLockView.setVisibility(View.VISIBLE);
        binding.hintText.setVisibility(View.VISIBLE);


        // The hint pulses between full and half opacity, 800 ms each way, repeating for as long as
        // the view runs it.
        AlphaAnimation animation = new AlphaAnimation(1, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setRepeatMode(Animation.REVERSE);
        binding.hintText.startAnimation(animation);

        binding.drawLockView.init(null, null);

        // The line color comes from the theme index; with hide path enabled it is overwritten by a
        // fixed color value.
        binding.drawLockView.setLineColor(AppLockColors.LINE_COLORS[lineColorIndex]);

        if(AppSettings.isHidePathEnabled()){
            binding.drawLockView.setLineColor(16777215);
        }

        binding.drawLockView.setVibrateState(AppSettings.isVibrateEnabled());
        binding.drawLockView.setCallBack(password -> {
            checkDrawPassword(password);
        });
    }

    private void setupNumberLock(){
        // The number pad is built in code with the theme index and the vibrate setting, and each
        // completed entry goes to checkNumberPassword.
        passwordView = new AppLockNumberTotalView(getContext());
        passwordView.setup(lineColorIndex,
                AppSettings.isVibrateEnabled());
        passwordView.setListener(password -> {
            checkNumberPassword(password);
        });

        binding.numberLockContainer.addView(passwordView);

        binding.numberLockContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Blink the slide text
     */
    private void startBlinking() {
        binding.hintText.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(1, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setRepeatMode(Animation.REVERSE);
        binding.hintText.startAnimation(animation);
    }

    private void vibrate() {
        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(20);
    }

    private void showPopupMenu(boolean noQuestion, boolean isVip, View anchorView){
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.view_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(popView);
        TextView forgetPassBtn = popView.findViewById(R.id.btn_forget_password);
        TextView removeAdBtn = popView.findViewById(R.id.btn_remove_ad);
        View view_line = popView.findViewById(R.id.view_line);

        forgetPassBtn.setOnClickListener(view -> {
            onForgetPasswordClicked(popupWindow, view);
        });

        removeAdBtn.setOnClickListener(view -> {
            onRemoveAdClicked(popupWindow, view);
        });

        // Hiding the forgot-password entry also hides the divider. The window is 70 dp tall when
        // either entry is hidden and 120 dp with both; for example, a non-VIP user with a security
        // answer sees both entries at 120 dp.
        forgetPassBtn.setVisibility(noQuestion ? View.GONE : View.VISIBLE);
        removeAdBtn.setVisibility(isVip ? View.GONE : View.VISIBLE);
        view_line.setVisibility(noQuestion ? View.GONE : View.VISIBLE);

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(AppUtils2.dp2px(getContext(), isVip || noQuestion ? 70 : 120));
        popupWindow.setOutsideTouchable(true);
        // Dropped below the more button and shifted 44 dp up, so it overlaps the button.
        popupWindow.showAsDropDown(binding.moreButton, 0, -AppUtils2.dp2px(getContext(), 44));

    }

    private void onForgetPasswordClicked(PopupWindow popupWindow, View view){
        // Each menu action starts its screen and then dismisses the popup.
        SecurityQuestionActivity.startClearTop(getContext(), 2);
        popupWindow.dismiss();
    }

    private void onRemoveAdClicked(PopupWindow popupWindow, View view){
        HomeActivity.startWithBilling(getContext());
        popupWindow.dismiss();
    }

    /**
     * Held as one instance so removeCallbacks can find and cancel the exact Runnable that was
     * posted.
     */
    private Runnable clockTicker = () -> updateClock();

    private void updateClock(){
        // A null binding, which follows onDestroy, or a detached fragment ends the loop because no
        // new tick is posted.
        if (binding == null) {
            return;
        }
        if(isDetached()){
            return;
        }
        binding.timeText.setText(DateFormatter.formatTime(getContext(), System.currentTimeMillis()));
        // Removing before posting keeps at most one pending tick, even if updateClock runs while
        // one is already queued.
        binding.timeText.removeCallbacks(clockTicker);
        binding.timeText.postDelayed(clockTicker, 1000);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
