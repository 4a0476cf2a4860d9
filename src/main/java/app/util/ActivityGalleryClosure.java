package app.util;

import android.app.Activity;

import app.util.PictureSelectorUtil.OnResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * State layout is 0 activity, 1 callback, 2 join point. Runs the Activity picker and returns null.
 */
public class ActivityGalleryClosure extends AroundClosure {
    public ActivityGalleryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGalleryActivity((Activity) state[0], (OnResultCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
