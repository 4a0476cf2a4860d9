// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (the dialog library, not on Maven
// Central): a popup placed next to the view given by XPopup.Builder.atView, above it when the
// position is Top, otherwise below it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        post(this::placeContent);
    }

    /** Lines the content up with the anchor view once both are measured. */
    protected void placeContent() {
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        if (anchor == null || content == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(selfPos);
        int x = anchorPos[0] - selfPos[0] + (anchor.getWidth() - content.getWidth()) / 2
                + popupInfo.offsetX;
        int y;
        if (popupInfo.popupPosition == PopupPosition.Top) {
            y = anchorPos[1] - selfPos[1] - content.getHeight() - popupInfo.offsetY;
        } else {
            y = anchorPos[1] - selfPos[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        content.setTranslationX(x);
        content.setTranslationY(Math.max(0, y));
    }
}
