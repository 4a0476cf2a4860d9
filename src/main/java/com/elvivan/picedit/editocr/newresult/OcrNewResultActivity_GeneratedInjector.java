package com.elvivan.picedit.editocr.newresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of OcrNewResultActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = OcrNewResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OcrNewResultActivity_GeneratedInjector {
    void injectOcrNewResultActivity(OcrNewResultActivity ocrNewResultActivity);
}
