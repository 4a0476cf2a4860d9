/*
 * Shows the guide layout opened from the import screen's wx and qq controls, makes the status bar
 * transparent against the title bar, and routes title-bar clicks to the activity itself.
 */
package com.elvivan.fileoperation.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.fileoperation.databinding.OpActivityGuideBinding;

import me.charity.core.base.activity.BaseBindingActivity;

@Route(path = "/operation/OperationGuideActivity")
public class OperationGuideActivity extends BaseBindingActivity<OpActivityGuideBinding> {
    @Override
    public boolean isTitleBarLayout() {
        // Inverts the base class's answer, as the PDF import screen does.
        return !super.isTitleBarLayout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).IlIIllIilll11I(com.elvivan.module.common.R.color.transparent).IIl11i1lIi1ll(binding.titleBar).Iil1l11lI1lIl1l1();
        binding.titleBar.setOnTitleBarListener(this);
    }
}
