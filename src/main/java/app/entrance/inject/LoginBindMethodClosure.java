/*
 * AspectJ around-closure that replays a captured LoginBindActivity call through the static
 * LoginBindActivity.doLogin and returns null.
 */
package app.entrance.inject;

import com.elvivan.scan.entrance.activity.LoginBindActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginBindMethodClosure extends AroundClosure {

    public LoginBindMethodClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only two slots are used, the target activity and then the JoinPoint; the args parameter
        // is ignored.
        Object[] state = this.state;
        LoginBindActivity.doLogin((LoginBindActivity)state[0], (JoinPoint)state[1]);
        return null;
    }

}
