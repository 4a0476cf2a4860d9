/*
 * Gives the MVP page bases their Hilt fragment component. On attach it wraps the host context, so
 * getContext and layout inflation go through the component, and then calls the page's inject. The
 * manager is built on first request, generatedComponent reads it, and default view model creation
 * goes through Hilt's factory.
 */
package me.charity.core.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The Hilt part of the MVP pages' bases (base.BaseMvpFragment and the pages' Hilt_ bases): the
 * fragment component's context and manager. When the fragment
 * attaches, {@link #inject()} of the page's base fills the page's injected members.
 */
public abstract class HiltMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * volatile so that a manager built under componentLock is seen fully constructed by threads
     * that read it without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must belong to this same activity, so a fragment
        // reattached to another activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is set up before inject, which needs the component it reaches.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context only when the wrapper is first made.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the fix is disabled; then the wrapper
        // kept from the last attach is handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around the component, so they can
        // reach it too.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from both building it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Fills the page's injected members once, through the injector of the page's class. */
    public abstract void inject();

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one and falls back to it for view models it does not
        // handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
