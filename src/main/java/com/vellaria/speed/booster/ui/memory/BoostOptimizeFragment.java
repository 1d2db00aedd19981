/*
 * Plays a rocket-launch animation over the icons of the apps chosen for cleaning, then runs a
 * callback supplied by the caller. newInstance stores the FinishCallback. onViewCreated sets up
 * the toolbar and starts the background and rocket/fire animations, while onActivityCreated
 * subscribes to the activity-scoped MemoryCleanViewModel and feeds up to eight selected apps, one
 * every 200 ms, into addIconView, which flies each icon up into the rocket. Each icon's
 * AnimatorSet is kept so onDestroy can cancel it, dispose the subscription and clear the callback,
 * so a finish still pending in a Handler finds null and does nothing.
 */
package com.vellaria.speed.booster.ui.memory;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class BoostOptimizeFragment extends BaseFragment implements AppLockListener,BackPressListener {

    /**
     * Written by BoostOptimizeFragmentMembersInjector, which is why it is package-private; it must
     * be set before loadAppIcons runs in onActivityCreated.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FrameLayout iconContainer;
    private LinearLayout downLayout;
    private RelativeLayout rocketLayout;
    private ImageView rocketWarehouseImage;
    private ImageView rocketFireImage;
    private ConstraintLayout bgEndLayout;
    private ScrollView scrollView;
    private View rootView;
    /**
     * Counts icons handed to addIconView; the value becomes its jsonId, which picks one of three
     * horizontal lanes.
     */
    private int iconIndex = 0;

    /**
     * Set only through newInstance and cleared in onDestroy; the delayed finish in
     * startFireAnimation checks it for null.
     */
    private FinishCallback finishCallback;
    private MemoryCleanViewModel viewModel;
    private Disposable iconsDisposable;

    /**
     * Final rotation for each flying icon, chosen at random; every icon starts at 30 degrees.
     */
    private final int[] rotationAngles = {60,10,-30,0};
    /**
     * Every icon AnimatorSet started so far, so cancelAnimators can stop them all.
     */
    private ArrayList<Animator> imgsDown = new ArrayList<Animator>();
    public interface FinishCallback{
        public void run();
    }

    public static BoostOptimizeFragment newInstance(FinishCallback callback) {
        BoostOptimizeFragment fragment = new BoostOptimizeFragment();
        fragment.finishCallback=callback;
        return fragment;
    }

    /**
     * intervalRange emits indices 0 to min(8, size) - 1, the first at once and then every 200 ms;
     * 5 apps give indices 0 to 4 over 800 ms, 12 apps give only the first 8, and an empty list
     * emits nothing. Each emission of getSelectedApps starts its own timer through flatMap.
     */
    private void loadAppIcons() {
        viewModel= ViewModelProviders.of(getActivity(), viewModelFactory).get(MemoryCleanViewModel.class);
        iconsDisposable = viewModel.getSelectedApps().compose(RxSchedulers.applySchedulers())
                .flatMap(apps ->
                    io.reactivex.Observable.intervalRange(0, Math.min(8, apps.size()), 0, 200, TimeUnit.MILLISECONDS)
                            .compose(RxSchedulers.applySchedulers())
                            .map(idx -> apps.get(idx.intValue()))
                ).subscribe(runningAppModel -> addAppIcon(runningAppModel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView =  inflater.inflate(R.layout.fragment_boost_optimize, container, false);

        // Views are cached in fields because the animation methods and listeners reach them long
        // after inflation.
        iconContainer = rootView.findViewById(R.id.container_icons);

        scrollView=rootView.findViewById(R.id.downsContainer);
        downLayout=rootView.findViewById(R.id.down1);
        rocketLayout=rootView.findViewById(R.id.rocket);
        rocketWarehouseImage=rootView.findViewById(R.id.rocket_warehouse);
        rocketFireImage=rootView.findViewById(R.id.rocket_center_big_fire);
        bgEndLayout=rootView.findViewById(R.id.layout_bg_end);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();

        // The rocket and fire animations start as soon as the view exists; icons only begin
        // arriving after onActivityCreated subscribes.
        startRocketAnimation();

        startFireAnimation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because ViewModelProviders.of needs the host activity.
        loadAppIcons();

    }

    /**
     * Listeners are removed before cancel because Animator.cancel also delivers onAnimationEnd,
     * which would hide views that are about to be removed. Any exception, such as a null container
     * when no view was created, is printed and ignored.
     */
    private void cancelAnimators() {
        try {
            for (int i = 0; i < imgsDown.size(); i++) {
                Animator animatorSet = imgsDown.get(i);
                if (animatorSet != null) {
                    animatorSet.removeAllListeners();
                    animatorSet.cancel();
                }
            }
            imgsDown.clear();
            iconContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposed first so no new icon arrives while the animators are being cleared.
        if (iconsDisposable != null) {
            iconsDisposable.dispose();
        }
        cancelAnimators();
        finishCallback = null;
    }

    /**
     * Clears the title and shows the up arrow; a missing toolbar or action bar is printed and
     * ignored.
     */
    private void setupToolbar() {
        try {
            Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.tool_bar);
            toolbar.setTitle("");

            getAppCompatActivity().setSupportActionBar(toolbar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * anim1Len is the 2800 dp height in pixels minus the screen height; at density 3 on a 2000 px
     * screen that is 8400 - 2000 = 6400.
     */
    private void startRocketAnimation(){
        //region for translate action
        int anim1Len = AppUtils2.dpToPx(getContext(), 2800) - AppUtils2.getScreenHeight(getContext());
        // The view property is moved up by anim1Len because the TranslateAnimations below change
        // only how the layout is drawn, not this property.
        downLayout.setTranslationY(-anim1Len);
        // Accelerates from 400 to anim1Len over 3500 ms, starting 1000 ms after the set begins.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 400, anim1Len);
        translateAnimation.setDuration(3500);
        translateAnimation.setStartOffset(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new AccelerateInterpolator(3.0f));
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // When the descent ends, the scrolling layer is hidden and the end background fades;
            // with REVERSE and a repeat count of 1, the fade plays forward once and then back.
            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    scrollView.setVisibility(View.INVISIBLE);
                    bgEndLayout.setVisibility(View.VISIBLE);
                    Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_long);
                    alphaAnimation.setRepeatMode(Animation.REVERSE);
                    alphaAnimation.setRepeatCount(1);
                    bgEndLayout.startAnimation(alphaAnimation);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0, 0, 400);
        translateAnimation2.setDuration(2500);
        translateAnimation2.setFillAfter(true);



        // false keeps each child's own interpolator, so the accelerating descent is not replaced
        // by a shared one.
        AnimationSet as = new AnimationSet(false);
        as.addAnimation(translateAnimation2);
        as.addAnimation(translateAnimation);


        // Moves the rocket warehouse image by the same anim1Len over 4500 ms after a 2500 ms
        // delay, so it ends about 7000 ms after it starts.
        TranslateAnimation translateAnimation3 = new TranslateAnimation(0, 0, 0, anim1Len);
        translateAnimation3.setDuration(4500);
        translateAnimation3.setStartOffset(2500);
        translateAnimation3.setFillAfter(true);

        // Starts both animations 100 ms later through the scroll view's message queue on the UI
        // thread.
        scrollView.postDelayed(()->{

            startFlyAnimation(as,translateAnimation3);

        },100);


    }

    private void startFlyAnimation(AnimationSet as ,TranslateAnimation translateAnimation3){
        try {
            // The end background stays hidden until the descent's end listener shows it again.
            bgEndLayout.setVisibility(View.INVISIBLE);
            downLayout.setVisibility(View.VISIBLE);
            downLayout.startAnimation(as);
            rocketWarehouseImage.startAnimation(translateAnimation3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The rocket rises by screen height minus width * 150 / 360; on a 1080 x 2000 screen that is
     * 2000 - 450 = 1550 px. The rise starts after 2500 ms and lasts 2500 ms, so the callback runs
     * about 5300 ms after this call.
     */
    private void startFireAnimation(){
        //region for alpha animation
        Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fire);
        rocketFireImage.startAnimation(alphaAnimation);
        //endregion

        //region for translate animation,will change roket from center to up
        //region translate animation

        int anim3Len = AppUtils2.getScreenHeight(getContext()) - AppUtils2.getScreenWidth(getContext()) * 150 / 360;
        //endregion

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -anim3Len);
        translateAnimation.setDuration(2500);
        translateAnimation.setStartOffset(2500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new AccelerateInterpolator(5.0f));
        //endregion

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stops the fire flicker once the rocket has left the screen.
                alphaAnimation.cancel();
                // The Handler binds to the looper of the thread running this listener, the UI
                // thread, and runs the callback 300 ms after the rise ends.
                new Handler().postDelayed(()->{
                    try {
                        if (finishCallback != null) {
                            finishCallback.run();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rocketLayout.startAnimation(translateAnimation);


    }

    /**
     * idx = jsonId + 1, capped at 10, and pos = idx % 3 picks a lane: jsonId 0 gives pos 1
     * (centre), 1 gives 2 (start), 2 gives 0 (end), and any jsonId of 9 or more gives pos 1. A
     * null drawable falls back to ico_apps, and if that is also null, nothing is added.
     */
    public  void addIconView(Drawable drawable, int jsonId) {
        int idx = jsonId + 1;
        if(idx>10) idx = 10;
        int pos = idx%3;
        ImageView imageView = new ImageView(getContext());



        if(drawable!=null)
            imageView.setImageDrawable(drawable);
        else {
            drawable  = getContext().getResources().getDrawable(R.drawable.ico_apps);
            if(drawable!=null)
                imageView.setImageDrawable(drawable);
            else
                return;
        }

        int iconSize = AppUtils2.dpToPx(getContext(),50);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(iconSize, iconSize);
        // pos 0 is the bottom-end corner, pos 1 is bottom-centre, and pos 2 is the bottom-start
        // corner.
        lp.gravity = pos==0?(Gravity.END| Gravity.BOTTOM): pos==1? Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM:(Gravity.START|Gravity.BOTTOM);


        iconContainer.addView(imageView, lp);


        AnimatorSet set = new AnimatorSet();

        imageView.setRotation(30);
        // nextInt(100) % 4 yields an index from 0 to 3 into rotationAngles.
        ObjectAnimator oaRotate = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{30, rotationAngles[new Random().nextInt(100)%rotationAngles.length]});
        oaRotate.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{1, .5f});
        anim1.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{1, .5f});
        anim2.setInterpolator(new AccelerateInterpolator());
        // Rises by the container's measured height less one icon, so the icon ends at the top;
        // this depends on the container having been measured when the icon is added.
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(imageView, "translationY", new float[]{0, -(iconContainer.getMeasuredHeight() - iconSize)});
        anim3.setInterpolator(new AccelerateInterpolator());

        // ofx is the horizontal distance from a side lane to the centre; a 900 px container with a
        // 150 px icon gives 375.
        int ofx = (iconContainer.getMeasuredWidth()-iconSize)/2;
        ObjectAnimator anim4;

        // Side icons slide towards the centre while they rise: the start lane moves by +ofx, the
        // end lane by -ofx, and the centre lane stays put.
        if(pos == 1){
            anim4 = ObjectAnimator.ofFloat(imageView,"translationX", new float[]{0, 0});
        } else if(pos==2) {
            anim4 = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{0, ofx});
        }else{
            anim4 = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{0, -ofx});
        }

        anim4.setInterpolator(new AccelerateInterpolator());


        set.setDuration(600);
        set.play(oaRotate).with(anim3).with(anim4).with(anim1).with(anim2);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the icon is only hidden; it stays in the container until
                // cancelAnimators removes all views.
                imageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        set.start();
        imgsDown.add(set);

    }

    /**
     * Arguments are evaluated left to right, so if loadIcon throws, iconIndex is not incremented;
     * any failure is printed and that app gets no icon.
     */
    private void addAppIcon(RunningAppModel appModel) throws Exception {
        try {
            addIconView(appModel.getApplicationInfo().loadIcon(getContext().getPackageManager()), iconIndex++);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the press; the exit tip is shown only when the host is an
        // OptimizeActivity.
        if(getActivity() instanceof OptimizeActivity) {
            ((OptimizeActivity)getActivity()).showOptimizeExitTip();
        }
        return true;
    }
}
