// Stand-in for Hilt's dagger.hilt.internal.UnsafeCasts, under the name the app's generated Hilt/Dagger code imports.
package hiltsupport;

public final class ContextCasts {
    private ContextCasts() {
    }

    // Casts without a check, as the generated code casts a Hilt base to its concrete subclass.
    public static <T> T cast(Object instance) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(instance);
    }
}
