package com.elvivan.module.measure.height.wiget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.module.measure.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

/**
 * The bubble beside the aiming line of the height measure: its text tells which point to aim at
 * for the current step (content type 1: the bottom, 2: the top, 3: the ground).
 */
public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    private int contentType = 1;

    public CustomBubbleAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_measure_bubble;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showContent();
    }

    public void setBubbleColor(int color) {
        setBubbleBgColor(color);
    }

    public void setRadius(int radius) {
        setBubbleRadius(radius);
    }

    /** May be called before or after the popup is shown. */
    public void setContentType(int contentType) {
        this.contentType = contentType;
        showContent();
    }

    private void showContent() {
        TextView content = findViewById(R.id.tv_bubble_content);
        if (content == null) {
            return;
        }
        if (contentType == 1) {
            content.setText(R.string.measure_bubble_bottom);
        } else if (contentType == 3) {
            content.setText(R.string.measure_bubble_ground);
        } else {
            content.setText(R.string.measure_bubble_top);
        }
    }
}
