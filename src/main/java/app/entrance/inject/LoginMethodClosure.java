/*
 * AspectJ around-closure that hands the captured LoginActivity and JoinPoint to the static
 * LoginActivity.performSmsLoginAdvice.
 */
package app.entrance.inject;

import com.elvivan.scan.entrance.activity.LoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginMethodClosure extends AroundClosure {

    public LoginMethodClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginActivity.performSmsLoginAdvice((LoginActivity)state[0], (JoinPoint)state[1]);
        // Returns null whatever the forwarded call does.
        return null;
    }

}
