// Stand-in for ImmersionBar's keyboard listener (com.gyf.immersionbar.OnKeyboardListener).
package com.gyf.immersionbar;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
