/*
 * AspectJ around-closure whose run passes the captured LoginBindActivity, boolean and JoinPoint to
 * the static LoginBindActivity.openAgreement.
 */
package app.entrance.inject;

import com.elvivan.scan.entrance.activity.LoginBindActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginBindBooleanClosure extends AroundClosure {

    public LoginBindBooleanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds a boxed boolean that Conversions.booleanValue unboxes, so the slot order
        // must match the constructor array.
        LoginBindActivity.openAgreement((LoginBindActivity)state[0], Conversions.booleanValue(state[1]),(JoinPoint)state[2]);
        return null;
    }

}
