/*
 * Lets the user set a new app-lock password by entering it twice, either as a pattern on a
 * Lock9View or as a PIN on an AppLockNumberTotalView. A type button switches between the two
 * inputs. The first accepted entry is kept in the password field, and the second entry must match
 * it; then the password and its type are saved to AppSettings, the fragment removes itself, and
 * the host shows its lock fragment. The reset button discards the first entry so the user can
 * start over. showTip, restoreTip and inputLocked briefly show an error tip and then put back the
 * previous one.
 */
package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.view.applock.AppLockNumberTotalView;
import com.phone.fast.clean.zboost.R;
import com.takwolf.android.lock9.Lock9View;

/**
 * Fragment to set applock password
 */
public class AppLockPasswordFragment extends BaseFragment {

    private Context context;

    private View rootView;

    private TextView tipText;

    private Lock9View lock9View;

    private ImageView resetButton;
    private ImageView typeButton;

    /**
     * Stays empty until a first entry is accepted. Whether it is empty decides if the next entry
     * counts as a first entry or as a confirmation.
     */
    private String password = "";

    /**
     * True during the 500 ms after a tip shown with delayReset. Only the pattern callback checks
     * it; the PIN listener ignores it.
     */
    private boolean inputLocked = false;

    /**
     * Makes the slide-in play on the first onResume of this instance only, not on later resumes.
     */
    private boolean animationPlayed = false;

    private AppLockNumberTotalView numberView;

    private FrameLayout pinContainer;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_applock_init_pswd, container, false);
        tipText = rootView.findViewById(R.id.txtTip);
        lock9View = rootView.findViewById(R.id.lock_9_view);
        resetButton = rootView.findViewById(R.id.imgReset);
        typeButton = rootView.findViewById(R.id.imgType);
        pinContainer = rootView.findViewById(R.id.fra_pin);
        return rootView;
    }

    /**
     * Captures the tip currently shown, then shows the new one. When delayReset is set, it also
     * sets inputLocked and restores the captured tip 500 ms later, which clears the lock. When
     * delayReset is false, the new tip stays until something replaces it.
     */
    private void showTip(final String tip, boolean showError, boolean delayReset) {
        try {
            final String prevTip = (String) tipText.getText();
            setTipText(tip, showError);
            if (delayReset) {
                inputLocked = true;
                tipText.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        restoreTip(prevTip);
                    }
                }, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The host is cast first, so a host of the wrong type throws before the fragment is removed.
     * The removal uses slide-out animations, and then the host is asked to show its lock fragment.
     */
    private void finishWithAnimation() {
        AppLockMainActivity activity = (AppLockMainActivity) getActivity();

        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_bottom_in_new, R.anim.slide_bottom_out_new)
                .remove(AppLockPasswordFragment.this)
                .commit();

        activity.showLockFragment();

    }

    /**
     * Puts back the earlier tip and unblocks pattern input. It is called from the delayed runnable
     * in showTip.
     */
    private void restoreTip(final String prevTip) {
        setTipText(prevTip, false);
        inputLocked = false;
    }

    /**
     * An empty tip is ignored and the old text and color stay. So when the earlier tip was empty,
     * restoreTip only clears inputLocked.
     */
    private void setTipText(final String tip, boolean error) {
        try {
            if (StringUtils.isEmpty(tip)) {
                return;
            }
            tipText.setText(tip);
            if (error) {
                tipText.setTextColor(getResources().getColor(R.color.color_check_error));
            } else {
                tipText.setTextColor(getResources().getColor(R.color.color_check_correct));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.context = getActivity();
        lock9View.init(null, null);
        lock9View.setCallBack(new Lock9View.CallBack() {

            @Override
            public void onFinish(String password) {
                // Empty patterns, and any pattern drawn while a delayed tip is pending, are
                // dropped without changing the stored first entry.
                if (StringUtils.isEmpty(password) || inputLocked) {
                    lock9View.showError(false);
                    return;
                }
                // The length check applies only to patterns. For example, a 3-character result
                // gets the validity tip and can never become the first entry.
                if (password.length() < 4) {
                    showTip(getString(R.string.pswd_valid_note), true, true);
                    lock9View.showError(false);
                    return;
                }
                String curPwd = password;
                // This is the first entry: it is stored, a confirmation is requested, and reset is
                // shown. The type button is hidden so that the confirmation has to use the same
                // kind of input.
                if (StringUtils.isEmpty(AppLockPasswordFragment.this.password)) {
                    AppLockPasswordFragment.this.password = password;
                    showTip(getString(R.string.confirm_pswd_note), false, false);
                    resetButton.setVisibility(View.VISIBLE);
                    resetButton.setEnabled(true);
                    typeButton.setVisibility(View.GONE);
                    typeButton.setEnabled(false);
                    lock9View.showError(false);


                } else {

                    // On a match, the password is saved with type 1 and the screen closes. On a
                    // mismatch, the first entry is kept, so the user can try the confirmation
                    // again or press reset.
                    if (AppLockPasswordFragment.this.password.equals(curPwd)) {
                        showTip(getString(R.string.set_success), false, false);
                        AppSettings.setPassword(AppLockPasswordFragment.this.password);
                        // 1: pattern password
                        AppSettings.setPasswordType(1);
                        finishWithAnimation();
                    } else {
                        showTip(getString(R.string.donot_match_note), true, true);
                        lock9View.showError(true);
                    }

                }
            }

        });

        // The PIN pad is built in code rather than in the layout, and is added to pinContainer
        // below. Unlike the pattern path, it has no minimum-length check.
        numberView = new AppLockNumberTotalView(context);
        numberView.setup(0, true);
        numberView.setListener(new AppLockNumberTotalView.OnInputListener() {
            @Override
            public void onInputFinished(String password) {
                String curPwd = password;

                // Same two-step flow as the pattern callback: the first entry is stored and the
                // pad is emptied so the user can type the confirmation.
                if (StringUtils.isEmpty(AppLockPasswordFragment.this.password)) {
                    AppLockPasswordFragment.this.password = password;
                    showTip(getString(R.string.confirm_pswd_note), false, false);
                    resetButton.setVisibility(View.VISIBLE);
                    resetButton.setEnabled(true);
                    typeButton.setVisibility(View.GONE);
                    typeButton.setEnabled(false);

                    numberView.clearInput(false);

                } else {

                    // Same match rule as the pattern path, but the saved type is 2.
                    if (AppLockPasswordFragment.this.password.equals(curPwd)) {
                        showTip(getString(R.string.set_success), false, false);
                        AppSettings.setPassword(AppLockPasswordFragment.this.password);
                        // 2: PIN password
                        AppSettings.setPasswordType(2);
                        finishWithAnimation();
                    } else {
                        showTip(getString(R.string.donot_match_note), true, true);
                        numberView.clearInput(true);
                    }

                }
            }
        });
        pinContainer.addView(numberView);

        // type button tag: 2 while the pattern is shown, 1 while the PIN pad is shown
        if (AppSettings.getPasswordType() == 1) {
            lock9View.setVisibility(View.VISIBLE);
            pinContainer.setVisibility(View.GONE);
            numberView.reset();
            typeButton.setTag(2);
            typeButton.setImageResource(R.drawable.img_pswd_line);
            typeButton.setVisibility(View.VISIBLE);
        } else {
            lock9View.setVisibility(View.GONE);
            pinContainer.setVisibility(View.VISIBLE);
            typeButton.setTag(1);
            typeButton.setImageResource(R.drawable.img_pswd_node);
            typeButton.setVisibility(View.VISIBLE);
        }

        // Clearing the password makes the next input count as a new first entry. Showing the type
        // button again lets the user switch input kind before retrying.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                password = "";
                showTip(getString(R.string.set_pswd_note), false, false);
                resetButton.setVisibility(View.GONE);
                resetButton.setEnabled(false);
                typeButton.setVisibility(View.VISIBLE);
                typeButton.setEnabled(true);
                numberView.reset();
            }
        });

        typeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is unboxed from an Integer. Each branch swaps which input is visible and
                // sets the tag and icon for the new state. Switching to the pattern also resets
                // the PIN pad.
                if ((int) typeButton.getTag() == 1) {
                    lock9View.setVisibility(View.VISIBLE);
                    pinContainer.setVisibility(View.GONE);
                    numberView.reset();
                    typeButton.setTag(2);
                    typeButton.setImageResource(R.drawable.img_pswd_line);
                } else {
                    lock9View.setVisibility(View.GONE);
                    pinContainer.setVisibility(View.VISIBLE);
                    typeButton.setTag(1);
                    typeButton.setImageResource(R.drawable.img_pswd_node);
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The PIN pad is released and dropped when the view is destroyed. If the view is
        // recreated, onActivityCreated builds a new pad.
        try {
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

        if (!animationPlayed) {
            animationPlayed = true;
            Animation anim = AnimationUtils.loadAnimation(context,
                    R.anim.slide_bottom_in);
            // Forces the slide-in to last 500 ms, whatever duration the animation resource
            // declares.
            anim.setDuration(500);
            rootView.startAnimation(anim);
        }

    }

}
