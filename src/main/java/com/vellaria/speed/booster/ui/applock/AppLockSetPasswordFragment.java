/*
 * Lets the user set an app-lock password by entering it twice, either as a pattern on a Lock9View
 * or as a PIN on an AppLockNumberTotalView that sits inside a FrameLayout. onCreateView inflates
 * the layout and reads type and themeId from the arguments, or from AppSettings when arguments are
 * missing. onActivityCreated then builds both input views, applies the theme images and shows the
 * view that matches type. The first accepted entry is kept in password. A matching second entry
 * writes the password, type and theme to AppSettings, sends a theme-change broadcast and closes
 * the fragment. A mismatch keeps the first entry and shows an error tip that reverts after 500 ms.
 */
package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.vellaria.speed.booster.AppLockColors;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.util.ThemeBitmapUtils;
import com.vellaria.speed.booster.view.applock.AppLockNumberTotalView;
import com.phone.fast.clean.zboost.R;
import com.takwolf.android.lock9.Lock9View;

public class AppLockSetPasswordFragment extends BaseFragment {


    private Context context;
    private View rootView;

    private ImageView bgImage;
    private ImageView backButton;
    private TextView tipText;
    private Lock9View lock9View;

    private FrameLayout pinContainer;
    private ImageView resetButton;
    private ImageView typeButton;

    private AppLockNumberTotalView numberView;

    /**
     * Holds the first entry. While it is empty, the next entry counts as the first one; once it is
     * set, the next entry is checked against it as the confirmation.
     */
    private String password = "";


    /**
     * In onActivityCreated, 1 opens on the pattern view and any other value opens on the PIN view.
     * The value is also passed to ThemeBitmapUtils when it looks up theme bitmaps.
     */
    private int type; // current setting password type
    /**
     * 0 means no theme bitmaps and a hidden background. The value is also used as an index into
     * AppLockColors.LINE_COLORS.
     */
    private int themeId;
    /**
     * Only the pattern callback reads this flag, so PIN entries are still handled while a tip is
     * waiting to be restored.
     */
    private boolean isTipLocked = false; // when lock tip, do not allow user to operate.


    private void onBackClick(View v) {
        try {
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the first entry so the next input counts as the first again. It also brings back the
     * type switch, which is hidden once a first entry is held.
     */
    private void onResetClick(View v) {
        password = "";
        showTipWithRestore(getString(R.string.set_pswd_note), false, false);
        resetButton.setVisibility(View.GONE);
        resetButton.setEnabled(false);
        typeButton.setVisibility(View.VISIBLE);
        typeButton.setEnabled(true);
        if (numberView != null) {
            numberView.reset();
        }
    }

    /**
     * lock9 or number view switch click.
     * The button tag is 1 while the PIN view is shown and 2 while the lock9 view is shown.
     */
    private void onTypeClick(View v) {
        // onActivityCreated sets the tag before it attaches this click listener, so the unboxing
        // cast always finds an Integer.
        int imgType = (int) typeButton.getTag();
        if (imgType == 1) { // show lock9 view
            lock9View.setVisibility(View.VISIBLE);
            pinContainer.setVisibility(View.GONE);

            // Clears any partial PIN before the PIN view is hidden.
            numberView.reset(); // reset password input.

            typeButton.setTag(2);
            typeButton.setImageResource(R.drawable.img_pswd_line);
        } else {                   // switch to PIN view
            lock9View.setVisibility(View.GONE);
            pinContainer.setVisibility(View.VISIBLE);

            typeButton.setTag(1);
            typeButton.setImageResource(R.drawable.img_pswd_node);
        }
    }

    private void showTip(String text, boolean isWrong) {
        // Empty text leaves both the current tip text and its color unchanged.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        tipText.setText(text);
        if (isWrong) {
            tipText.setTextColor(getResources().getColor(R.color.color_check_error));
        } else {
            tipText.setTextColor(getResources().getColor(R.color.color_check_correct));
        }
    }

    /**
     * Show text tip; when isRet is set, restore the previous text after 500ms.
     */
    private void showTipWithRestore(final String text, boolean isWrong, boolean isRet) {
        try {
            // The text is read before showTip replaces it so the delayed runnable can put it back.
            // If the view holds a CharSequence that is not a String, the cast throws and the catch
            // below skips the whole tip.
            final String previousText = (String) tipText.getText();
            showTip(text, isWrong);
            if (isRet) {
                isTipLocked = true;
                // Example: on a wrong confirmation, donot_match_note is shown in the error color,
                // and 500 ms later the earlier prompt comes back in the correct color and input is
                // unlocked. The restored text is always shown as non-error.
                tipText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showTip(previousText, false);
                            isTipLocked = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 500);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void savePasswordAndFinish() {
        // The caller has already stored the password type before calling this method.
        AppSettings.setPassword(password);
        AppSettings.setTheme(themeId);

        // send message to change theme
        Intent intent = new Intent();
        intent.setAction("BROADCAST_MSG_CHANGED_THEME");
        // The broadcast is sent after AppSettings has been written. getActivity() must be
        // non-null, so this must run only while the fragment is attached.
        getActivity().sendBroadcast(intent);

        Toast.makeText(context, getText(R.string.set_success), Toast.LENGTH_SHORT).show();
        close();
    }


    private void setupLock9View() {
        // Theme 0 passes null drawables. Other themes load the normal node bitmap and the active
        // node bitmap for the current type and theme.
        if (themeId == 0) {
            lock9View.init(null, null);
        } else {
            BitmapDrawable node = new BitmapDrawable(ThemeBitmapUtils.getThemeBitmap(type, themeId, "node", false));
            BitmapDrawable nodeActive = new BitmapDrawable(ThemeBitmapUtils.getThemeBitmap(type, themeId, "node",
                    true));
            lock9View.init(node, nodeActive);
        }
        // themeId indexes LINE_COLORS, so it must be a valid index into that array.
        lock9View.setLineColor(AppLockColors.LINE_COLORS[themeId]);
        if (AppSettings.isHidePathEnabled()) {
            // 0xffffff has an alpha byte of 0, so the path line is drawn fully transparent and
            // cannot be seen.
            lock9View.setLineColor(0xffffff);
        }
        lock9View.setVibrateState(AppSettings.isVibrateEnabled());
        lock9View.setCallBack(new Lock9View.CallBack() {
            @Override
            public void onFinish(String inputPassword) {
                // An empty pattern, or one entered while a restoring tip is still pending, is
                // cleared and ignored.
                if (StringUtils.isEmpty(inputPassword) || (isTipLocked)) {
                    lock9View.showError(false);
                    return; // do nothing
                }

                // Example: a three-node pattern shows pswd_valid_note in the error color for 500
                // ms and is not stored.
                if (inputPassword.length() < 4) {
                    showTipWithRestore(getString(R.string.pswd_valid_note), true, true);
                    lock9View.showError(false);
                } else {
                    // The first valid pattern is stored, and the screen switches to confirm mode,
                    // where reset is available and switching type is not.
                    if (StringUtils.isEmpty(password)) {
                        password = inputPassword;
                        showTipWithRestore(getString(R.string.confirm_pswd_note), false, false);
                        resetButton.setVisibility(View.VISIBLE);
                        resetButton.setEnabled(true);
                        typeButton.setVisibility(View.GONE);
                        typeButton.setEnabled(false);
                        lock9View.showError(false);
                    } else {
                        // Type 1 is saved before savePasswordAndFinish runs. On a mismatch,
                        // password keeps the first entry, so the user can try the confirmation
                        // again or press reset.
                        if (password.equals(inputPassword)) {
                            showTipWithRestore(getString(R.string.set_success), false, false);
                            AppSettings.setPasswordType(1); // lock9 pattern
                            savePasswordAndFinish();
                        } else {
                            showTipWithRestore(getString(R.string.donot_match_note), true, true);
                            lock9View.showError(true);
                        }
                    }
                }
            }
        });

    }


    private void setupNumberView() {
        // The view is built in code and added to pinContainer at the end of this method. That
        // needs onCreateView to have run already, and context must be set first.
        numberView = new AppLockNumberTotalView(context);
        numberView.setup(themeId, AppSettings.isVibrateEnabled());
        numberView.setListener(new AppLockNumberTotalView.OnPasswordEnteredListener() {
            @Override
            public void onPasswordEntered(String inputPassword) {
                // Unlike the pattern path, this listener checks neither length nor isTipLocked. An
                // entry is used exactly as the number view delivers it.
                if (StringUtils.isEmpty(password)) {
                    password = inputPassword;
                    showTipWithRestore(getString(R.string.confirm_pswd_note), false, false);
                    resetButton.setVisibility(View.VISIBLE);
                    resetButton.setEnabled(true);
                    typeButton.setVisibility(View.GONE);
                    typeButton.setEnabled(false);
                    numberView.clearInput(false);
                } else {
                    if (password.equals(inputPassword)) {
                        showTipWithRestore(getString(R.string.set_success), false, false);
                        AppSettings.setPasswordType(2); // PIN
                        savePasswordAndFinish();
                    } else {
                        showTipWithRestore(getString(R.string.donot_match_note), true, true);
                        numberView.clearInput(true);
                    }
                }
            }
        });

        pinContainer.addView(numberView);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // context must be set before setupNumberView, which uses it to build the PIN view.
        context = getActivity();
        setupLock9View();
        // setupNumberView must run before the type setup below, because the pattern branch calls
        // numberView.reset().
        setupNumberView();

        if (themeId == 0) {
            bgImage.setVisibility(View.GONE);
        } else {
            bgImage.setImageBitmap(ThemeBitmapUtils.getBackgroundBitmap(type, themeId));
            bgImage.setVisibility(View.VISIBLE);
        }

        // setup imgType button
        if (type == 1) { // show lock9 view
            lock9View.setVisibility(View.VISIBLE);
            pinContainer.setVisibility(View.GONE);

            numberView.reset(); // reset password input.
            typeButton.setTag(2);
            typeButton.setImageResource(R.drawable.img_pswd_line);
            typeButton.setVisibility(View.VISIBLE);
        } else { // show PIN view
            lock9View.setVisibility(View.GONE);
            pinContainer.setVisibility(View.VISIBLE);
            typeButton.setTag(1);
            typeButton.setImageResource(R.drawable.img_pswd_node);
            typeButton.setVisibility(View.VISIBLE);
        }

        // The listeners are attached only after the type button's tag has been set.
        backButton.setOnClickListener(v -> onBackClick(v));
        resetButton.setOnClickListener(v -> onResetClick(v));
        typeButton.setOnClickListener(v -> onTypeClick(v));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_applock_set_pswd, container, false);

        bgImage = rootView.findViewById(R.id.img_bg);
        backButton = rootView.findViewById(R.id.imgBack);
        tipText = rootView.findViewById(R.id.txtTip);
        // LOCK9
        lock9View = rootView.findViewById(R.id.lock_9_view);

        // PIN
        resetButton = rootView.findViewById(R.id.imgReset);
        typeButton = rootView.findViewById(R.id.imgType);
        pinContainer = rootView.findViewById(R.id.fra_pin);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Argument values take precedence. A missing key falls back to the value stored in
            // AppSettings.
            type = bundle.getInt("type", AppSettings.getPasswordType());
            themeId = bundle.getInt("themeId", AppSettings.getTheme());
        } else {
            type = AppSettings.getPasswordType();
            themeId = AppSettings.getTheme();
        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Setting the field to null after release lets onResetClick's null check skip the
            // released view.
            if (numberView != null) {
                numberView.release();
                numberView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
