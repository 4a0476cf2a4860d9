/*
 * Base for ToolsLinkToTextActivity that adds Hilt injection to the MVP activity base. The
 * constructor registers a context-available listener, and when the context arrives the listener
 * calls injectOnce. injectOnce gets the activity component through componentManager and injects
 * the activity's members. The manager is built lazily and shared by generatedComponent and
 * injectOnce, and the injected flag stops a later context callback from injecting a second time.
 */
package app.toolbox.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

public abstract class HiltLinkToTextMvpBaseActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; volatile so the unlocked read there sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the injection call, so if that call throws, injection is not tried again.
     */
    public boolean injected = false;

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs when androidx dispatches context availability early in the activity's
                // onCreate, so fields are set before subclass code uses them.
                HiltLinkToTextMvpBaseActivity.this.injectOnce();
            }
        });
    }

    /**
     * Called by componentManager under componentManagerLock when no manager exists yet; subclasses
     * may override it to supply a different manager.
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
        // back to the base factory for other types.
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

    // Members are injected only once, when the context first becomes available.
    public void injectOnce() {
        // The activity must be a ToolsLinkToTextActivity, or the cast below fails, and its
        // component must implement LinkToTextActivityInjector.
        if (!this.injected) {
            this.injected = true;
            ((LinkToTextActivityInjector) generatedComponent()).injectLinkToTextActivity((ToolsLinkToTextActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Registering here puts the listener in place before the activity's context becomes available.
     */
    public HiltLinkToTextMvpBaseActivity() {
        registerContextListener();
    }
}
