package com.elvivan.picedit.editocr.newresult.fragment.son;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of OcrRealPaghCopyFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = OcrRealPaghCopyFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcrRealPaghCopyFragment_GeneratedInjector {
    void injectOcrRealPaghCopyFragment(OcrRealPaghCopyFragment ocrRealPaghCopyFragment);
}
