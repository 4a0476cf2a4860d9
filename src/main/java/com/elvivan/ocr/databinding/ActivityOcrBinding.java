/*
 * Binds the activity_ocr layout to typed references for its 46 required views. inflate builds the
 * tree without attaching it, optionally adds it to a parent, and hands it to bind. bind looks up
 * every id in a fixed order, stops at the first one not found and throws NullPointerException
 * naming it; otherwise it passes all 46 references, with the root cast to LinearLayout, to the
 * constructor. A view whose class does not match its field type fails with ClassCastException at
 * its lookup.
 */
package com.elvivan.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.EditTextSelectable;
import com.elvivan.ocr.R;
import com.elvivan.ocr.widget.CustomRecyclerView;
import com.elvivan.ocr.widget.CustomSelectTextView;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.activity_ocr
 */
public final class ActivityOcrBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.back
     */
    @NonNull
    public final View back;

    /**
     * A view for resource R.id.left_btn
     */
    @NonNull
    public final TextView leftBtn;

    /**
     * A view for resource R.id.right_btn
     */
    @NonNull
    public final TextView rightBtn;

    /**
     * A view for resource R.id.ocr_complite
     */
    @NonNull
    public final View ocrComplite;

    /**
     * A view for resource R.id.copy
     */
    @NonNull
    public final View copy;

    /**
     * A view for resource R.id.output_word
     */
    @NonNull
    public final View outputWord;

    /**
     * A view for resource R.id.output_pdf
     */
    @NonNull
    public final View outputPdf;

    /**
     * A view for resource R.id.text_selected
     */
    @NonNull
    public final TextView textSelected;

    /**
     * A view for resource R.id.reidentification
     */
    @NonNull
    public final View reidentification;

    /**
     * A view for resource R.id.des_close
     */
    @NonNull
    public final View desClose;

    /**
     * A view for resource R.id.text_mode
     */
    @NonNull
    public final TextView textMode;

    /**
     * A view for resource R.id.selected_text_mode
     */
    @NonNull
    public final View selectedTextMode;

    /**
     * A view for resource R.id.selectmode_all_select_image
     */
    @NonNull
    public final ImageView selectmodeAllSelectImage;

    /**
     * A view for resource R.id.selectmode_all_select_text
     */
    @NonNull
    public final TextView selectmodeAllSelectText;

    /**
     * A view for resource R.id.selectmode_copy
     */
    @NonNull
    public final View selectmodeCopy;

    /**
     * A view for resource R.id.selectmode_copy_text
     */
    @NonNull
    public final TextView selectmodeCopyText;

    /**
     * A view for resource R.id.selectmode_output_word
     */
    @NonNull
    public final View selectmodeOutputWord;

    /**
     * A view for resource R.id.selectmode_output_word_text
     */
    @NonNull
    public final TextView selectmodeOutputWordText;

    /**
     * A view for resource R.id.selectmode_output_pdf
     */
    @NonNull
    public final View selectmodeOutputPdf;

    /**
     * A view for resource R.id.selectmode_output_pdf_text
     */
    @NonNull
    public final TextView selectmodeOutputPdfText;

    /**
     * A view for resource R.id.selectmode_reocr
     */
    @NonNull
    public final View selectmodeReocr;

    /**
     * A view for resource R.id.selectmode_reocr_text
     */
    @NonNull
    public final TextView selectmodeReocrText;

    /**
     * A view for resource R.id.ys_text
     */
    @NonNull
    public final TextView ysText;

    /**
     * A view for resource R.id.wh_text
     */
    @NonNull
    public final TextView whText;

    /**
     * A view for resource R.id.ocr_copy
     */
    @NonNull
    public final View ocrCopy;

    /**
     * A view for resource R.id.ocr_output_word
     */
    @NonNull
    public final View ocrOutputWord;

    /**
     * A view for resource R.id.ocr_output_pdf
     */
    @NonNull
    public final View ocrOutputPdf;

    /**
     * A view for resource R.id.ocr_reocr
     */
    @NonNull
    public final View ocrReocr;

    /**
     * A view for resource R.id.ocr_complite_image
     */
    @NonNull
    public final ImageView ocrCompliteImage;

    /**
     * A view for resource R.id.photo_view
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * A view for resource R.id.drag_bar
     */
    @NonNull
    public final View dragBar;

    /**
     * A view for resource R.id.edit_scroll_view
     */
    @NonNull
    public final ScrollView editScrollView;

    /**
     * A view for resource R.id.page_layout
     */
    @NonNull
    public final View pageLayout;

    /**
     * A view for resource R.id.page_text
     */
    @NonNull
    public final TextView pageText;

    /**
     * A view for resource R.id.ocr_edit
     */
    @NonNull
    public final EditTextSelectable ocrEdit;

    /**
     * A view for resource R.id.select_text_view
     */
    @NonNull
    public final CustomSelectTextView selectTextView;

    /**
     * A view for resource R.id.select_scroll_view
     */
    @NonNull
    public final CustomRecyclerView selectScrollView;

    /**
     * A view for resource R.id.des_layout
     */
    @NonNull
    public final View desLayout;

    /**
     * A view for resource R.id.edit_layout
     */
    @NonNull
    public final LinearLayout editLayout;

    /**
     * A view for resource R.id.bottom_layout
     */
    @NonNull
    public final View bottomLayout;

    /**
     * A view for resource R.id.top_layout
     */
    @NonNull
    public final View topLayout;

    /**
     * A view for resource R.id.source_image
     */
    @NonNull
    public final ImageView sourceImage;

    /**
     * A view for resource R.id.text_mode_bottom_layout
     */
    @NonNull
    public final LinearLayout textModeBottomLayout;

    /**
     * A view for resource R.id.select_mode_bottom_layout
     */
    @NonNull
    public final View selectModeBottomLayout;

    /**
     * A view for resource R.id.text_mode_option_layout
     */
    @NonNull
    public final LinearLayout textModeOptionLayout;

    /**
     * A view for resource R.id.select_mode_option_layout
     */
    @NonNull
    public final View selectModeOptionLayout;

    /**
     * Takes the references by position, in the same order as bind's final call; two arguments of
     * the same type swapped there would still compile and bind the wrong views.
     */
    public ActivityOcrBinding(@NonNull LinearLayout rootView, @NonNull View back, @NonNull TextView leftBtn, @NonNull TextView rightBtn, @NonNull View ocrComplite, @NonNull View copy, @NonNull View outputWord, @NonNull View outputPdf, @NonNull TextView textSelected, @NonNull View reidentification, @NonNull View desClose, @NonNull TextView textMode, @NonNull View selectedTextMode, @NonNull ImageView selectmodeAllSelectImage, @NonNull TextView selectmodeAllSelectText, @NonNull View selectmodeCopy, @NonNull TextView selectmodeCopyText, @NonNull View selectmodeOutputWord, @NonNull TextView selectmodeOutputWordText, @NonNull View selectmodeOutputPdf, @NonNull TextView selectmodeOutputPdfText, @NonNull View selectmodeReocr, @NonNull TextView selectmodeReocrText, @NonNull TextView ysText, @NonNull TextView whText, @NonNull View ocrCopy, @NonNull View ocrOutputWord, @NonNull View ocrOutputPdf, @NonNull View ocrReocr, @NonNull ImageView ocrCompliteImage, @NonNull PhotoView photoView, @NonNull View dragBar, @NonNull ScrollView editScrollView, @NonNull View pageLayout, @NonNull TextView pageText, @NonNull EditTextSelectable ocrEdit, @NonNull CustomSelectTextView selectTextView, @NonNull CustomRecyclerView selectScrollView, @NonNull View desLayout, @NonNull LinearLayout editLayout, @NonNull View bottomLayout, @NonNull View topLayout, @NonNull ImageView sourceImage, @NonNull LinearLayout textModeBottomLayout, @NonNull View selectModeBottomLayout, @NonNull LinearLayout textModeOptionLayout, @NonNull View selectModeOptionLayout) {
        // Each field is final and set exactly once here, so a binding keeps referring to the views
        // of the tree it was built from.
        this.rootView = rootView;
        // back is stored as a plain View; no listeners or state are set on any view here.
        this.back = back;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.ocrComplite = ocrComplite;
        this.copy = copy;
        this.outputWord = outputWord;
        this.outputPdf = outputPdf;
        this.textSelected = textSelected;
        this.reidentification = reidentification;
        this.desClose = desClose;
        this.textMode = textMode;
        this.selectedTextMode = selectedTextMode;
        // Whether a field is typed View, TextView or ImageView only decides what callers can use
        // without casting; the stored objects are the views found in bind.
        this.selectmodeAllSelectImage = selectmodeAllSelectImage;
        this.selectmodeAllSelectText = selectmodeAllSelectText;
        this.selectmodeCopy = selectmodeCopy;
        this.selectmodeCopyText = selectmodeCopyText;
        this.selectmodeOutputWord = selectmodeOutputWord;
        this.selectmodeOutputWordText = selectmodeOutputWordText;
        this.selectmodeOutputPdf = selectmodeOutputPdf;
        this.selectmodeOutputPdfText = selectmodeOutputPdfText;
        this.selectmodeReocr = selectmodeReocr;
        this.selectmodeReocrText = selectmodeReocrText;
        this.ysText = ysText;
        this.whText = whText;
        this.ocrCopy = ocrCopy;
        this.ocrOutputWord = ocrOutputWord;
        this.ocrOutputPdf = ocrOutputPdf;
        this.ocrReocr = ocrReocr;
        this.ocrCompliteImage = ocrCompliteImage;
        // photoView keeps its PhotoView type, so that class's own methods can be called without a
        // cast.
        this.photoView = photoView;
        this.dragBar = dragBar;
        this.editScrollView = editScrollView;
        this.pageLayout = pageLayout;
        this.pageText = pageText;
        // ocrEdit, selectTextView and selectScrollView keep their own classes for the same reason.
        this.ocrEdit = ocrEdit;
        this.selectTextView = selectTextView;
        this.selectScrollView = selectScrollView;
        this.desLayout = desLayout;
        this.editLayout = editLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.sourceImage = sourceImage;
        this.textModeBottomLayout = textModeBottomLayout;
        this.selectModeBottomLayout = selectModeBottomLayout;
        this.textModeOptionLayout = textModeOptionLayout;
        // The constructor does no other work, so building a binding changes nothing on the views.
        this.selectModeOptionLayout = selectModeOptionLayout;
    }

    /**
     * Returns the LinearLayout that bind passed in, the same object on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML produce no layout params,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the attaching happens below so
        // that it takes place once.
        View root = inflater.inflate(R.layout.activity_ocr, parent, false);
        // attachToParent true with a null parent fails at addView, so callers passing true must
        // also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflating and binding share one path, so inflate throws just as bind does when a view is
        // missing.
        return bind(root);
    }

    @NonNull
    public static ActivityOcrBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was not found.
        int id;
        // Every break jumps past the return to the throw; the block cannot end normally because
        // its last statement returns.
        missingId: {
            id = R.id.back;
            // Typed View, so only the presence of an element with this id is checked, whatever its
            // class.
            View back = ViewBindings.findChildViewById(rootView, id);
            // A missing view gives null here and breaks out, so none of the lookups after it run.
            if (back == null) {
                break missingId;
            }

            id = R.id.left_btn;
            // The result is cast to TextView on assignment; an ImageView with this id would throw
            // ClassCastException here rather than the missing-view error.
            TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            // right_btn, like left_btn, must be a TextView or a subclass of it.
            TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // Lookups go through the root's children and their subtrees, so ocr_complite may sit
            // at any depth below the root but may not be the root itself.
            id = R.id.ocr_complite;
            View ocrComplite = ViewBindings.findChildViewById(rootView, id);
            if (ocrComplite == null) {
                break missingId;
            }

            // copy and ocr_copy are separate ids, and both must be present.
            id = R.id.copy;
            View copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.output_word;
            View outputWord = ViewBindings.findChildViewById(rootView, id);
            if (outputWord == null) {
                break missingId;
            }

            id = R.id.output_pdf;
            View outputPdf = ViewBindings.findChildViewById(rootView, id);
            if (outputPdf == null) {
                break missingId;
            }

            id = R.id.text_selected;
            TextView textSelected = ViewBindings.findChildViewById(rootView, id);
            if (textSelected == null) {
                break missingId;
            }

            id = R.id.reidentification;
            View reidentification = ViewBindings.findChildViewById(rootView, id);
            if (reidentification == null) {
                break missingId;
            }

            // The lookup order fixes which id the error names: with both des_close and page_text
            // missing, only des_close is reported.
            id = R.id.des_close;
            View desClose = ViewBindings.findChildViewById(rootView, id);
            if (desClose == null) {
                break missingId;
            }

            // Visibility plays no part: a view set to GONE is still found and bound.
            id = R.id.text_mode;
            TextView textMode = ViewBindings.findChildViewById(rootView, id);
            if (textMode == null) {
                break missingId;
            }

            // selected_text_mode is checked for presence only, while text_mode just above must be
            // a TextView.
            id = R.id.selected_text_mode;
            View selectedTextMode = ViewBindings.findChildViewById(rootView, id);
            if (selectedTextMode == null) {
                break missingId;
            }

            // The ten selectmode lookups alternate between a View and a TextView or ImageView;
            // each is required, so removing any of them from the layout makes bind throw.
            id = R.id.selectmode_all_select_image;
            ImageView selectmodeAllSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeAllSelectImage == null) {
                break missingId;
            }

            id = R.id.selectmode_all_select_text;
            TextView selectmodeAllSelectText = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeAllSelectText == null) {
                break missingId;
            }

            id = R.id.selectmode_copy;
            View selectmodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeCopy == null) {
                break missingId;
            }

            id = R.id.selectmode_copy_text;
            TextView selectmodeCopyText = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeCopyText == null) {
                break missingId;
            }

            id = R.id.selectmode_output_word;
            View selectmodeOutputWord = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeOutputWord == null) {
                break missingId;
            }

            id = R.id.selectmode_output_word_text;
            TextView selectmodeOutputWordText = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeOutputWordText == null) {
                break missingId;
            }

            id = R.id.selectmode_output_pdf;
            View selectmodeOutputPdf = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeOutputPdf == null) {
                break missingId;
            }

            id = R.id.selectmode_output_pdf_text;
            TextView selectmodeOutputPdfText = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeOutputPdfText == null) {
                break missingId;
            }

            id = R.id.selectmode_reocr;
            View selectmodeReocr = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeReocr == null) {
                break missingId;
            }

            // Last of the selectmode group: reaching it means all ten selectmode views exist.
            id = R.id.selectmode_reocr_text;
            TextView selectmodeReocrText = ViewBindings.findChildViewById(rootView, id);
            if (selectmodeReocrText == null) {
                break missingId;
            }

            // ys_text and wh_text must both be TextView or a subclass of it.
            id = R.id.ys_text;
            TextView ysText = ViewBindings.findChildViewById(rootView, id);
            if (ysText == null) {
                break missingId;
            }

            id = R.id.wh_text;
            TextView whText = ViewBindings.findChildViewById(rootView, id);
            if (whText == null) {
                break missingId;
            }

            // The ocr_* lookups are independent of the selectmode_* ones; each id is required in
            // its own right.
            id = R.id.ocr_copy;
            View ocrCopy = ViewBindings.findChildViewById(rootView, id);
            if (ocrCopy == null) {
                break missingId;
            }

            id = R.id.ocr_output_word;
            View ocrOutputWord = ViewBindings.findChildViewById(rootView, id);
            if (ocrOutputWord == null) {
                break missingId;
            }

            id = R.id.ocr_output_pdf;
            View ocrOutputPdf = ViewBindings.findChildViewById(rootView, id);
            if (ocrOutputPdf == null) {
                break missingId;
            }

            // ocr_reocr and selectmode_reocr are separate ids, and both are required.
            id = R.id.ocr_reocr;
            View ocrReocr = ViewBindings.findChildViewById(rootView, id);
            if (ocrReocr == null) {
                break missingId;
            }

            // ocr_complite_image must be an ImageView, while ocr_complite above is only checked
            // for presence.
            id = R.id.ocr_complite_image;
            ImageView ocrCompliteImage = ViewBindings.findChildViewById(rootView, id);
            if (ocrCompliteImage == null) {
                break missingId;
            }

            id = R.id.photo_view;
            // Requires PhotoView or a subclass of it; a plain ImageView with this id fails the
            // cast.
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            // drag_bar is typed View, so only its presence matters; this binding attaches no touch
            // handling to it.
            id = R.id.drag_bar;
            View dragBar = ViewBindings.findChildViewById(rootView, id);
            if (dragBar == null) {
                break missingId;
            }

            id = R.id.edit_scroll_view;
            // Must be a ScrollView or a subclass of it.
            ScrollView editScrollView = ViewBindings.findChildViewById(rootView, id);
            if (editScrollView == null) {
                break missingId;
            }

            id = R.id.page_layout;
            View pageLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageLayout == null) {
                break missingId;
            }

            id = R.id.page_text;
            // page_text must be a TextView, while page_layout above is checked for presence only.
            TextView pageText = ViewBindings.findChildViewById(rootView, id);
            if (pageText == null) {
                break missingId;
            }

            id = R.id.ocr_edit;
            // Requires EditTextSelectable; an ordinary EditText with this id fails the cast.
            EditTextSelectable ocrEdit = ViewBindings.findChildViewById(rootView, id);
            if (ocrEdit == null) {
                break missingId;
            }

            id = R.id.select_text_view;
            // Requires CustomSelectTextView or a subclass of it.
            CustomSelectTextView selectTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectTextView == null) {
                break missingId;
            }

            id = R.id.select_scroll_view;
            // Requires CustomRecyclerView or a subclass of it; the id's name has no bearing on the
            // type check.
            CustomRecyclerView selectScrollView = ViewBindings.findChildViewById(rootView, id);
            if (selectScrollView == null) {
                break missingId;
            }

            id = R.id.des_layout;
            View desLayout = ViewBindings.findChildViewById(rootView, id);
            if (desLayout == null) {
                break missingId;
            }

            id = R.id.edit_layout;
            // edit_layout, text_mode_bottom_layout and text_mode_option_layout must be
            // LinearLayout, while the other *_layout ids accept any view class.
            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.source_image;
            // source_image must be an ImageView, as must ocr_complite_image and
            // selectmode_all_select_image.
            ImageView sourceImage = ViewBindings.findChildViewById(rootView, id);
            if (sourceImage == null) {
                break missingId;
            }

            id = R.id.text_mode_bottom_layout;
            LinearLayout textModeBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (textModeBottomLayout == null) {
                break missingId;
            }

            id = R.id.select_mode_bottom_layout;
            // select_mode_bottom_layout is typed View, unlike text_mode_bottom_layout just above.
            View selectModeBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectModeBottomLayout == null) {
                break missingId;
            }

            id = R.id.text_mode_option_layout;
            LinearLayout textModeOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (textModeOptionLayout == null) {
                break missingId;
            }

            // The last lookup: getting past it means all 46 views were found.
            id = R.id.select_mode_option_layout;
            View selectModeOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectModeOptionLayout == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's top element is not a
            // LinearLayout, even though every child has been found by then.
            return new ActivityOcrBinding((LinearLayout) rootView, back, leftBtn, rightBtn, ocrComplite, copy, outputWord, outputPdf, textSelected, reidentification, desClose, textMode, selectedTextMode, selectmodeAllSelectImage, selectmodeAllSelectText, selectmodeCopy, selectmodeCopyText, selectmodeOutputWord, selectmodeOutputWordText, selectmodeOutputPdf, selectmodeOutputPdfText, selectmodeReocr, selectmodeReocrText, ysText, whText, ocrCopy, ocrOutputWord, ocrOutputPdf, ocrReocr, ocrCompliteImage, photoView, dragBar, editScrollView, pageLayout, pageText, ocrEdit, selectTextView, selectScrollView, desLayout, editLayout, bottomLayout, topLayout, sourceImage, textModeBottomLayout, selectModeBottomLayout, textModeOptionLayout, selectModeOptionLayout);
        }
        // getResourceName gives the full "package:id/name" form, so with drag_bar missing the
        // message ends in id/drag_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown because the layout lacks a required id, not because an argument was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
