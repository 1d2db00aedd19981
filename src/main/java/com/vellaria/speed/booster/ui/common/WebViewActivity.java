/*
 * Shows the URL from EXTRA_URL in a WebView, with a pulsing CircleCanvas as a loading indicator;
 * the activity finishes at once when the intent or URL is missing. onCreate sets up the toolbar,
 * starts the circle animation and then loads the page. The WebViewClient hides the circle when a
 * page finishes. It also sends any link the page navigates to out to an ACTION_VIEW handler
 * instead of loading it in place. onDestroy stops the circle animation.
 */
package com.vellaria.speed.booster.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.vellaria.speed.booster.util.StringUtils;
import com.vellaria.speed.booster.view.CircleCanvas;
import com.phone.fast.clean.zboost.R;

public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "webUriString";
    public static final String EXTRA_TITLE = "webTittleString";

    private WebView webView;
    private Toolbar toolbar;
    /**
     * Replaced by the intent extra in onCreate; the activity finishes when StringUtils.isEmpty
     * reports it empty.
     */
    private String url = "";
    private CircleCanvas circleWait;
    private ScaleAnimation circleAnimation;
    /**
     * Counts repeats of the circle animation, so the circle toggles only on every other repeat.
     */
    private int clickCount = 0;



    private void loadWebPage() {

        webView.setBackgroundColor(0); // transparent

        // Passing true also clears the disk cache, so the page is fetched again on each load.
        webView.clearCache(true);

        WebSettings settings = webView.getSettings();

        if (settings != null) {
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // A wide viewport together with overview mode fits the page width to the screen; zoom
            // is turned off.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setAllowFileAccess(true);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try{
                    // Cancels and clears the animation first, so the indicator stops pulsing
                    // before it is hidden.
                    circleWait.clearAnimation();
                    if(circleAnimation != null) {
                        circleAnimation.cancel();
                        circleAnimation = null;
                    }
                    circleWait.setVisibility(View.GONE);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    WebViewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Returning true stops the WebView from loading the link itself; if no app can
                // open the URL, startActivity throws and the error is caught.
                return true;
            }

        });


        webView.loadUrl(url);

    }

    private void setupToolbar() {
        try {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            // getSupportActionBar can return null, and the NullPointerException that follows is
            // caught with any other failure.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void startCircleAnimation() {
        // Scales from full size down to 10% around the centre over 1000 ms and reverses forever,
        // so one full shrink-and-grow takes 2 s.
        circleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f
                        , Animation.RELATIVE_TO_SELF, 0.5f);

        circleAnimation.setRepeatCount(Animation.INFINITE);
        circleAnimation.setDuration(1000);
        circleAnimation.setRepeatMode(Animation.REVERSE);

        circleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                try {
                    clickCount += 1;
                    // In REVERSE mode repeats alternate between the smallest and the full size;
                    // odd counts 1, 3, 5 fall at the smallest size, so the circle toggles once per
                    // pulse while it is small.
                    if (clickCount % 2 != 0) {
                        circleWait.toggle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        circleWait.startAnimation(circleAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        url = intent.getStringExtra(EXTRA_URL);

        if (StringUtils.isEmpty(url)) {
            finish();
            return;
        }

        toolbar = findViewById(R.id.tool_bar);
        setupToolbar();

        circleWait = (CircleCanvas) findViewById(R.id.circleWait);
        webView = (WebView) findViewById(R.id.webBrowser);
        // The animation starts before loadUrl, so the indicator runs while the page loads.
        startCircleAnimation();
        loadWebPage();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // circleWait is null when onCreate finished early, and that exception is caught here.
        try {
            circleWait.clearAnimation();
            if(circleAnimation != null) {
                circleAnimation.cancel();
                circleAnimation = null;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
