package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A feature's how-to guide (layout xpopup_function_guide), shown over a page on its first use. The type picks the text; the
 * listener hears a tap on the guide's button (position 0).
 */
public class FunctionGuideXPopup extends CenterPopupView {
    public static final int POPUP_TYPE_GUIDE = 0;
    public static final int TYPE_AUTO_COUNT = 1;

    public interface OnClick {
        void onClick(int position);
    }

    private OnClick onClick;
    private int popupType = POPUP_TYPE_GUIDE;

    public FunctionGuideXPopup(@NonNull Context context) {
        super(context);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setPopupType(int type) {
        popupType = type;
        applyType();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_function_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.action_button).setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClick(0);
            } else {
                dismiss();
            }
        });
        applyType();
    }

    private void applyType() {
        TextView content = findViewById(R.id.content_text);
        if (content == null) {
            return;
        }
        ((TextView) findViewById(R.id.title_text)).setText("智能计数");
        ((TextView) findViewById(R.id.action_button)).setText("我知道了");
        if (popupType == TYPE_AUTO_COUNT) {
            content.setText("框选需要计数的区域，点击图片可增加或删除计数点");
        } else {
            content.setText("点击图片上的位置可增加计数点，再次点击可删除");
        }
    }
}
