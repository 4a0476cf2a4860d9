// Stand-in for the Intsig camera library's (com.intsig.libcamera) card-recognition result listener.
package com.intsig.libcamera;

public interface OnRecogCardResultListener {
    void resultErrorCallBack(int code);
}
