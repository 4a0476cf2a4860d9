/*
 * Shows a centered upgrade popup with an image and two selectable plans, and reports the chosen
 * plan and coupon to a listener. The binding exists only after lIiIll1I1li, so the refresh methods
 * do nothing before then, and lIiIll1I1li runs them itself. Plan clicks set selectedType to 1 or 2
 * and refresh the selected state. Confirm sends selectedType and the coupon to upgradeListener,
 * close passes notifyDismiss to iIIIl11i1ii, and onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog;

import imageloader.ImageLoader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.databinding.XpopupVipCenterMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class VIPCenterMemberUpgradeXPopup extends CenterPopupView {

    /**
     * Null until lIiIll1I1li binds the layout, and both refresh methods check it before touching
     * views.
     */
    public XpopupVipCenterMemberUpgradeBinding binding;
    // 默认选中第1项。
    public int selectedType = 1;
    public UpgradeListener upgradeListener;
    public MemberUpgradePopupBean upgradeInfo;

    public VIPCenterMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_vip_center_member_upgrade;
    }

    @Override
    public void lIiIll1I1li() {
        super.lIiIll1I1li();
        binding = XpopupVipCenterMemberUpgradeBinding.bind(getPopupImplView());
        refreshUpgradeImage();
        refreshPlanSelection();

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.layoutFirstPlan.setOnClickListener(this::onSelectFirstPlan);
        binding.layoutSecondPlan.setOnClickListener(this::onSelectSecondPlan);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the listener cleared, a click that arrives after destruction finds null and reaches
        // no caller.
        setOnXPopupViewClickListener(null);
    }

    public void setMemberUpgradeInfo(MemberUpgradePopupBean memberUpgradeInfo) {
        this.upgradeInfo = memberUpgradeInfo;
        refreshUpgradeImage();
    }

    public final void refreshUpgradeImage() {
        if (binding == null) {
            return;
        }
        ImageLoader.load(binding.ivUpgrade, upgradeInfo.getUpgrade_img());
    }


    public final void refreshPlanSelection() {
        if (binding != null) {
            // Only the values 1 and 2 mark a layout as selected; any other selectedType would
            // leave both plans unselected.
            binding.layoutFirstPlan.setSelected(selectedType == 1);
            binding.layoutSecondPlan.setSelected(selectedType == 2);
        }
    }


    private void onSelectFirstPlan(View v) {
        selectedType = 1;
        refreshPlanSelection();
    }

    private void onSelectSecondPlan(View v) {
        selectedType = 2;
        refreshPlanSelection();
    }

    private void onConfirmClick(View view) {
        UpgradeListener listener = upgradeListener;
        if (listener != null) {
            // Sends the current plan, 1 or 2, together with the coupon from upgradeInfo; nothing
            // here closes the popup.
            listener.onConfirm(selectedType, upgradeInfo.getCoupon());
        }
    }

    private void notifyDismiss() {
        UpgradeListener listener = upgradeListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private void onCloseClick(View view) {
        iIIIl11i1ii(this::notifyDismiss);
    }


    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    public void setOnXPopupViewClickListener(UpgradeListener listener) {
        upgradeListener = listener;
    }

    public interface UpgradeListener {
        void onConfirm(int selectedType, MemberUpgradeDetailsBean coupon);

        void onDismiss();
    }
}
