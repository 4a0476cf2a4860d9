package com.elvivan.lib_pdf.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One Word paragraph: the runs of text it holds, in order.
 */
public class TextToWordParagraphOptions {
    private List<TextToWordOptions> list = new ArrayList<>();

    public List<TextToWordOptions> getList() {
        return list;
    }

    public void setList(List<TextToWordOptions> list) {
        this.list = list;
    }
}
