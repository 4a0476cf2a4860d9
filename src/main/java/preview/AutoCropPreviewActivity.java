/*
 * Runs a full-screen camera preview that finds a document's border in each preview frame and takes
 * a photo by itself once the border has stayed acceptable for 200 ms. The scanner SDK is set up on
 * a background task; only after it succeeds does onPreview copy frames into yuvBuffer and post
 * this Runnable to a dedicated "detect" thread. run() detects the border, feeds the corners to
 * FrameManager to get detectState, and either starts autofocus and capture or clears busy so the
 * next frame is accepted. The busy flag is the handshake between the camera callback and the
 * detect thread. onRender draws the detected quad and a hint from detectState, and onPicture hands
 * the captured bytes to PictureProcessor. The static result listener must be set before launch,
 * because a failed SDK setup calls it directly.
 */
package preview;

import picture.PictureProcessor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.intsig.imageprocessdemo.R;
import com.intsig.libcamera.CameraStatusCallback;
import com.intsig.libcamera.FrameManager;
import com.intsig.libcamera.LegacyCameraView;
import com.intsig.libcamera.OnRecogCardResultListener;
import com.intsig.libcamera.SensorManagerHelper;
import com.intsig.scanner.ScannerSDK;
import com.intsig.scanner.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * @description 类描述: 自动裁切预览界面 必须调用的接口包括设置回调 setResultListener，如需要自定义界面
 * 参数设置包括 EXTRA_TITLE_UNNORMAL_COLOR、EXTRA_TITLE_UNNORMAL_RECT_COLOR、
 * EXTRA_PREVIEW_RECT_NORMAL_COLOR、EXTRA_PREVIEW_RECT_UNNORMAL_COLOR、EXTRA_SCREEN_PREVIEW_BACK_COLOR、
 * EXTRA_BOOL_NEED_CROPIMAGE、EXTRA_BOOL_NEED_PRECISE、EXTRA_TITLE_TEXT_SIZE、
 * EXTRA_PREVIEW_RECT_STROKSIZE，如果需要震动检测还需要设置是否震动参数EXTRA_INIT_BOOL_OPEN_SHAKE
 * 以及震动基础数值EXTRA_INIT_SHAKE_FLAG_VALUE
 */
public class AutoCropPreviewActivity extends Activity implements CameraStatusCallback, Runnable {
    public static final String TAG = "AutoCropPreviewActivity";
    /** 初始化接口必填 AppKey */
    public static final String EXTRA_INIT_APPKEY = "EXTRA_INIT_APPKEY";
    /** 是否需要精准识别，传入Bool型 true，false */
    public static final String EXTRA_BOOL_NEED_PRECISE = "EXTRA_BOOL_NEED_PRECISE";
    /** 是否需要裁剪 默认裁剪，传入Bool型 true，false */
    public static final String EXTRA_BOOL_NEED_CROPIMAGE = "EXTRA_BOOL_NEED_CROPIMAGE";
    /** 提示文字大小，int类型,默认值为 18，单位是 dp */
    public static final String EXTRA_TITLE_TEXT_SIZE = "EXTRA_TITLE_TEXT_SIZE";
    /** 预览框线宽 int类型,默认值为 2 */
    public static final String EXTRA_PREVIEW_RECT_STROKSIZE = "EXTRA_PREVIEW_RECT_STROKSIZE";

    /** 自动拍照防抖动，传入Bool型 true，false */
    public static final String EXTRA_INIT_BOOL_OPEN_SHAKE = "EXTRA_INIT_BOOL_OPEN_SHAKE";
    /** 抖动后暂停自动拍照的时长（毫秒），传入Integer型 */
    public static final String EXTRA_INIT_SHAKE_FLAG_VALUE = "EXTRA_INIT_SHAKE_FLAG_VALUE";

    /** 界面参数设置，int类型，例如0xffff0000,此处为提示文字颜色 **/
    public static final String EXTRA_TITLE_UNNORMAL_COLOR = "EXTRA_TITLE_UNNORMAL_COLOR";
    /** 界面参数设置，int类型，例如0xffff0000,此处为提示文字不正常时背景色 **/
    public static final String EXTRA_TITLE_UNNORMAL_RECT_COLOR = "EXTRA_TITLE_UNNORMAL_RECT_COLOR";
    /** 界面参数设置，int类型，例如0xffff0000,此处为预览框正常时颜色 **/
    public static final String EXTRA_PREVIEW_RECT_NORMAL_COLOR = "EXTRA_PREVIEW_RECT_NORMAL_COLOR";
    /** 界面参数设置，int类型，例如0xffff0000,此处为预览框不正常时颜色 **/
    public static final String EXTRA_PREVIEW_RECT_UNNORMAL_COLOR = "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR";
    /** 界面参数设置，int类型，例如0xffff0000,此处为预览框外界背景色 **/
    public static final String EXTRA_SCREEN_PREVIEW_BACK_COLOR = "EXTRA_SCREEN_PREVIEW_BACK_COLOR";

    /**
     * Static, so it is shared by every instance and outlives the activity; the init-failure path
     * calls it without a null check.
     */
    public static OnRecogCardResultListener resultListener;
    public LegacyCameraView cameraView;
    /**
     * Handle returned by initThreadContext after a successful init, passed to every
     * detectBorderYuv call.
     */
    public int threadContext;
    /**
     * Posts run() onto the "detect" HandlerThread; stays null until SDK init succeeds.
     */
    public Handler detectHandler;
    /**
     * Sized width*height*3/2 for a YUV 4:2:0 frame, e.g. 640x480 gives 460,800 bytes; dropped in
     * onPause and reallocated by the next frame.
     */
    public byte[] yuvBuffer;
    public int previewWidth;
    public int previewHeight;
    public FrameManager frameManager;
    /**
     * Lets onResume tell the first resume, which adds the hint view, from later ones, which resume
     * the camera.
     */
    public boolean hasResumed = false;
    /**
     * Time at which detectState first became 1 in the current stable run; 0 means not stable.
     */
    public long stableSince = 0;
    /**
     * 0 until the first valid border, and onRender draws nothing while it is 0; 1 is acceptable;
     * negative codes map to hints in getHintMessage.
     */
    public int detectState = 0;
    /**
     * True while a frame is being detected or a picture is being taken; onPreview drops frames
     * meanwhile so yuvBuffer is not overwritten mid-detection.
     */
    public boolean busy = false;
    public boolean shaking = false;
    /** 边框path */
    public Path framePath = new Path();
    /** 最近一次抖动的时间 */
    public long lastShakeTime = 0;
    /** SensorManager辅助，用于判断手机是否震动 */
    public SensorManagerHelper sensorHelper;
    public RelativeLayout rootLayout;
    public boolean initialized = false;

    public TextView hintText;
    /**
     * Written by updateDetectUi; requestPicture refuses to capture while it is false.
     */
    public boolean frameValid = true;

    // 编辑预览界面各种设置存储
    /** 标题提示色 **/
    public int titleUnnormalColor = -65536;
    /** 标题背景色 */
    public int titleUnnormalRectColor = 0x66ffffff;
    /** 预览框正常是颜色 **/
    public int previewRectNormalColor = -1;
    /** 预览框不正常是颜色 **/
    public int previewRectUnnormalColor = -65536;
    /** 屏幕预览外界面颜色 */
    public int screenPreviewBackColor = 0x22000000;

    /** 配置是否需要自动裁剪 */
    public boolean needCropImage = true;
    /** 是否需要精准识别 */
    public boolean needPrecise = true;

    /**
     * One Paint shared by the frame lines, hint box and hint text, so each draw sets its own
     * colour first.
     */
    public Paint paint = new Paint();
    /** 标题提示大小 */
    public int titleTextSize = 18;
    /** 框线宽度 */
    public int strokeSize = 2;
    /** 抖动后暂停自动拍照的时长（毫秒） */
    public int shakeFlagValue = 500;
    /** 是否需要防抖动 */
    public boolean openShake = false;

    public ScannerSDK scannerSdk = null;

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.log(TAG, "onCreate:");
        // 将状态栏隐藏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        rootLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_capture, null);
        setContentView(rootLayout);
        cameraView = (LegacyCameraView) findViewById(R.id.cameraView);
        cameraView.boolOneshotPreviewCallback = false;
        // Passed on to initSdk; no default is supplied.
        String initAppKey = getIntent().getStringExtra(EXTRA_INIT_APPKEY);
        // 一些参数设置
        titleUnnormalColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_COLOR, titleUnnormalColor);
        titleUnnormalRectColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_RECT_COLOR, titleUnnormalRectColor);
        previewRectNormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_NORMAL_COLOR, previewRectNormalColor);
        previewRectUnnormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_UNNORMAL_COLOR, previewRectUnnormalColor);
        screenPreviewBackColor = getIntent().getIntExtra(EXTRA_SCREEN_PREVIEW_BACK_COLOR, screenPreviewBackColor);
        needCropImage = getIntent().getBooleanExtra(EXTRA_BOOL_NEED_CROPIMAGE, needCropImage);
        needPrecise = getIntent().getBooleanExtra(EXTRA_BOOL_NEED_PRECISE, needPrecise);
        titleTextSize = getIntent().getIntExtra(EXTRA_TITLE_TEXT_SIZE, titleTextSize);
        strokeSize = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_STROKSIZE, strokeSize);
        // Defaults to false rather than to the field's current value.
        openShake = getIntent().getBooleanExtra(EXTRA_INIT_BOOL_OPEN_SHAKE, false);
        shakeFlagValue = getIntent().getIntExtra(EXTRA_INIT_SHAKE_FLAG_VALUE, shakeFlagValue);
        // Must run after the extras are read, because it converts titleTextSize and strokeSize
        // from dp to pixels; a second call would scale them again.
        setupWindow();

        scannerSdk = new ScannerSDK();
        LogUtils.log(TAG, "sdkVersion: " + scannerSdk.getSDKVersion());
        // Runs asynchronously; until it succeeds, initialized stays false and every preview frame
        // is ignored.
        initSdk(initAppKey);
    }

    public void setupWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Compound assignment truncates back to int: 18 dp at density 2.75 gives 49.5, stored as
        // 49 px.
        titleTextSize *= getResources().getDisplayMetrics().density;
        strokeSize *= getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(strokeSize);

        // 设置震动监听接口
        if (openShake) {
            // The listener records the time of the latest shake; run() compares it with
            // shakeFlagValue to hold off capture.
            sensorHelper = new SensorManagerHelper(this);
            sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
                @Override
                public void onShake() {
                    shaking = true;
                    System.out.println("shake");
                    lastShakeTime = System.currentTimeMillis();
                }

                @Override
                public void onNoShake() {
                    shaking = false;
                }
            });
        }
    }

    /**
     * 初始化SDK
     */
    @SuppressLint("StaticFieldLeak")
    public void initSdk(final String appKey) {
        // initSDK runs on a worker thread; onPostExecute then runs on the UI thread.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            public Integer doInBackground(Void... params) {
                return getScannerSdk(AutoCropPreviewActivity.this).initSDK(AutoCropPreviewActivity.this, appKey);
            }

            @Override
            public void onPostExecute(Integer ret) {
                // Zero means success; the thread context and detect thread are created before
                // initialized is set, so frames are only accepted once detection can run.
                if (ret == 0) {
                    threadContext = getScannerSdk(AutoCropPreviewActivity.this).initThreadContext();
                    HandlerThread handlerThread = new HandlerThread("detect");
                    handlerThread.start();
                    detectHandler = new Handler(handlerThread.getLooper());
                    initialized = true;
                } else {
                    LogUtils.log(TAG, ret + "_init");
                    // A nonzero code is forwarded to the listener and the activity closes.
                    resultListener.resultErrorCallBack(ret);
                    finish();
                }
            }
        }.execute();
    }

    @Override
    public void onPreview(final byte[] data, int width, int height) {
        LogUtils.log(TAG, "onPreview:" + data.length);
        // Created once from the first frame's dimensions.
        if (frameManager == null) {
            frameManager = new FrameManager(width, height, cameraView);
        }
        // Frames arriving while busy or before init finishes are dropped, not queued.
        if (!busy && initialized) {
            previewWidth = width;
            previewHeight = height;
            if (yuvBuffer == null) {
                yuvBuffer = new byte[width * height * 3 / 2];
            }
            // Copies the frame so detection on the other thread reads a private copy rather than
            // the camera's array.
            System.arraycopy(data, 0, yuvBuffer, 0, width * height * 3 / 2);
            if (detectHandler != null) {
                // Runs run() on the detect thread, not on the camera callback thread.
                detectHandler.post(this);
            }
        }
    }

    /**
     * Called from run() on the detect thread once the border has been stable long enough.
     */
    public void requestPicture() {
        LogUtils.log(TAG, "arraycopy onPicture" + frameValid);
        // A failed match check clears busy, so detection resumes instead of capturing.
        if(!frameValid) {
            busy = false;
            return;
        }
        // busy stays true through focusing and capture, which keeps onPreview from posting more
        // detection work.
        busy = true;
        cameraView.mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // Shoots whether or not focus succeeded; the bytes arrive in onPicture.
                cameraView.takePicture();
            }
        });
    }

    @Override
    public void onPicture(final byte[] picture) {
        PictureProcessor processor = new PictureProcessor(this, ((RelativeLayout)findViewById(R.id.camera_top_rel)));
        processor.process(picture, this);
    }

    @Override
    public void onConnect(Camera.Size previewSize, Camera.Size picSize) {
    }

    @Override
    public void onError(int cameraID) {
    }

    @Override
    public void onClose() {
    }

    @Override
    public Size getPreviewSize() {
        return null;
    }

    @Override
    public Size getPictureSize() {
        // A fixed 1920x1080 picture size is requested.
        return new Size(1920, 1080);
    }

    /* ########################预览识别部分#################################### */

    @Override
    public void run() {
        // Set first so onPreview cannot overwrite yuvBuffer during detection.
        busy = true;
        long detectStartTime = System.currentTimeMillis();
        // A null or empty result means no border was found in this frame.
        int[] frame = scannerSdk.detectBorderYuv(threadContext, yuvBuffer, 7, previewWidth, previewHeight);
        LogUtils.log(TAG, "arraycopy time" + (System.currentTimeMillis() - detectStartTime));

        LogUtils.log(TAG, "" + Arrays.toString(frame));

        if (frame != null && frame.length > 0) {
            // The first eight values are taken as four x,y corner pairs.
            int[] frame1 = new int[8];
            for (int i = 0; i < 8; i++) {
                frame1[i] = frame[i];
            }
            LogUtils.log("fox_first", "" + Arrays.toString(frame1));
            if (isValidFrame(frame1)) {
                final int oldState = detectState;
                // oldState is kept so the animation call below fires only when leaving the initial
                // state 0.
                detectState = frameManager.addFrame(frame1, null, AutoCropPreviewActivity.this);
                // 判断延迟时间是否有抖动
                if (openShake) {
                    // Within shakeFlagValue ms of the last shake the state is forced to -4, which
                    // also resets stableSince; with the default 500, a shake at t and a frame at
                    // t+300 gives -4.
                    if (System.currentTimeMillis() - lastShakeTime <= shakeFlagValue) {
                        detectState = -4;
                    }
                }

                if (oldState == 0) {
                    frameManager.makeSureAnim();
                }
                // Only the first frame of a run of state 1 sets the time; any other state restarts
                // the count. A frame rejected by isValidFrame leaves stableSince unchanged.
                if (detectState == 1) {
                    if (stableSince == 0) {
                        stableSince = System.currentTimeMillis();
                    }
                } else {
                    stableSince = 0;
                }
            }
        } else {
            // No border found restarts the stability count.
            stableSince = 0;
        }

        // Redraws so onRender shows the new state and corners.
        cameraView.requestRender();

        // Example: state 1 first seen at t=1000 and a frame at t=1210 gives 210 ≥ 200, so capture
        // starts; otherwise busy is cleared for the next frame.
        if (stableSince != 0 && System.currentTimeMillis() - stableSince >= 200) {
            requestPicture();
        } else {
            busy = false;
        }
    }

    /**
     * 判断识别的预览区为一个有效图像
     */
    public boolean isValidFrame(int[] frame) {
        // Any zero coordinate rejects the frame.
        if (frame != null && frame.length > 0) {
            for (int point : frame) {
                if (point == 0) {
                    return false;
                }
            }
        }
        // Also rejects when corners 0 and 3 share an x of at most 20 and corners 0 and 1 share a y
        // of at most 20, e.g. {5,5,600,5,600,400,5,400}.
        if (frame[0] == frame[6] && frame[0] <= 20) {
            if (frame[1] == frame[3] && frame[1] <= 20) {
                return false;
            }
        }

        return true;
    }

    /**
     *  更新界面模式
     */
    public void updateDetectUi(String decimalMessage) {
        // A code of 1 allows capture; any other code blocks requestPicture and shows its hint.
        final int matchCode = FrameManager.isMatchAttack(decimalMessage);
        if(matchCode != 1) {
            frameValid = false;
            // The hint text is set on the UI thread, because views may only be changed there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String msg = getHintMessage(matchCode);
                    hintText.setText(msg);
                }
            });
        } else {
            frameValid = true;
        }
        LogUtils.log(TAG, "arraycopy changeDetectUI" + frameValid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is started on every resume, and the preview size is read after start.
        cameraView.start(this);
        Camera.Size previewSize = cameraView.mPreviewSize;
        if (previewSize != null) {
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
        }
        // The hint view is added only once, so repeated resumes do not stack copies.
        if (!hasResumed) {
            inflateHintView();
        }
        // Later resumes also call setResumeCamera and send message 100 to the detect handler after
        // 100 ms.
        if (hasResumed) {
            cameraView.setResumeCamera(cameraView);
            if (detectHandler != null) {
                detectHandler.sendEmptyMessageDelayed(100, 100);
            }
        }
        hasResumed = true;
    }

    @Override
    public void onRender(Canvas canvas) {
        // Nothing is drawn until a valid frame has changed the state from 0.
        if (detectState == 0) {
            return;
        }
        int count = canvas.save();

        float width = canvas.getWidth();
        float height = canvas.getHeight();

        LogUtils.log("fox", ",w:" + canvas.getWidth() + ",h:" + canvas.getHeight() + ",pw:" + previewWidth + ",ph:" + previewHeight);
        // With a portrait canvas and a landscape preview, the canvas is rotated 90° about
        // (width/2, width/2) and scaled so preview coordinates fill it; 1080x1920 over 1280x720
        // scales 1.5 on each axis.
        if (width < height && previewHeight < previewWidth) {
            canvas.rotate(90, width / 2, width / 2);
            canvas.scale(height / previewWidth, width / previewHeight);
        } else {
            // Otherwise the canvas is rotated 180° about its centre and scaled per axis, e.g.
            // 1920x1080 over 1280x720 gives 1.5 and 1.5.
            float dw = width / previewWidth, dh = height / previewHeight;
            canvas.rotate(180, width / 2, height / 2);
            canvas.scale(dw, dh);
        }

        framePath.reset();
        float[] points = frameManager.getFrame();
        framePath.moveTo(points[0], points[1]);
        framePath.lineTo(points[2], points[3]);
        framePath.lineTo(points[4], points[5]);
        framePath.lineTo(points[6], points[7]);
        framePath.close();
        // The inner save/restore limits the clip to the dimming fill, so the frame lines are not
        // clipped.
        canvas.save();
        // DIFFERENCE paints screenPreviewBackColor everywhere outside the detected quad.
        canvas.clipPath(framePath, Region.Op.DIFFERENCE);
        canvas.drawColor(screenPreviewBackColor);
        canvas.restore();
        if (1 == detectState) {
            // 裁剪达到标准要求时候，绘制框线的颜色
            paint.setColor(previewRectNormalColor);
        } else {
            // 裁剪不达到标准要求时候，绘制框线的颜色
            paint.setColor(previewRectUnnormalColor);
        }
        paint.setAntiAlias(true);
        // The modulo closes the quad: i=6 draws from corner (6,7) back to corner (0,1).
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(points[i], points[i + 1],
                    points[(i + 2) % 8], points[(i + 3) % 8], paint);
        }
        // Undoes the rotation and scaling so the hint is drawn upright in screen pixels.
        canvas.restoreToCount(count);
        // State 1 and unlisted codes return null, so no hint is drawn for them.
        String text = getHintMessage(detectState);
        if (text != null) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(titleTextSize);

            float middleTextWidth = paint.measureText(text) / 2;
            float middleX = width / 2;
            float middleY = height / 2;
            // ascent is negative, so the box runs 8 px above the text top and 8 px below its
            // descent, and 8 px past each side of the measured width.
            float topY = middleY + paint.getFontMetrics().ascent - 8;
            float bottomY = middleY + paint.getFontMetrics().descent + 8;
            paint.setColor(titleUnnormalRectColor);
            canvas.drawRoundRect(
                    new RectF(middleX - middleTextWidth - 8, topY, middleX + middleTextWidth + 8, bottomY),
                    8, 8, paint);

            paint.setColor(titleUnnormalColor);
            canvas.drawText(text, middleX, middleY, paint);
        }
    }

    /**
     * Shared by detectState codes and the match codes from updateDetectUi; -2 and any unlisted
     * value give null.
     */
    public String getHintMessage(int state) {
        String msg = null;
        if(state == -1) {
            msg = getString(R.string.msg_too_small);
        } else if(state == -3) {
            msg = getString(R.string.msg_less_corner);
        } else if(state == -4) {
            msg = getString(R.string.msg_less_shake);
        } else if(state == -5) {
            msg = "证件存在光斑";
        } else if(state == -6) {
            msg = "证件非原件";
        } else if(state == -7) {
            msg = "证件ps";
        } else if(state == -8) {
            msg = "证件模糊";
        } else if(state == -9) {
            msg = "证件不完整";
        } else if(state == -10) {
            msg = "请保持不动";
        }
        return msg;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while paused; the buffer is reallocated by the first frame after
        // resume.
        cameraView.stop();
        if (yuvBuffer != null) {
            yuvBuffer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detectHandler != null) {
            // Ends the detect thread's loop; posts made after this are not run.
            detectHandler.getLooper().quit();
        }

        if (sensorHelper != null) {
            sensorHelper.stop();
        }

        if (yuvBuffer != null) {
            yuvBuffer = null;
        }
    }

    /** 初始化显示框 */
    public void inflateHintView() {
        // Centred horizontally; hintText is later updated by updateDetectUi.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        View bodyView = getLayoutInflater().inflate(R.layout.camera, null);
        hintText = (TextView) bodyView.findViewById(R.id.text_id);
        rootLayout.addView(bodyView, layoutParams);
    }

    /** 从assets拷贝文件 */
    public final void copyAssetIfMissing(String destFilePath, String srcFileName) {
        File f = new File(destFilePath);
        if (!f.exists() || f.length() != 0) {
            FileOutputStream out = null;
            InputStream in = null;
            try {
                in = getResources().getAssets().open(srcFileName);
                out = new FileOutputStream(f);
                // Streams the asset in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int read = 0;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the streams when an exception cut the copy short.
                try {
                    if(out != null) {
                        out.close();
                    }
                    if(in != null) {
                        in.close();
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** 设置回调函数 */
    public static void setResultListener(OnRecogCardResultListener cb) {
        // Call before starting the activity; the value is kept statically across instances.
        resultListener = cb;
    }

    public static ScannerSDK getScannerSdk(AutoCropPreviewActivity me) {
        return me.scannerSdk;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Stores the value on the given instance and returns it unchanged.
     */
    public static int setThreadContext(AutoCropPreviewActivity me, int targetValue) {
        me.threadContext = targetValue;
        return targetValue;
    }
}
