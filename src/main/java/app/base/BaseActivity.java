package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.elvivan.ocr.pack_ocr.activity.OCRActivity;
import com.elvivan.ocr.pack_ocr.activity.OCRActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;
import mvp.BaseMvpPresenter;
import mvp.BaseView;
import toast.ToastUtils2;

/**
 * MVP base of the text recognition screen (OCRActivity): the binding as vBinding, the injected
 * presenter as mViewModel, and the loading and toast helpers the screen calls. It takes the place of
 * the screen's Hilt base: once a context is available the activity component injects the screen.
 */
public abstract class BaseActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    public VB vBinding;

    public P mViewModel;

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    public BaseActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void injectOnce() {
        if (!injected) {
            injected = true;
            if (this instanceof OCRActivity) {
                ((OCRActivity_GeneratedInjector) generatedComponent()).injectOCRActivity((OCRActivity) this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getMPresenter();
        vBinding = getViewBinding();
    }

    /**
     * true: the page's status bar is set up by the base, with its title bar; a page that answers
     * false sets its own and lays out its own top bar.
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean isTitleBarLayout() {
        return isImmersionBarEnabled();
    }

    public void showFailToast(String message) {
        ToastUtils2.showToast(message);
    }

    public void showSuccessToast(String message) {
        ToastUtils2.showToast(message);
    }

    public void showLoadingDialog(String message) {
        showLoadingView(message, true);
    }

    public void dismissLoadingDialog() {
        dismissLoadingView();
    }
}
