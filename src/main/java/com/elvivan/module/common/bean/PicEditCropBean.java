package com.elvivan.module.common.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.viewpager.base.SmartPagerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One page being edited: the source image, its crop corners (left-top, right-top, right-bottom,
 * left-bottom, in source pixels), rotation in degrees, scale and filter, and the files and bitmaps
 * made from it. It travels in Intents as Serializable and as Parcelable; bitmaps stay behind.
 */
public class PicEditCropBean extends SmartPagerItem implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String sourcePath;
    public String filterPath;
    /** A picture an image service made of this page (set as filterPath by the editor); null if none. */
    public String processedPath;
    /** The rotation the page had when the service made processedPath; later turns are applied on it. */
    public int processedDegree;
    /** The crop corners (source pixels) the page had when the service made processedPath; null: the whole source. */
    public transient Point[] processedPoints;
    public String gaoqingPath;
    public String newRecognizeText;
    public transient Point[] cropPoints;
    public transient Point[] mTempCropPoints;
    public int degree;
    public float scale = 1.0f;
    public PicEditFilterBean picEditFilterBean = new PicEditFilterBean();
    public transient Bitmap filterBitmap;
    public transient Bitmap sourceBitmap;
    /** The other version's editors' cached crop of the page, dropped when its corners change. */
    public transient Bitmap cropBitmap;
    public boolean isAllPart;
    public boolean isCropChange;
    public boolean isBending;
    public boolean isDeHanderWirte;
    public int isNeedClear;
    /** A card's second side (the certificate patchwork): its shot, recognised card and filtered picture. */
    public String sourceTwo;
    public String gaoqingTwoPath;
    public String sourceTwoFilterPath;
    /** A card's first side with its filter (the recognised card is gaoqingPath). */
    public String sourceFilterPath;

    public PicEditCropBean() {
    }

    /** The OCR crop pager shows every page with the one fragment it registers (type 0). */
    @Override
    public int getFragmentType() {
        return 0;
    }

    public int getFilterType() {
        return picEditFilterBean.type;
    }

    /** The cropped and rotated page. */
    public Bitmap getCropBitmap(Context context) {
        return cropSource();
    }

    /** The cropped and rotated page, saved as a JPEG in the cache folder; returns its path. */
    public String getCropFilePath(Context context) {
        Bitmap bitmap = cropSource();
        if (bitmap == null) {
            return sourcePath;
        }
        File file = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return sourcePath;
        }
        return file.getAbsolutePath();
    }

    /** The cropped and rotated page with its filter applied; also written to filterPath. */
    public Bitmap getFilterBitmap(Context context, Object scannerSdk, int threadContext) {
        if (filterPath != null && new File(filterPath).getName().contains("picture-")) {
            // The editor names an image service's download "picture-..." and sets it as filterPath:
            // it stands for the page, already cropped and turned.
            processedPath = filterPath;
            processedDegree = degree;
            processedPoints = toPoints(toInts(cropPoints));
        }
        Bitmap cropped = processedPath == null ? cropSource()
                : cropPoints != null && !java.util.Arrays.equals(cropPoints, processedPoints) ? recropProcessed()
                : turned(BitmapFactory.decodeFile(processedPath), degree - processedDegree);
        if (cropped == null) {
            return null;
        }
        Bitmap out = applyFilter(cropped);
        if (picEditFilterBean != null && picEditFilterBean.type > 0) {
            // The chosen filter, done by the scanning SDK's enhance modes.
            out = com.intsig.scanner.ScannerSDK.enhance(out, picEditFilterBean.type);
        }
        filterBitmap = out;
        if (context != null) {
            // The edited page is kept as a file of its own: that file is what a saved document lists.
            File dir = new File(context.getFilesDir(), "edit");
            dir.mkdirs();
            File file = new File(dir, "page_" + java.util.UUID.randomUUID() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                out.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                filterPath = file.getAbsolutePath();
            } catch (IOException ignored) {
                // filterPath keeps its previous value.
            }
        }
        return filterBitmap;
    }

    /** The HD result image, turned by degree. */
    public Bitmap getGaoqingFilterBitmap(int degree) {
        if (gaoqingPath == null) {
            return null;
        }
        return turned(BitmapFactory.decodeFile(gaoqingPath), degree);
    }

    /** bitmap turned by degree. */
    private static Bitmap turned(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** bitmap scaled to fit width x height and lightened a little. */
    public Bitmap lightBitmapOther(int width, int height, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        float ratio = Math.min(1f, Math.min(width > 0 ? (float) width / bitmap.getWidth() : 1f,
                height > 0 ? (float) height / bitmap.getHeight() : 1f));
        int w = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int h = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        ColorMatrix cm = new ColorMatrix(new float[]{
                1.1f, 0, 0, 0, 10,
                0, 1.1f, 0, 0, 10,
                0, 0, 1.1f, 0, 10,
                0, 0, 0, 1, 0});
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        Canvas canvas = new Canvas(out);
        canvas.scale(ratio, ratio);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    /** The certificate patchwork's form: bitmap lightened a little, at its own size. */
    public Bitmap lightBitmapOther(Object scannerSdk, int threadContext, Bitmap bitmap) {
        return lightBitmapOther(0, 0, bitmap);
    }

    /**
     * A card's side (1 or 2) with the chosen filter, done by the scanning SDK's enhance modes: made
     * from the recognised card, else from the shot. Null when the side has no picture.
     */
    public Bitmap getCardFilterBitmap(Context context, Object scannerSdk, int threadContext, int side) {
        String recognised = side == 1 ? gaoqingPath : gaoqingTwoPath;
        String shot = side == 1 ? sourcePath : sourceTwo;
        Bitmap bitmap = BitmapFactory.decodeFile(recognised != null && !recognised.isEmpty() ? recognised : shot);
        if (bitmap == null) {
            return null;
        }
        return picEditFilterBean == null ? bitmap : com.intsig.scanner.ScannerSDK.enhance(bitmap, picEditFilterBean.type);
    }

    private Bitmap cropSource() {
        Bitmap source = sourceBitmap;
        if (source == null && sourcePath != null) {
            source = BitmapFactory.decodeFile(sourcePath);
        }
        return source == null ? null : crop(source, cropPoints, degree);
    }

    /**
     * The service's picture cropped by hand afterwards: the new corners (source pixels) are carried
     * into the picture's pixels through the crop and turn it was made from, then cropped and turned.
     */
    private Bitmap recropProcessed() {
        Bitmap processed = BitmapFactory.decodeFile(processedPath);
        Point[] from = processedPoints;
        if (from == null) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourcePath, size);
            from = new Point[]{new Point(0, 0), new Point(size.outWidth, 0),
                    new Point(size.outWidth, size.outHeight), new Point(0, size.outHeight)};
        }
        if (processed == null || from.length != 4) {
            return cropSource();
        }
        float w = (float) Math.max(dist(from[0], from[1]), dist(from[3], from[2]));
        float h = (float) Math.max(dist(from[0], from[3]), dist(from[1], from[2]));
        Matrix toPicture = new Matrix();
        toPicture.setPolyToPoly(floats(from), 0, new float[]{0, 0, w, 0, w, h, 0, h}, 0, 4);
        android.graphics.RectF page = new android.graphics.RectF(0, 0, w, h);
        Matrix turn = new Matrix();
        turn.setRotate(processedDegree);
        turn.mapRect(page);
        toPicture.postRotate(processedDegree);
        toPicture.postTranslate(-page.left, -page.top);
        toPicture.postScale(processed.getWidth() / page.width(), processed.getHeight() / page.height());
        float[] corners = floats(cropPoints);
        toPicture.mapPoints(corners);
        Point[] mapped = new Point[4];
        for (int i = 0; i < 4; i++) {
            mapped[i] = new Point(Math.round(corners[2 * i]), Math.round(corners[2 * i + 1]));
        }
        return crop(processed, mapped, degree);
    }

    private static float[] floats(Point[] p) {
        return new float[]{p[0].x, p[0].y, p[1].x, p[1].y, p[2].x, p[2].y, p[3].x, p[3].y};
    }

    /** source cut to the four corners (mapped onto an upright rectangle), then turned by degree. */
    private static Bitmap crop(Bitmap source, Point[] cropPoints, int degree) {
        Bitmap cropped = source;
        if (cropPoints != null && cropPoints.length == 4) {
            // The four corners are mapped onto a rectangle as wide and high as the longer opposite edges.
            Point[] p = cropPoints;
            int w = (int) Math.max(dist(p[0], p[1]), dist(p[3], p[2]));
            int h = (int) Math.max(dist(p[0], p[3]), dist(p[1], p[2]));
            if (w > 0 && h > 0) {
                float[] dst = {0, 0, w, 0, w, h, 0, h};
                Matrix matrix = new Matrix();
                if (matrix.setPolyToPoly(floats(p), 0, dst, 0, 4)) {
                    cropped = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    new Canvas(cropped).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                }
            }
        }
        if (degree % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            cropped = Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(), cropped.getHeight(), matrix, true);
        }
        return cropped;
    }

    private Bitmap applyFilter(Bitmap bitmap) {
        PicEditFilterBean f = picEditFilterBean;
        if (f == null || (f.brightness == 0f && f.contrast == 0f && f.exposure == 0f)) {
            return bitmap;
        }
        float c = 1f + f.contrast / 100f;
        float b = f.brightness + f.exposure;
        float t = 128f * (1f - c) + b;
        ColorMatrix cm = new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0});
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    private static int[] toInts(Point[] points) {
        if (points == null) {
            return null;
        }
        int[] out = new int[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            out[2 * i] = points[i].x;
            out[2 * i + 1] = points[i].y;
        }
        return out;
    }

    private static Point[] toPoints(int[] values) {
        if (values == null) {
            return null;
        }
        Point[] out = new Point[values.length / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = new Point(values[2 * i], values[2 * i + 1]);
        }
        return out;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(toInts(cropPoints));
        out.writeObject(toInts(mTempCropPoints));
        out.writeObject(toInts(processedPoints));
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        cropPoints = toPoints((int[]) in.readObject());
        mTempCropPoints = toPoints((int[]) in.readObject());
        processedPoints = toPoints((int[]) in.readObject());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<PicEditCropBean> CREATOR = new Creator<PicEditCropBean>() {
        @Override
        public PicEditCropBean createFromParcel(Parcel source) {
            return (PicEditCropBean) source.readSerializable();
        }

        @Override
        public PicEditCropBean[] newArray(int size) {
            return new PicEditCropBean[size];
        }
    };
}
