package bean;

import java.io.Serializable;

/** The text the server extracted from a link, an image, a video or an audio file. */
public class LinkTextBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
