package bean;

import java.io.Serializable;

/**
 * One tool tile of the toolbox that the server configures: its name and picture, and what a tap
 * opens. type 1 opens an app route (url carries routePath and the other query parameters), type 2
 * loads url as a web page.
 */
public class ImageItem implements Serializable {
    private int id;
    private String name;
    private String image;
    private String url;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
