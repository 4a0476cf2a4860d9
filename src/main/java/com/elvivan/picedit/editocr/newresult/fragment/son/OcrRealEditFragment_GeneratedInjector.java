package com.elvivan.picedit.editocr.newresult.fragment.son;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of OcrRealEditFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = OcrRealEditFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcrRealEditFragment_GeneratedInjector {
    void injectOcrRealEditFragment(OcrRealEditFragment ocrRealEditFragment);
}
