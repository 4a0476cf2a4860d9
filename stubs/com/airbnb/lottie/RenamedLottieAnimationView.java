// Lottie's LottieAnimationView under the renamed class name the app's layouts and bindings name:
// the real Lottie view.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

public class RenamedLottieAnimationView extends LottieAnimationView {

    public RenamedLottieAnimationView(Context context) {
        super(context);
    }

    public RenamedLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RenamedLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
