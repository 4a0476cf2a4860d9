package imageloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;

/**
 * The app's image loading, on Glide: ImageLoader.with(host).load(model)...into(view), where the
 * host (context, activity, fragment or view) bounds the request's lifetime. ImageLoader.get
 * gives the loader itself, for trimming its memory. ImageLoader.load(view, model) and its other
 * static names load straight into an ImageView, bound to the view's lifetime.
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

    /** Loads [model] into [view]; [onLoaded], where given, runs once the load has ended, whether the image came or not. */
    public static void load(ImageView view, Object model, Function0<Unit> onLoaded) {
        RequestBuilder<Drawable> request = with(view).load(model);
        if (onLoaded == null) {
            request.into(view);
            return;
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                onLoaded.invoke();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                onLoaded.invoke();
                return false;
            }
        }).into(view);
    }

    public static void load(ImageView view, Object model) {
        load(view, model, null);
    }

    public static void loadImage(ImageView view, Object model) {
        load(view, model);
    }

    public static void loadImageUrl(ImageView view, String url) {
        load(view, url);
    }

    public static void loadUrl(ImageView view, String url) {
        load(view, url);
    }

    public static void loadInto(ImageView view, Object model) {
        load(view, model);
    }

    public static void display(ImageView view, Object model) {
        load(view, model);
    }

    public static void loadResource(ImageView view, @DrawableRes int resId) {
        load(view, resId);
    }

    /** Shows [placeholderRes] until the url's image comes, and keeps it when none does. */
    public static void loadUrlWithPlaceholder(ImageView view, String url, @DrawableRes int placeholderRes) {
        with(view).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }
}
