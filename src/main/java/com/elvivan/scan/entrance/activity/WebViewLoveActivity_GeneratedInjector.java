package com.elvivan.scan.entrance.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of WebViewLoveActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = WebViewLoveActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewLoveActivity_GeneratedInjector {
    void injectWebViewLoveActivity(WebViewLoveActivity webViewLoveActivity);
}
