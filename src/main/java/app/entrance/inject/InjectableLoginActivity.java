/*
 * Adds Hilt field injection to an MVP base activity for LoginActivity. A listener registered in
 * the constructor fires once a context is attached and calls injectOnce. injectOnce takes the
 * component from the lazily built ActivityComponentManager, casts it to LoginActivityInjector and
 * injects this instance. The component, lock and injected fields are shared across these calls,
 * and the ViewModel factory is routed through Hilt.
 */
package app.entrance.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.scan.entrance.activity.LoginActivity;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import mvp.BaseMvpPresenter;

import mvp.BaseView;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class InjectableLoginActivity 
    <VB extends ViewBinding,V extends BaseView,P extends BaseMvpPresenter<V>>
    extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * This is volatile so the unlocked first check in componentManager sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager component;
    /**
     * Private monitor guarding creation of the component manager.
     */
    public final Object lock = new Object();
    /**
     * Guard flag: once true, later context events skip injection.
     */
    public boolean injected = false;

    public InjectableLoginActivity() {
        // Ensures injection is triggered by the context event and not left to subclasses.
        registerContextListener();
    }


    // Injects dependencies as soon as a context is attached.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, given the superclass factory, serves Hilt ViewModels from this
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    public void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;
        LoginActivityInjector injector = ((LoginActivityInjector) generatedComponent());
        // The unchecked cast throws ClassCastException if the concrete class is not a
        // LoginActivity.
        injector.injectLoginActivity( (LoginActivity) UnsafeCasts.unsafeCast(this));
    }


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read avoids locking once the manager exists, and
        // the inner check prevents a duplicate.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

}
