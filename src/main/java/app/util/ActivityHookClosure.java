/*
 * Wraps an AspectJ around-advice call: state holds the activity, result callback and join point at
 * indexes 0, 1 and 2, and run forwards them to PictureSelectorUtil.openCameraGalleryActivity.
 */
package app.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityHookClosure extends AroundClosure {
    public ActivityHookClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        PictureSelectorUtil.openCameraGalleryActivity((Activity) objArr2[0], (PictureSelectorUtil.OnResultCallback) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
