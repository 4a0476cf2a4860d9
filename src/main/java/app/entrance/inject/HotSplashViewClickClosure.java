/*
 * AspectJ around-closure that resumes a HotSplashActivity click by passing its captured state to
 * the static HotSplashActivity.handleClickAdvice.
 */
package app.entrance.inject;

import android.view.View;

import com.elvivan.scan.entrance.activity.HotSplashActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotSplashViewClickClosure extends AroundClosure {

    public HotSplashViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the captured array, not args; its slots are the target activity, the clicked View
        // and the JoinPoint, in that order.
        Object[] state = this.state;
        HotSplashActivity.handleClickAdvice((HotSplashActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }

}
