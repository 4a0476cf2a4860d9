package com.elvivan.lib_pdf.model;

/**
 * One run of text in a Word paragraph.
 */
public class TextToWordOptions {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
