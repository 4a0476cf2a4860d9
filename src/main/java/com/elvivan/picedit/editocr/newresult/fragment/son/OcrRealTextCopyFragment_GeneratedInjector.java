package com.elvivan.picedit.editocr.newresult.fragment.son;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of OcrRealTextCopyFragment asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = OcrRealTextCopyFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OcrRealTextCopyFragment_GeneratedInjector {
    void injectOcrRealTextCopyFragment(OcrRealTextCopyFragment ocrRealTextCopyFragment);
}
