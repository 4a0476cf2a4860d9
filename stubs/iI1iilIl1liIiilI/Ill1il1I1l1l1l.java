// Stand-in for Hilt's dagger.hilt.internal.UnsafeCasts, under the name the app's generated Hilt/Dagger code imports.
package iI1iilIl1liIiilI;

public final class Ill1il1I1l1l1l {
    private Ill1il1I1l1l1l() {
    }

    // Casts without a check, as the generated code casts a Hilt base to its concrete subclass.
    public static <T> T il11iiIIl1I(Object instance) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(instance);
    }
}
