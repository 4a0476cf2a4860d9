/*
 * AspectJ around-closure that forwards a captured LoginActivity click, with its View and
 * JoinPoint, to the static LoginActivity.handleClickAdvice.
 */
package app.entrance.inject;

import android.view.View;

import com.elvivan.scan.entrance.activity.LoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginViewClickClosure extends AroundClosure {

    public LoginViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The captured array, not the args passed to run, supplies all three values.
        Object[] state = this.state;
        LoginActivity.handleClickAdvice((LoginActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }

}
