package com.elvivan.lib_pdf.model;

import android.graphics.Color;

import com.itextpdf.text.Element;
import com.itextpdf.text.Font;

import java.util.ArrayList;
import java.util.List;

/**
 * What a text-to-PDF export writes: the output file name, the paragraphs (each a TextBean with its
 * own style, size, colour and alignment), the page size name and colour, and optional password
 * and watermark text (none is set here). Plain strings given to the builder become TextBeans in the default style.
 */
public class TextToPDFOptions {
    private String outFileName;
    private List<TextBean> mInTexts = new ArrayList<>();
    private String pageSize = "A4";
    private int pageColor = Color.WHITE;
    private boolean passwordProtected;
    private String password;
    private String mMasterPwd;
    private boolean watermarkAdded;
    private String watermark;

    public String getOutFileName() { return outFileName; }
    public List<TextBean> getmInTexts() { return mInTexts; }
    public String getPageSize() { return pageSize; }
    public int getPageColor() { return pageColor; }
    public boolean isPasswordProtected() { return passwordProtected; }
    public String getPassword() { return password; }
    public String getmMasterPwd() { return mMasterPwd; }
    public boolean isWatermarkAdded() { return watermarkAdded; }
    public String getWatermark() { return watermark; }

    /** One paragraph of the PDF. */
    public static class TextBean {
        public String text;
        public int style = Font.NORMAL;
        public float mFontSize = 12f;
        public int mFontColor = Color.BLACK;
        public int align = Element.ALIGN_LEFT;

        public TextBean() {
        }

        public TextBean(String text) {
            this.text = text;
        }
    }

    public static class Builder {
        private final TextToPDFOptions options = new TextToPDFOptions();

        public Builder setFileName(String fileName) {
            options.outFileName = fileName;
            return this;
        }

        public Builder setmInTexts(List<String> texts) {
            options.mInTexts = new ArrayList<>();
            if (texts != null) {
                for (String t : texts) options.mInTexts.add(new TextBean(t));
            }
            return this;
        }

        public Builder setTextBeans(List<TextBean> beans) {
            options.mInTexts = beans != null ? beans : new ArrayList<>();
            return this;
        }



        public TextToPDFOptions build() {
            return options;
        }
    }
}
