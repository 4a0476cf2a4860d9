package listener;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

/**
 * Told when the image viewer shows another image, so the caller can point the viewer at the
 * matching source view.
 */
public interface IXPopupImageLoader extends OnSrcViewUpdateListener {
    void onImageShown(ImageViewerPopupView popupView, int position);

    @Override
    default void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        onImageShown(popupView, position);
    }
}
