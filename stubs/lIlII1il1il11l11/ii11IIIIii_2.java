// Stand-in for RxHttp's download Progress (rxhttp.wrapper.entity.Progress), called under this
// obfuscated name: liiilI1llIiIll = getProgress() (percent, 0..100).
package lIlII1il1il11l11;

public class ii11IIIIii_2 {
    private final int progress;
    private final long currentSize;
    private final long totalSize;

    public ii11IIIIii_2(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** getProgress */
    public int liiilI1llIiIll() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
