package keys;

/** The two dimensions a sized handle is looked up by. */
public class SizeKey {
    private final int first;
    private final int second;

    public SizeKey(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
