/*
 * AspectJ around-closure that passes the captured LoginActivity, boolean flag and JoinPoint to the
 * static LoginActivity.launchAgreementActivityAdvice.
 */
package app.entrance.inject;

import com.elvivan.scan.entrance.activity.LoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginBooleanClosure extends AroundClosure {

    public LoginBooleanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes state[1]; only the captured state is read, not the args
        // passed to run.
        LoginActivity.launchAgreementActivityAdvice((LoginActivity)state[0], Conversions.booleanValue(state[1]),(JoinPoint)state[2]);
        return null;
    }

}
