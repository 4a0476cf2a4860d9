// Stand-in for Hilt's dagger.hilt.internal.Preconditions, under the name the app's generated Hilt/Dagger code imports.
package iI1iilIl1liIiilI;

public final class iiii1ll1I1iillll_2 {
    private iiii1ll1I1iillll_2() {
    }

    // Preconditions.checkState: throws IllegalStateException with the message when the state is false.
    public static void llilI1liIiIl(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
