// Stands in for PictureSelector's gallery builder under the renamed names the other version's tool
// screens call (selector.MediaPicker, picker.MediaPicker): each member hands on to the real
// PictureSelector (com.luck.picture.lib), which opens its picker and calls back with the pick.
package selector;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import helper.ImageEngineHolder;

/** One gallery request: the picker's options, then {@link #forResult}. */
public final class MediaPicker {
    private final Activity activity;
    private PictureSelectionModel model;

    private MediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static MediaPicker create(Activity activity) {
        return new MediaPicker(activity);
    }

    /** The gallery of one kind of media (SelectMimeType's ofImage, ofVideo, ...). */
    public MediaPicker openGallery(int mimeType) {
        model = PictureSelector.create(activity).openGallery(mimeType)
                .setImageEngine(ImageEngineHolder.INSTANCE.getImageEngine());
        return this;
    }

    public MediaPicker mimeType(int mimeType) {
        return openGallery(mimeType);
    }

    public MediaPicker imageEngine(ImageEngine engine) {
        model.setImageEngine(engine);
        return this;
    }

    public MediaPicker selectionMode(int mode) {
        model.setSelectionMode(mode);
        return this;
    }

    public MediaPicker imageSpanCount(int count) {
        model.setImageSpanCount(count);
        return this;
    }

    public MediaPicker spanCount(int count) {
        return imageSpanCount(count);
    }

    public MediaPicker maxSelectNum(int max) {
        model.setMaxSelectNum(max);
        return this;
    }

    public MediaPicker maxSelection(int max) {
        return maxSelectNum(max);
    }

    public MediaPicker minSelection(int min) {
        model.setMinSelectNum(min);
        return this;
    }

    public MediaPicker isCamera(boolean shown) {
        model.isDisplayCamera(shown);
        return this;
    }

    public MediaPicker showCamera(boolean shown) {
        return isCamera(shown);
    }

    public MediaPicker isPreview(boolean preview) {
        model.isPreviewImage(preview).isPreviewVideo(preview);
        return this;
    }

    public MediaPicker previewVideo(boolean preview) {
        model.isPreviewVideo(preview);
        return this;
    }

    public MediaPicker isSingleDirectReturn(boolean direct) {
        model.isDirectReturnSingle(direct);
        return this;
    }

    /** Cropping is not offered by this picker; kept for the callers' chains. */
    public MediaPicker enableCrop(boolean crop) {
        return this;
    }

    /** Only the mime type chosen in openGallery is listed. */
    public MediaPicker filter(Object filter) {
        return this;
    }

    /** The longest video, in seconds, that may be picked (0: any). */
    public MediaPicker limit(int seconds) {
        model.setSelectMaxDurationSecond(seconds);
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> callback) {
        model.forResult(callback);
    }

    /** Videos only: the gallery's mime type for the filter. */
    public static int videoOnly() {
        return SelectMimeType.ofVideo();
    }
}
