// Stand-in for Lottie's LottieAnimationView as the app calls it under renamed member names
// (iililIlI1IiII, li111illilii1i): the real Lottie view with those names handing on to its own.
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

    /** playAnimation */
    public void iililIlI1IiII() {
        playAnimation();
    }

    /** cancelAnimation */
    public void li111illilii1i() {
        cancelAnimation();
    }
}
