/*
 * Receives choices from the filter popup and forwards them to the held activity's static helpers.
 * A chosen filter type is applied directly. Toggling the Gaoqing option first updates the cropping
 * flag and then reapplies the filter type stored on the page shown in the view pager. Confirming
 * does nothing here.
 */
package com.elvivan.picedit.edit;

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;

import com.elvivan.module.common.bean.PicEditCropBean;
import com.elvivan.picedit.databinding.ActivityMutipleEditBinding;
import com.elvivan.picedit.edit.dialog.PicEditGaoQingFilterXpopup;

/**
 * 图片滤镜监听
 */
public class PicEditMutipleNewActivity$FilterSelectListener implements PicEditGaoQingFilterXpopup.FilterListener {
    public final PicEditMutipleNewActivity activity;

    public PicEditMutipleNewActivity$FilterSelectListener(PicEditMutipleNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterSelected(int type) {
        PicEditMutipleNewActivity.updateIndexStatic(activity, type);
    }

    @Override
    public void onGaoqingChecked(boolean checked) {
        // The flag is set before the reapply below, so that reapply runs with the new value.
        PicEditMutipleNewActivity.setCroppingStatic(activity, checked);
        
        // 重新获取当前项数据并更新
        PicEditMutipleNewActivity.updateIndexStatic(activity,
                ((PicEditCropBean) PicEditMutipleNewActivity.getPicAdapter(activity).getData().get(((ActivityMutipleEditBinding) PicEditMutipleNewActivity.getBinding(activity)).viewPager.getCurrentItem())).getFilterType());
    }

    @Override
    public void onConfirm() {
    }
}
