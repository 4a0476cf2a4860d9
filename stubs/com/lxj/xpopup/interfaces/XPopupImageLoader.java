// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader (the dialog library, not on
// Maven Central): loads one image of an image viewer into its view.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
