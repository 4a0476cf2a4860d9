// Stand-in for androidx.lifecycle:lifecycle-common-java8 (DefaultLifecycleObserver), which is not among the
// served artifacts: the same interface over lifecycle-common's FullLifecycleObserver, so Lifecycling
// dispatches to it as to the real one.
package androidx.lifecycle;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public interface DefaultLifecycleObserver extends FullLifecycleObserver {
    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
