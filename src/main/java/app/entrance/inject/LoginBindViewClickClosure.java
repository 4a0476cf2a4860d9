/*
 * AspectJ around-closure that forwards a captured LoginBindActivity click, with its View and
 * JoinPoint, to the static LoginBindActivity.handleClick.
 */
package app.entrance.inject;

import android.view.View;

import com.elvivan.scan.entrance.activity.LoginBindActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginBindViewClickClosure extends AroundClosure {

    public LoginBindViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A wrong slot order in the constructor array shows up here as a ClassCastException.
        LoginBindActivity.handleClick((LoginBindActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }

}
