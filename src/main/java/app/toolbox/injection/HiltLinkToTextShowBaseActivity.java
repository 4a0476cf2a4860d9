/*
 * Base for ToolsLinkToTextShowActivity that adds Hilt injection to the view-binding activity base.
 * The constructor registers a context-available listener, and when the context arrives the
 * listener calls injectOnce. injectOnce reaches the activity component through the lazily built
 * componentManager and injects the activity's fields. The injected flag makes any later context
 * callback a no-op, and the component manager is shared by generatedComponent and injectOnce.
 */
package app.toolbox.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.scan.toolbox.activity.ToolsLinkToTextShowActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class HiltLinkToTextShowBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager so that concurrent first calls build only
     * one manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Not volatile; it is read and written only on the path started by the context callback.
     */
    public boolean injected = false;

    // Members are injected only once, when the context first becomes available.
    public void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so if injection throws, a later callback does not retry it.
            this.injected = true;
            ((LinkToTextShowActivityInjector) generatedComponent()).injectLinkToTextShowActivity((ToolsLinkToTextShowActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Called by componentManager under the lock when no manager exists yet; subclasses may
     * override it to supply a different manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt's activity factory builds Hilt view models and falls
        // back to the base factory for others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public HiltLinkToTextShowBaseActivity() {
        // Registering in the constructor means the listener exists before the activity's context
        // is available.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Fires during the activity's onCreate, when androidx dispatches context
                // availability, so fields are ready before subclass setup runs.
                HiltLinkToTextShowBaseActivity.this.injectOnce();
            }
        });
    }
}
