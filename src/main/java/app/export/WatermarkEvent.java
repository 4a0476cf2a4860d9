/*
 * Draws a text watermark as an iText page event. setWatermark stores the text, and each onEndPage
 * call draws it centred on the page at 30% fill opacity, rotated 45 degrees. A null or empty text
 * draws nothing.
 */
package app.export;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

/** Page event that draws the watermark text, grey, faint and turned 45 degrees, across each page. */
public class WatermarkEvent extends PdfPageEventHelper {
    private String watermark;

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    @Override
    public void onEndPage(PdfWriter writer, com.itextpdf.text.Document document) {
        if (watermark == null || watermark.isEmpty()) {
            return;
        }
        try {
            BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            Font font = new Font(baseFont, 40, Font.NORMAL, BaseColor.LIGHT_GRAY);
            // The under-content layer puts the watermark beneath whatever the page itself draws,
            // so the page text stays readable over it.
            PdfContentByte canvas = writer.getDirectContentUnder();
            PdfGState state = new PdfGState();
            state.setFillOpacity(0.3f);
            // saveState and restoreState keep the lowered opacity from carrying over into later
            // drawing on the same canvas.
            canvas.saveState();
            canvas.setGState(state);
            Rectangle page = document.getPageSize();
            ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(watermark, font),
                    (page.getLeft() + page.getRight()) / 2, (page.getTop() + page.getBottom()) / 2, 45);
            canvas.restoreState();
        } catch (Exception ignored) {
        }
    }
}
