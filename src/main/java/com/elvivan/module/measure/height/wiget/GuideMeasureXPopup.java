package com.elvivan.module.measure.height.wiget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.AppSettings;

import com.elvivan.module.measure.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * How to measure a height, for the landscape way (guide type 1) or the portrait way (2). Once shown
 * for a way, that way's guide no longer opens by itself.
 */
public class GuideMeasureXPopup extends CenterPopupView {
    private int guideType = 1;

    public GuideMeasureXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_guide_measure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_guide_know).setOnClickListener(v -> i1I1lIIIlliili1());
        showGuide();
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
        if (guideType == 2) {
            AppSettings.INSTANCE.setFirstCameraMeasureUnLand(false);
        } else {
            AppSettings.INSTANCE.setFirstCameraMeasureLand(false);
        }
        showGuide();
    }

    private void showGuide() {
        TextView content = findViewById(R.id.tv_guide_content);
        if (content != null) {
            content.setText(guideType == 2 ? R.string.measure_guide_portrait : R.string.measure_guide_landscape);
        }
    }
}
