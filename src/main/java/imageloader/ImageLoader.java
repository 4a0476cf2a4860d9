package imageloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.graphics.drawable.Drawable;

/**
 * The app's image loading, on Glide: ImageLoader.with(host).load(model)...into(view), where the
 * host (context, activity, fragment or view) bounds the request's lifetime. ImageLoader.get
 * gives the loader itself, for trimming its memory.
 */
public final class ImageLoader {

    private final RequestManager requests;

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader with(Activity activity) {
        return new ImageLoader(Glide.with(activity));
    }

    public static ImageLoader with(FragmentActivity activity) {
        return new ImageLoader(Glide.with(activity));
    }

    public static ImageLoader with(Fragment fragment) {
        return new ImageLoader(Glide.with(fragment));
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view));
    }

    /** A url, path, file, uri, resource id, bitmap, drawable or byte array. */
    public static ImageLoader withActivity(Activity activity) {
        return with(activity);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return requests.load(model);
    }

    public RequestBuilder<Drawable> loadResource(@DrawableRes int resId) {
        return requests.load(resId);
    }
}
