package handles;

/** A handle with no parameters; delete frees it, after which it is no longer usable. */
public class PlainHandle {
    private volatile boolean deleted;

    public void delete() {
        deleted = true;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
