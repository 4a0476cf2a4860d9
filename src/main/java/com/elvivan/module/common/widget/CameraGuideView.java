/*
 * Shows a guide card for one of several camera modes, with a looping rounded video, a title, body
 * text, a "don't show again" check box and an action button. After construction, callers set the
 * click listener with setOnClick and the mode with setPopupType; that mode picks the video, texts
 * and button label. A tap on the action button first reports the mode to the listener, then saves
 * today's date and the inverted check-box state into AppSettings for that mode. The shared
 * popupType and checked fields carry state from these setup calls to the button handler.
 */
package com.elvivan.module.common.widget;

import app.resource.ResourceExtensionsKt;

import player.VodPlayer;

import app.util.FileStorage;
import app.util.AppSettings;

import date.DateUtils2;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupFunctionGuideBinding;

/**
 * describe : 新功能介绍弹窗
 * 主要有可以切换内容
 */
public class CameraGuideView extends ConstraintLayout {

    public static int TYPE_PHOTO = 0;
    public static int TYPE_SCAN = 1;
    public static int TYPE_VIDEO = 2;

    /**
     * A fourth mode value with no settings branch; with three videos it wraps to index 0 in
     * setPopupType.
     */
    public static int TYPE_RESERVED = 3;


    public Context context;
    /**
     * Mirrors the check box; true means the guide should stop showing, so the saved "show" flag is
     * its negation.
     */
    public boolean checked = false;
    public OnTypeClickListener typeClickListener;
    public int popupType;

    /**
     * Asset names indexed by popupType modulo the array length.
     */
    public String[] videoNames = new String[]{
            "guide_xpopup1.mp4",
            "guide_xpopup2.mp4",
            "guide_xpopup3.mp4",};
    public String[] contents;
    public String[] titles;

    public XpopupFunctionGuideBinding binding;

    public CameraGuideView(Context context) {
        this(context, null);
    }

    public CameraGuideView(Context context, @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraGuideView(Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        // Inflates with this view as root, so the layout's children join this ConstraintLayout.
        binding = XpopupFunctionGuideBinding.bind(LayoutInflater.from(context).inflate(R.layout.common_camera_function_guide, this));
        // Text arrays from resources, indexed the same modulo way as videoNames.
        contents = getResources().getStringArray(R.array.common_camera_guide_xpopup_content);
        titles = getResources().getStringArray(R.array.common_camera_guide_xpopup_title);

        binding.videoView.setTXVodPlayer(new VodPlayer(this.context));
        binding.videoView.setRenderMode(0);
        binding.videoView.setLoop(true);  // 循环
        // Clipping to the outline set below gives the video rounded 8dp corners, recomputed from
        // the view's current size.
        binding.videoView.setClipToOutline(true);
        binding.videoView.setbgColor(ResourceExtensionsKt.getColor(this.context, R.color.transparent));
        binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ResourceExtensionsKt.getDimension(CameraGuideView.this.context, me.charity.core.R.dimen.dp_8));
            }
        });

        // Tapping the surrounding layout flips the box; the box's own listener then updates
        // checked, so both stay in sync.
        binding.checkBoxLayout.setOnClickListener(v ->
                binding.checkBox.setChecked(!checked)
        );
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                checked = isChecked
        );
        binding.actionButton.setOnClickListener(v -> {
            // The listener must be set via setOnClick before this button is tapped; it runs before
            // the settings are written.
            typeClickListener.onClick(popupType);
            // Today's date as yyyy-MM-dd, saved per mode.
            String currDate = DateUtils2.formatToday(DateUtils2.getDateFormat("yyyy-MM-dd"));
            if (popupType == TYPE_PHOTO) {
                AppSettings.setPhotoGuideShow(!checked);
                AppSettings.setPhotoGuideDate(currDate);
            } else if (popupType == TYPE_SCAN) {
                AppSettings.setScanGuideDate(currDate);
                AppSettings.setScanGuideShow(!checked);
                AppSettings.setScanGuideConfirmed(true);

            } else if (popupType == TYPE_VIDEO) {
                AppSettings.setVideoGuideDate(currDate);
                AppSettings.setVideoGuideShow(!checked);
            }
        });
    }

    public void setOnClick(OnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    public interface OnTypeClickListener {
        void onClick(int popupType);
    }


    /**
     * Example: with three videos, type 3 gives 3 % 3 = 0 and plays the first video; the text
     * arrays wrap by their own lengths.
     */
    public void setPopupType(int popupType) {
        this.popupType = popupType;
        // 下标按数组长度取模
        binding.videoView.setVideoPath(FileStorage.copyAssetToStorage(videoNames[popupType % videoNames.length], videoNames[popupType % videoNames.length]));
        binding.contentText.setText(contents[popupType % contents.length]);
        binding.titleText.setText(titles[popupType % titles.length]);

        // Scan mode hides the title and labels the button by whether a scan model exists; the
        // count background is only set here and is not reset in the other branch.
        if (popupType == TYPE_SCAN) {
            binding.titleText.setVisibility(GONE);

            String str = AppSettings.hasScanModel() ? context.getString(R.string.common_count_scan_now) :
                    context.getString(R.string.common_count_select_model);
            binding.actionButton.setText(str);
            binding.countBackground.setImageResource(R.mipmap.ic_count_bg);
        } else {
            binding.titleText.setVisibility(VISIBLE);
            binding.actionButton.setText(context.getString(R.string.i_know));
        }
    }

    public void stopVideo() {
        binding.videoView.stop();
    }
}
