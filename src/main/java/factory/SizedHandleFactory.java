package factory;

import handles.SizedHandle;

/** Makes the handles that HandleCache pools. */
public final class SizedHandleFactory {
    private SizedHandleFactory() {
    }

    public static SizedHandle create(int first, int second) {
        return new SizedHandle(first, second);
    }
}
