package generated;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.elvivan.scan.toolbox.ToolBoxFragment;
import com.elvivan.scan.toolbox.ToolBoxFragment_GeneratedInjector;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

import toast.ToastUtils2;

/**
 * Hilt base of the tool tabs (ToolBoxFragment, and the other version's ToolFragment): injects
 * each tab's presenter through the fragment component when the fragment attaches, and gives
 * the page its hooks: initRecyclerView, then initView, once the views exist and the presenter has the page,
 * onPageStartTrack on the first visible resume, onPageResumeTrack on every visible resume, and a
 * loading indicator.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends me.charity.core.base.fragment.HiltMvpFragment<VB, V, P> {
    public void inject() {
        if (!injected && this instanceof ToolBoxFragment) {
            injected = true;
            ((ToolBoxFragment_GeneratedInjector) generatedComponent()).injectToolBoxFragment(
                    (ToolBoxFragment) UnsafeCasts.unsafeCast(this));
        } else if (!injected && this instanceof ToolFragment) {
            injected = true;
            ((ToolFragment_GeneratedInjector) generatedComponent()).injectToolFragment(
                    (ToolFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter gets its page and the lists are set up first, so the initView that the
        // base runs (once) may already load into them.
        getMPresenter().attachView((V) this);
        initRecyclerView();
        super.onViewCreated(view, savedInstanceState);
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

    /** Sets up the rest of the page once its lists are set up. */
    public void initView() {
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
