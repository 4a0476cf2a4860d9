package provider;

import handles.PlainHandle;

/** Makes the handles that ObjectCache pools (create) and the one it shares (createShared). */
public final class PlainHandleFactory {
    private PlainHandleFactory() {
    }

    public static PlainHandle create() {
        return new PlainHandle();
    }

    public static PlainHandle createShared() {
        return new PlainHandle();
    }
}
