package router;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;

import launcher.ActivityLauncher;
import navigation.NavigationHelper;

/**
 * Navigation by route path. The host a page is opened from may be an activity, a fragment, a view
 * (a popup) or any context; with finish set, the host's activity is finished after the page is
 * started. The app's navigator names (Navigator, FragmentRouter, NavigationHelper ...) are this class.
 */
public class PageNavigator {

    /** The result of a page started for a result. */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

    protected PageNavigator() {
    }

    public static Context contextOf(Object host) {
        if (host instanceof Context) return (Context) host;
        if (host instanceof Fragment) {
            Fragment fragment = (Fragment) host;
            return fragment.getActivity() != null ? fragment.getActivity() : fragment.getContext();
        }
        if (host instanceof View) return ((View) host).getContext();
        if (host instanceof ActivityLauncher) return ((ActivityLauncher) host).getContext();
        return null;
    }

    private static Activity activityOf(Object host) {
        Context context = contextOf(host);
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static Postcard postcard(String path, Bundle bundle) {
        return ServiceLocator.getInstance().build(path).with(bundle);
    }

    /** Opens the page at [path] with [bundle] as its extras; gives what the route gives (a fragment route gives the fragment). */
    public static Object navigate(Object host, String path, Bundle bundle, boolean finish) {
        Object result = postcard(path, bundle).navigation(contextOf(host));
        if (finish) {
            Activity activity = activityOf(host);
            if (activity != null) activity.finish();
        }
        return result;
    }

    public static Object navigate(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    public static Object navigate(Object host, String path) {
        return navigate(host, path, null, false);
    }

    /** Starts the page at [path] through [launcher] and hands its result to [callback]. */
    public static void navigate(Object host, String path, Bundle bundle, ActivityLauncher launcher, ResultCallback callback) {
        Postcard postcard = postcard(path, bundle);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(launcher.getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        launcher.launch(intent, result -> callback.onResult(result.getResultCode(), result.getData()));
    }

    public static void navigate(Object host, String path, ActivityLauncher launcher, ResultCallback callback) {
        navigate(host, path, null, launcher, callback);
    }

    public static void navigate(Object host, String path, ActivityLauncher launcher, ResultCallback callback, Bundle bundle) {
        navigate(host, path, bundle, launcher, callback);
    }

    public static void navigateForResult(Object host, String path, ActivityLauncher launcher, ResultCallback callback) {
        navigate(host, path, null, launcher, callback);
    }

    public static void navigateForResult(Object host, String path, Bundle bundle, ActivityLauncher launcher, ResultCallback callback) {
        navigate(host, path, bundle, launcher, callback);
    }

    public static Object navigateTo(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object navigateTo(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    public static Object navigateTo(Object host, String path) {
        return navigate(host, path, null, false);
    }

    public static Object open(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object open(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    public static Object open(Object host, String path) {
        return navigate(host, path, null, false);
    }

    public static Object openPage(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object openPage(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    public static Object start(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object start(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    public static Object start(Object host, String path) {
        return navigate(host, path, null, false);
    }

    public static Object startActivity(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    public static Object startActivity(Object host, String path) {
        return navigate(host, path, null, false);
    }

    public static Object navigateWithExtras(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    public static Object navigateFromView(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle, false);
    }

    /** A new instance of the fragment at [path], or null when the route is no fragment. */
    public static Fragment getFragment(Object host, String path, Bundle bundle) {
        Object result = postcard(path, bundle).navigation(contextOf(host));
        return result instanceof Fragment ? (Fragment) result : null;
    }

    public static Fragment getFragment(Object host, String path) {
        return getFragment(host, path, null);
    }

    public static Fragment newFragment(Object host, String path, Bundle bundle) {
        return getFragment(host, path, bundle);
    }

    public static Fragment createFragment(Object host, String path, Bundle bundle) {
        return getFragment(host, path, bundle);
    }
}
