package tool;

/**
 * A tool entry the home page opens: its type (1: the tool box with every tool) and its data (for
 * other types, the route it opens).
 */
public class ToolCommonBean {

    private final int type;
    private final Object data;

    public ToolCommonBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
