// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager, under the name the app's generated Hilt/Dagger code imports.
package managers;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

// Hands on to Hilt's manager; it wraps rather than extends it, because Hilt's own
// getSavedStateHandleHolder() is final and returns Hilt's holder type.
public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final dagger.hilt.android.internal.managers.ActivityComponentManager delegate;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentManager(Activity activity) {
        delegate = new dagger.hilt.android.internal.managers.ActivityComponentManager(activity);
    }

    @Override
    public Object generatedComponent() {
        return delegate.generatedComponent();
    }

    public Object getGeneratedComponent() {
        return generatedComponent();
    }

    public final SavedStateHandleHolder getSavedStateHandleHolder() {
        if (savedStateHandleHolder == null) {
            savedStateHandleHolder = new SavedStateHandleHolder(delegate.getSavedStateHandleHolder());
        }
        return savedStateHandleHolder;
    }
}
