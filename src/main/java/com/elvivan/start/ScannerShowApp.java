package com.elvivan.start;

import androidx.annotation.CallSuper;

import app.scanner.ScannerShowAppInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.app.BaseApplication;

/**
 * The application: the root of the Hilt graph. Its component manager builds the singleton
 * component from DaggerAppComponent on first use; every activity, fragment, view and service
 * component is built under it.
 */
public class ScannerShowApp extends BaseApplication implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(ScannerShowApp.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injected before the base initialises the libraries, as Hilt does for its application.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ScannerShowAppInjector) generatedComponent()).injectApp(UnsafeCasts.<ScannerShowApp>unsafeCast(this));
        }
    }
}
