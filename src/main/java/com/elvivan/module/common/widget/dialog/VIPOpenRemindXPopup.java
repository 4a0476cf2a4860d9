/*
 * Shows a centered VIP reminder popup with an image, rich reminder text and up to three actions,
 * and lets the caller decide whether each action closes it. Each setter stores its value and calls
 * the matching refresh method, which does nothing until lIiIll1I1li has bound the layout.
 * lIiIll1I1li then runs all four refreshes, so values set earlier still reach the views. Each
 * click asks remindListener and calls i1I1lIIIlliili1 only when the listener returns true, and
 * onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog;

import imageloader.ImageLoader;

import app.util.AppSettings;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupVipOpenRemindBinding;
import com.lxj.xpopup.core.CenterPopupView;

import utils.StringHelper;

import richtext.HtmlText;

public class VIPOpenRemindXPopup extends CenterPopupView {

    /**
     * Null until lIiIll1I1li, so each refresh method checks it and returns early before that.
     */
    public XpopupVipOpenRemindBinding binding;
    public VipRemindListener remindListener;
    // 是否显示免费试看按钮。
    public boolean showFree = false;
    public String remindImage;
    public String freeContent;
    public String remindContent;

    public VIPOpenRemindXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_vip_open_remind;
    }

    @Override
    public void lIiIll1I1li() {
        super.lIiIll1I1li();
        binding = XpopupVipOpenRemindBinding.bind(getPopupImplView());

        refreshRemindImage();
        refreshRemindText();
        refreshFreeText();
        refreshFreeVisibility();

        binding.tvSecondAction.setOnClickListener(this::onSecondClick);
        binding.tvThirdAction.setOnClickListener(this::onThirdClick);
        // The free button is wired to onFirstClick, so onFirstAction belongs to it, while
        // onSecondAction and onThirdAction belong to tvSecondAction and tvThirdAction.
        binding.tvFree.setOnClickListener(this::onFirstClick);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnVIPRemindClickListener(null);
    }

    public final void refreshRemindImage() {
        if (binding == null) {
            return;
        }
        // When StringHelper.isEmpty reports no image, the bundled ic_vip_open_remind mipmap is
        // shown instead of the string.
        if (StringHelper.isEmpty(remindImage)) {
            ImageLoader.load(binding.ivRemind, R.mipmap.ic_vip_open_remind);
        } else {
            ImageLoader.load(binding.ivRemind, remindImage);
        }
    }

    public final void refreshRemindText() {
        if (binding == null) {
            return;
        }
        // Empty content returns early and leaves whatever text the layout already shows instead of
        // clearing it; otherwise the string is rendered through HtmlText into tvRemindContent.
        if (StringHelper.isEmpty(remindContent)) {
            return;
        }
        HtmlText.from(remindContent)
                .into(binding.tvRemindContent);
    }

    public final void refreshFreeText() {
        if (binding == null) {
            return;
        }
        // In the same way, an empty freeContent keeps the label the layout already has.
        if (StringHelper.isEmpty(freeContent)) {
            return;
        }
        binding.tvFree.setText(freeContent);
    }

    public final void refreshFreeVisibility() {
        if (binding == null) {
            return;
        }
        // The button shows only when the caller's showFree flag and AppSettings.isFreeEnabled are
        // both true. For example, showFree true with the setting off gives GONE, which also frees
        // the button's space in the layout.
        if (showFree && AppSettings.isFreeEnabled()) {
            binding.tvFree.setVisibility(View.VISIBLE);
        } else {
            binding.tvFree.setVisibility(View.GONE);
        }
    }

    private void onFirstClick(View view) {
        VipRemindListener listener = remindListener;
        if (listener != null) {
            // With no listener nothing happens, and a false return skips i1I1lIIIlliili1.
            if (listener.onFirstAction()){
                i1I1lIIIlliili1();
            }
        }
    }

    private void onSecondClick(View view) {
        VipRemindListener listener = remindListener;
        if (listener != null) {
            if (listener.onSecondAction()){
                i1I1lIIIlliili1();
            }
        }
    }

    private void onThirdClick(View view) {
        VipRemindListener listener = remindListener;
        if (listener != null) {
            if (listener.onThirdAction()){
                i1I1lIIIlliili1();
            }
        }
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    public void setShowFree(boolean showFree) {
        this.showFree = showFree;
        refreshFreeVisibility();
    }

    public void setRemindImage(String remindImage) {
        this.remindImage = remindImage;
        refreshRemindImage();
    }

    public void setFreeContent(String freeContent) {
        this.freeContent = freeContent;
        refreshFreeText();
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
        refreshRemindText();
    }

    public void setOnVIPRemindClickListener(VipRemindListener listener) {
        remindListener = listener;
    }

    public interface VipRemindListener {
        boolean onFirstAction();

        boolean onSecondAction();

        boolean onThirdAction();
    }
}
