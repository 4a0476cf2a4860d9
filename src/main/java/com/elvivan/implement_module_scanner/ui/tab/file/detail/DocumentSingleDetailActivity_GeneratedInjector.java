package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of the other version's DocumentSingleDetailActivity asks
 * its component to fill the injected members.
 */
@OriginatingElement(topLevelClass = DocumentSingleDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DocumentSingleDetailActivity_GeneratedInjector {
    void injectSingleDetailActivity(DocumentSingleDetailActivity documentSingleDetailActivity);
}
