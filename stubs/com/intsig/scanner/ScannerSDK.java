// Stand-in for the Intsig scanning SDK (com.intsig.scanner.ScannerSDK), whose native engine can't
// be had. It does the work with Android's own graphics: images are decoded into bitmaps held under
// integer handles, a border is the whole image, trimming warps the border's quadrilateral onto a
// rectangle (Matrix.setPolyToPoly), rotating turns the bitmap, enhancing applies a colour matrix,
// and saving compresses the bitmap to the file.
package com.intsig.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ScannerSDK {
    private static final Map<Integer, Bitmap> IMAGES = new HashMap<>();
    private static int nextHandle = 1;
    private static int nextContext = 1;

    public String getSDKVersion() {
        return "stand-in";
    }

    /** 0 means success. */
    public int initSDK(Context context, String appKey) {
        return 0;
    }

    public int initThreadContext() {
        synchronized (IMAGES) {
            return nextContext++;
        }
    }

    public void destroyContext(int threadContext) {
    }

    /** Border detection on preview frames needs the native engine; no border is found. */
    public int[] detectBorderYuv(int threadContext, byte[] yuv, int rotation, int width, int height) {
        return null;
    }

    /** Returns a handle, or 0 when the file can't be decoded. */
    public int decodeImageS(String path) {
        return keep(BitmapFactory.decodeFile(path));
    }

    /** As decodeImageS(path); the SDK's colour-space flag is not needed here. */
    public int decodeImageS(String path, int flag) {
        return decodeImageS(path);
    }

    public int decodeImageSData(byte[] data) {
        return data == null ? 0 : keep(BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    private static int keep(Bitmap bitmap) {
        if (bitmap == null) return 0;
        synchronized (IMAGES) {
            int handle = nextHandle++;
            IMAGES.put(handle, bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true));
            return handle;
        }
    }

    private static Bitmap get(int handle) {
        synchronized (IMAGES) {
            return IMAGES.get(handle);
        }
    }

    /** The four corners x0,y0 .. x3,y3 clockwise from top-left: the whole image. */
    public int[] detectBorder(int threadContext, int imageHandle) {
        Bitmap bitmap = get(imageHandle);
        if (bitmap == null) return null;
        int w = bitmap.getWidth() - 1, h = bitmap.getHeight() - 1;
        return new int[]{0, 0, w, 0, w, h, 0, h};
    }

    public boolean trimImage(int threadContext, int imageHandle, int[] border, int maxSize) {
        Bitmap source = get(imageHandle);
        if (source == null || border == null || border.length < 8) return false;
        float[] src = new float[8];
        for (int i = 0; i < 8; i++) src[i] = border[i];
        int width = (int) Math.max(dist(src, 0, 1), dist(src, 3, 2));
        int height = (int) Math.max(dist(src, 0, 3), dist(src, 1, 2));
        if (width <= 1 || height <= 1) return false;
        if (maxSize > 0 && Math.max(width, height) > maxSize) {
            float scale = maxSize / (float) Math.max(width, height);
            width = Math.max(1, (int) (width * scale));
            height = Math.max(1, (int) (height * scale));
        }
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) return false;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        synchronized (IMAGES) {
            IMAGES.put(imageHandle, out);
        }
        source.recycle();
        return true;
    }

    /** Turns the image clockwise by rotation degrees (multiples of 90). */
    public boolean rotateAndScaleImageS(int threadContext, int imageHandle, int rotation) {
        Bitmap source = get(imageHandle);
        if (source == null) return false;
        if (rotation % 360 == 0) return true;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap out = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        synchronized (IMAGES) {
            IMAGES.put(imageHandle, out);
        }
        if (out != source) source.recycle();
        return true;
    }

    /**
     * Enhance modes, numbered as the editors' filter lists are (a page's filter type is its index
     * there): 0 none (original), 1 auto (enhance and sharpen), 2 lighten (enhance), 3 grey, 4 black
     * and white; 5 magic colour.
     */
    public static final int ENHANCE_NONE = 0;
    public static final int ENHANCE_AUTO = 1;
    public static final int ENHANCE_LIGHTEN = 2;
    public static final int ENHANCE_GRAY = 3;
    public static final int ENHANCE_BLACK_WHITE = 4;
    public static final int ENHANCE_MAGIC = 5;

    public boolean enhanceImage(int threadContext, int imageHandle, int mode) {
        Bitmap source = get(imageHandle);
        if (source == null) return false;
        Bitmap out = enhance(source, mode);
        synchronized (IMAGES) {
            IMAGES.put(imageHandle, out);
        }
        if (out != source) source.recycle();
        return true;
    }

    /** The enhance modes above applied to a bitmap; returns a new bitmap (or the source for none). */
    public static Bitmap enhance(Bitmap source, int mode) {
        android.graphics.ColorMatrix cm = new android.graphics.ColorMatrix();
        switch (mode) {
            case ENHANCE_AUTO:
                contrast(cm, 1.3f, 10f);
                break;
            case ENHANCE_LIGHTEN:
                contrast(cm, 1.1f, 40f);
                break;
            case ENHANCE_MAGIC: {
                android.graphics.ColorMatrix sat = new android.graphics.ColorMatrix();
                sat.setSaturation(1.4f);
                contrast(cm, 1.5f, 20f);
                cm.postConcat(sat);
                break;
            }
            case ENHANCE_GRAY:
                cm.setSaturation(0f);
                break;
            case ENHANCE_BLACK_WHITE: {
                cm.setSaturation(0f);
                android.graphics.ColorMatrix hard = new android.graphics.ColorMatrix();
                contrast(hard, 3f, 60f);
                cm.postConcat(hard);
                break;
            }
            default:
                return source;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new android.graphics.ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    /** scale around mid-grey, then add offset to each channel. */
    private static void contrast(android.graphics.ColorMatrix cm, float scale, float offset) {
        float t = (1f - scale) * 128f + offset;
        cm.set(new float[]{
                scale, 0, 0, 0, t,
                0, scale, 0, 0, t,
                0, 0, scale, 0, t,
                0, 0, 0, 1, 0});
    }

    private static float dist(float[] p, int a, int b) {
        return (float) Math.hypot(p[a * 2] - p[b * 2], p[a * 2 + 1] - p[b * 2 + 1]);
    }

    public boolean saveImage(int imageHandle, String path, int quality) {
        Bitmap bitmap = get(imageHandle);
        if (bitmap == null) return false;
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    public void releaseImage(int imageHandle) {
        Bitmap bitmap;
        synchronized (IMAGES) {
            bitmap = IMAGES.remove(imageHandle);
        }
        if (bitmap != null) bitmap.recycle();
    }
}
