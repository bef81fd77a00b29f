/*
 * Shows one web page in a WebView: initView attaches a plain WebViewClient, initData loads the
 * "url" extra when the intent carries one, and Back walks the page history before leaving the
 * screen.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.webkit.WebViewClient;

import com.miratix.photo.editor.collage.maker.databinding.ActivityPrivacyPolicyBinding;
import com.miratix.photo.editor.collage.maker.features.base.BaseBindingActivity;

/**
 * Shows the page named by the "url" extra in its WebView.
 */
public class PolicyActivity extends BaseBindingActivity<ActivityPrivacyPolicyBinding> {
    @Override
    protected void initView() {
        // With a WebViewClient set, links open inside this WebView instead of in another app.
        binding.webview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) binding.webview.loadUrl(url);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) binding.webview.goBack();
        else super.onBackPressed();
    }
}
