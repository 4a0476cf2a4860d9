package bean;

import java.io.Serializable;
import model.ImageItem;
import java.util.ArrayList;
import java.util.List;

/** One titled group of the toolbox's tool tiles, as the server lists them. */
public class ToolGroup implements Serializable {
    private int id;
    private String name;
    private List<ImageItem> items = new ArrayList<>();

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

    /** Never null: a group the server sends without items has an empty, changeable list. */
    public List<ImageItem> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ImageItem> items) {
        this.items = items;
    }
}
