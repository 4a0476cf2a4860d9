/*
 * Injects the document inner activity with Hilt. Its constructor adds a listener that runs
 * inject() once a context is available; inject() obtains the activity component from
 * ActivityComponentManager, built lazily on first use, and passes the activity to
 * DocumentInnerInjector. That manager is also behind generatedComponent() and the Hilt ViewModel
 * factory returned by getDefaultViewModelProviderFactory().
 */
package app.document.aspect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_function.pack_document.activity.DocumentInnerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentInnerHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {

    /**
     * Assigned once under componentManagerLock; volatile makes the finished manager visible to all
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the injector runs at most once per activity instance.
     */
    public boolean injectionDone = false;

    public DocumentInnerHiltBase() {
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects the activity only once, on the first available context.
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // The component can be cast to DocumentInnerInjector since that entry point is
            // installed in ActivityComponent.
            DocumentInnerInjector injector = (DocumentInnerInjector) generatedComponent();
            injector.inject((DocumentInnerActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the second null test inside the lock stops a racing thread from
        // replacing the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
