package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

public class InnerWebViewActivity extends BaseActivity
{
    private WebView mWebview;
    private String url;

    @Override
    protected void initView()
    {
        // If the extra is missing this is null, and that null is passed straight to loadUrl.
        url = getIntent().getStringExtra("url");
        setContentView(R.layout.simple_webview_activity);
        mWebview = (WebView) findViewById(R.id.notice);

        // vt_title is created here, so a subclass can change its text only after super.initView()
        // returns.
        vt_title = new VT_informatic_title();
        vt_title.initViews(this);
        vt_title.setTitleMidTextTxt(getString(R.string.app_name));

        WebSettings setting = mWebview.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setBuiltInZoomControls(false);
        setting.setSupportZoom(false);
        // Wide viewport with overview mode fits the page to the screen width on first load.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebview.setWebChromeClient(new JSBridge());
        mWebview.loadUrl(url);
        mWebview.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A failed load is stopped and the view blanked instead of showing the failed
                // page.
                view.stopLoading();
                view.clearView();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Every link is loaded in this same WebView, and returning true marks the URL as
                // handled here, so no outside browser is opened.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url)
            {
                super.onLoadResource(view, url);
            }
        });
    }

    @Override
    public void refreshActivity()
    {

    }

    // Pages call prompt("showprofile://<uid>") to open a user's profile
    private class JSBridge extends WebChromeClient
    {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

            final String SHOW_PROFILE = "showprofile://";
            if (message.startsWith(SHOW_PROFILE))
            {
                String uid = message.replace(SHOW_PROFILE, "");
                Intent intent = new Intent(InnerWebViewActivity.this, MyProfileActivity.class);
                try
                {
                    // A uid that is not a decimal long, such as "abc", throws here and no activity
                    // is started.
                    intent.putExtra("MyProfileActivity.userid", Long.parseLong(uid));
                    InnerWebViewActivity.this.startActivity(intent);
                }
                catch (NumberFormatException e)
                {
                }
            }

            // Cancelling makes prompt() return null in the page, and returning true stops the
            // WebView from showing its own prompt dialog.
            result.cancel();
            return true;
        }
    }

}
