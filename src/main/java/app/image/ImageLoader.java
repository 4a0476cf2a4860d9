package app.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's Glide entry under the name some pages import: ImageLoader.with(host).load(model).into(view),
 * handing on to {@link imageloader.ImageLoader}.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static imageloader.ImageLoader with(Context context) {
        return imageloader.ImageLoader.with(context);
    }

    public static imageloader.ImageLoader with(Activity activity) {
        return imageloader.ImageLoader.with(activity);
    }

    public static imageloader.ImageLoader with(FragmentActivity activity) {
        return imageloader.ImageLoader.with(activity);
    }

    public static imageloader.ImageLoader with(Fragment fragment) {
        return imageloader.ImageLoader.with(fragment);
    }

    public static imageloader.ImageLoader with(View view) {
        return imageloader.ImageLoader.with(view);
    }

    public static imageloader.ImageLoader withActivity(Activity activity) {
        return imageloader.ImageLoader.with(activity);
    }
}
