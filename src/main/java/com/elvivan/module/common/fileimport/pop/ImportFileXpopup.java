package com.elvivan.module.common.fileimport.pop;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom popup shown for a file brought in from another app (or picked from the imported-file
 * list): the file's name and one row per action that can be done with it. The popup keeps the
 * file's path, name and record id for the listener to read when a row is tapped; each row closes
 * the popup before its action runs. With setHideImport(true) the import row is left out.
 */
public abstract class ImportFileXpopup extends BottomPopupView {

    /** One row: its text, whether it is the import row, and what it does. */
    public static final class Action {
        public final String text;
        public final boolean importRow;
        public final Runnable run;

        public Action(String text, boolean importRow, Runnable run) {
            this.text = text;
            this.importRow = importRow;
            this.run = run;
        }
    }

    public String path;
    public String fileName;
    public String beanId;
    public boolean hideImport = false;

    public ImportFileXpopup(@NonNull Context context) {
        super(context);
    }

    /** The rows of this file type, top to bottom. */
    public abstract List<Action> actions();

    /** The type the imported-file record is saved with (1 Word, 2 PDF, 3 Excel). */
    public abstract int getFileType();

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_import_file;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_import_cancel).setOnClickListener(v -> dismiss());
        refresh();
    }

    @Override
    public void onShow() {
        super.onShow();
        refresh();
    }

    public final void refresh() {
        TextView name = findViewById(R.id.tv_import_file_name);
        LinearLayout rows = findViewById(R.id.ll_import_actions);
        if (name == null || rows == null) {
            return;
        }
        name.setText(fileName);
        rows.removeAllViews();
        for (Action action : actions()) {
            if (action.importRow && hideImport) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(action.text);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                dismiss();
                action.run.run();
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public static List<Action> listOf(Action... actions) {
        List<Action> list = new ArrayList<>();
        for (Action action : actions) {
            list.add(action);
        }
        return list;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        refresh();
    }

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public void setHideImport(boolean hideImport) {
        this.hideImport = hideImport;
        refresh();
    }
}
