package com.elvivan.ar.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.res.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The second guide step of AR measuring: type 1 explains measuring a distance, type 2 an area.
 * The close and next buttons dismiss it.
 */
public class GuideStepTwoXpopup extends CenterPopupView {
    public int mType;

    public GuideStepTwoXpopup(@NonNull Context context) {
        super(context);
    }

    public void setmType(int type) {
        this.mType = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_distance_guide_step2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        View next = findViewById(R.id.next_step);
        if (next != null) {
            next.setOnClickListener(v -> dismiss());
        }
    }
}
