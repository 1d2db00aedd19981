/*
 * Shows a step-by-step optimizing screen: a Lottie animation plays while each app in the supplied
 * list has its icon slid in and then out in turn, beside a "current / total" counter. newInstance
 * stores the finish callback and the list, onCreateView finds the views, and onActivityCreated
 * sets the total, starts the icon chain and then the Lottie playback. The list is walked through
 * animation callbacks rather than a loop: each icon's exit animation ends by advancing index and
 * calling showNextItem again, and the callback fires once index passes the end. Back and the
 * toolbar arrow both go to the hosting activity's exit tip.
 */
package com.vellaria.speed.booster.ui.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BatteryOptimizeFragment extends Fragment implements BackPressListener {

    private View rootView;

    private LottieAnimationView animationView;
    private ImageView iconView;
    private TextView currentNumText, totalNumText;

    /**
     * Set by newInstance, which turns a null list into an empty one; onActivityCreated also
     * replaces a null, so a fragment built any other way finishes at once.
     */
    private List<BatteryUsageModel> apps;

    /**
     * May be null; reaching the end of the list then does nothing.
     */
    private OptimizeFinishedListener callback;

    /**
     * Position of the app on screen; it grows only in the exit animation's end callback and equals
     * apps.size() once the walk is over.
     */
    private int index = 0;

    /**
     * Any exception thrown while setting or starting the zipped asset is printed and ignored, so
     * the icon walk still runs without it.
     */
    private void loadAnimation() {
        try {
            animationView.setAnimation("lottie/battery_optimize/data.zip");
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows apps[index]: loads its round icon, sets the 1-based counter and slides the icon in.
     * When the slide-in ends, a slide-out starts 200 ms later, and its end hides the icon, bumps
     * index and calls this method again. With 3 apps the counter shows 1, 2, 3 and the fourth call
     * takes the else branch.
     */
    private void showNextItem() {
        if (apps.size() > 0 && index < apps.size()) {
            RunningAppModel item = apps.get(index);

            Glide.with(this)
                    .load(item.getApplicationInfo())
                    .apply(RequestOptions.circleCropTransform())
                    .into(iconView);

            currentNumText.setText(String.format(Locale.getDefault(), "%d", index + 1));

            Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.trans_in_x);
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.trans_out_x);
                    outAnim.setStartOffset(200);
                    outAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hidden between items; the next call makes it visible again just
                            // before its slide-in.
                            iconView.setVisibility(View.GONE);
                            index++;
                            showNextItem();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    iconView.startAnimation(outAnim);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            iconView.setVisibility(View.VISIBLE);
            iconView.startAnimation(inAnim);

        } else {
            // Reached right away for an empty list, or after the last item's slide-out.
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    /**
     * Toolbar navigation handler; the clicked view is ignored and the click takes the same path as
     * Back.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Callback and list are kept in plain fields rather than fragment arguments.
     */
    public static BatteryOptimizeFragment newInstance(OptimizeFinishedListener callback, List<BatteryUsageModel> listApps) {
        BatteryOptimizeFragment fragment = new BatteryOptimizeFragment();
        fragment.callback = callback;
        fragment.apps = listApps;
        if (listApps == null) {
            fragment.apps = new ArrayList<>();
        }
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (apps == null) {
            apps = Collections.emptyList();
        }
        // Total gets a leading slash, e.g. "/5", to follow the current number.
        totalNumText.setText(String.format(Locale.getDefault(), "/%d", apps.size()));
        // With an empty list this calls onFinished before the Lottie animation is even started.
        showNextItem();
        loadAnimation();
    }

    @Override
    public boolean onBackPressed() {
        if (getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity) getActivity()).showOptimizeExitTip();
        }

        // True in every case, whether or not the host is an OptimizeActivity.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_battery_optimize, container, false);

        iconView = rootView.findViewById(R.id.imgIcon);
        currentNumText = rootView.findViewById(R.id.txtCurrentNum);
        totalNumText = rootView.findViewById(R.id.txtTotalNum);

        animationView = rootView.findViewById(R.id.lottie_charge);

        Toolbar toolbar = rootView.findViewById(R.id.tool_bar);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the view was never created; otherwise the Lottie playback is stopped.
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    /**
     * Called when showNextItem runs past the last app.
     */
    public interface OptimizeFinishedListener {
        void onFinished();
    }
}
