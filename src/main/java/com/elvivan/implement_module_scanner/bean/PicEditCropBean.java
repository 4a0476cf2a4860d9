package com.elvivan.implement_module_scanner.bean;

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
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * One page being edited: the source image, its crop corners (clockwise from top-left), rotation
 * and scale, the filter settings and the paths of the filtered and HD results. The bitmaps are
 * held in memory only and are not parcelled.
 */
public class PicEditCropBean implements Parcelable {
    public String id = "";
    public String sourcePath = "";
    public String filterPath = "";
    public String gaoqingPath = "";
    public String newRecognizeText = "";
    public Point[] cropPoints;
    public Point[] mTempCropPoints;
    public int degree = 0;
    public float scale = 1f;
    public int isNeedClear = 0;
    public boolean isCropChange = false;
    public boolean isAllPart = false;
    public PicEditFilterBean picEditFilterBean = new PicEditFilterBean();
    public transient Bitmap sourceBitmap;
    public transient Bitmap filterBitmap;

    public PicEditCropBean() {
    }

    protected PicEditCropBean(Parcel in) {
        id = in.readString();
        sourcePath = in.readString();
        filterPath = in.readString();
        gaoqingPath = in.readString();
        newRecognizeText = in.readString();
        cropPoints = readPoints(in);
        mTempCropPoints = readPoints(in);
        degree = in.readInt();
        scale = in.readFloat();
        isNeedClear = in.readInt();
        isCropChange = in.readByte() != 0;
        isAllPart = in.readByte() != 0;
        picEditFilterBean = in.readParcelable(PicEditFilterBean.class.getClassLoader());
        if (picEditFilterBean == null) picEditFilterBean = new PicEditFilterBean();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sourcePath);
        dest.writeString(filterPath);
        dest.writeString(gaoqingPath);
        dest.writeString(newRecognizeText);
        writePoints(dest, cropPoints);
        writePoints(dest, mTempCropPoints);
        dest.writeInt(degree);
        dest.writeFloat(scale);
        dest.writeInt(isNeedClear);
        dest.writeByte((byte) (isCropChange ? 1 : 0));
        dest.writeByte((byte) (isAllPart ? 1 : 0));
        dest.writeParcelable(picEditFilterBean, flags);
    }

    private static void writePoints(Parcel dest, Point[] points) {
        if (points == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(points.length);
        for (Point p : points) {
            dest.writeInt(p.x);
            dest.writeInt(p.y);
        }
    }

    private static Point[] readPoints(Parcel in) {
        int n = in.readInt();
        if (n < 0) return null;
        Point[] points = new Point[n];
        for (int i = 0; i < n; i++) points[i] = new Point(in.readInt(), in.readInt());
        return points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PicEditCropBean> CREATOR = new Creator<PicEditCropBean>() {
        @Override
        public PicEditCropBean createFromParcel(Parcel in) {
            return new PicEditCropBean(in);
        }

        @Override
        public PicEditCropBean[] newArray(int size) {
            return new PicEditCropBean[size];
        }
    };

    public int getFilterType() {
        return picEditFilterBean.type;
    }

    /** The source image cut to the crop corners (straightened) and turned by degree. */
    public Bitmap getCropBitmap(Context context) {
        Bitmap source = sourceBitmap != null ? sourceBitmap : BitmapFactory.decodeFile(sourcePath);
        if (source == null) return null;
        Bitmap cropped = source;
        if (cropPoints != null && cropPoints.length == 4) {
            Point[] p = cropPoints;
            int w = (int) Math.max(dist(p[0], p[1]), dist(p[3], p[2]));
            int h = (int) Math.max(dist(p[0], p[3]), dist(p[1], p[2]));
            if (w > 0 && h > 0) {
                float[] src = {p[0].x, p[0].y, p[1].x, p[1].y, p[2].x, p[2].y, p[3].x, p[3].y};
                float[] dst = {0, 0, w, 0, w, h, 0, h};
                Matrix matrix = new Matrix();
                matrix.setPolyToPoly(src, 0, dst, 0, 4);
                cropped = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cropped);
                canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
        }
        return rotate(cropped, degree);
    }

    /** Saves the crop result next to the app's cache and returns its path. */
    public String getCropFilePath(Context context) {
        Bitmap bitmap = getCropBitmap(context);
        File dir = new File(context.getCacheDir(), "crop");
        dir.mkdirs();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        save(bitmap, file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /** The crop result with the page's filter applied; it is also written to filterPath. */
    public Bitmap getFilterBitmap(Context context, Object scannerSdk, int mode) {
        Bitmap crop = getCropBitmap(context);
        if (crop == null) return null;
        Bitmap result = applyFilter(crop, picEditFilterBean);
        if (TextUtils.isEmpty(filterPath)) {
            File dir = new File(context.getCacheDir(), "filter");
            dir.mkdirs();
            filterPath = new File(dir, "filter_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        }
        save(result, filterPath);
        return result;
    }

    /** The HD result turned by degree. */
    public Bitmap getGaoqingFilterBitmap(int degree) {
        Bitmap bitmap = BitmapFactory.decodeFile(gaoqingPath);
        if (bitmap == null) return null;
        return rotate(bitmap, degree);
    }

    /** The bitmap scaled to width x height and made a step lighter. */
    public Bitmap lightBitmapOther(int width, int height, Bitmap bitmap) {
        if (bitmap == null) return null;
        Bitmap scaled = width > 0 && height > 0 ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
        ColorMatrix cm = new ColorMatrix();
        cm.set(new float[]{1.1f, 0, 0, 0, 10, 0, 1.1f, 0, 0, 10, 0, 0, 1.1f, 0, 10, 0, 0, 0, 1, 0});
        return draw(scaled, cm);
    }

    private static Bitmap applyFilter(Bitmap bitmap, PicEditFilterBean filter) {
        ColorMatrix cm = new ColorMatrix();
        if (filter.type == 2 || filter.type == 3) {
            cm.setSaturation(0f);
        }
        float c = filter.contrast <= 0 ? 1f : filter.contrast;
        float b = filter.brightness + filter.exposure;
        float t = (1 - c) * 128 + b;
        ColorMatrix adjust = new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
        cm.postConcat(adjust);
        return draw(bitmap, cm);
    }

    private static Bitmap draw(Bitmap bitmap, ColorMatrix cm) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree % 360 == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    private static void save(Bitmap bitmap, String path) {
        if (bitmap == null) return;
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException ignored) {
        }
    }
}
