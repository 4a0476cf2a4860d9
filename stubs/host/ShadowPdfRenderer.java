// Stand-in for the host's android.graphics.pdf.PdfRenderer, which Robolectric can't run here (its
// constructor ends in NoSuchMethodError): a Robolectric shadow that reads the PDF with Apache
// PDFBox, tells each page's size in points and draws a page into the Bitmap it is handed, over what
// the Bitmap already holds, as the host does. Registered for every run in robolectric.properties.
package host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private ParcelFileDescriptor input;
    private PDDocument document;
    private PDFRenderer renderer;
    private ShadowPage openPage;

    /** Reads the whole file: an IOException when it is no PDF, as the host throws. */
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
        renderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    /** One page open at a time, as on the host. */
    @Implementation
    protected PdfRenderer.Page openPage(int index) throws Exception {
        if (openPage != null) throw new IllegalStateException("Current page not closed");
        if (index < 0 || index >= getPageCount()) throw new IllegalArgumentException("Invalid page index");
        Constructor<PdfRenderer.Page> create = PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
        create.setAccessible(true);
        PdfRenderer.Page page = create.newInstance(realRenderer, index);
        openPage = Shadow.extract(page);
        openPage.owner = this;
        openPage.index = index;
        PDPage pdfPage = document.getPage(index);
        boolean turned = pdfPage.getRotation() % 180 != 0;
        openPage.width = (int) (turned ? pdfPage.getCropBox().getHeight() : pdfPage.getCropBox().getWidth());
        openPage.height = (int) (turned ? pdfPage.getCropBox().getWidth() : pdfPage.getCropBox().getHeight());
        return page;
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
        input.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer owner;
        private int index;
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        /**
         * Draws the page stretched over destClip (the whole bitmap when null), as the host does
         * when no transform is given (the app's callers give none).
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
                throw new IllegalArgumentException("Unsupported pixel format");
            }
            int w = destination.getWidth();
            int h = destination.getHeight();
            Rect clip = destClip != null ? destClip : new Rect(0, 0, w, h);
            AffineTransform place = AffineTransform.getTranslateInstance(clip.left, clip.top);
            place.scale((double) clip.width() / width, (double) clip.height() / height);
            BufferedImage drawn = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D page = drawn.createGraphics();
            page.setBackground(new java.awt.Color(0, 0, 0, 0));
            page.clip(new Rectangle(clip.left, clip.top, clip.width(), clip.height()));
            page.transform(place);
            owner.renderer.renderPageToGraphics(index, page);
            page.dispose();

            int[] pixels = new int[w * h];
            destination.getPixels(pixels, 0, w, 0, 0, w, h);
            BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            result.setRGB(0, 0, w, h, pixels, 0, w);
            Graphics2D over = result.createGraphics();
            over.drawImage(drawn, 0, 0, null);
            over.dispose();
            result.getRGB(0, 0, w, h, pixels, 0, w);
            destination.setPixels(pixels, 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
            owner.openPage = null;
        }
    }
}
