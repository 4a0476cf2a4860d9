/*
 * Resolves an open identifier off the main thread through one lazily created OpenIdSupplier kept
 * in static fields, and turns supplier failures into null.
 */
package oaid.provider;

import android.content.Context;
import android.os.Looper;

public class OpenIdHelper {
    public static OpenIdSupplier provider;
    public static boolean initialized;

    public static synchronized String getOpenId(Context ctx) {
        if (ctx == null) throw new RuntimeException("Context is null");
        // A call from the main thread throws, so callers must invoke this from a background
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Cannot be called from the main thread");
        ensureProvider(ctx);
        if (provider != null) {
            try {
                return provider.getIdentifier(ctx);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static void ensureProvider(Context ctx) {
        if (provider != null || initialized) return;
        synchronized (OpenIdHelper.class) {
            if (provider != null || initialized) return;
            provider = supplier.OpenIdSupplierFactory.create(ctx);
            // This is set even when create returned null, so creation is tried only once and every
            // later lookup then returns null.
            initialized = true;   // 只做一次
        }
    }
}
