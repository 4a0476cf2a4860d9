// Stand-in for Huawei ML Kit's document skew-correction analyzer (HMS ML SDK, an online/device service
// not on Maven Central). It detects nothing: analyseFrame gives no result, so callers take their own
// fallback, and the image stays unchanged.
package com.huawei.hms.mlsdk.dsc;

import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLFrame;

public class MLDocumentSkewCorrectionAnalyzer {

    public SparseArray<MLDocumentSkewDetectResult> analyseFrame(MLFrame frame) {
        return null;
    }

    public void stop() {
    }
}
