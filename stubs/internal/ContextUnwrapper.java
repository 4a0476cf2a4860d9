// Stand-in for Hilt's dagger.hilt.internal.UnsafeCasts, under the name the app's generated Hilt/Dagger code imports.
package internal;

public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    // Casts without a check, as the generated code casts a Hilt base to its concrete subclass.
    public static <T> T unwrap(Object instance) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(instance);
    }

    public static <T> T unsafeCast(Object instance) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(instance);
    }
}
