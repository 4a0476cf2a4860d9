/*
 * Shows a title and a body of text passed in through the "title" and "content" intent extras. A
 * tap on the view with id iv_back closes the screen. A tap on the view with id tv_copy hides the
 * keyboard, copies the shown content to the clipboard and confirms with a toast.
 */
package com.elvivan.implement_module_scanner.ui.function.tool;

import dagger.hilt.android.AndroidEntryPoint;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityToolsLinkToTextShowBinding;

import base.BaseActivity;

import toast.ToastUtil;

import utils.ClipboardUtils;

@AndroidEntryPoint
@Route(path = "/scanner/ToolsLinkToTextShowActivity")
public class ToolsLinkToTextShowActivity extends BaseActivity<ActivityToolsLinkToTextShowBinding> {

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the negation of the base class default, so this screen flips whatever title-bar
        // setting BaseActivity would otherwise choose.
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .jBuLjj0cnVMLYvPCQy0u(R.color.transparent)
                .ji9ga9M9kLvXlkYC9Ce0(true)
                .QYYgCIJPY9nPXgQj3gBQ(R.color.black)
                .iy9PgBVFYQPcViJyjuJH(getMBinding().topBar)
                .eH90lnLXEYvYPVyBiYec();
        addOnClickListener(getMBinding().launchComplete, getMBinding().finishOnBack);


        // getStringExtra returns null when the extra was not put on the intent.
        getMBinding().canSkipSplash.setText(getIntent().getStringExtra("title"));
        getMBinding().resumeFlag.setText(getIntent().getStringExtra("content"));

    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            // 结束
            finish();
        } else if (v.getId() == R.id.tv_copy) {
            // The keyboard is hidden before copying so the toast is not covered by it.
            KeyboardUtils.hideSoftInput(this);
            // Leading and trailing whitespace of the content is dropped before it reaches the
            // clipboard.
            ClipboardUtils.copyText(getMBinding().resumeFlag.getText().toString().trim());
            ToastUtil.showToast("复制成功");
        }

    }
}
