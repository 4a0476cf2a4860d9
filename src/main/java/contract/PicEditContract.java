package contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivan.picedit.bean.DeHandWriteBean;
import com.elvivan.picedit.bean.ExcelBean;

/**
 * The multi-page edit screen and its presenter: the image services of the backend (handwriting
 * removal, moire removal, bending correction and the two chained) answer through EditView.
 */
public interface PicEditContract {

    /**
     * The screen. It is also the image presenter's Contract.View: the image presenter's answers
     * (handwriting bean, moire-free picture, table) are handed on to the screen's own callbacks,
     * and the answers the screen has no use for are dropped.
     */
    interface EditView extends Contract.View {

        /** The handwriting-free picture (null: nothing came back). */
        void onDeHandWriteResult(@Nullable DeHandWriteBean result);

        /** URL of the moire-free picture (null or empty: nothing came back). */
        void onDeMoireResult(@Nullable String resultUrl);

        /** URL of the bending-corrected picture; withDeHandWrite: handwriting was removed first. */
        void onBendingResult(@Nullable String resultUrl, boolean withDeHandWrite);

        /** URL of the uploaded picture, ready to be bending-corrected (null: the upload failed). */
        void onBendingImageReady(@Nullable String imageUrl);

        /** URL of the handwriting-free picture, to be bending-corrected next (null: it failed). */
        void onDeHandWriteForBending(@Nullable String imageUrl);

        /** The table recognised in the picture. */
        void onExcelResult(@NonNull ExcelBean excelBean);

        @Override
        default void showHandWriteBean(@NonNull DeHandWriteBean bean) {
            onDeHandWriteResult(bean);
        }

        @Override
        default void showRemoveMoireResult(@Nullable String url) {
            onDeMoireResult(url);
        }

        @Override
        default void showTableOcrResult(@NonNull ExcelBean bean) {
            onExcelResult(bean);
        }

        @Override
        default void showScanResult(@Nullable String url, boolean zoomOut) {
        }

        @Override
        default void showHandWriteImage(@Nullable String url) {
        }

        @Override
        default void showHandWriteState(@Nullable String url) {
        }
    }

    /** The image services the screen asks for; paths are local picture files, URLs uploaded ones. */
    interface Presenter {
        void deHandWrite(String path);

        void deMoire(String path);

        void bend(String path);

        void startBending(String imageUrl, boolean withDeHandWrite);

        void deHandWriteAndBend(String path);
    }
}
