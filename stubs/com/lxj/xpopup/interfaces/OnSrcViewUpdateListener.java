// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (the dialog library, not
// on Maven Central): told when the image viewer moves to another image.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
