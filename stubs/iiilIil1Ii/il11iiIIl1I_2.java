// Stand-in for the bitmap-transformation base class (of the glide-transformations library) under
// its renamed name: a Glide Transformation<Bitmap> that hands the subclass a context, the bitmap
// pool and the target size, with its renamed member names.
package iiilIil1Ii;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;

import java.security.MessageDigest;

import IIiili1illllIil.Ill1illli111_2;

public abstract class il11iiIIl1I_2 implements Transformation<Bitmap> {

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                            int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = llilI1liIiIl(context.getApplicationContext(), new Ill1illli111_2(bitmapPool),
                toTransform, targetWidth, targetHeight);
        return toTransform.equals(transformed) ? resource : BitmapResource.obtain(transformed, bitmapPool);
    }

    /** transform(context, pool, toTransform, outWidth, outHeight) */
    protected abstract Bitmap llilI1liIiIl(@NonNull Context context, @NonNull Ill1illli111_2 pool,
                                           @NonNull Bitmap toTransform, int outWidth, int outHeight);

    /** setCanvasBitmapDensity: the drawn bitmap keeps the source's density. */
    protected void IIi11lil1ll1Illi(@NonNull Bitmap toTransform, @NonNull Bitmap canvasBitmap) {
        canvasBitmap.setDensity(toTransform.getDensity());
    }

    /** updateDiskCacheKey */
    public abstract void liiilI1llIiIll(@NonNull MessageDigest messageDigest);

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        liiilI1llIiIll(messageDigest);
    }

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
