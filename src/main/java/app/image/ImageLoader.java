package app.image;

import android.content.Context;

/** Image loading under the name some views import; see imageloader.ImageLoader. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static imageloader.ImageLoader with(Context context) {
        return imageloader.ImageLoader.with(context);
    }
}
