/*
 * Hilt-style base for CountResultActivity that injects its members through CountResultInjector
 * once the activity's context becomes available. The constructor registers a context listener, and
 * that listener calls injectIfNecessary. injectIfNecessary takes the activity component from a
 * lazily created ActivityComponentManager and injects the concrete activity. The binding type
 * passes straight through to BaseBindingActivity.
 */
package ui.count;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.autocount.count.CountResultActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class CountResultBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    public CountResultBaseActivity() {
        super();
        registerContextListener();
    }

    public final void registerContextListener()
    {
        addOnContextAvailableListener(
                new OnContextAvailableListener()
                {
                    @Override
                    public void onContextAvailable(Context context)
                    {
                        CountResultBaseActivity.this.injectIfNecessary();
                    }
                });
    }

    // Runs member injection only once.
    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a repeated callback skips injection. The cast
            // throws ClassCastException unless this object really is a CountResultActivity.
            injected = true;
            ((CountResultInjector) generatedComponent())
                    .injectCountResult(
                            (CountResultActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Passes the superclass factory to Hilt's helper, which becomes the delegate for
        // view-model creation.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock creates only one manager even when first calls race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
