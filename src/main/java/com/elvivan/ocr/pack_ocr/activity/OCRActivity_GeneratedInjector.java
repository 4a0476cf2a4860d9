package com.elvivan.ocr.pack_ocr.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the base of OCRActivity (app.base.BaseActivity) asks its component to
 * fill the injected members.
 */
@OriginatingElement(topLevelClass = OCRActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OCRActivity_GeneratedInjector {
    void injectOCRActivity(OCRActivity oCRActivity);
}
