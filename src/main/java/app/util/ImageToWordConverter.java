/*
 * Converts a list of local images into a Word document through the app's server and reports the
 * local file path through ConversionCallback. startConversion resets the shared counters and
 * uploads the images one at a time. Each upload success in convertImage stores the result and
 * starts the next upload. After the last upload, finishConversion sends a single result to the
 * TextIn route, whose response is written straight to a .docx file. It joins several results into
 * one task request, polls for the finished file's URL and downloads it. The context must implement
 * LifecycleOwner, because every request casts it to bind to its lifecycle.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import callback.ExportCallback;
import com.blankj.utilcode.util.ThreadUtils;
import export.PdfExportTask;
import utils.FileUtils;
import files.PartFactory;
import app.http.HttpClient;
import lifecycle.LifecycleBinder;
import app.network.ErrorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片转Word工具类：
 * 先逐张上传图片，单张图片通过TextIn接口直接生成Word文档；
 * 多张图片向服务端创建转换任务，再轮询获取成品地址并下载。
 */
public class ImageToWordConverter {

    //应用上下文实例
    public Context context;

    //图片地址集合
    public List<String> imagePaths = new ArrayList<>();

    //图片上传结果集合
    public ArrayList<String> resultPaths = new ArrayList<>();

    //当前上传图片的下标
    public int currentIndex = 0;
    /**
     * Number of images in this run, compared with currentIndex to detect the last upload; re-read
     * from imagePaths in startConversion.
     */
    public int totalCount ;

    //轮询次数
    public int retryCount = 0;

    //转换结果回调接口
    public ConversionCallback callback;


    /**
     * The paths are copied into this object's own list, so later adding or removing entries in the
     * caller's list does not change this run.
     */
    public ImageToWordConverter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths.addAll(imagePaths);
        this.totalCount = this.imagePaths.size();
    }

    /**
     * 开始图片转换
     */
    public void startConversion() {
        // An empty list is rejected before onStart fires; otherwise imagePaths.get(0) below would
        // fail.
        if(imagePaths.size() == 0){
            throw new IllegalArgumentException("图片地址数组个数不能为0");
        }
        // Re-reading the size picks up lists replaced by setImagePaths, and resetting the index,
        // retry count and results lets the same instance run again.
        this.totalCount = this.imagePaths.size();
        this.currentIndex = 0;
        this.retryCount = 0;
        if(resultPaths.size() != 0){
            resultPaths.clear();
        }
        if(callback != null){
            callback.onStart();
        }
        // Only the first upload starts here; each later one is started from the previous upload's
        // onSuccess.
        convertImage(imagePaths.get(currentIndex));
    }

    /**
     * Only stores the callback and starts nothing; call start() afterwards.
     */
    public void convert(ConversionCallback callback) {
        setCallback(callback);
    }

    public void start() {
        startConversion();
    }

    /**
     * 设置转换结果回调
     */
    public void setCallback(ConversionCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求服务端创建图片转Word任务
     */
    public final void recognizePhotoToText(String imagePath){
        // The image value is the comma-joined list of upload results, and the response string is
        // treated as a task token by onPhotoToTextSuccess; connect, read and write timeouts are
        // each 60000 ms.
        HttpClient.postJson("/index/face/photoTomanyText")
                .add("image", imagePath)
                .add("clean",0)
                .add("type","docx")
                .setConnectTimeout(1000*60)
                .setReadTimeout(1000*60)
                .setWriteTimeout(1000*60)
                .asClass(String.class)
                .autoDispose(LifecycleBinder.bindLifecycle((LifecycleOwner) context))
                .subscribe(
                        path -> onPhotoToTextSuccess(path),
                        tr -> reportErrorPhotoToText(tr)
                        );
    }

    /**
     * 上传图片到TextIn
     */
    public final void uploadImageToTextIn(String uploadData){
        // Takes the single upload result, and the response string is turned into document bytes by
        // onTextInSuccess.
        HttpClient.postJson("/index/textin/main")
                .add("route", "image_to_word")
                .add("params[file]", uploadData)
                .asClass(String.class)
                .autoDispose(LifecycleBinder.bindLifecycle((LifecycleOwner) context))
                .subscribe(
                        data -> onTextInSuccess(data),
                        ex -> reportErrorTextIn(ex)
                );
    }

    /**
     * 生成Pdf文件，再根据pdf生成Word文件
     */
    public final void exportToPdf(ArrayList<String> imagePaths){
        // Builds a PDF with a timestamped name; on success, msg is taken as the produced file path
        // and passed to recognizeFileContent.
        new PdfExportTask(context,imagePaths, FileStorage.getWallpaperDir(), "示例文档-"+System.currentTimeMillis(), new ExportCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if(success){
                    recognizeFileContent(msg);
                }else{
                    if(callback != null){
                        callback.onFailed("文件转换失败，制作失败");
                    }
                }
            }
            @Override
            public void onFinish() {

            }
        }).execute();
    }

    /**
     * 全部图片上传完成后进行的操作
     */
    public final void finishConversion(){
        // Runs only after every upload succeeded, and startConversion rejects an empty list, so
        // there is at least one result here; exactly one takes the TextIn route.
        if(resultPaths.size() == 1){
            uploadImageToTextIn(resultPaths.get(0));
        }else{
            StringBuilder sb = new StringBuilder();
            for(int i = 0 ; i < resultPaths.size() ; i ++){
                String path = resultPaths.get(i);
                // A comma goes only before items after the first, so results "a", "b", "c" become
                // "a,b,c" with no leading or trailing comma.
                if(i != 0){
                    sb.append(",");
                }
                sb.append(path);
            }
            recognizePhotoToText(sb.toString());
        }
    }

    /**
     * 上传图片
     */
    public final void convertImage(String imagePath) {
        // If the resolved file is missing, the run reports failure and stops, leaving the
        // remaining images unuploaded.
        String imageUrl = PathUtils.resolvePath(context,imagePath);

        if(!FileUtils.isFileExists(imageUrl)){
            if(callback != null){
                callback.onFailed("文件地址异常，制作失败");
            }
            return;
        }

        UploadManager.getInstance().upload(imageUrl, new UploadManager.UploadCallback() {
            @Override
            public void onProgress(long uploadedBytes, long totalBytes) { }

            @Override
            public void onSuccess(String result) {
                // The index is incremented before the comparison; with totalCount 3, the third
                // success makes it 3 and triggers finishConversion.
                currentIndex ++;
                resultPaths.add(result);
                if(currentIndex == totalCount){
                    //图片上传完成，进行Word文档转换
                    finishConversion();
                }else{
                    // The next upload starts only after the previous one succeeded, so one upload
                    // is in flight at a time and resultPaths keeps the image order.
                    String imageUrl = imagePaths.get(currentIndex);
                    convertImage(imageUrl);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // The failure is posted to the UI thread and ends the chain without retrying the
                // image.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null){
                            callback.onFailed("图片上传失败，制作失败");
                        }
                    }
                });
            }

            @Override
            public void onComplete() { }
        });
    }

    /**
     * 读取文件内容、将其转换为字符串
     */
    public final void recognizeFileContent(String path){
        // The file is read on an IO thread, and the value from FileContentUtils.hashOrEmpty is
        // sent as the image parameter of a new task request.
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String fileContent = FileContentUtils.readFileToString(new File(path));
                String formatFileContent = FileContentUtils.hashOrEmpty(fileContent);
                return formatFileContent;
            }

            @Override
            public void onSuccess(String result) {
                recognizePhotoToText(result);
            }

            @Override
            public void onFail(Throwable t) {
                if(callback != null){
                    callback.onFailed("文件转换失败，制作失败");
                }
            }

            @Override
            public void onCancel() { }
        });
    }

    /**
     * 设置图片集合地址
     */
    public void setImagePaths(List<String> paths){
        // A null or empty list is ignored and keeps the previous paths; totalCount is not updated
        // until startConversion runs.
        if(paths == null || paths.size() == 0){
            return;
        }
        if(imagePaths.size() != 0){
            imagePaths.clear();
        }
        imagePaths.addAll(paths);
    }

    /**
     * 校验任务token后查询转换结果
     */
    public final void fetchCallbackText(String token){
        // An empty or null token means the server created no task, so failure is reported instead
        // of polling.
        if(TextUtils.isEmpty(token)){
            if(callback != null){
                callback.onFailed("创建任务失败");
            }
        }else{
            requestCallbackText(token);
        }
    }

    /**
     * 轮询获取服务端文件地址
     */
    public final void pollFileUrl(String fileUrl, String token) {

        // An empty URL means the task is not finished yet. The 60th empty response fails the run,
        // so at most 60 queries are made with 59 waits of 5000 ms, about 295 s.
        if(TextUtils.isEmpty(fileUrl)){

            retryCount ++;

            if (retryCount >= 60){
                if(callback != null){
                    callback.onFailed("制作失败");
                }
                return;
            }

            // The retry is posted to the main looper, so each follow-up query starts from the main
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {requestCallbackText(token);}
            },5000);

        }else{
            //如果获取到成品地址,则进行下载操作
            String fileName = FileStorage.getFileNameFromUrl(fileUrl);
            // Strips the query string and any directory part, so "x/report.docx?sig=1" becomes
            // "report.docx"; "." or ".." is rejected so the save path cannot name a directory.
            if (!TextUtils.isEmpty(fileName)){
                if(fileName.contains("?")){
                    int findIndex = fileName.indexOf("?");
                    fileName = fileName.substring(0,findIndex);
                }
                fileName = new File(fileName).getName();
                if(".".equals(fileName) || "..".equals(fileName)){
                    if(callback != null){
                        callback.onFailed("制作失败");
                    }
                    return;
                }
            }
            // An older file with the same name is deleted first, so the saved file holds only this
            // download.
            String savePath = FileStorage.getDocumentTempDir()+fileName;
            if(FileUtils.isFileExists(savePath)){
                FileUtils.delete(savePath);
            }
            HttpClient.download(fileUrl)
                    .saveTo(savePath)
                    .autoDispose(LifecycleBinder.bindLifecycle((LifecycleOwner) context))
                    .subscribe(
                            result -> onFileReady(result),
                            tr -> reportErrorSaveText(tr)
                    );
        }
    }

    /**
     * The saved download path is reported as the final result of a multi-image run.
     */
    private void onFileReady(String result) throws Throwable{
        if(callback != null){
            callback.onSuccess(result);
        }
    }

    /**
     * The server response is the task token, which is logged before checking and polling.
     */
    private void onPhotoToTextSuccess(String path) throws Throwable{
        com.blankj.utilcode.util.LogUtils.d(path);
        fetchCallbackText(path);
    }

    private void reportErrorPhotoToText(Throwable tr) throws Throwable{
        if(callback != null){
            callback.onFailed(ErrorUtils.getErrorMessage(tr));
        }
    }

    /**
     * The arguments are swapped to match pollFileUrl's (fileUrl, token) order.
     */
    private void onTokenResult(String token, String fileUrl) throws Throwable{
        com.blankj.utilcode.util.LogUtils.d(fileUrl);
        pollFileUrl(fileUrl,token);
    }

    private void reportErrorTokenQuery(Throwable tr) throws Throwable{
        if(callback != null){
            callback.onFailed(ErrorUtils.getErrorMessage(tr));
        }
    }

    /**
     * 查询任务转换结果
     */
    public final void requestCallbackText(String token){
        // Each call makes one query, and pollFileUrl decides whether to schedule another;
        // retryCount is shared across these calls and reset only in startConversion.
        HttpClient.postJson("/index/face/callbacktext")
                .add("token", token)
                .asClass(String.class)
                .autoDispose(LifecycleBinder.bindLifecycle((LifecycleOwner) context))
                .subscribe(
                        path -> onTokenResult(token,path),
                        tr -> reportErrorTokenQuery(tr)
                );
    }


    private void reportErrorSaveText(Throwable tr) throws Throwable{
        if(callback != null){
            callback.onFailed(ErrorUtils.getErrorMessage(tr));
        }
    }

    // 将TextIn返回的内容写入Word文档
    private void onTextInSuccess(String path) throws Throwable{
        // The response is converted to bytes and written to a timestamped .docx in the document
        // temp directory before that path is reported.
        byte[] fileBytes = PartFactory.toBytes(path);
        String resultPath = FileStorage.getDocumentTempDir()+"示例文档-"+System.currentTimeMillis()+".docx";
        CommonToolUtils.writeBytesToFile(fileBytes,resultPath);
        if(callback != null){
            callback.onSuccess(resultPath);
        }
    }

    private void reportErrorTextIn(Throwable tr) throws Throwable{
        if(callback != null){
            callback.onFailed(ErrorUtils.getErrorMessage(tr));
        }
    }

    /**
     * 转换结果回调接口
     */
    public interface ConversionCallback {
        /**
         * Called from startConversion before the first upload, and only when a callback was set by
         * then.
         */
        void onStart();
        /**
         * Receives a local file path: the written .docx for one image, or the downloaded file for
         * several.
         */
        void onSuccess(String resultPath);
        /**
         * Receives a fixed message for local failures, or the text from ErrorUtils for request
         * errors.
         */
        void onFailed(String errorMsg);
    }
}
