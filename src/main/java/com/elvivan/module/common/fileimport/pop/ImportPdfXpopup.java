/*
 * Supplies the PDF popup's rows and its file type 2 to the shared base popup, which draws the rows
 * and dismisses itself before a row's action runs. Each row calls a method on whichever of the two
 * listeners is set, the main-screen listener first and then the list listener. A popup can
 * therefore serve either screen or both, and with neither listener set, a tap only closes it.
 */
package com.elvivan.module.common.fileimport.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The popup for a PDF brought in from another app: convert it to Word, Excel or PPT, turn its
 * pages into images, or open the imported-file list (the import row).
 */
public class ImportPdfXpopup extends ImportFileXpopup {

    /** The listener of the main screen, which has just received the file. */
    public interface Listener {
        default void onPdfToImageWithLog() {
        }

        default void onPdfToImageClick() {
        }

        default void onChangeToWord() {
        }

        default void onChangeToExcel() {
        }

        default void onChangeToPpt() {
        }

        default void onOutFilesClick() {
        }
    }

    /** The listener of the imported-file list. */
    public interface OnActionListener {
        default void onCancel() {
        }

        default void onConvertToWord() {
        }

        default void onConvertToJpg() {
        }

        default void onImport() {
        }

        default void onPdfToImage() {
        }

        default void onConvertToExcel() {
        }

        default void onPdfToImageWithType() {
        }
    }

    /**
     * The two listeners are optional and independent of each other; the setListener overloads
     * choose the field by argument type.
     */
    public Listener listener;
    public OnActionListener actionListener;

    public ImportPdfXpopup(@NonNull Context context) {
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
        return 2;
    }

    @Override
    public List<Action> actions() {
        // The row lambdas read listener and actionListener when a row is tapped, not when this
        // list is built. Listeners set after the popup is shown still receive the tap, and a new
        // list is built on each base refresh.
        return listOf(
                new Action("PDF转Word", false, () -> {
                    if (listener != null) listener.onChangeToWord();
                    if (actionListener != null) actionListener.onConvertToWord();
                }),
                new Action("PDF转Excel", false, () -> {
                    if (listener != null) listener.onChangeToExcel();
                    if (actionListener != null) actionListener.onConvertToJpg();
                }),
                new Action("PDF转PPT", false, () -> {
                    if (listener != null) listener.onChangeToPpt();
                    if (actionListener != null) actionListener.onConvertToExcel();
                }),
                new Action("PDF转图片", false, () -> {
                    if (listener != null) listener.onPdfToImageWithLog();
                    if (actionListener != null) actionListener.onPdfToImage();
                }),
                new Action("PDF转长图", false, () -> {
                    if (listener != null) listener.onPdfToImageClick();
                    if (actionListener != null) actionListener.onPdfToImageWithType();
                }),
                new Action("查看导入的文件", true, () -> {
                    if (listener != null) listener.onOutFilesClick();
                    if (actionListener != null) actionListener.onImport();
                })
        );
    }
}
