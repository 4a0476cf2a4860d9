/*
 * Draws a dashed underline below a title text view, spanning the widest laid-out line, and opens a
 * rename popup when tapped. With a fold id set, the title is loaded from a Realm RealmFoldBean
 * with that id; without one, the view starts with a default name built from the current date. A
 * name confirmed in the popup replaces the shown text.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.luck.picture.lib.utils.DateUtils;

import app.document.data.RealmTransactionHelper;

import aspect.PopupAspect;

import popup.PopupDialog;

/**
 * 标题的虚线
 */
public class DashTextView extends AppCompatTextView {

    public Context context;
    public Paint paint;
    public Path path;
    public int lineColorRes;
    /**
     * When empty, the popup edits the current text instead of a stored fold.
     */
    public String foldId;

    public DashTextView(Context context) {
        super(context);
        init(context, null);
    }

    public DashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DashTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void onClickText(View view) {
        showRenamePopup(foldId);
    }

    /**
     * Built lazily on the first tap and reused afterwards.
     */
    public RenameFolderXPopup renamePopup;

    private float getTextWidth() {
        // 实际文本宽度
        float lineWidth = 0;
        // Keeps the widest line; the loop does not run when there are no lines.
        for (int i = 0; i < this.getLineCount(); i++) {
            if (lineWidth < this.getLayout().getLineWidth(i)) {
                lineWidth = this.getLayout().getLineWidth(i);
            }
        }
        // Zero width, for example with no laid-out text, falls back to the full view width.
        if (lineWidth == 0) {
            lineWidth = this.getWidth();
        }

        return lineWidth;
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(lineColorRes));
        // A 6 px stroke with 15 px dashes and 5 px gaps.
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        path = new Path();

        // The 3 px bottom padding matches the half of the 6 px stroke that falls inside the view,
        // since the line is drawn on the bottom edge.
        setPadding(0, 0, 0, 3);
        // Default title of a fixed prefix plus the current date, replaced later by setFoldId or a
        // rename.
        setText("示例应用-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
    }

    public final void showRenamePopup(String foldId) {
        // 操作弹窗
        if (renamePopup == null) {
            renamePopup = new RenameFolderXPopup(context);
            renamePopup.setOnMessageClickListener(new RenameFolderXPopup.FolderRenameListener() {
                @Override
                public void onNameConfirmed(String newName) {
                    setText(newName);
                }

                @Override
                public void onLeftButtonClick() {
                    // Here this is the anonymous listener, not the view.
                    PopupAspect.onCancel(this);
                }
            });
        }

        // Without a fold id the popup gets the visible text; with one it gets the id.
        if (TextUtils.isEmpty(foldId)) {
            renamePopup.setFoldText(getText().toString());
        } else {
            renamePopup.setFoldId(foldId);
        }
        // A new dialog wrapper is built on each call around the same popup content.
        new PopupDialog.Builder(context).setCancelable(true).setContent(renamePopup).show();
    }

    /** Whether a tap on the title opens the rename popup. */
    public void setClickEnabled(boolean enabled) {
        setClickable(enabled);
    }

    /** The same switch under the name the single-page editor calls. */
    public void setEditEnable(boolean enabled) {
        setClickEnabled(enabled);
    }

    public final void loadFoldTitle() {
        // Inside the callback, the RealmFoldBean whose id equals foldId is fetched, passed through
        // lllII1li1iI1lll, and its title becomes the text.
        RealmTransactionHelper.getInstance().getRealm().llillii1iIliliI(realm -> {
            RealmFoldBean foldBean = realm.where(RealmFoldBean.class)
                    .IilI1i111IiI("id", foldId).l1lI11I1i1I();
            foldBean = realm.lllII1li1iI1lll(foldBean);

            setText(foldBean.getTitle());
        });
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        lineColorRes = R.color.c_333333;
        initPaint();

        // Registered in init, so a tap opens the popup until clicking is turned off.
        this.setOnClickListener(this::onClickText);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        int height = this.getHeight();
        path.reset();
        // The path runs along the bottom edge from x 0 to the widest text line.
        path.moveTo(0, height);
        path.lineTo(getTextWidth(), height);

        canvas.drawPath(path, paint);
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
        // A null or empty id keeps the current text and skips the Realm lookup.
        if (!TextUtils.isEmpty(this.foldId)) {
            loadFoldTitle();
        }
    }

    /** Whether a tap opens the rename popup. */
    public void setEditable(boolean editable) {
        setClickable(editable);
    }
}
