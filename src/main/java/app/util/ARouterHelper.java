package app.util;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;

/** Opens a screen by its route path, with optional extras. */
public class ARouterHelper {

    public static void startActivity(String path) {
        startActivity(path, null);
    }

    public static void startActivity(String path, Bundle bundle) {
        navigate(path, bundle, null);
    }

    /** The navigation itself; BundleAspectClosure runs it with the captured path, extras and join point. */
    public static final void navigate(String path, Bundle bundle, JoinPoint joinPoint) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }
}
