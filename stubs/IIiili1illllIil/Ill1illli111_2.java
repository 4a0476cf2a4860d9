// Stand-in for Glide's bitmap pool under the renamed name the app's transformations call;
// hands on to the real com.bumptech.glide BitmapPool.
package IIiili1illllIil;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class Ill1illli111_2 {
    private final BitmapPool pool;

    public Ill1illli111_2(BitmapPool pool) {
        this.pool = pool;
    }

    /** BitmapPool.get: a bitmap of exactly this size and config, reused or new. */
    public Bitmap Ill1illli111(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
