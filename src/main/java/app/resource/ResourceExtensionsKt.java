package app.resource;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The resource helpers as the Java pages call them (ResourceExtensionsKt.getXxx(owner, id)): a
 * dimension in pixels (rounded or exact) or a colour, read from a context, fragment or view. The
 * Kotlin pages use the extension functions of ResourceExtensionsKt.kt.
 */
public final class ResourceExtensionsKt {
    private ResourceExtensionsKt() {
    }

    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelSize(Fragment fragment, int id) {
        return fragment.getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelSize2(Context context, int id) {
        return getDimensionPixelSize(context, id);
    }

    public static int getDimensionPixelSize5(Fragment fragment, int id) {
        return getDimensionPixelSize(fragment, id);
    }

    public static float getDimension(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    public static float getDimension3(Context context, int id) {
        return getDimension(context, id);
    }

    public static float getViewDimension(View view, int id) {
        return view.getResources().getDimension(id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int getViewColor(View view, int id) {
        return ContextCompat.getColor(view.getContext(), id);
    }
}
