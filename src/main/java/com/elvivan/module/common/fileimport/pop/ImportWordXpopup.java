package com.elvivan.module.common.fileimport.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The popup for a Word file brought in from another app: convert it to PDF, or open the
 * imported-file list (the import row).
 */
public class ImportWordXpopup extends ImportFileXpopup {

    /** The listener of the main screen, which has just received the file. */
    public interface Listener {
        default void onChangeWord() {
        }

        default void onOutFilesClick() {
        }
    }

    /** The listener of the imported-file list. */
    public interface OnActionListener {
        default void onCancel() {
        }

        default void onConvertToPdf() {
        }

        default void onImport() {
        }
    }

    public Listener listener;
    public OnActionListener actionListener;

    public ImportWordXpopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public int getFileType() {
        return 1;
    }

    @Override
    public List<Action> actions() {
        return listOf(
                new Action("Word转PDF", false, () -> {
                    if (listener != null) listener.onChangeWord();
                    if (actionListener != null) actionListener.onConvertToPdf();
                }),
                new Action("查看导入的文件", true, () -> {
                    if (listener != null) listener.onOutFilesClick();
                    if (actionListener != null) actionListener.onImport();
                })
        );
    }
}
