// Stand-in for Hilt's dagger.hilt.internal.Preconditions, under the name the app's generated Hilt/Dagger code imports.
package internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
