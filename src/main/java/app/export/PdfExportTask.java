/*
 * Writes a list of styled text entries into a PDF file with iText on a background thread and
 * reports the result through a callback. The constructors build or take a TextToPDFOptions;
 * doInBackground first turns outputPath from a directory into the full file path, then builds the
 * page, optional encryption and watermark, and adds one paragraph per entry. The success flag and
 * the rewritten path live in fields so onPostExecute can hand both to the callback.
 */
package app.export;

import android.graphics.Color;
import android.os.AsyncTask;

import app.export.PdfCallback;

import com.elvivan.lib_pdf.model.TextToPDFOptions;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class PdfExportTask extends AsyncTask<String, String, String> {
    public boolean success;
    public TextToPDFOptions options;
    public String outputPath;
    public PdfCallback callback;

    public PdfExportTask(ArrayList<String> elements, String path, String outputFileName, PdfCallback callback) {
        this.callback = callback;
        options = new TextToPDFOptions.Builder()
                .setFileName(outputFileName)
                .setmInTexts(elements)
                .build();
        this.outputPath = path;
    }

    public PdfExportTask(String path, String outputFileName, ArrayList<TextToPDFOptions.TextBean> beans, PdfCallback callback) {
        this.callback = callback;
        options = new TextToPDFOptions.Builder()
                .setFileName(outputFileName)
                .setTextBeans(beans)
                .build();
        this.outputPath = path;
    }

    public PdfExportTask(TextToPDFOptions options, String outputPath, PdfCallback callback) {
        this.options = options;
        this.outputPath = outputPath;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Success starts true; only empty input or an exception during writing clears it.
        success = true;
        callback.onStart();
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        // After preparePath, outputPath is the full .pdf path; on empty input it is still the
        // directory.
        callback.onResult(success, outputPath);
    }

    @Override
    public String doInBackground(String... strings) {
        // Empty input returns before any directory or file is created.
        if(options.getmInTexts().size() == 0) {
            success = false;
            return null;
        }

        // Must run before the stream opens, because it rewrites outputPath from the directory to
        // the file.
        preparePath();
        Rectangle pageSize = new Rectangle(PageSize.getRectangle(options.getPageSize()));
        pageSize.setBackgroundColor(new BaseColor(options.getPageColor()));

        Document document = new Document(pageSize);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(outputPath);
            PdfWriter writer = PdfWriter.getInstance(document, fos);
            writer.setPdfVersion(PdfWriter.VERSION_1_7);
            if (options.isPasswordProtected()) {
                // The user and owner passwords are encrypted with AES-128, and readers are allowed
                // only printing and copying.
                writer.setEncryption(
                        options.getPassword().getBytes(),
                        options.getmMasterPwd().getBytes(),
                        PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY,
                        PdfWriter.ENCRYPTION_AES_128);
            }

            if (options.isWatermarkAdded()) {
                WatermarkEvent event = new WatermarkEvent();
                event.setWatermark(options.getWatermark());
                // The writer calls the registered event as pages are produced, so the watermark
                // follows every page.
                writer.setPageEvent(event);
            }

            document.open();
            // The STSong-Light font with UniGB-UCS2-H encoding is used without embedding, since
            // the last argument is false.
            BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);

            for (int i = 0; i < options.getmInTexts().size(); i++) {
                TextToPDFOptions.TextBean text = (TextToPDFOptions.TextBean) options.getmInTexts().get(i);
                // Entries with null text are skipped without failing the export.
                if(text.text == null) {
                    continue;
                }

                Font f = new Font(baseFont);
                f.setStyle(text.style);
                f.setSize(text.mFontSize);
                f.setColor(new BaseColor(text.mFontColor));

                Paragraph p = new Paragraph(text.text, f);

                p.setAlignment(text.align);

                document.add(p);
            }
            // Closing the document finishes the PDF and writes the rest of it to the stream.
            document.close();

        } catch (Exception ex) {
            success = false;
            ex.printStackTrace();
            try {
                // The document is closed only if open() had run, so a failure before that does not
                // throw again here.
                if (document.isOpen()) {
                    document.close();
                }
            } catch (Exception ignored) {
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
                // The partial file is deleted only when the stream had been opened.
                new File(outputPath).delete();
            }
        }

        return null;
    }

    public final BaseColor toBaseColor(int color) {
        // Alpha is dropped: 0x80FF0000 becomes red 255, green 0, blue 0.
        return new BaseColor(Color.red(color), Color.green(color), Color.blue(color));
    }

    public final void preparePath() {
        File file = new File(outputPath);
        if (!file.exists()) {
            // mkdir creates only the last directory level, so its parent must already exist.
            file.mkdir();
        }

        // For example "/sdcard/docs/" with name "report" becomes "/sdcard/docs/report.pdf"; the
        // directory needs a trailing separator.
        outputPath = outputPath + options.getOutFileName() + ".pdf";
    }
}
