/*
 * A full-screen lock overlay that asks for the stored password and reports a match to a listener.
 * initView inflates the layout and reads the theme and password type from AppSettings. It then
 * shows either a pattern grid or a PIN pad, and both send their input to a verify method that
 * compares it with AppSettings.getPassword(). A clock text refreshes every second while the view
 * is attached, the back key sends the user to the home screen, and a more button opens a popup for
 * password recovery or ad removal. Callers set the listener, may call loadAppIcon for the locked
 * package, and call release when finished.
 */
package com.vellaria.speed.booster.view.applock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.AppLockColors;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.applock.SecurityQuestionActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.util.DateFormatter;
import com.vellaria.speed.booster.util.AppUtils2;
import com.phone.fast.clean.zboost.R;
import com.takwolf.android.lock9.Lock9View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lock screen view
 */
public class AppLockView extends FrameLayout {

    private ImageView logo;
    private ImageView selfLogo;
    private Lock9View lockView;
    private TextView tipText;
    private TextView timeText;
    private TextView dateText;
    private TextView selfTitle;
    private LinearLayout topArea;

    /**
     * A value of 1 selects the pattern grid; any other value read from AppSettings selects the PIN
     * pad.
     */
    private int lockType;
    private int colorIndex;

    //number lock style
    private FrameLayout pinContainer;
    private ImageView moreButton;
    private NativeView adView;

    private String packageName;
    private Context context;

    protected AppLockerViewListener listener;

    /**
     * Created only in PIN mode and stays null in pattern mode, which is why verifyNumber's
     * counterpart and release treat it separately.
     */
    private AppLockNumberTotalView numberTotalView;

    private RelativeLayout moreLayout;

    public AppLockView(Context context) {
        super(context);
        initView();
    }

    public AppLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AppLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Starts the home screen as a new task, which moves the locked app out of view without closing
     * this view. A failure to start it is printed and sent to Crashlytics rather than thrown.
     */
    private void goHome() {
        try {
            final Intent i = new Intent(Intent.ACTION_MAIN);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            getContext().startActivity(i);
        } catch (final Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void showLockView() {
        lockView.setVisibility(VISIBLE);
        tipText.setVisibility(VISIBLE);
        // The tip pulses between full and half opacity over 800 ms, reversing each cycle, and
        // repeats Integer.MAX_VALUE times.
        AlphaAnimation animation = new AlphaAnimation(1, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setRepeatMode(Animation.REVERSE);
        tipText.startAnimation(animation);
        lockView.init(null, null);
        // The theme colour is applied first, so the hide-path setting can override it on the next
        // line.
        lockView.setLineColor(AppLockColors.LINE_COLORS[colorIndex]);
        if (AppSettings.isHidePathEnabled()) {
            lockView.setLineColor(0xFFFFFF);
        }
        lockView.setVibrateState(AppSettings.isVibrateEnabled());
        // Each finished pattern arrives here as a string and is passed to verifyPattern.
        lockView.setCallBack(this::verifyPattern);
    }

    private void showNumberView() {
        // A new PIN pad is built on each call and added to pinContainer, set up with the theme
        // index and the vibrate flag.
        numberTotalView = new AppLockNumberTotalView(context);
        numberTotalView.setup(colorIndex, AppSettings.isVibrateEnabled());
        numberTotalView.setListener(this::verifyNumber);
        pinContainer.addView(numberTotalView);
        pinContainer.setVisibility(VISIBLE);
    }

    private void initView() {
        context = getContext();
        LayoutInflater lli = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lli.inflate(R.layout.lock_view, this, true);

        topArea = findViewById(R.id.topArea);

        logo = findViewById(R.id.imgLogo);
        selfLogo = findViewById(R.id.imgSelfLogo);
        selfTitle = findViewById(R.id.txtSelfTitle);

        lockView = findViewById(R.id.lock_9_view);
        tipText = findViewById(R.id.txtTip);
        timeText = findViewById(R.id.txtTime);
        dateText = findViewById(R.id.txtDate);
        pinContainer = findViewById(R.id.fra_pin);
        adView = findViewById(R.id.native_view);
        adView.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onFirstShowAd() {
                adView.setVisibility(VISIBLE);
                ViewCompat.animate(adView).translationX(0f).setDuration(600).start();
            }
        });
        // The date is a weekday, two spaces, then month and day in the default locale. It is set
        // once here and, unlike the clock, never refreshed.
        SimpleDateFormat df2 = new SimpleDateFormat("EEEE,  MMMdd", Locale.getDefault());
        dateText.setText(df2.format(new Date(System.currentTimeMillis())));


        // colorIndex indexes AppLockColors.LINE_COLORS and must stay within that array.
        colorIndex = AppSettings.getTheme();

        lockType = AppSettings.getPasswordType();
        if (lockType == 1) {
            showLockView();
        } else {
            showNumberView();
        }

        moreButton = findViewById(R.id.btn_more);

        // The popup can offer two entries: forget-password, which needs a security answer, and
        // remove-ads, which is only for non-VIP users. A VIP user with no answer would see an
        // empty popup, so the button is hidden in that case.
        boolean isVip = SettingsStore.isVip(getContext());
        boolean empty = TextUtils.isEmpty(AppSettings.getSecurityAnswer());
        if (isVip && empty) {
            moreButton.setVisibility(GONE);
        } else {
            moreButton.setVisibility(VISIBLE);
            moreButton.setOnClickListener(v -> showMorePopup(empty, isVip, v));
        }
    }

    private void verifyPattern(final String password) {
        // Success needs both a match and a registered listener; every other case shows the error
        // text and the pattern error state.
        if (password.equals(AppSettings.getPassword()) && listener != null) {
            listener.onPasswordResult(true);
        } else {
            tipText.setText(R.string.draw_password_unsuccess);
            lockView.showError(true);
        }
    }

    private void verifyNumber(final String password) {
        // This applies the same rule as verifyPattern, except that the PIN pad shows the error
        // itself.
        if (password.equals(AppSettings.getPassword()) && listener != null) {
            listener.onPasswordResult(true);
        } else {
            numberTotalView.showError(true);
        }
    }

    private void onForgetPasswordClick(PopupWindow popupWindow, View view) {
        SecurityQuestionActivity.startClearTop(getContext(), 2);
        popupWindow.dismiss();
    }

    private void onRemoveAdClick(PopupWindow popupWindow, View view) {
        HomeActivity.startWithBilling(getContext());
        popupWindow.dismiss();
    }

    /**
     * empty and isVip are captured when the view is initialised, so changes made later are not
     * reflected until a new view is built.
     */
    private void showMorePopup(boolean empty, boolean isVip, View v) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(contentView);
        TextView btnForgetPassword = contentView.findViewById(R.id.btn_forget_password);
        TextView btnRemoveAd = contentView.findViewById(R.id.btn_remove_ad);
        View viewLine = contentView.findViewById(R.id.view_line);
        btnForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgetPasswordClick(popupWindow, v);
            }
        });
        btnRemoveAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveAdClick(popupWindow, v);
            }
        });
        btnForgetPassword.setVisibility(empty ? View.GONE : View.VISIBLE);
        btnRemoveAd.setVisibility(isVip ? View.GONE : View.VISIBLE);
        // The divider only separates the two entries, and it is hidden together with
        // forget-password.
        viewLine.setVisibility(empty ? View.GONE : View.VISIBLE);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // When one entry is hidden the popup is 70 dp tall; when both show it is 120 dp.
        popupWindow.setHeight(AppUtils2.dpToPx(getContext(), (isVip || empty) ? 70f : 120f));
        popupWindow.setOutsideTouchable(true);
        // The negative 44 dp offset lifts the popup up over the more button instead of placing it
        // below.
        popupWindow.showAsDropDown(moreButton, 0, -AppUtils2.dpToPx(getContext(), 44f));
    }

    /**
     * The clock is redrawn and the same Runnable is re-posted one second later, so it keeps
     * ticking until the callback is removed.
     */
    private void updateTime() {
        if (timeText != null) {
            timeText.setText(DateFormatter.format(context, System.currentTimeMillis()));
            // Clearing any pending tick before posting keeps only one timer chain alive, even when
            // updateTime is called again on re-attach.
            timeText.removeCallbacks(timeUpdater);
            timeText.postDelayed(timeUpdater, 1000);
        }
    }

    private Runnable timeUpdater = () -> updateTime();

    /**
     * Any exception from the lookup, such as a package that is not installed, leaves the current
     * logo unchanged and is logged to Crashlytics.
     */
    public void loadAppIcon(final String packageName) {
        this.packageName = packageName;
        try {
            ApplicationInfo applicationInfo = getContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (null != applicationInfo) {
                Glide.with(this).load(applicationInfo).into(logo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only the ACTION_UP of back is consumed, so it goes home instead of dismissing the view;
        // the ACTION_DOWN and all other keys pass to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            goHome();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting the clock here, rather than in the constructor, ties the per-second updates to
        // the view being on screen.
        updateTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            removeCallbacks(timeUpdater);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Releases the PIN pad, drops the pattern view reference, detaches the ad callback and removes
     * every child. Exceptions are logged rather than thrown to the caller.
     */
    public void release() {
        try {
            if (numberTotalView != null) {
                numberTotalView.release();
                numberTotalView = null;
            }

            if (lockView != null) {
                lockView = null;
            }
            if (adView != null) {
                adView.setCallback(null);
            }
            removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setAppLockerViewListener(final AppLockerViewListener appLockerViewListener) {
        this.listener = appLockerViewListener;
    }

    public interface AppLockerViewListener {
        void onPasswordResult(boolean correct);
    }
}
