/*
 * Wraps an AspectJ around-advice call: state holds the route string, Bundle and join point at
 * indexes 0 to 2, and run forwards them to ARouterHelper.navigate.
 */
package app.util;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BundleAspectClosure extends AroundClosure {
    public BundleAspectClosure(Object[] objArr) {
        super(objArr);
    }


    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ARouterHelper.navigate((String) objArr2[0], (Bundle) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }

}
