/*
 * Opens one URL from its launch extras in a WebView. onCreate binds the views, then
 * loadUrlFromIntent reads the extras and sets the orientation. It then configures the WebView and
 * installs the page, JavaScript-dialog and download clients before loading. Back steps through
 * WebView history, and finish reports to any OnActivityResultListener passed in.
 */
package com.hb.enterprisev3.ui.web;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.R;

public class WebViewActivity extends Activity implements View.OnClickListener {

    //////////////////////////////////////////////////////////////[视图]
    private WebView webView;
    /**
     * Package-private so WebViewProgressClient can show and hide it during page loads.
     */
    ProgressBar progressBar;
    //////////////////////////////////////////////////////////////[数据]
    private Handler handler;
    /**
     * From the "play_video" extra; when true, Back with history closes the activity instead of
     * going back.
     */
    private boolean playVideo = false;
    /**
     * Deserialized from the "OnActivityResultListener" extra; stays null when absent.
     */
    private OnActivityResultListener activityResultListener = null;
    private boolean isLoadPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_web_view);
        handler = new Handler();
        // Must run before loadUrlFromIntent, which uses webView.
        bindViews();
        setupListeners();

        loadUrlFromIntent();
    }


    private void loadUrlFromIntent() {
        Bundle bundle = getIntent().getExtras();
        // Without extras only a toast is shown and nothing loads; the orientation is then left
        // unchanged.
        if (bundle == null) {
            Toast.makeText(this, R.string.tips_url_empty, Toast.LENGTH_SHORT).show();
        } else {
            final String weburl = bundle.getString("weburl");
            activityResultListener = (OnActivityResultListener) bundle.getSerializable("OnActivityResultListener");
            playVideo = bundle.getBoolean("play_video", false);
            // A value of 0, or a missing value, gives portrait; any other value gives landscape.
            int screenOrientation = bundle.getInt("screenOrientation", 0);
            if (screenOrientation == 0) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            if (weburl == null) {
                Toast.makeText(this, R.string.tips_url_empty, Toast.LENGTH_SHORT).show();
            }
            // A null URL becomes empty after its toast, and a URL of only spaces also trims to
            // empty. In both cases no settings are applied and nothing loads, and the spaces-only
            // case shows no toast.
            String url = weburl == null ? "" : weburl.trim();
            if (!url.isEmpty()) {
                LogUtil.e("WebViewActivity", "url>>" + url);
                if (playVideo) {
                }
                final WebSettings opts = webView.getSettings();
                opts.setPluginState(WebSettings.PluginState.ON);
                opts.setRenderPriority(WebSettings.RenderPriority.HIGH);
                opts.setJavaScriptEnabled(true);
                opts.setSupportZoom(true);
                opts.setBuiltInZoomControls(true);
                opts.setAllowFileAccess(true);
                opts.setUseWideViewPort(true);
                opts.setLoadWithOverviewMode(true);
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int mDensity = dm.densityDpi;
                // 240 and 320 dpi map to FAR, 160 to MEDIUM and 120 to CLOSE; any other density
                // keeps the WebView's default zoom.
                if (mDensity == 240) {
                    opts.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                } else if (mDensity == 160) {
                    opts.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                } else if (mDensity == 120) {
                    opts.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
                } else if (mDensity == 320) {
                    opts.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                }
                opts.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                opts.setDefaultTextEncodingName("utf-8");
                // Together with clearCache(true) below, every opening fetches the page from the
                // network rather than from cache.
                opts.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                webView.clearCache(true);
                configureWebView();
                // Clients are attached before loadUrl so the first load already drives the
                // progress bar and dialogs.
                webView.setWebViewClient(new WebViewProgressClient(this));
                webView.setWebChromeClient(new WebViewChromeClient(this));
                webView.setDownloadListener(new BrowserDownloadListener(this));
                webView.loadUrl(url);
            }
        }
    }

    private void configureWebView(){

    }

    ///////////////////////////////////////////////////////////////
    //
    // 事件监听
    //
    ///////////////////////////////////////////////////////////////
    private void setupListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only when the WebView has history: it goes back one page, or closes
        // when playVideo is set. Without history the default Back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (!playVideo) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Runs on every finish, including Back without history, before the activity closes; the
        // listener gets RESULT_OK and this activity's own launch intent.
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(RESULT_OK, getIntent());
        }
        super.finish();
    }

    ///////////////////////////////////////////////////////////////
    //
    // 视图更新
    //
    ///////////////////////////////////////////////////////////////
    private void bindViews() {
        this.webView = (WebView) findViewById(R.id.webView);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume and pause on to the WebView so its page work follows the activity's
        // lifecycle.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }
}
