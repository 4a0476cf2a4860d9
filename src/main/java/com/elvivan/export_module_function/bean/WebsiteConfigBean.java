package com.elvivan.export_module_function.bean;

/**
 * A server-configured page of the Mine tab (help and service, common problems, subscriptions),
 * handed on to that page whole. is_show 0 hides its entry; title and content are the page's words.
 */
public class WebsiteConfigBean implements java.io.Serializable {

    private int is_show;

    private String title;

    private String content;

    public int is_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
