package me.charity.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_function.reloading.effect.EffectAvatarFragment;
import com.elvivan.start.ScannerShowApp_HiltComponents;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * Hilt base of the MVP page that names it (EffectAvatarFragment): when the fragment attaches, its
 * fragment component fills the injected members. It gives the page its hooks: initViews once the views exist and
 * the presenter is attached, lazyLoadData on every visible resume.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends me.charity.core.base.fragment.HiltMvpFragment<VB, V, P> {
    /** The fragment component fills the page's injected members once, on the first attach. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ScannerShowApp_HiltComponents.FragmentC) generatedComponent())
                    .injectEffectAvatarFragment((EffectAvatarFragment) this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onResumeHook() {
        super.onResumeHook();
        lazyLoadData();
    }

    /** Sets up the page's views; runs once the views exist and the presenter is attached. */
    public void initViews() {
    }

    /** Loads what the page shows; runs on every visible resume, so the page asks only for what it lacks. */
    public void lazyLoadData() {
    }
}
