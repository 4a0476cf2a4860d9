// Stand-in for Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder, under the name the app's generated Hilt/Dagger code imports.
package managers;

public final class SavedStateHandleHolder {
    private final dagger.hilt.android.internal.managers.SavedStateHandleHolder delegate;

    SavedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder delegate) {
        this.delegate = delegate;
    }

    // True once the holder has a SavedStateHandle or the extras to make one.
    public boolean isInitialized() {
        return !delegate.isInvalid();
    }

    // Hands the activity's creation extras on, from which a SavedStateHandle is made when one is asked for.
    public void initialize(androidx.lifecycle.viewmodel.CreationExtras extras) {
        delegate.setExtras(extras);
    }

    public void clear() {
        delegate.clear();
    }
}
