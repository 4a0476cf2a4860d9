/*
 * Displays a string passed in through the "content" intent extra and lets the user copy it.
 * onCreate hands off to initView, which styles the status bar against the title bar, registers the
 * back and copy views with bindViews so their clicks reach onClick, and fills the text view.
 * onClick then either closes the screen or copies the text that is shown.
 */
package com.elvivan.scan.toolbox.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.scan.R;
import com.elvivan.implement_module_scanner.databinding.ActivityToolsLinkToTextShowBinding;

import utils.ClipboardUtils;

import app.entrypoint.KeepAnnotation;

import app.toolbox.injection.HiltLinkToTextShowBaseActivity;

/**
 * 链接文本
 */
@KeepAnnotation
@Route(path = "/tools/ToolsLinkToTextShowActivity")
public class ToolsLinkToTextShowActivity extends HiltLinkToTextShowBaseActivity<ActivityToolsLinkToTextShowBinding> {

    @Override
    public boolean isImmersiveDisabled() {
        // Returns the opposite of the base class answer, so the base setting is inverted for this
        // screen.
        return !super.isImmersiveDisabled();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    public final void initView() {
        ImmersionBar.with(this)
                .IlIIllIilll11I(com.elvivan.module.common.R.color.transparent)
                .lllIi1iII1l11ll(true)
                .i1iIIlI1I1lIili1(com.elvivan.module.common.R.color.black)
                .IIl11i1lIi1ll(getBinding().titleBar)
                .Iil1l11lI1lIl1l1();

        bindViews(getBinding().ivBack, getBinding().tvCopy);
        // A missing extra gives null, which leaves the view empty, and then copying puts an empty
        // string on the clipboard.
        getBinding().tvContent.setText(getIntent().getStringExtra("content"));

    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);

        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_copy) {
            KeyboardUtils.hideSoftInput(this);

            // Copies the trimmed text of the view rather than the raw extra, so leading and
            // trailing whitespace is dropped.
            ClipboardUtils.copyText(getBinding().tvContent.getText().toString().trim());
            ToastUtils.showShort("复制成功");
        }
    }

}
