package loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Loads the images of an image viewer with Glide, showing the given placeholder (also on error).
 */
public class ImageLoader implements XPopupImageLoader {

    @DrawableRes
    private final int placeholder;

    public ImageLoader(@DrawableRes int placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** The image as a file: downloaded (or found in Glide's cache); null when it can't be had. */
    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
