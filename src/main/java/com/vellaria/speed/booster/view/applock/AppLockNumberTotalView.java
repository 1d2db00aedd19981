package com.vellaria.speed.booster.view.applock;

import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.AppLockColors;

/**
 * PIN pad: a row of dots over a 0–9 keypad (with a delete key). Once {@link #PIN_LENGTH} digits
 * are typed, they go to the listener.
 */
public class AppLockNumberTotalView extends LinearLayout {

    public interface OnInputListener {
        void onInputFinished(String password);
    }

    public interface OnPasswordEnteredListener extends OnInputListener {
        void onPasswordEntered(String password);

        @Override
        default void onInputFinished(String password) {
            onPasswordEntered(password);
        }
    }

    public static final int PIN_LENGTH = 4;
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"};

    private final StringBuilder input = new StringBuilder();
    private final TextView dotsView;
    private OnInputListener listener;
    private boolean vibrate;
    private int color;

    public AppLockNumberTotalView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        dotsView = new TextView(context);
        dotsView.setGravity(Gravity.CENTER);
        dotsView.setTextSize(28);
        addView(dotsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        GridLayout keypad = new GridLayout(context);
        keypad.columns = 3;
        keypad.spacing = 0;
        keypad.setGridAdapter(new GridLayout.GridAdapter() {
            @Override
            public int getCount() {
                return KEYS.length;
            }

            @Override
            public View getView(int i) {
                TextView key = new TextView(context);
                key.setText(KEYS[i]);
                key.setTextSize(26);
                key.setTextColor(0xFFFFFFFF);
                key.setGravity(Gravity.CENTER);
                return key;
            }
        });
        keypad.setOnItemClickListener((view, position) -> onKey(KEYS[position]));
        int keyHeight = (int) (64 * getResources().getDisplayMetrics().density);
        addView(keypad, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight * 4));
        setup(0, false);
    }

    /** colorIndex picks the dot colour in {@link AppLockColors#LINE_COLORS}. */
    public void setup(int colorIndex, boolean vibrate) {
        this.vibrate = vibrate;
        color = AppLockColors.LINE_COLORS[colorIndex];
        clearInput(false);
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    private void onKey(String key) {
        if (key.isEmpty()) {
            return;
        }
        if (vibrate) {
            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
        }
        if (!Character.isDigit(key.charAt(0))) {
            if (input.length() > 0) {
                input.setLength(input.length() - 1);
            }
        } else if (input.length() < PIN_LENGTH) {
            input.append(key);
        }
        showDots(false);
        if (input.length() == PIN_LENGTH && listener != null) {
            listener.onInputFinished(input.toString());
        }
    }

    private void showDots(boolean error) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < PIN_LENGTH; i++) {
            dots.append(i < input.length() ? '\u25CF' : '\u25CB');
        }
        dotsView.setText(dots);
        dotsView.setTextColor(error ? getResources().getColor(R.color.color_check_error) : color);
    }

    /** Empties the typed digits; showError shows the dots in the error colour until the next key. */
    public void clearInput(boolean showError) {
        input.setLength(0);
        showDots(showError);
    }

    public void showError(boolean error) {
        clearInput(error);
    }

    public void reset() {
        clearInput(false);
    }

    public void release() {
        listener = null;
    }
}
