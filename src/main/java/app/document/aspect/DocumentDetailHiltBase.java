/*
 * Gives the document detail activity its Hilt-provided fields. A context-available listener set up
 * in the constructor triggers inject(), which looks up the activity component via a lazily created
 * ActivityComponentManager and calls DocumentDetailInjector's method with the activity. The same
 * manager answers generatedComponent(), and getDefaultViewModelProviderFactory() layers Hilt's
 * factory over the inherited one.
 */
package app.document.aspect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class DocumentDetailHiltBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;

    public DocumentDetailHiltBase() {
        // Registering here, before any context exists, means injection happens as soon as the
        // activity attaches to one.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects the activity only once, on the first available context.
    public void inject() {
        if (!injectionDone) {
            // The flag flips before the injector call, so repeated context callbacks skip straight
            // past.
            injectionDone = true;
            DocumentDetailInjector injector = (DocumentDetailInjector) generatedComponent();
            injector.injectDocumentDetailActivity(
                    (DocumentDetailActivity) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory so Hilt view models can be created
        // for this activity.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids synchronizing after the first call; the locked recheck keeps
        // creation to one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
