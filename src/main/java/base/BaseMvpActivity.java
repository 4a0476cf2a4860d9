package base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import launcher.ActivityLauncher;
import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * MVP base of the edit screens written in Java: the screen's binding as {@code thisBinding}, its
 * presenter as {@code presenter} (of the type the screen declares), a result launcher, click
 * registration and the loading popups. The presenter comes from the activity component, which has
 * an {@code inject<ScreenName>} method for each such screen; it runs as soon as a context is
 * available, before onCreate attaches the screen to the presenter.
 */
public abstract class BaseMvpActivity<VB extends ViewBinding, V extends BaseView, P extends BaseMvpPresenter<?>>
        extends me.charity.core.base.activity.BaseMvpActivity<VB, V, BaseMvpPresenter<V>> {

    /** The screen's binding; set in onCreate. */
    public VB thisBinding;

    /** The injected presenter, as the type the screen declares; set in onCreate. */
    public P presenter;

    /** Opens pages for a result; set in onCreate. */
    public ActivityLauncher resultLauncher;

    private boolean injected = false;

    protected BaseMvpActivity() {
        super();
        addOnContextAvailableListener(context -> injectOnce());
    }

    private void injectOnce() {
        if (injected) {
            return;
        }
        injected = true;
        Object component = new ActivityComponentManager(this).generatedComponent();
        String name = "inject" + getClass().getSimpleName();
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(this)) {
                try {
                    method.setAccessible(true);
                    method.invoke(component, this);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("could not inject " + getClass().getName(), e);
                }
            }
        }
        throw new IllegalStateException("the activity component has no " + name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisBinding = getViewBinding();
        presenter = (P) mPresenter;
        resultLauncher = mStartActivityLauncher;
    }

    /** Whether the screen draws under an immersive status bar. */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return isImmersionBarEnabled();
    }

    /** Clicks on these views go to the screen's onClick. */
    public void setOnClickViews(View... views) {
        setOnClickListeners(views);
    }

    /** The loading popup with [msg]; cancelable: whether back or an outside tap closes it. */
    public void showLoadingDialog(String msg, boolean cancelable) {
        showLoadingTitle(msg, cancelable);
    }

    public void showProgressDialog(String msg, boolean cancelable) {
        showLoadingTitle(msg, cancelable);
    }

    public void showProgress(String msg, boolean cancelable) {
        showLoadingTitle(msg, cancelable);
    }
}
