package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_function.reloading.effect.EffectAvatarFragment;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment_GeneratedInjector;
import com.elvivan.scan.home.HomeFragment;
import com.elvivan.scan.home.HomeFragment_GeneratedInjector;
import com.elvivan.scan.mine.MineFragment;
import com.elvivan.scan.mine.MineFragment_GeneratedInjector;
import com.elvivan.scan.toolbox.ToolBoxFragment;
import com.elvivan.scan.toolbox.ToolBoxFragment_GeneratedInjector;
import com.elvivan.start.ScannerShowApp_HiltComponents;

import dagger.hilt.internal.UnsafeCasts;

import event.MessageEvent;
import mvp.BaseMvpPresenter;
import mvp.BaseView;
import toast.ToastUtils2;
import tool.ToolCommonBean;

/**
 * The MVP fragment base (me.charity.core.base.fragment.BaseMvpFragment) under the name the tab and
 * effect pages import, and their Hilt base: the page's presenter is injected through the fragment
 * component when the fragment attaches (the home tab, the Mine tab through BaseBindingFragment, the
 * tool tabs ToolBoxFragment and the other version's ToolFragment, and EffectAvatarFragment). It gives
 * the pages their hooks: initRecyclerView once the views exist and the presenter has the page, then
 * initViews; onPageStartTrack on the first visible resume; onVisible, lazyLoadData and
 * onPageResumeTrack each time the page comes back into view.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends me.charity.core.base.fragment.HiltMvpFragment<VB, V, P> {
    /** Injects the page once, through the injector of its own class. */
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        if (this instanceof HomeFragment) {
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(
                    (HomeFragment) UnsafeCasts.unsafeCast(this));
        } else if (this instanceof MineFragment) {
            ((MineFragment_GeneratedInjector) generatedComponent()).injectMineFragment(
                    (MineFragment) UnsafeCasts.unsafeCast(this));
        } else if (this instanceof ToolBoxFragment) {
            ((ToolBoxFragment_GeneratedInjector) generatedComponent()).injectToolBoxFragment(
                    (ToolBoxFragment) UnsafeCasts.unsafeCast(this));
        } else if (this instanceof ToolFragment) {
            ((ToolFragment_GeneratedInjector) generatedComponent()).injectToolFragment(
                    (ToolFragment) UnsafeCasts.unsafeCast(this));
        } else if (this instanceof EffectAvatarFragment) {
            ((ScannerShowApp_HiltComponents.FragmentC) generatedComponent())
                    .injectEffectAvatarFragment((EffectAvatarFragment) this);
        }
    }

    /** Sets up the page's lists; runs once the views exist, before the rest of the page is set up. */
    public void initRecyclerView() {
    }

    /** Sets up the views; the presenter is attached by then, so requests may start here. */
    public void initViews() {
    }

    /** Called on every resume while the page is shown (a tab page: each time its tab is selected). */
    public void onVisible() {
    }

    /** Loads what the page shows; runs on every visible resume, so the page asks only for what it lacks. */
    public void lazyLoadData() {
    }

    /** Tracking of the page's first showing. */
    public void onPageStartTrack() {
    }

    /** Tracking of each showing of the page. */
    public void onPageResumeTrack() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter gets its page and the lists are set up first, so the initView that the
        // base runs (once) may already load into them.
        getMPresenter().attachView((V) this);
        initRecyclerView();
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        onPageStartTrack();
    }

    @Override
    public void onResumeHook() {
        super.onResumeHook();
        onVisible();
        lazyLoadData();
        onPageResumeTrack();
    }

    @Override
    public void showLoading(@NonNull String msg) {
        showLoadingTitle(msg, true);
    }

    @Override
    public void hideLoading() {
        getLoadingView().dismiss();
    }

    public void dismissLoading() {
        hideLoading();
    }

    // The other version's view contract (mvp.BaseView2), which ToolFragment's view takes.
    public Activity getMyActivity() {
        return requireActivity();
    }

    public Context getMyContext() {
        return requireContext();
    }

    public LifecycleOwner bindLifecycleOwner() {
        return this;
    }

    public void showSuccess(@NonNull String message) {
        ToastUtils2.showToast(message);
    }

    public void showFailed(@NonNull String message) {
        ToastUtils2.showToast(message);
    }

    /**
     * Opens a tool entry of the server's tool lists. Type 1 is the "all tools" entry: the main
     * frame's tool box tab (index 3), which the main frame opens on the event of type 1. Any other
     * type carries its own route in its data.
     */
    public void jumpToToolItem(ToolCommonBean bean, boolean isPostNode) {
        if (bean.getType() == 1) {
            postEvent(new MessageEvent(1), false);
        } else if (bean.getData() instanceof String) {
            startActivity((String) bean.getData());
        }
    }
}
