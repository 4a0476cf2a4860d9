/*
 * Wires Hilt injection into the document search activity. The constructor registers a
 * context-available listener; when it fires, inject() gets the activity component through a lazily
 * made ActivityComponentManager and hands the activity to DocumentSearchInjector.
 * generatedComponent() reuses that manager, and the default ViewModel factory is replaced by
 * Hilt's activity factory wrapping the inherited one.
 */
package app.document.aspect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSearchActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentSearchHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Becomes true on the first inject() call and stays true, so injection is never repeated.
     */
    public boolean injectionDone = false;

    public DocumentSearchHiltBase() {
        // Runs in the constructor so the listener is in place before the context becomes
        // available.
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
            DocumentSearchInjector injector = (DocumentSearchInjector) generatedComponent();
            injector.inject((DocumentSearchActivity) UnsafeCasts.unsafeCast(this));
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
        // Two null checks, one outside and one inside the lock, keep creation to a single manager
        // without locking on every call.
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
