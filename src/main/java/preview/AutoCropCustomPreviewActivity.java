/*
 * Runs a camera screen that finds a document's border in live preview frames, draws it over the
 * preview, and saves cropped images from camera shots or gallery picks into a thumbnail strip.
 * Each preview frame is copied in onPreview and posted to a "detect" HandlerThread, where run()
 * asks ScannerSDK for four corners, feeds them to FrameManager and requests a redraw. onRender
 * then paints the outline and a status message chosen from the resulting flag. When auto capture
 * is on and the status stays at 1 for at least 200 ms, takePicture() fires, and onPicture hands
 * the JPEG bytes to a background thread that decodes, detects, trims, rotates, saves and releases
 * the image. The onRecognize field gates all of this: while it is true new frames are ignored, and
 * resetCapture() clears it and restarts the preview; nothing is detected until the SDK init task
 * started in onCreate succeeds and creates the sdkContext every SDK call uses.
 */
package preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.intsig.imageprocessdemo.R;
import com.intsig.libcamera.CameraStatusCallback;
import com.intsig.libcamera.FrameManager;
import com.intsig.libcamera.LegacyCameraView;
import com.intsig.libcamera.OnRecogCardResultListener;
import com.intsig.libcamera.SensorManagerHelper;
import com.intsig.scanner.ScannerSDK;
import com.intsig.scanner.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements CameraStatusCallback so LegacyCameraView can deliver preview frames, pictures and
 * render calls, Runnable as the detection job posted to the detect handler, and OnClickListener
 * for every button and flash option.
 */
public class AutoCropCustomPreviewActivity extends Activity implements CameraStatusCallback, Runnable, View.OnClickListener {
    public static final String TAG = "AutoCropCustomPreviewActivity";
    public static final int NO_CONTEXT = 0;
    public static final String EXTRA_APPKEY = "EXTRA_INIT_APPKEY";
    public static final String EXTRA_TITLE_UNNORMAL_COLOR = "EXTRA_TITLE_UNNORMAL_COLOR";
    public static final String EXTRA_PREVIEW_RECT_STROKE_SIZE = "EXTRA_PREVIEW_RECT_STROKSIZE";
    public static final String EXTRA_TITLE_UNNORMAL_RECT_COLOR = "EXTRA_TITLE_UNNORMAL_RECT_COLOR";
    public static final String EXTRA_PREVIEW_RECT_NORMAL_COLOR = "EXTRA_PREVIEW_RECT_NORMAL_COLOR";
    public static final String EXTRA_PREVIEW_RECT_UNNORMAL_COLOR = "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR";
    public static final String EXTRA_SCREEN_PREVIEW_BACK_COLOR = "EXTRA_SCREEN_PREVIEW_BACK_COLOR";
    public static final String EXTRA_NEED_CROP_IMAGE = "EXTRA_BOOL_NEED_CROPIMAGE";
    public static final String EXTRA_NEED_PRECISE = "EXTRA_BOOL_NEED_PRECISE";
    public static final String EXTRA_TITLE_TEXT_SIZE = "EXTRA_TITLE_TEXT_SIZE";
    public static final String EXTRA_OPEN_SHAKE = "EXTRA_INIT_BOOL_OPEN_SHAKE";
    public static final String EXTRA_SHAKE_FLAG_VALUE = "EXTRA_INIT_SHAKE_FLAG_VALUE";
    /**
     * setFlashMode treats these two values specially; 0 and any other value turn the light off.
     */
    public static final int FLASH_MODE_AUTO = 1;
    public static final int FLASH_MODE_ON = 2;
    /**
     * Request code that onActivityResult matches to recognise the gallery pick started in
     * pickImages.
     */
    public static final int REQUEST_PICK_IMAGE = 512;


    /**
     * Passed unchanged to every trimImage call in the three trim pipelines; it stays 0 unless set
     * from outside.
     */
    public static int trimMode;
    /**
     * Static, so saved paths outlive a single activity instance until onDestroy clears the list;
     * GalleryAdapter shows this same list object.
     */
    public static List<String> savedImagePaths = new ArrayList<>();
    public static int jpegQuality = 100;
    /**
     * Called without a null check when SDK initialization fails, so it must be set through
     * setRecogCardResultListener before this activity starts.
     */
    public static OnRecogCardResultListener recogCardListener;
    /**
     * Lets onResume tell the first resume, which adds the overlay, from later ones, which call
     * setResumeCamera.
     */
    public boolean hasResumed = false;
    /**
     * Time at which the detection flag first became 1 in an unbroken run of frames; 0 means no
     * countdown to auto capture is running.
     */
    public long time = 0;
    /**
     * Last status from FrameManager.addFrame, or -4 when a recent shake overrides it; onRender
     * draws nothing while it is 0, uses normalColor for 1 and unNormalColor for anything else.
     */
    public int flag = 0;
    /**
     * Reused copy of the latest preview frame that run() reads on the detect thread; set to null
     * on pause so the next frame reallocates it.
     */
    public byte[] buffer;
    public Handler handler;
    /**
     * While true, onPreview stops copying and posting frames; it is set by run(), takePicture and
     * the gallery trim thread, and cleared by run(), resetCapture and the end of the gallery trim.
     */
    public boolean onRecognize = false;
    public boolean shake = false;
    public Path path = new Path();
    /**
     * Time of the last shake reported by SensorManagerHelper; run() turns any frame within
     * interval ms of it into status -4.
     */
    public long shakeTime = 0;
    /**
     * Becomes true only after initSDK returns 0; until then onPreview drops every frame.
     */
    public boolean initSuccess = false;
    public String appKey = null;
    public TextView tvText;
    public boolean needCrop = true;
    public int unnomalTextColor = 0xFFFF0000;
    public int unNormalBackColor = 0x66FFFFFF;
    public int normalColor = 0xFFFFFFFF;
    public int unNormalColor = 0xFFFF0000;
    public int screenBackColor = 0x22000000;
    public boolean needMakeCrop = true;
    public boolean needRecogBounds = true;
    public Paint paint = new Paint();
    public int textSize = 18;
    public int strokSize = 2;
    /**
     * Shake window in milliseconds, 500 by default, compared with the time since shakeTime in
     * run().
     */
    public int interval = 500;
    public boolean openShake = false;
    /**
     * Thread context returned by initThreadContext; 0 until initialization succeeds, and onDestroy
     * destroys it only when it is non-zero.
     */
    public int sdkContext;
    public ScannerSDK scannerSDK = null;
    /**
     * Path of the most recently saved trimmed image, written by every trim pipeline and read by
     * TrimTask.onPostExecute.
     */
    public String trimImagePath;

    public int previewWidth;
    public int previewHeight;
    public boolean autoPictureOn = true;
    public TextView tvDes;
    public TextView tvNextStep;

    public RecyclerView recyclerView;
    public GalleryAdapter galleryAdapter;
    public ProgressDialog progressDialog;
    /**
     * Rotation handed to rotateAndScaleImageS: onPicture sets 90 for camera shots, gallery picks
     * set 0.
     */
    public int imageRotation = 0;
    /**
     * Checked by TrimTask so a task that starts after onDestroy does no SDK work.
     */
    public boolean destroyed = false;

    public LegacyCameraView cameraView;
    public RelativeLayout rootView;
    public LinearLayout flashSettingLayout;
    public TextView tvFlashOff;
    public TextView tvFlashAuto;
    public TextView tvFlashOn;
    public ImageView flashButton;
    public ImageView autoButton;
    public ImageView cancelButton;
    public ImageView takePhotoButton;
    public ImageView selectPictureButton;

    /**
     * Created lazily from the size of the first preview frame; it holds the smoothed frame that
     * onRender draws.
     */
    public FrameManager manager;

    public static void setRecogCardResultListener(OnRecogCardResultListener listener) {
        recogCardListener = listener;
    }

    public SensorManagerHelper sensorHelper;//陀螺仪监听的帮助类

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        LogUtils.log(TAG, "onCreate:");
        destroyed = false;
        // The fullscreen flag is set before super.onCreate and setContentView so the window is
        // laid out fullscreen from the start; initWindow adds it again with the other window
        // flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);


        LayoutInflater inflater = getLayoutInflater();
        rootView = (RelativeLayout) inflater.inflate(R.layout.activity_capture_custom, null);
        setContentView(rootView);
        cameraView = (LegacyCameraView) findViewById(R.id.cameraView);
        cameraView.boolOneshotPreviewCallback = false;


        // Each extra falls back to the field's declared value, so a missing extra keeps that
        // default; the shake switch is the exception and always falls back to false.
        appKey = getIntent().getStringExtra(EXTRA_APPKEY);
        unnomalTextColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_COLOR, unnomalTextColor);
        unNormalBackColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_RECT_COLOR, unNormalBackColor);
        normalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_NORMAL_COLOR, normalColor);
        unNormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_UNNORMAL_COLOR, unNormalColor);
        screenBackColor = getIntent().getIntExtra(EXTRA_SCREEN_PREVIEW_BACK_COLOR, screenBackColor);
        needCrop = getIntent().getBooleanExtra(EXTRA_NEED_CROP_IMAGE, needCrop);
        needMakeCrop = getIntent().getBooleanExtra(EXTRA_NEED_PRECISE, needMakeCrop);
        textSize = getIntent().getIntExtra(EXTRA_TITLE_TEXT_SIZE, textSize);
        strokSize = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_STROKE_SIZE, strokSize);
        openShake = getIntent().getBooleanExtra(EXTRA_OPEN_SHAKE, false);
        interval = getIntent().getIntExtra(EXTRA_SHAKE_FLAG_VALUE, interval);

        // Must come after the extras are read, because initWindow converts the textSize and
        // strokSize taken from them and checks openShake to decide whether to install the shake
        // listener.
        initWindow();
        scannerSDK = new ScannerSDK();

        LogUtils.log(TAG, "sdkVersion: " + scannerSDK.getSDKVersion());


        // initSdk returns at once and finishes on a background task; preview frames that arrive
        // before it succeeds are skipped by the initSuccess check in onPreview.
        initSdk(appKey);
        initViews();
    }

    /**
     * Applies immersive fullscreen and translucent bars, converts the text and stroke sizes from
     * dp to pixels, and sets up shake detection when it was requested.
     */
    public void initWindow() {
        Window _window = getWindow();
        _window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        //透明状态栏
        _window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 透明导航栏
        _window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Converts dp to pixels with truncation: a text size of 18 at density 2.625 gives 47.25,
        // stored as 47, and a stroke of 2 gives 5.25, stored as 5.
        textSize = (int) (textSize * getResources().getDisplayMetrics().density);
        strokSize = (int) (strokSize * getResources().getDisplayMetrics().density);
        // The stroke width is set once here; onRender later changes only the colour, alignment and
        // text size of this shared paint.
        paint.setStrokeWidth(strokSize);


        // The sensor helper exists only when shaking is to be checked, which is why onDestroy
        // stops it only when it is non-null.
        if (openShake) {

            sensorHelper = new SensorManagerHelper(AutoCropCustomPreviewActivity.this);
            sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {

                @Override
                public void onShake() {
                    shake = true;
                    LogUtils.log("shake");
                    // run() reads only this timestamp, so each shake blocks a good status for the
                    // next interval milliseconds.
                    shakeTime = System.currentTimeMillis();
                }

                @Override
                public void onNoShake() {
                    shake = false;
                }
            });
        }
    }

    /**
     * Looks up the buttons and flash options, routes every click to onClick, and sets the
     * auto-capture icon and the visibility of the manual shutter to match autoPictureOn before
     * building the gallery.
     */
    public final void initViews() {
        rootView = (RelativeLayout) findViewById(R.id.rootView);

        cameraView = (LegacyCameraView) findViewById(R.id.cameraView);
        cancelButton =  findViewById(R.id.cancel_button);
        takePhotoButton = findViewById(R.id.take_photo_button);
        selectPictureButton =  findViewById(R.id.select_picture_button);
        flashButton = (ImageView) findViewById(R.id.flash_button);
        autoButton =(ImageView) findViewById(R.id.auto_button);
        tvDes = (TextView) findViewById(R.id.tv_des);
        tvNextStep =  (TextView) findViewById(R.id.tv_nextStep);
        flashSettingLayout = (LinearLayout) findViewById(R.id.ll_show_flash_setting);
        tvFlashOff =  (TextView) findViewById(R.id.tv_flash_off);
        tvFlashAuto = (TextView) findViewById(R.id.tv_flash_auto);
        tvFlashOn =  (TextView) findViewById(R.id.tv_flash_on);

        tvFlashOff.setOnClickListener(this);
        tvFlashAuto.setOnClickListener(this);
        tvFlashOn.setOnClickListener(this);

        flashButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        selectPictureButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        cameraView.boolOneshotPreviewCallback = false;

        autoButton.setImageResource(autoPictureOn ? R.drawable.auto_picture_on : R.drawable.auto_picture_off);
        // The manual shutter is shown only while auto capture is off, the same rule
        // toggleAutoPicture applies on each switch.
        takePhotoButton.setVisibility(autoPictureOn ? View.GONE : View.VISIBLE);

        initGallery();
    }

    @SuppressLint("StaticFieldLeak")
    public void initSdk(final String appkey) {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            public Integer doInBackground(Void... params) {
                LogUtils.log("appkey", appkey);
                return scannerSDK.initSDK(AutoCropCustomPreviewActivity.this, appkey);
            }

            @Override
            public void onPostExecute(Integer integer) {
                // Any non-zero return from initSDK is treated as a failure and passed to the
                // listener as the error code.
                if (integer != 0) {
                    LogUtils.log(TAG, integer + "_init");
                    recogCardListener.resultErrorCallBack(integer);
                    AutoCropCustomPreviewActivity.this.finish();
                } else {
                    initSuccess = true;
                    // The context is created on the UI thread once init succeeds; detectBorderYuv,
                    // detectBorder, trimImage and rotateAndScaleImageS all take it.
                    sdkContext = scannerSDK.initThreadContext();
                }
            }
        }.execute();
    }

    /**
     * Starts a still capture; onRecognize is set first so onPreview stops posting frames while the
     * capture is in flight, and a failure falls back to resetCapture to restart the preview and
     * clear the gate.
     */
    public void takePicture() {
        LogUtils.log(TAG, "arraycopy onPicture" + onRecognize);
        onRecognize = true;
        try {
            cameraView.takePicture();
        } catch (Exception e) {
            e.printStackTrace();
            resetCapture();
        }
    }

    @Override
    public void onPicture(byte[] data) {
        // A null or empty picture is not processed; either way the preview restarts.
        if ((data != null) && (data.length > 0)) {
            imageRotation = 90;
            trimBytesInBackground(data);

            // resetCapture runs as soon as the trim thread is started rather than after it saves,
            // so the preview and detection resume while the shot is still being processed; the
            // thread keeps its own reference to data.
            resetCapture();
        } else {
            resetCapture();
        }
    }

    @Override
    public void onClose() {

    }


    @Override
    public void onError(int what) {

    }

    @Override
    public Size getPictureSize() {
        // Asks the camera for 1920 by 1080 still pictures.
        return new Size(1920, 1080);
    }

    @Override
    public Size getPreviewSize() {
        return null;
    }

    @Override
    public void onPreview(byte[] data, int width, int height) {

        LogUtils.log(TAG, "onPreview:" + data.length);

        // Built from the first frame's size only; later frames never rebuild it, even if their
        // size differs.
        if (manager == null) {
            manager = new FrameManager(width, height, cameraView);
        }

        // Frames are copied only when no detection or capture is in progress and the SDK is ready.
        if ((onRecognize == false) && initSuccess) {
            // The detect thread is created the first time a frame arrives with auto capture on and
            // is then reused for the life of the activity; onDestroy quits its looper.
            if (autoPictureOn && handler == null) {
                HandlerThread thread = new HandlerThread("detect");
                thread.start();
                handler = new Handler(thread.getLooper());
            }

            this.previewWidth = width;
            this.previewHeight = height;
            // The buffer is sized width * height * 3 / 2 from the first frame after a pause, so a
            // 1920 by 1080 preview gives 3,110,400 bytes; run() passes the same width and height
            // with it.
            if ((buffer == null)) {
                buffer = new byte[width * height * 3 / 2];
            }
            System.arraycopy(data, 0, buffer, 0, width * height * 3 / 2);
            if (handler != null) {
                // Posting this schedules run() on the detect thread; with no handler yet, because
                // auto capture was off when frames arrived, the copy is taken but nothing is
                // detected.
                handler.post(this);
            }

        }

    }

    @Override
    public void onConnect(Camera.Size previewSize, Camera.Size pictureSize) {

    }

    /**
     * Sets up the horizontal thumbnail strip bound to the static savedImagePaths list.
     */
    public final void initGallery() {

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_horizontal);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter keeps a reference to the same list, so the trim pipelines add to
        // savedImagePaths and then call notifyDataSetChanged to show new thumbnails.
        galleryAdapter = new GalleryAdapter(this, savedImagePaths);

        recyclerView.smoothScrollToPosition(galleryAdapter.getItemCount());
        recyclerView.setAdapter(galleryAdapter);
    }

    /**
     * Shows one thumbnail per saved path, in list order, loading each file through Glide.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        public LayoutInflater inflater;
        public List<String> imagePaths;


        public GalleryAdapter(Context context, List<String> imagePaths) {
            inflater = LayoutInflater.from(context);
            this.imagePaths = imagePaths;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ViewHolder(View arg0) {
                super(arg0);
            }

        }

        @Override
        public int getItemCount() {

            return imagePaths.size();
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Glide loads the file asynchronously, so binding does not block scrolling on image
            // decoding.
            Glide.with(AutoCropCustomPreviewActivity.this).load(imagePaths.get(position)).into(holder.imageView);


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int arg1) {
            ViewHolder holder = null;

            View view = inflater.inflate(R.layout.item_listview, viewGroup, false);
            holder = new ViewHolder(view);

            // The image view is looked up here, once per inflated row, and reused by each later
            // bind of this holder.
            holder.imageView = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);

            return holder;
        }


    }

    /**
     * Draws the detected quadrilateral over the preview, dims everything outside it, and shows a
     * centred status message for error codes.
     */
    @Override
    public void onRender(Canvas canvas) {
        // Flag 0 means no frame has been accepted yet, so nothing is drawn; with auto capture off
        // the overlay is also skipped.
        if (flag == 0) {
            return;
        }

        if (!autoPictureOn) {
            return;
        }
        // The returned save count lets restoreToCount undo both the rotation and the scale, so the
        // text below is drawn in plain screen coordinates.
        int state = canvas.save();


        float w = canvas.getWidth();
        float h = canvas.getHeight();

        LogUtils.log("rowan", ",w:" + canvas.getWidth() + ",h:" + canvas.getHeight() + ",pw:" + previewWidth + ",ph:" + previewHeight);
        // Portrait canvas with a landscape preview: canvas 1080 by 1920 and preview 1920 by 1080
        // give scales of 1 and 1, and since the scale applies first and then the rotation, preview
        // point (x, y) lands at (1080 - y, x), so (1920, 0) ends up at the bottom-right corner
        // (1080, 1920).
        if (((w < h) && (previewHeight < previewWidth))) {
            canvas.rotate(90, w / 2, w / 2);
            canvas.scale(h / previewWidth, w / previewHeight);

        } else {
            float sx = w / previewWidth;
            float sy = h / previewHeight;


            // Otherwise the preview is stretched to the canvas and turned 180 degrees about its
            // centre, so preview point (x, y) lands at (w - x * sx, h - y * sy).
            canvas.rotate(180, w / 2, h / 2);

            canvas.scale(sx, sy);
        }


        path.reset();
        // The frame holds four x, y corner pairs in preview coordinates, joined in order 0 to 3
        // and back to 0.
        float[] bounds = manager.getFrame();
        path.moveTo(bounds[0], bounds[1]);
        path.lineTo(bounds[2], bounds[3]);
        path.lineTo(bounds[4], bounds[5]);
        path.lineTo(bounds[6], bounds[7]);
        path.close();

        canvas.save();
        // Clipping with DIFFERENCE limits the fill to everything outside the quadrilateral; the
        // inner save and restore remove that clip again before the edges are drawn.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(screenBackColor);
        canvas.restore();


        if (1 == flag) {
            paint.setColor(normalColor);
        } else {

            paint.setColor(unNormalColor);
        }
        paint.setAntiAlias(true);
        // The four edges are drawn separately with the shared paint, using the colour chosen from
        // the flag just above.
        canvas.drawLine(bounds[0], bounds[1], bounds[2], bounds[3], paint);
        canvas.drawLine(bounds[2], bounds[3], bounds[4], bounds[5], paint);
        canvas.drawLine(bounds[4], bounds[5], bounds[6], bounds[7], paint);
        canvas.drawLine(bounds[6], bounds[7], bounds[0], bounds[1], paint);

        canvas.restoreToCount(state);

        // Positive flags, 0 and codes without a message give null, so only listed error codes get
        // a text box.
        String message = getStatusMessage(flag);

        if (message != null) {


            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
            float offset = paint.measureText(message);

            float mx = w / 2;
            float my = h / 2;
            float pad = 8;
            float arc = 8;
            // The box is the text width plus 8 pixels of padding on each side around the canvas
            // centre: a 100-pixel message on a 1080-wide canvas spans 482 to 598, and it runs from
            // the font ascent to the descent, each widened by 8.
            float left = mx - offset / 2 - pad;
            float right = mx + offset / 2 + pad;
            float top = my + paint.getFontMetrics().ascent - pad;
            float bottom = my + paint.getFontMetrics().descent + pad;
            paint.setColor(unNormalBackColor);
            canvas.drawRoundRect(new RectF(left, top, right, bottom), arc, arc, paint);
            paint.setColor(unnomalTextColor);
            canvas.drawText(message, mx, my, paint);
        }

    }

    /**
     * Maps a negative status from detection to the text shown in the overlay; -4 is also produced
     * directly by the shake check in run().
     */
    public String getStatusMessage(int status) {

        switch (status) {
            case -1:
                return getString(R.string.msg_too_small);
            case -3:
                return getString(R.string.msg_less_corner);
            case -4:
                return getString(R.string.msg_less_shake);
            case -5:
                return "证件存在光斑";
            case -6:
                return "证件非原件";
            case -7:
                return "证件ps";
            case -8:
                return "证件模糊";
            case -9:
                return "证件不完整";
            case -10:
                return "请保持不动";
        }
        return null;

    }

    /**
     * 检测是否在规定的大小约束内
     */
    public boolean isValidBound(int[] arr) {

        // Any zero coordinate rejects the whole frame.
        if (arr != null && arr.length > 0) {
            for (int i : arr) {
                if (i == 0) {
                    return false;
                }
            }
        }

        // Also rejects a frame whose first corner shares its x with the fourth and its y with the
        // second, both at 20 or below: [10, 10, 500, 10, 500, 800, 10, 800] returns false, while
        // the same shape starting at 30, 30 passes.
        if (((arr[0] == arr[6]) && (arr[0] <= 20))) {
            if (((arr[1] == arr[3]) && (arr[1] <= 20))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Detection job run on the detect thread: it finds the border in the copied frame, updates the
     * status and the auto-capture timer, asks for a redraw, and then either takes the picture or
     * reopens the gate for the next frame.
     */
    @Override
    public void run() {
        if (!autoPictureOn) {
            //Just draw the frame on the screen
            manager.makeSureAnim();
        } else {
            // Set again here so onPreview stops copying into buffer while this frame is being
            // read.
            onRecognize = true;
            long start = System.currentTimeMillis();
            int[] bounds = scannerSDK.detectBorderYuv(sdkContext, buffer, 7, previewWidth, previewHeight);
            LogUtils.log(TAG, "arraycopy time" + (System.currentTimeMillis() - start));
            LogUtils.log(TAG, "" + Arrays.toString(bounds));
            if ((bounds != null) && (bounds.length > 0)) {
                // Only the first eight values, four x, y corner pairs, are kept and checked.
                int[] arr = new int[8];
                for (int i = 0; i < 8; i++) {
                    arr[i] = bounds[i];
                }


                LogUtils.log("rowan_first", "" + Arrays.toString(arr));
                if (isValidBound(arr)) {
                    int lastFlag = flag;
                    // The previous flag is kept so that the first accepted frame after a reset,
                    // when the flag was 0, can start the frame animation.
                    flag = manager.addFrame(arr, null, this);
                    if (openShake) {
                        long cu = System.currentTimeMillis();
                        // With shake detection on, a frame within interval ms of the last shake
                        // becomes -4: with the default 500, a shake at t and a frame at t + 300 ms
                        // gives -4, while t + 600 ms keeps FrameManager's result.
                        if ((cu - shakeTime) <= interval) {
                            flag = -4;
                        }
                    }
                    if (lastFlag == 0) {
                        manager.makeSureAnim();
                    }

                    // The countdown starts at the first frame with status 1 and is cancelled by
                    // any other status, so capture needs an unbroken run of good frames.
                    if (flag == 1) {
                        if (time == 0) {
                            time = System.currentTimeMillis();
                        }
                    } else {
                        time = 0;
                    }
                }

            } else {
                // When no border is found the countdown is cancelled, but the flag and the drawn
                // frame keep their last values.
                time = 0;

            }

            // Triggers onRender with the updated flag and frame.
            cameraView.requestRender();

            // Fires once status 1 has held for 200 ms: a run that started at 1000 ms captures on
            // the first frame processed at or after 1200 ms, leaving onRecognize true until
            // resetCapture clears it.
            if ((time != 0) && ((System.currentTimeMillis() - time) >= 200)) {
                takePicture();
            } else {
                onRecognize = false;
            }


        }


    }

    /**
     * Returns to live detection: clears the drawn frame, the gate and the countdown, then restarts
     * the camera preview and its callbacks when a camera is open.
     */
    public final void resetCapture() {
        if (manager != null) {
            manager.resetFrame();
        }
        onRecognize = false;
        time = 0;
        if ((cameraView != null) && (cameraView.mCamera != null)) {
            cameraView.mCamera.startPreview();
            cameraView.start(this);
        }

    }

    /**
     * Starts the camera on every resume and refreshes the preview size when it is known.
     */
    @Override
    public void onResume() {
        super.onResume();

        cameraView.start(this);

        if (cameraView.mPreviewSize != null) {
            previewWidth = cameraView.mPreviewSize.width;
            previewHeight = cameraView.mPreviewSize.height;
        }
        // The overlay view is added only on the first resume so later resumes do not stack copies
        // of it in the root layout.
        if (!hasResumed) {
            addCameraOverlay();
        }
        if (hasResumed) {
            cameraView.setResumeCamera(cameraView);

            if (handler != null) {
                handler.sendEmptyMessageDelayed(100,100);
            }
        }
        hasResumed = true;
    }


    @Override
    public void onPause() {
        super.onPause();

        // Dropping the buffer makes onPreview allocate a new one sized from the first frame after
        // the next resume.
        cameraView.stop();
        if ((buffer != null)) {

            buffer = null;
        }


    }

    /**
     * Safe to call from any thread because the dismiss is posted to the UI thread; it does nothing
     * if no dialog was ever shown.
     */
    public void hideProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Posts to the UI thread, creating one non-cancelable dialog on first use and reusing it
     * afterwards.
     */
    public final void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(AutoCropCustomPreviewActivity.this);
                    progressDialog.setProgress(0);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage(getResources().getString(R.string.a_msg_working));
                }
                progressDialog.show();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(handler != null){
            // Quitting the looper ends the detect thread and discards any run() posts still
            // queued.
            handler.getLooper().quit();
        }
        if(sensorHelper != null ){
            sensorHelper.stop();
        }

        if (buffer != null) {
            buffer = null;
        }
        // The list is static, so clearing it here makes the next instance start with an empty
        // strip.
        if(savedImagePaths != null){
            savedImagePaths.clear();
        }
        destroyed = true;
        // A zero context means initialization never succeeded, so there is nothing to destroy.
        if ((sdkContext != 0) && (scannerSDK != null)) {
            scannerSDK.destroyContext(sdkContext);
        }

    }

    /**
     * Resolves a picked image to a file path: file uris give their path directly, content uris are
     * looked up through the "_data" column, and a null uri, another scheme or an empty query
     * result gives null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            String uriPath = uri.getPath();
            // Remote images have no local path
            if (uriPath.contains("http") && uriPath.contains(".com")) {
                return null;
            }
            // Only the first row of the query is read, and the cursor is closed whether or not a
            // row was found.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        return path;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log(TAG, "requestCode-->" + requestCode + " resultCode-->" + resultCode);
        // Results are handled only for this activity's own pick request and only when the user
        // confirmed a choice.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            // Multi-item results arrive as ClipData. A single pick may arrive as the data uri
            // instead.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                List<String> imagePaths = new ArrayList<>();
                for (int i = 0; i < clipData.getItemCount(); ++i) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    String path = getPathFromUri(this, uri);
                    // Picks that resolve to no path are dropped; the rest are saved unrotated,
                    // with imageRotation set to 0.
                    if (!TextUtils.isEmpty(path)) {
                        imageRotation = 0;
                        imagePaths.add(path);
                    }
                }
                // The list can be empty if no pick resolved, in which case the progress dialog is
                // shown and dismissed straight away.
                trimImagesInBackground(imagePaths);
            } else {
                String path = getPathFromUri(this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    imageRotation = 0;
                    trimImagesInBackground(new ArrayList<>(Arrays.asList(path)));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each click by view id; an id not listed here does nothing.
        int id = v.getId();
        LogUtils.log(TAG, "onClick() called with: id = [" + id + "]");
        if (id == R.id.cancel_button) {
            finish();
        } else if (id == R.id.take_photo_button) {
            takePicture();
        } else if (id == R.id.select_picture_button) {
            pickImages();
        } else if (id == R.id.flash_button) {
            toggleFlashSettings();
        } else if (id == R.id.auto_button) {
            toggleAutoPicture();
        } else if (id == R.id.tv_flash_off) {
            setFlashMode(0);
        } else if (id == R.id.tv_flash_auto) {
            setFlashMode(FLASH_MODE_AUTO);
        } else if (id == R.id.tv_flash_on) {
            setFlashMode(FLASH_MODE_ON);
        }
    }

    public final void toggleFlashSettings() {
        if (flashSettingLayout.getVisibility() == View.GONE) {
            flashSettingLayout.setVisibility(View.VISIBLE);
        } else {
            flashSettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the camera light to the chosen mode, shows the matching icon and closes the flash
     * panel; 0 and any value other than the two named modes turn the light off.
     */
    public final void setFlashMode(int flashMode) {
        int resId;
        switch (flashMode) {
            case FLASH_MODE_AUTO:
                cameraView.turnLightAuto();
                resId = R.drawable.flash_auto;
                break;
            case FLASH_MODE_ON:
                cameraView.turnLightOn();
                resId = R.drawable.flash_on;
                break;
            default:
                cameraView.turnLightOff();
                resId = R.drawable.flash_off;
                break;
        }
        flashButton.setImageResource(resId);
        flashSettingLayout.setVisibility(View.GONE);
    }

    /**
     * Switching auto capture off leaves the detect thread running; run() then only keeps the frame
     * animated and never calls takePicture.
     */
    public final void toggleAutoPicture() {
        autoPictureOn = !autoPictureOn;
        autoButton.setImageResource(autoPictureOn ? R.drawable.auto_picture_on : R.drawable.auto_picture_off);
        takePhotoButton.setVisibility(autoPictureOn ? View.GONE : View.VISIBLE);
    }

    /**
     * Stops the preview before opening the picker, which is asked to allow choosing several
     * images.
     */
    public final void pickImages() {
        cameraView.mCamera.stopPreview();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Trims each picked image on a new thread, one after another, adding each saved file to the
     * strip as soon as it is written.
     */
    public final void trimImagesInBackground(final List<String> imagePaths) {
        // Holding the gate for the whole batch keeps onPreview from posting detection work while
        // the SDK processes gallery images.
        onRecognize = true;
        showProgress();

        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < imagePaths.size(); i++) {
                    long start = System.currentTimeMillis();

                    long time = System.currentTimeMillis();
                    // A zero id means the file could not be decoded, so that image is skipped and
                    // the rest of the batch continues.
                    int pid = scannerSDK.decodeImageS(imagePaths.get(i));
                    if (pid == 0) {
                        continue;
                    }
                    LogUtils.log("TrimTask, decodeImageS, cost time:" + (System.currentTimeMillis() - time));

                    time = System.currentTimeMillis();
                    int[] bound = scannerSDK.detectBorder(sdkContext, pid);
                    LogUtils.log(TAG, "bound=" + Arrays.toString(bound));
                    LogUtils.log("TrimTask, detectBorder, cost time:" + (System.currentTimeMillis() - time));


                    time = System.currentTimeMillis();
                    // The border is found on the image as decoded and applied here, before
                    // rotateAndScaleImageS changes its orientation.
                    scannerSDK.trimImage(sdkContext, pid, bound, trimMode);
                    LogUtils.log("TrimTask, trimImage, cost time:" + (System.currentTimeMillis() - time));


                    // Files go into the app's private files directory named by the current
                    // millisecond plus a fixed suffix, for example 1700000000000oriTrimcamera.jpg.
                    final String savedPath = getFilesDir() + File.separator + System.currentTimeMillis() + "oriTrimcamera.jpg";
                    trimImagePath = savedPath;
                    LogUtils.log("mOriTrimImageEnchancePath " + trimImagePath);

                    time = System.currentTimeMillis();
                    scannerSDK.rotateAndScaleImageS(sdkContext, pid, imageRotation);
                    LogUtils.log("TrimTask, rotateAndScaleImageS, cost time:" + (System.currentTimeMillis() - time));

                    time = System.currentTimeMillis();
                    scannerSDK.saveImage(pid, savedPath, jpegQuality);
                    LogUtils.log("TrimTask, saveImage, cost time:" + (System.currentTimeMillis() - time));
                    time = System.currentTimeMillis();
                    // Frees the SDK image; pid must not be used after this line.
                    scannerSDK.releaseImage(pid);
                    LogUtils.log("TrimTask, releaseImage, cost time:" + (System.currentTimeMillis() - time));
                    LogUtils.log("TrimTask111, releaseImage, cost time:" + (System.currentTimeMillis() - start));

                    //更新隐藏的textview 显示点击下一步查看结果
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvDes.setVisibility(View.GONE);
                            tvNextStep.setVisibility(View.VISIBLE);
                            // The shared list is changed only inside these UI-thread posts, which
                            // the adapter then reads when notified.
                            savedImagePaths.add(savedPath);
                            recyclerView.smoothScrollToPosition(savedImagePaths.size() - 1);
                            galleryAdapter.notifyDataSetChanged();

                        }
                    });

                }
                // The dialog and the gate are cleared once after the whole batch, even if every
                // image was skipped.
                hideProgressDialog();
                onRecognize = false;
            }
        }.start();
    }

    /**
     * Runs the same decode, trim and save steps through TrimTask; source must be a byte[] when
     * isData is true and a String path otherwise, or the cast in doInBackground throws
     * ClassCastException.
     */
    public final void startTrimTask(boolean isData, Object source) {
        new TrimTask(isData, source).execute();
    }

    /**
     * Trims one captured JPEG on a new thread with the rotation set by onPicture; unlike the
     * gallery path it does not touch onRecognize, since resetCapture has already reopened
     * detection.
     */
    public final void trimBytesInBackground(final byte[] data) {
        showProgress();

        new Thread(){
            @Override
            public void run() {
                long start = System.currentTimeMillis();

                long time = System.currentTimeMillis();
                int pid = scannerSDK.decodeImageSData(data);
                // An undecodable shot only dismisses the dialog; nothing is saved or added to the
                // strip.
                if (pid == 0) {
                    hideProgressDialog();
                    return;
                }
                LogUtils.log("TrimTask, decodeImageS, cost time:" + (System.currentTimeMillis() - time));

                time = System.currentTimeMillis();
                int[] bound = scannerSDK.detectBorder(sdkContext, pid);
                LogUtils.log(TAG, "bound=" + Arrays.toString(bound));
                LogUtils.log("TrimTask, detectBorder, cost time:" + (System.currentTimeMillis() - time));


                time = System.currentTimeMillis();
                scannerSDK.trimImage(sdkContext, pid, bound, trimMode);
                LogUtils.log("TrimTask, trimImage, cost time:" + (System.currentTimeMillis() - time));


                final String savedPath = getFilesDir() + File.separator + System.currentTimeMillis() + "oriTrimcamera.jpg";
                trimImagePath = savedPath;
                LogUtils.log("mOriTrimImageEnchancePath " + trimImagePath);

                time = System.currentTimeMillis();
                scannerSDK.rotateAndScaleImageS(sdkContext, pid, imageRotation);
                LogUtils.log("TrimTask, rotateAndScaleImageS, cost time:" + (System.currentTimeMillis() - time));

                time = System.currentTimeMillis();
                scannerSDK.saveImage(pid, savedPath, jpegQuality);
                LogUtils.log("TrimTask, saveImage, cost time:" + (System.currentTimeMillis() - time));
                time = System.currentTimeMillis();
                scannerSDK.releaseImage(pid);
                LogUtils.log("TrimTask, releaseImage, cost time:" + (System.currentTimeMillis() - time));
                LogUtils.log("TrimTask111, releaseImage, cost time:" + (System.currentTimeMillis() - start));

                //更新隐藏的textview 显示点击下一步查看结果
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvDes.setVisibility(View.GONE);
                        tvNextStep.setVisibility(View.VISIBLE);
                        savedImagePaths.add(savedPath);
                        recyclerView.smoothScrollToPosition(savedImagePaths.size() - 1);
                        galleryAdapter.notifyDataSetChanged();
                        // The dialog is dismissed only after the new thumbnail has been added.
                        hideProgressDialog();
                    }
                });
            }
        }.start();

    }

    /**
     * Writes every saved path to the log in strip order.
     */
    public void logResultList() {
        for (int i = 0; i < savedImagePaths.size(); ++i) {
            LogUtils.log(TAG, "saveCsImagesToPdf() resultList" + savedImagePaths.get(i));
        }
    }
    /**
     * Inflates the camera overlay layout, centres it horizontally at the top of the root layout
     * and keeps its text view in tvText.
     */
    public void addCameraOverlay(){
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.camera, null);

        tvText = (TextView) view.findViewById(R.id.text_id);
        rootView.addView(view,layoutParams);

    }

    /**
     * AsyncTask version of the single-image trim: onPreExecute shows the dialog, doInBackground
     * runs the SDK pipeline on bytes or a path, and onPostExecute updates the strip on the UI
     * thread.
     */
    public class TrimTask extends AsyncTask<Void, Void, Boolean> {
        public long startTime;
        public Object source;
        public boolean isData;

        public TrimTask(boolean isData, Object source) {
            this.source = source;
            this.isData = isData;
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Once the activity is destroyed the task returns false at once, so the SDK is never
            // used after destroyContext.
            if (destroyed) {
                return Boolean.FALSE;
            }
            LogUtils.log(TAG, "TrimTask, doInBackground");
            startTime = System.currentTimeMillis();
            LogUtils.log("TrimTask, initThreadContext, cost time:" + (System.currentTimeMillis() - startTime));

            long time = System.currentTimeMillis();
            int pid;
            // source is either the raw image bytes or a file path
            if (isData) {
                pid = scannerSDK.decodeImageSData((byte[]) source);
            } else {
                pid = scannerSDK.decodeImageS((String) source);
            }
            LogUtils.log("TrimTask, decodeImageS, cost time:" + (System.currentTimeMillis() - time));

            boolean result;
            if (pid != 0) {
                time = System.currentTimeMillis();
                int[] bound = scannerSDK.detectBorder(sdkContext, pid);
                LogUtils.log(TAG, "bound=" + Arrays.toString(bound));
                scannerSDK.trimImage(sdkContext, pid, bound, trimMode);
                LogUtils.log("TrimTask, trimImage, cost time:" + (System.currentTimeMillis() - time));

                // Stored in the activity field rather than a local so that onPostExecute can add
                // the same path to the strip.
                trimImagePath = getFilesDir() + File.separator + System.currentTimeMillis() + "oriTrimcamera.jpg";

                time = System.currentTimeMillis();
                // Rotation and scaling happen after the trim and before saving, exactly as in the
                // thread-based pipelines.
                scannerSDK.rotateAndScaleImageS(sdkContext, pid, imageRotation);
                scannerSDK.saveImage(pid, trimImagePath, jpegQuality);
                LogUtils.log("TrimTask, saveImage, cost time:" + (System.currentTimeMillis() - time));

                time = System.currentTimeMillis();
                scannerSDK.releaseImage(pid);
                LogUtils.log("TrimTask, releaseImage, cost time:" + (System.currentTimeMillis() - time));
                result = true;
            } else {
                result = false;
            }
            LogUtils.log("TrimTask, cost time:" + (System.currentTimeMillis() - startTime));
            return result;
        }

        @Override
        public void onPostExecute(Boolean result) {
            hideProgressDialog();
            LogUtils.log(TAG, "result=" + result);
            if (result) {
                tvDes.setVisibility(View.GONE);
                tvNextStep.setVisibility(View.VISIBLE);
                savedImagePaths.add(trimImagePath);
                recyclerView.smoothScrollToPosition(savedImagePaths.size() - 1);
                galleryAdapter.notifyDataSetChanged();
            } else {
                LogUtils.log(TAG, "result=" + result);
            }
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is shown before any
            // decoding starts.
            showProgress();
        }
    }
}
