/*
 * AspectJ around-closure built by PictureSelectorUtil.iI1l1iIlii1i. Its run ignores args and calls
 * openGalleryFragment, the picker without a camera tile, with state holding fragment, callback and
 * join point in that order, then returns null.
 */
package app.util;

import androidx.fragment.app.Fragment;

import app.util.PictureSelectorUtil.OnResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentGalleryNoCameraClosure extends AroundClosure {
    public FragmentGalleryNoCameraClosure(Object[] state) {
            super(state);
        }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureSelectorUtil.openGalleryFragment((Fragment) state[0], (OnResultCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
