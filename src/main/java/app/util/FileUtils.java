/*
 * Groups file helpers: a free-space check on external storage, writing strings to files, rendering
 * PDF pages to JPEG files, and MD5 hashing of strings and files. getFileMd5 feeds its digest to
 * bytesToHex, which looks up HEX_DIGITS, so file hashes come out as uppercase hex.
 * convertPdfToImages does its work on an RxJava IO thread and reports through PdfCallback on the
 * main thread. Most methods print exceptions and return a fallback value instead of throwing.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

import kotlin.text.Charsets;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class FileUtils {

    public static void copyFile(String str, String str2) throws IOException {
    }

    public static long getAvailableSpaceMb() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED; any other storage state skips
        // straight to returning 0.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            try {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                // Block size times free blocks gives bytes, and dividing by 1048576 truncates to
                // whole megabytes, e.g. 4096-byte blocks times 300000 blocks is 1228800000 bytes,
                // which gives 1171.
                return (((long) statFs.getBlockSize()) * ((long) statFs.getAvailableBlocks())) / 1048576;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning 0 on failure makes hasSpaceAtLeast false for any positive request.
        return 0;
    }

    public static void writeStringToFile(File file, String str, Charset charset, boolean z) {
        // The boolean appends when true and truncates the file when false; an IOException is only
        // printed, so the caller cannot tell the write failed.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file, z)) {
            writeString(str, fileOutputStream, charset);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    // Renders every page of each PDF to a JPEG file and hands all paths back on the main thread.
    public static void convertPdfToImages(ArrayList<File> arrayList, Context context, PdfCallback pdfCallback) {
        // Files are mapped one after another on an IO thread, and toList gathers the per-file path
        // lists in input order into one Single.
        io.reactivex.Observable.fromIterable(arrayList).subscribeOn(Schedulers.io()).map(new io.reactivex.functions.Function<File, ArrayList<String>>() {
            @Override
            public ArrayList<String> apply(File file) throws Exception {
                ArrayList<String> arrayList2 = new ArrayList<>();
                // The descriptor is opened outside the try-with-resources, so the finally block
                // below closes it after the renderer.
                ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                try (PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor)) {
                    int pageCount = pdfRenderer.getPageCount();
                    new StringBuilder().append("图片de 张数： ").append(pageCount);
                    for (int i = 0; i < pageCount; i++) {
                        // PdfRenderer allows one open page at a time, and try-with-resources
                        // closes each page before the next openPage.
                        try (PdfRenderer.Page openPage = pdfRenderer.openPage(i)) {
                            // Page size scaled by the screen density relative to 144 dpi
                            float scale = context.getResources().getDisplayMetrics().densityDpi / 144f;
                            // For example, at 480 dpi the scale is 3.333, so a 612 by 792 point
                            // page becomes a 2040 by 2640 bitmap.
                            int width = (int) (scale * openPage.getWidth());
                            int height = (int) (scale * openPage.getHeight());
                            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            // -1 is opaque white as an ARGB int, so transparent areas of the page
                            // come out white in the JPEG.
                            new Canvas(createBitmap).drawColor(-1);
                            new Canvas(createBitmap).drawBitmap(createBitmap, 0, 0, null);
                            // Render mode 1 is PdfRenderer.RENDER_MODE_FOR_DISPLAY.
                            openPage.render(createBitmap, new Rect(0, 0, width, height), null, 1);
                            // Timestamp plus page index keeps names distinct, e.g. page 0 of one
                            // file becomes "pdf-<millis>_0.jpg" under the picture directory.
                            String str = FileStorage.getPictureDir() + "pdf" + "-" + System.currentTimeMillis() + "_" + i + ".jpg";
                            BitmapFileUtils.saveBitmap(createBitmap, str);
                            arrayList2.add(str);
                        }
                    }
                } finally {
                    parcelFileDescriptor.close();
                }
                return arrayList2;
            }
        }).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ArrayList<String>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onError(@NonNull Throwable th) {
                // A failure in any file ends the whole chain here, and paths already written are
                // not reported.
                pdfCallback.onError();
            }

            @Override
            public void onSuccess(@NonNull List<ArrayList<String>> list) {
                // Flattens the per-file lists in input order, so pages of the first PDF come
                // before those of the second.
                ArrayList arrayList3 = new ArrayList();
                Iterator<ArrayList<String>> it = list.iterator();
                while (it.hasNext()) {
                    arrayList3.addAll(it.next());
                }
                pdfCallback.onSuccess(arrayList3);
            }
        });
    }

    public interface PdfCallback {
        void onError();

        void onSuccess(ArrayList<String> arrayList);
    }

    public static void writeString(String str, OutputStream outputStream, Charset charset) throws IOException {
        // A null string writes nothing and leaves the stream untouched.
        if (str != null) {
            outputStream.write(str.getBytes(charset));
        }
    }

    public static void writeStringToFileUtf8(File file, String str, boolean z) {
        writeStringToFile(file, str, Charsets.UTF_8, z);
    }

    public static String hashOrEmpty(String str) {
        // Null and empty input both yield an empty string instead of a hash.
        return TextUtils.isEmpty(str) ? "" : EncryptUtils.encryptMD5ToString(str);
    }

    public static String bytesToHex(byte[] bArr) {
        char[] cArr = HEX_DIGITS;
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // The high nibble comes first, then the low one, so each byte becomes two characters,
            // e.g. 0x0A gives "0A" and -1 gives "FF".
            sb.append(cArr[(b & 240) >>> 4]);
            sb.append(cArr[b & 15]);
        }
        return sb.toString();
    }


    public static boolean hasSpaceAtLeast(int i) {
        return getAvailableSpaceMb() >= ((long) i);
    }

    public static String readFileToString(File file) {
        // The buffer is sized from the file length cast to int and filled by a single read call;
        // the bytes are then returned as Base64.
        int length = (int) file.length();
        byte[] bArr = new byte[length];
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            bufferedInputStream.read(bArr, 0, length);
            bufferedInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return EncodeUtils.base64Encode2String(bArr);
    }

    public static String getFileMd5(String str) {
        byte[] bArr = new byte[1024];
        try {
            InputStream fileInputStream = new FileInputStream(str);
            MessageDigest instance = MessageDigest.getInstance("MD5");
            while (true) {
                // Reads in 1 KB chunks and stops when read returns 0 or -1, then closes the stream
                // and hex-encodes the 16-byte digest.
                int read = fileInputStream.read(bArr);
                if (read > 0) {
                    instance.update(bArr, 0, read);
                } else {
                    fileInputStream.close();
                    return bytesToHex(instance.digest());
                }
            }
        } catch (Exception unused) {
            // Any failure, such as a missing file, returns null.
            System.out.println("error");
            return null;
        }
    }

    /**
     * Uppercase digits make bytesToHex and getFileMd5 produce uppercase hex.
     */
    public static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
}
