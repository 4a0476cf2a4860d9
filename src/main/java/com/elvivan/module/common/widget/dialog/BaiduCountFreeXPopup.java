/*
 * Shows a centered popup with a styled three-part message, a close button that dismisses it and a
 * button that opens the VIP center route. The message is built once in onCreate through a
 * SpanUtils chain on binding.lIillii1ill11, and both buttons are wired right after it.
 */
package com.elvivan.module.common.widget.dialog;

import app.util.ARouterHelper;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupBaiduCountFreeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import util.ColorHelper;

public class BaiduCountFreeXPopup extends CenterPopupView {

    public final Context context;

    public BaiduCountFreeXPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_baidu_count_free;
    }

    public XpopupBaiduCountFreeBinding binding;

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupBaiduCountFreeBinding.bind(getPopupImplView());
        // Three string fragments are passed in order, each followed by a pixel size from
        // getDimensionPixelSize and a color. The first and last use sp_12 and c_3799FF, and the
        // middle one uses sp_14 and c_EF1B1B.
        SpanUtils.with(binding.lIillii1ill11).il11iiIIl1I("想体验")
                .iililIlI1IiII(context.getResources().getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .iiIlI1li1Ii1i(ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF))
                .il11iiIIl1I("无限制")
                .iililIlI1IiII(context.getResources().getDimensionPixelSize(me.charity.core.R.dimen.sp_14))
                .iiIlI1li1Ii1i(ColorHelper.getColor(R.color.c_EF1B1B)).iI1iI1I1iiIl()
                .il11iiIIl1I("使用计数功能快来开通会员吧")
                .iililIlI1IiII(context.getResources().getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                .iiIlI1li1Ii1i(ColorHelper.getColor(com.elvivan.module.res.R.color.c_3799FF)).i1I1lIIIlliili1();
        binding.iii1llii11I1.setOnClickListener(this::onCloseClick);
        binding.Iil1lll11l1i11iI.setOnClickListener(BaiduCountFreeXPopup::openVipCenter);
    }

    /**
     * Static and does not dismiss, so the popup is still showing when the VIP center route opens.
     */
    public static void openVipCenter(View view) {
        ARouterHelper.startActivity("/common/mine/VipCenterActivity");
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Both size caps return 0 in place of the base class values.
     */
    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }
}
