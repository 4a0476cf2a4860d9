/*
 * Gives a camera fragment a component-aware context and injects its dependencies once it is
 * attached. Both onAttach overloads build the context wrapper before calling inject. getContext,
 * the layout inflater and the default view-model factory then all route through the fragment's
 * component. The shared state is the cached wrapper, the injected flag, and a component manager
 * created lazily under componentLock.
 */
package com.elvivan.implement_module_camera.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_camera.base.BaseCameraFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.GeneratedFragmentComponent;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

public abstract class Hilt_CameraFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseCameraFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    public ContextWrapper injectedContext;
    public boolean fallbackContextEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, so later attaches reuse the first wrapper. The fallback flag
     * is read from the host context at the same moment.
     */
    private void initContextWrapper() {
        if (injectedContext == null) {
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless fallbackContextEnabled was set during an
        // earlier wrap. In that case the cached wrapper is returned even after detach.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        initContextWrapper();
        return injectedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking means at most one manager is ever created. The volatile field
        // lets other threads see the finished instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater hands inflated views a context tied to this fragment's component
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads call this method, so the flag ensures the fragment is injected
        // only on the first call.
        if (!injected) {
            injected = true;
            ((GeneratedFragmentComponent) generatedComponent())
                    .injectFragment((CameraFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.injectedContext;
        // A second attach to a different activity fails here, because the cached wrapper and
        // injected objects belong to the first one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
