package com.elvivan.scan.entrance.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.scan.databinding.ActivityAgreementBinding;

import app.entrance.inject.InjectableAgreementActivity;
import app.entrypoint.KeepAnnotation;
import contract.AgreementContract;
import entrancepresenter.AgreementPresenter;

/**
 * Shows one agreement, chosen by the "type" extra: 1 the user agreement, 2 the privacy policy, 3 a
 * package's auto-renew agreement and 4 its use agreement (the package id in "businessId"). A
 * "title" extra replaces the default header.
 */
@Route(path = "/app/entrance/AgreementActivity")
@KeepAnnotation
public class AgreementActivity
        extends InjectableAgreementActivity<ActivityAgreementBinding, AgreementContract.View, AgreementPresenter>
        implements AgreementContract.View {

    @Autowired(name = "type")
    public int type = 1;

    @Autowired(name = "businessId")
    public String businessId;

    @Autowired(name = "title")
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getInt("type", type);
            businessId = extras.getString("businessId", businessId);
            title = extras.getString("title", title);
        }
        setTitleName(TextUtils.isEmpty(title) ? defaultTitle(type) : title.replace("《", "").replace("》", ""));
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows while the page loads and goes once it reaches 100.
                getBinding().progressBar.setProgress(newProgress);
                getBinding().progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        getPresenter().loadAgreement(type, businessId);
    }

    private static String defaultTitle(int type) {
        switch (type) {
            case 2:
                return "隐私政策";
            case 3:
                return "自动续费协议";
            case 4:
                return "会员服务协议";
            default:
                return "用户协议";
        }
    }

    @Override
    public void showAgreement(String content) {
        if (content == null) {
            return;
        }
        // A link is opened as a page; anything else is the agreement's own HTML.
        if (content.startsWith("http://") || content.startsWith("https://")) {
            getBinding().webView.loadUrl(content);
        } else {
            getBinding().webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
