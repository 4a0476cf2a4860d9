package handles;

/** A handle made for two dimensions; delete frees it, after which it is no longer usable. */
public class SizedHandle {
    private final int first;
    private final int second;
    private volatile boolean deleted;

    public SizedHandle(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public void delete() {
        deleted = true;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
