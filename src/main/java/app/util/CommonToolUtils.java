package app.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.util.SparseArray;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerFactory;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerSetting;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.intsig.scanner.ScannerSDK;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import aop.NeedsPermission;
import popup.XPopup;
import io.reactivex.Observable;
import utils.FileUtils;
import json.JsonUtils;
import utils.StringUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import me.pqpo.smartcropperlib.SmartCropper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonToolUtils {
    //记录上次点击事件的时间
    public static long lastClickTime;
    //定义最小时间间隔（1000ms）
    public static  final  int CLICK_INTERVAL=1000;
    public static CommonToolUtils instance = null;
    public boolean isSuccess;
    public interface PathCallback{
        /**
         * 复制文件地址
         * @param path
         */
        void onResult(String path);
    }

    /**
     * 获取实例
     *
     * @return 获取实例
     */
    public static CommonToolUtils getInstance() {
        if (instance == null) {
            synchronized (CommonToolUtils.class) {
                if (instance == null) {
                    instance = new CommonToolUtils();
                }
            }
        }
        return instance;
    }
    /**
     * 递归添加文件夹和文件夹下的文件到Zip
     */
    public static boolean zipPathRecursive(File file, String strPath, ZipOutputStream oos)
            throws IOException {
        // 如果是文件夹的话需要遍历文件夹
        if (file.isDirectory()) {
            if(strPath.endsWith("/")){
                oos.putNextEntry(new ZipEntry(strPath));
                oos.closeEntry();
            }else {
                oos.putNextEntry(new ZipEntry(strPath + "/"));
                oos.closeEntry();
            }
            for (File file2 : file.listFiles())
            {
                zipPathRecursive(file2, strPath + "/" + file2.getName(), oos);
            }
            return true;
        }

        FileInputStream fis = new FileInputStream(file);
        try {
            oos.putNextEntry(new ZipEntry(strPath));
            int bufferLen;
            byte[] datas = new byte[1024];
            while ((bufferLen = (fis.read(datas))) >= 0)
            {
                oos.write(datas, 0, bufferLen);
            }
            // 完成Entry
            oos.closeEntry();
        } finally {
            fis.close();
        }
        return true;
    }
    /**
     * 压缩文件夹
     *
     * @param strPath
     *            源文件夹路径
     * @param zipFilePath
     *            打包后的文件夹路径
     */
    public static boolean zipFolder(String strPath, String zipFilePath) throws IOException
    {
        FileOutputStream zipFile = null;
        ZipOutputStream zipout = null;
        try {
            zipFile = new FileOutputStream(zipFilePath);
            zipout = new ZipOutputStream(zipFile);
            File file = new File(strPath);
            zipPathRecursive(file, file.getName(), zipout);
        }
        finally {
            if (null != zipout) {
                zipout.finish();
                zipout.close();
            }
        }

        return true;
    }
    /**
     * 将字节数组写入文件
     *
     * @param bytes 字节数组
     * @param filePath 文件路径
     */
    public static void writeBytesToFile(byte[] bytes, String filePath) {
        FileOutputStream fileOutputStream = null;
        OutputStream outputStream = null;
        try {
            File file = new File(filePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fileOutputStream = new FileOutputStream(file);
            outputStream = new BufferedOutputStream(fileOutputStream);
            outputStream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean zipFileOrFolder(File sourceFile, String basePath, ZipOutputStream zipOutputStream) throws IOException {
        if (sourceFile.exists()) {
            if (sourceFile.isDirectory()) {
                // 如果是文件夹，递归压缩子文件夹
                String newBasePath = basePath + sourceFile.getName() + File.separator;
                for (File file : sourceFile.listFiles()) {
                    zipFileOrFolder(file, newBasePath, zipOutputStream);
                }
            } else {
                // 如果是文件，将其添加到 ZIP 文件中
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(sourceFile);
                    zipOutputStream.putNextEntry(new ZipEntry(basePath + sourceFile.getName()));
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fileInputStream.read(buffer)) != -1) {
                        zipOutputStream.write(buffer, 0, length);
                        zipOutputStream.flush();
                    }
                } finally {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
            }
        }
        return true;
    }

    public static boolean zipFolderContents(String folderPath, String zipFilePath) throws IOException {
        ZipOutputStream zipOutputStream = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(zipFilePath);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            File folder = new File(folderPath);
            zipFileOrFolder(folder, "", zipOutputStream);
        } finally {
            if (zipOutputStream != null) {
                zipOutputStream.close();
            }
        }
        return true;
    }

    /**
     * 解压缩文件夹
     *
     * @param strPath
     *            文件路径
     * @param unZipFilePath     解压后文件夹的路径
     */
    public static boolean unzipFile(String strPath, String unZipFilePath)
    {
        try {
            File filePath = new File(unZipFilePath);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            String targetDir = filePath.getCanonicalPath() + File.separator;
            ZipFile zipFile = new ZipFile(strPath);
            try {
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry zipEntry = enumeration.nextElement();
                // 跳过会解压到目标文件夹之外的条目
                if (!new File(unZipFilePath + File.separator + zipEntry.getName()).getCanonicalPath()
                        .startsWith(targetDir)) {
                    continue;
                }
                if (!zipEntry.isDirectory())
                {
                    InputStream is = null;
                    try {
                        is = zipFile.getInputStream(zipEntry);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    OutputStream fos = new FileOutputStream(unZipFilePath	+ File.separator + zipEntry.getName());
                    try {
                        int a = 0;
                        byte[] buff = new byte[1024];
                        while ((a = is.read(buff)) != -1) {
                            fos.write(buff, 0, a);
                        }
                        fos.flush();
                    } finally {
                        fos.close();
                        is.close();
                    }
                }
                else {
                    File file = new File(unZipFilePath + File.separator + zipEntry.getName());
                    file.mkdirs();
                }
            }
            } finally {
                zipFile.close();
            }
        }
        catch (IOException e)
        {
            LogUtils.d(strPath + " 解压失败...", e);
            return false;
        }
        return true;
    }

    /**
     * 将内容写入json文件
     *
     * @param content  内容
     * @param dirPath  文件夹路径
     * @param fileName 文件名（不含后缀）
     *
     * @return 文件路径
     */
    public static String writeJsonFile(String content, String dirPath, String fileName) {
        return saveJsonFile(content, dirPath, fileName);
    }

    public static String saveJsonFile(String content, String dirPath, String fileName) {
        String jsonFilePath = dirPath + File.separator + fileName + ".json";
        System.out.println(jsonFilePath);
        try {
            File file = new File(jsonFilePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            if (content.indexOf("'") != -1) {
                content = content.replaceAll("'", "\\'");
            }
            if (content.indexOf("\"") != -1) {
                content = content.replaceAll("\"", "\\\"");
            }
            if (content.indexOf("\r\n") != -1) {
                content = content.replace("\r\n", "\\u000d\\u000a");
            }
            String jsonContent = JsonUtils.format(content.indexOf("\n") != -1
                    ? content.replace("\n", "\\u000a") : content);
            Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            try {
                writer.write(jsonContent);
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonFilePath;
    }

    /**
     * 获取默认边框
     *
     * @param context
     * @param path
     *
     * @return
     */
    public Point[] getDefaultCorners(Context context,String path) {
        Point[] pointFS = new Point[4];
        Bitmap bitmap =  BitmapFileUtils.loadBitmap(context,path);
        int width = bitmap.getWidth();
        int height =  bitmap.getHeight();
        pointFS[0]  =  new Point(0, 0);
        pointFS[1]  =  new Point(width, 0);
        pointFS[2]  =  new Point(width, height);
        pointFS[3]  =  new Point(0, height);

        return  pointFS;
    }

    /**
     * 检测边框
     *
     * @param sourcePath
     * @param scannerType
     *
     * @return
     */
    public Point[] detectCornersWithScanner(Context context,String sourcePath,ScannerSDK scannerSDK,int scannerType){

        Point[] pointFS = new Point[4];
        int nImg = 0;
        try {
            nImg = scannerSDK.decodeImageS(sourcePath,
                    0);
            Bitmap bitmap =  BitmapFileUtils.loadBitmap(context,sourcePath);
            if (0 == nImg){
                //解码失败时使用华为文档检测
                return detectDocumentCorners(bitmap);
            }else{
                int[] borders = scannerSDK.detectBorder(scannerType,
                        nImg);
                if (borders == null || borders.length != 8) {
                    return  detectDocumentCorners(bitmap);
                } else {
                    pointFS[0]  =  new Point(borders[0], borders[1]);
                    pointFS[1]  =  new Point(borders[2], borders[3]);
                    pointFS[2]  =  new Point(borders[4], borders[5]);
                    pointFS[3]  =  new Point(borders[6], borders[7]);
                }
            }
        }finally {
            if (0 != nImg){
                //释放图像
                scannerSDK.releaseImage(nImg);
            }
        }

        return pointFS;
    }

    /**
     * 检测边框
     *
     * @param bitmap
     *
     * @return
     */
    public Point[] detectDocumentCorners(Bitmap bitmap) {
        Point[] pointFS = new Point[4];
        // 设置参数
        MLDocumentSkewCorrectionAnalyzerSetting setting =
                new MLDocumentSkewCorrectionAnalyzerSetting.Factory().create();
        MLDocumentSkewCorrectionAnalyzer analyzer =
                MLDocumentSkewCorrectionAnalyzerFactory.getInstance().getDocumentSkewCorrectionAnalyzer(setting);
// 创建 MLFrame 对象
        MLFrame frame = MLFrame.fromBitmap(bitmap);
// 同步方法
        SparseArray<MLDocumentSkewDetectResult> skewResults = analyzer.analyseFrame(frame);
        if (skewResults != null && skewResults.get(0).getResultCode() == 0) {
            // Judge whether the document collection area is returned. If it is returned, access the coordinates of the four vertices of the document collection
            // area.
            //左上角
            pointFS[0]  =   skewResults.get(0).getLeftTopPosition();
            //右上角
            pointFS[1]  =   skewResults.get(0).getRightTopPosition();
            //右下角
            pointFS[2]  =   skewResults.get(0).getRightBottomPosition();
            //左下角
            pointFS[3]  =   skewResults.get(0).getLeftBottomPosition();

        }else{
            Point[] cornerPoints = SmartCropper.scan(bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            pointFS[0]  =  cornerPoints[0] == null ? new Point (0, 0) : cornerPoints[0];
            pointFS[1]  =  cornerPoints[1] == null ?   new Point(width, 0) : cornerPoints[1];
            pointFS[2]  =  cornerPoints[2] == null ?   new Point(width, height) : cornerPoints[2];
            pointFS[3]  =  cornerPoints[3] == null ?   new Point(0, height) : cornerPoints[3];
        }



        return pointFS;
    }

    /**
     * 复制文件到指定目录，新路径通过回调返回，失败时返回空字符串
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void copyFilePath(final String pathOrigin, final String nowUrl, final PathCallback callback) {
        Observable.just(nowUrl)
                /*
                 * 子线程操作
                 */
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        //以原文件名拼接目标路径
                        String fileName = FileUtils.getFileName(s);
                        String firFilePath = pathOrigin + fileName;
                        boolean isCopy = FileUtils.copy(FileUtils.getFileByPath(s), FileUtils.getFileByPath(firFilePath));
                        String newFilePath = isCopy ? firFilePath : "";
                        return newFilePath;
                    }
                })
                /*
                 * 回调在主线程
                 */
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String newFilePath) throws Exception {
                        callback.onResult(newFilePath);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onResult("");
                    }
                });
    }

    /**
     * 批量复制文件，结果异步写入isSuccess，返回调用时的isSuccess
     * @param pathOrigin
     * @param selectedImagePaths
     * @return
     */
    public  boolean checkFilesExist(final String pathOrigin, ArrayList<String> selectedImagePaths){
        Observable.fromIterable(selectedImagePaths)
                /*
                 * 子线程操作
                 */
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        //以原文件名拼接目标路径
                        String fileName = FileUtils.getFileName(s);
                        String firFilePath = pathOrigin + fileName;
                        boolean isCopy = FileUtils.copy(FileUtils.getFileByPath(s), FileUtils.getFileByPath(firFilePath));
                        String newFilePath = isCopy ? firFilePath : "";

                        return newFilePath;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).toList().subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        isSuccess = strings.size() == selectedImagePaths.size() && !strings.contains("");
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isSuccess=false;
                    }
                });

        return isSuccess;
    }
    /**
     * 将顶点数组转换为json数组字符串
     * @param points
     * @return
     */
    public String pointsToJson(Point[] points) {
        if (points == null) {
            return "";
        } else {
            JSONArray jsonArray = new JSONArray();

            for (Point point : points) {
                JSONObject pointObject = new JSONObject();
                try {
                    pointObject.put("x", point.x);
                    pointObject.put("y", point.y);
                    jsonArray.put(pointObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonArray.toString();
        }
    }

    /**
     * 打开文件
     */
    public  void openFile(Context context,String filePath,String fileExt) {
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            if (filePath.endsWith(".pdf")) {
               intent.setDataAndType(fileUri,"application/pdf");
            } else if (filePath.endsWith(".doc")) {
                intent.setDataAndType(fileUri,"application/msword");

            } else if (filePath.endsWith(".docx")) {
                intent.setDataAndType(fileUri,"application/vnd.openxmlformats-officedocument.wordprocessingml.document");

            } else if (filePath.endsWith(".xls")) {
                intent.setDataAndType(fileUri,"application/vnd.ms-excel");
            } else if (filePath.endsWith(".xlsx")) {
                intent.setDataAndType(fileUri,"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            } else if (filePath.endsWith(".ppt")) {   //PPT
                intent.setDataAndType(fileUri,"application/vnd.ms-powerpoint");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("没有找到打开该文件的应用程序");
        }

    }

    /**
     * 展示确认内容的dialog 点击事件外部传入
     *
     * @param content  内容
     * @param listener 监听
     */
    public  void showConfirmDialog(Context context,String content,MessageXPopup.MessagePopupListener listener) {
        showMessageDialog(context,listener, content, "取消", "确定");
    }

    /**
     * 展示确认内容的dialog 点击事件外部传入
     *
     * @param content      内容
     * @param listener     监听
     * @param cancelBtStr  取消按钮内容
     * @param confirmBtStr 确定按钮内容
     */
    public   void showMessageDialog(Context context,MessageXPopup.MessagePopupListener listener, String content, String cancelBtStr,String confirmBtStr) {
        MessageXPopup messageXPopup = new MessageXPopup(context);
        messageXPopup.setMessage("提示", content, cancelBtStr, confirmBtStr);
        messageXPopup.setOnMessageClickListener(listener);
        new XPopup.PopupBuilder(context).setCancelable(true)
                .asCustom(messageXPopup).show();
    }

    /**
     * 防止重复点击
     * 传入默认间隔
     * @return
     */
    public boolean isFastClick() {
        return isRapidRepeat(CLICK_INTERVAL );
    }
    /*** 快速重复点击
             *
             * @param intervalms 相邻事件的间隔
                     * @return
             */
    public boolean isRapidRepeat(int intervalms) {
        long now = System.currentTimeMillis();
        boolean repeatEventFlag   =  now - lastClickTime < intervalms;
        lastClickTime = now;
        return  repeatEventFlag;
    }
}
