/*
 * Gives document screens that use view binding Hilt field injection. The constructor registers a
 * context listener, and that listener calls inject once a context is available. inject asks the
 * lazily built activity component to fill the members of this instance, treated as a
 * FoldMergeRangeActivity. The component manager is shared by generatedComponent and inject, and
 * the view-model factory is wrapped so the same component can supply view models.
 */
package app.document.aspect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_function.pack_document.activity.FoldMergeRangeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager that another
     * thread has fully built.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that, once it is true, further calls do nothing.
     */
    public boolean injected = false;

    /**
     * Instantiates the activity and registers the context callback.
     */
    public DocumentBindingActivity() {
        // Registered in the constructor so the listener already exists when the activity
        // dispatches context availability during creation.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                DocumentBindingActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock because another thread may have built the manager
                // between the first check and getting the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so Hilt view models are built from
        // the component and all others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injection call, so an injection that throws is not retried by a later
            // call. The explicit cast means this only succeeds on a FoldMergeRangeActivity.
            injected = true;
            ((FoldMergeRangeInjector) generatedComponent()).injectMembers((FoldMergeRangeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
