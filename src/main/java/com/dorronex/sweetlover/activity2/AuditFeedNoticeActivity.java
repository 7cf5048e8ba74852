/*
 * Shows a configured notice page in a web view before feed auditing starts, then hands off to the
 * audit screen. initView reads the page URL from the API config, loads it in a JavaScript-enabled,
 * non-zooming, uncached WebView, and wires the continue button to open AuditNewFeedActivity and
 * finish this screen.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

public class AuditFeedNoticeActivity extends BaseActivity {
    private WebView mWebview;

    private View button;

    private String url;

    @Override
    protected void initView() {
        url = ConfigManager.getInstance().getApiConfig("audit_user_feed_notice");
        setContentView(R.layout.audit_feed_notice_activity);
        mWebview = (WebView) findViewById(R.id.notice);
        vt_title = new VT_informatic_title();
        vt_title.initViews(this);
        vt_title.setTitleMidTextTxt(getString(R.string.audit_new_user_feed));
        WebSettings setting = mWebview.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setBuiltInZoomControls(false);
        setting.setSupportZoom(false);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // No caching, so each opening fetches the notice again rather than showing an older copy.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.setWebChromeClient(new WebChromeClient());
        mWebview.loadUrl(url);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error the view stops and is blanked, so no half-loaded or error page
                // is left on screen.
                view.stopLoading();
                view.clearView();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are loaded in this same view, and returning true keeps navigation inside
                // the screen instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });

        button = findViewById(R.id.goto_next);
        button.setOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                startActivity(new Intent(AuditFeedNoticeActivity.this, AuditNewFeedActivity.class));
                // Finishing here means Back from the audit screen does not return to this notice.
                finish();
            }
        });
    }

    @Override
    public void refreshActivity() {

    }

}
