/*
 * Result screen that puts either BoostResultFragment or CleanResultFragment into the container,
 * chosen by the comeFrom extra. When launched through startWithSize, it first plays a Lottie
 * animation while a ValueAnimator runs the size text for 1.8 s. A main-thread task scheduled for 2
 * s later then stops the animation and swaps in the fragment. Without the size extra, the fragment
 * is shown at once. Leaving always goes through HomeActivity because shouldReturnHome returns
 * true.
 */
package com.vellaria.speed.booster.ui.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.R;
import com.vellaria.speed.booster.model.ComeFrom;
import com.vellaria.speed.booster.util.SizeFormatter;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OptimzeResultActivity extends NeedBackHomeActivity {

    /**
     * Intent extra keys shared by start, startWithSize and onCreate.
     */
    private static final String EXTRA_TITLE = "KEY_TITLE";

    private static final String EXTRA_DESC = "KEY_DESC";
    private static final String EXTRA_COME_FROM = "KEY_COME_FROM";
    private static final String EXTRA_ACTION_TITLE = "KEY_ACTION_TITLE";
    private static final String EXTRA_OPTIMIZE_SIZE = "KEY_OPTIMIZE_SIZE";

    @ComeFrom
    private int comeFrom = 0;
    private RelativeLayout resultLayout;
    private LottieAnimationView lottieView;
    private TextView sumSizeText;
    private TextView sizeUnitText;
    private ValueAnimator animator;
    /**
     * Set only when the size extra is present; it drives both the count-up and the count-down
     * text.
     */
    private long optimizeSize;
    /**
     * Handle to the delayed fragment swap, so onDestroy can dispose of it.
     */
    private Disposable resultTask;


    /**
     * Runs from the delayed task: it stops the counter and hides the Lottie layout, then shows the
     * result fragment.
     */
    private void handleNewIntent(Intent intent) {
        stopAnimation();
        showResultFragment(intent);
    }

    private void showResultFragment(Intent intent) {
        String actionTitle = intent.getStringExtra(EXTRA_ACTION_TITLE);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String desc = intent.getStringExtra(EXTRA_DESC);
        // comeFrom 1, 2 or 3 selects BoostResultFragment; any other value, including the default
        // 0, selects CleanResultFragment.
        if (comeFrom == 1 || comeFrom == 2 || comeFrom == 3) {
            // replace leaves only one result fragment in the container, even if this runs more
            // than once.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, BoostResultFragment.newInstance(comeFrom, actionTitle, title, desc)).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, CleanResultFragment.newInstance(comeFrom, actionTitle, title, desc)).commit();
        }

    }

    @Override
    public boolean shouldReturnHome() {
        return true;
    }

    public static void start(Context context, @ComeFrom int comeFrom, String actionTitle, String title, String desc) {
        Intent intent = new Intent(context, OptimzeResultActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_ACTION_TITLE, actionTitle);
        intent.putExtra(EXTRA_COME_FROM, comeFrom);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startWithSize(Context context, @ComeFrom int comeFrom, String actionTitle, String title, String desc, long size) {
        Intent intent = new Intent(context, OptimzeResultActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_ACTION_TITLE, actionTitle);
        intent.putExtra(EXTRA_COME_FROM, comeFrom);
        // onCreate checks whether this extra is present, not its value, so a size of 0 still plays
        // the animated path.
        intent.putExtra(EXTRA_OPTIMIZE_SIZE, size);
        context.startActivity(intent);
    }

    private void startAnimation() {
        // The animator runs from 0 to 1000 over 1800 ms, and each frame divides by 1000 to get a
        // factor from 0.0 to 1.0.
        animator = ValueAnimator.ofInt(0, 1000);
        animator.setDuration(1800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                float factor = value / 1000f;

                // For comeFrom 11 the number climbs toward optimizeSize with a percent sign; for
                // example, optimizeSize 80 at factor 0.5 shows "40" and "%".
                if (comeFrom == 11) {
                    sumSizeText.setText(String.valueOf((int) (optimizeSize * factor)));
                    sizeUnitText.setText("%");
                } else if (comeFrom == 10) {
                    sumSizeText.setText("");
                    sizeUnitText.setText("");
                } else {
                    // Other values count down toward zero: at factor 0.25 the shown amount is 0.75
                    // × optimizeSize, which SizeFormatter splits into a number part and a unit
                    // part.
                    try {
                        String[] s = SizeFormatter.formatSizeParts((long) (optimizeSize * (1 - factor)));
                        sumSizeText.setText(s[0]);
                        sizeUnitText.setText(s[1]);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        animator.start();
        // resultLayout is shown only when the Lottie view was found.
        if (lottieView != null) {
            lottieView.setAnimation("lottie/finish_scan/data.zip");
            lottieView.playAnimation();
            resultLayout.setVisibility(View.VISIBLE);
        }
    }

    private void stopAnimation() {
        if (lottieView != null) {
            lottieView.pauseAnimation();
            resultLayout.setVisibility(View.GONE);
        }
        if (animator != null) {
            // Listeners are removed before cancel, so no further frame writes to the text views.
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.phone.fast.clean.zboost.R.layout.activity_optimze_result);
        resultLayout = (RelativeLayout) findViewById(com.phone.fast.clean.zboost.R.id.ly_lottie_view);
        lottieView = (LottieAnimationView) findViewById(com.phone.fast.clean.zboost.R.id.lottie_view);
        sumSizeText = (TextView) findViewById(com.phone.fast.clean.zboost.R.id.tv_sum_size_scan);
        sizeUnitText = (TextView) findViewById(com.phone.fast.clean.zboost.R.id.tv_size_unit_scan);
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getIntExtra(EXTRA_COME_FROM, 0);
            if (intent.hasExtra(EXTRA_OPTIMIZE_SIZE)) {
                optimizeSize = intent.getLongExtra(EXTRA_OPTIMIZE_SIZE, 0);
                // Scheduled before startAnimation; the 2000 ms delay gives the 1800 ms counter
                // time to finish before the fragment replaces it.
                resultTask = AndroidSchedulers.mainThread().scheduleDirect(() -> handleNewIntent(intent), 2000, TimeUnit.MILLISECONDS);
                startAnimation();
            } else {
                showResultFragment(intent);
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (resultTask != null) {
            // Disposing stops the pending handleNewIntent if the activity is destroyed within the
            // 2 s window.
            resultTask.dispose();
        }
        super.onDestroy();
    }
}
