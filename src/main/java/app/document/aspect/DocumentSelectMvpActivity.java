/*
 * Repeats the Hilt injection setup for MVP screens that use view binding. A context listener
 * registered in the constructor triggers inject, which hands this instance, cast to
 * DocumentSelectActivity, to the lazily created activity component. The component manager is built
 * once under double-checked locking and shared by generatedComponent and inject. After the base
 * onCreate returns, the base class's start-activity launcher is cached in resultLauncher.
 */
package app.document.aspect;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import launcher.ActivityLauncher;

import me.charity.core.base.activity.BaseMvpActivity;
import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * 基类Activity
 */
public abstract class DocumentSelectMvpActivity<VB extends ViewBinding,
        V extends BaseView,
        P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<VB, V, P>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so that the first, unlocked null check in componentManager never sees a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call, so later calls do nothing.
     */
    public boolean injected = false;

    /**
     * Registers the context callback used for injection.
     */
    public DocumentSelectMvpActivity() {
        super();
        // Runs in the constructor so the listener is in place before the activity signals that its
        // context is available.
        registerContextListener();
    }

    /**
     * Registers a context listener so dependencies are injected once a context is available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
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
                // Checked again under the lock because another thread may have created the manager
                // while this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds the component manager powering field injection.
     *
     * @return a new component manager instance
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models Hilt knows are built from the activity
        // component, while all others come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is raised before the injection call, so if injection throws, inject will
            // not try again.
            injected = true;
            ((DocumentSelectInjector) generatedComponent())
                    .inject((DocumentSelectActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The launcher that pages opened for a result report back through; set in onCreate.
     */
    public ActivityLauncher resultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only after super.onCreate has run, so resultLauncher is null before onCreate.
        resultLauncher = getMStartActivityLauncher();
    }
}
