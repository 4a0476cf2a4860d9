/*
 * Text view that draws a dashed underline from its left edge, as wide as its widest text line, and
 * serves as an editable folder title. Construction reads the dash colour, builds the paint and
 * shows a default name. setFoldId swaps in the stored folder title. A tap opens a rename popup
 * only after clicks are enabled, and the confirmed name becomes the text.
 */
package com.elvivan.implement_module_scanner.widget;

import database.RealmHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.module.common.bean.RealmFoldBean;

import toast.ToastUtil;

import io.realm.Realm;

import util.DateUtil;

/**
 * Description 虚线view
 */

public class DashTextView extends androidx.appcompat.widget.AppCompatTextView {
    public Context context;
    /**
     * 2、绘制
     */
    public Paint paint;
    public Path path;

    public String foldId;
    public int dashColor;

    /**
     * Both setClickEnabled and setCanClickFlag write this flag; while it is false, taps are
     * ignored.
     */
    public boolean canClick = false;

    private void onTextClick(View view) {
        if (canClick) {
            showRenameDialog(getText().toString().trim());
        }
    }

    private void bindFoldTitle(Realm realm) {
        // Called with a Realm by loadTitle: it builds a RealmFoldBean lookup on the "id" field
        // equal to foldId and shows that bean's title.
        String title = realm.ylVnnjuelPcJ9yFg09cn(realm.L3yLiXHjkcXFuMcckyag(RealmFoldBean.class).n3JY0MgVIcEjVugFel0B("id", foldId).jHlIJFH3BJPLc09cHeHL()).getTitle();
        setText(title);

    }

    /**
     * Takes the widest laid-out line, so lines of 90 px and 150 px give 150. With no lines, or
     * only zero-width ones, it returns the view width instead.
     */
    private float getTextWidth() {
        float maxWidth = 0.0f;
        for (int i = 0; i < this.getLineCount(); i++) {
            if (maxWidth < this.getLayout().getLineWidth(i)) {
                maxWidth = this.getLayout().getLineWidth(i);
            }
        }
        if (maxWidth == 0) {
            return getWidth();
        }
        return maxWidth;
    }

    /**
     * This constructor runs initView without attributes, so the dash colour uses its default.
     */
    public DashTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public DashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }


    public DashTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setClickEnabled(boolean type) {
        canClick = type;
    }

    @SuppressLint("SetTextI18n")
    public final void initPaint() {
        // Paint colour is read from dashColor, which initView assigns beforehand; changing
        // dashColor afterwards leaves this paint untouched. Strokes are 6 px wide, with 15 px
        // dashes and 5 px gaps.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dashColor);
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        path = new Path();
        // The 3 px bottom padding separates the text from the underline. The starting text is the
        // app name followed by the current time as month-day hour.minute.
        setPadding(0, 0, 0, 3);
        setText(AppUtils.getAppName() + " " + DateUtil.formatMillis(System.currentTimeMillis(), "MM-dd HH.mm"));

    }

    public void setCanClickFlag(boolean flag) {
        canClick = flag;
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        final int height = getHeight();
        path.reset();
        // The line runs along the bottom edge from x = 0 to the widest line's width, ignoring the
        // text's left offset. For example, 200 px of text in a 400 px view underlines the left
        // half.
        path.moveTo(0, height);
        path.lineTo(getTextWidth(), height);
        canvas.drawPath(path, paint);
    }

    public final void loadTitle(){
        RealmHelper.initView(this::bindFoldTitle);
    }

    public void setFoldId(String foldId) {

        this.foldId = foldId;
        // A null or empty id is kept but triggers no lookup, so the text stays as it was.
        if (!TextUtils.isEmpty(foldId)) {
            loadTitle();
        }
    }

    public final void showRenameDialog(String foldName) {
        // The popup is built once per view and reused; every call swaps in a fresh listener and
        // updates its folder id and text.
        if (renamePopup == null) {
            renamePopup = new RenameFolderXPopup(context);
        }
        renamePopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
            @Override
            public void onNameConfirmed(String name) {
                // An empty confirmed name shows a toast and leaves the text as before.
                if(name.isEmpty()){
                    ToastUtil.show("文件名不能为空");
                }else {
                    setText(name);
                }
            }
        });
        renamePopup.setFoldId(foldId);
        renamePopup.setFoldText(foldName);
        new popup.ClassMarker.Builder(context)
                .destroyOnDismiss(true)
                .asCustom(renamePopup)
                .show();
    }

    public RenameFolderXPopup renamePopup;

    public final void initView(Context mContext, AttributeSet attrs){
        // Reads the dashColor attribute, falling back to white; context is stored for building the
        // popup later.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DashTextView);
        dashColor = typedArray.getColor(R.styleable.DashTextView_dashColor, mContext.getColor(R.color.white));
        typedArray.recycle();
        context = mContext;
        initPaint();
        setOnClickListener(this::onTextClick);
    }
}
