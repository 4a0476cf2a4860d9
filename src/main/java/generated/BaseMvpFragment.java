package generated;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.scan.toolbox.ToolBoxFragment;
import com.elvivan.scan.toolbox.ToolBoxFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * Hilt base of ToolBoxFragment: injects the page's presenter through the fragment component when
 * the fragment attaches, and gives the page its hooks: initRecyclerView once the views exist,
 * onPageStartTrack on the first visible resume, onPageResumeTrack on every visible resume, and a
 * loading indicator.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends me.charity.core.base.fragment.BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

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
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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

    public void inject() {
        if (!injected) {
            injected = true;
            ((ToolBoxFragment_GeneratedInjector) generatedComponent()).injectToolBoxFragment(
                    (ToolBoxFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        onPageStartTrack();
    }

    @Override
    public void onResumeHook() {
        super.onResumeHook();
        onPageResumeTrack();
    }

    /** Sets up the page's lists; runs once the views exist. */
    public void initRecyclerView() {
    }

    /** Tracking of the page's first showing. */
    public void onPageStartTrack() {
    }

    /** Tracking of each showing of the page. */
    public void onPageResumeTrack() {
    }

    @Override
    public void showLoading(@NonNull String msg) {
        showLoadingView(msg);
    }

    @Override
    public void hideLoading() {
        getLoadingView().dismiss();
    }
}
