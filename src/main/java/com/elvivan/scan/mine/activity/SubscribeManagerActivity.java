/*
 * Shows subscription management in a web view. onCreate re-reads the "bean" and "url" extras over
 * the autowired fields and sets the title. It then enables DOM storage, keeps navigation inside
 * the view, ties the progress bar to load progress, and loads url if it is not empty.
 * onBackPressed walks back through the web view's history before falling through to the normal
 * back.
 */
package com.elvivan.scan.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.export_module_function.bean.WebsiteConfigBean;
import com.elvivan.scan.databinding.ActivitySubscribeManagerBinding;

import app.entrypoint.KeepAnnotation;
import mvp.BaseView;
import scanmine.SubscribeManagerPresenter;

/**
 * The subscription management page of the Mine tab, opened with the server's page config ("bean")
 * when its entry is shown. It shows the page at the "url" extra in a web view; back steps through
 * the page's own history before closing.
 */
@Route(path = "/app/mine/SubscribeManagerActivity")
@KeepAnnotation
public class SubscribeManagerActivity
        extends Hilt_SubscribeManagerActivity<ActivitySubscribeManagerBinding, BaseView, SubscribeManagerPresenter<BaseView>>
        implements BaseView {

    /**
     * Autowired from the "bean" extra, and also read directly in onCreate.
     */
    @Autowired(name = "bean")
    public WebsiteConfigBean bean;

    @Autowired(name = "url")
    public String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The type check leaves bean unchanged when the extra is missing or of another type.
            if (extras.getSerializable("bean") instanceof WebsiteConfigBean) {
                bean = (WebsiteConfigBean) extras.getSerializable("bean");
            }
            // The current url is the default, so a missing key keeps the autowired value.
            url = extras.getString("url", url);
        }
        setTitleName("订阅管理");
        WebView webView = getBinding().webView;
        // Enables DOM storage for pages that use web storage.
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links load inside this view instead of in another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                getBinding().progressBar.setProgress(newProgress);
                // Example: at 60 the bar shows 60%, and at 100 it hides.
                getBinding().progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // A null or empty url loads nothing, leaving the view blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through page history first, and closes only when there is none left.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
