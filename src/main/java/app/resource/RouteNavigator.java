package app.resource;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;

import java.util.ArrayList;
import java.util.List;

import launcher.ActivityLauncher;
import router.ServiceLocator;

/**
 * Navigation by route path. The host a page is opened from may be an activity, a fragment, a view
 * (a popup), an activity launcher or any context, or null (the application's context); with finish
 * set, the host's activity is finished after the page is started. The app's navigator names
 * (Navigator, FragmentRouter, NavigationHelper ...) are this class.
 */
public class RouteNavigator {

    /** The result of a page started for a result. */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

    protected RouteNavigator() {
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

    private static boolean all(List<?> list, Class<?> type) {
        for (Object item : list) {
            if (!type.isInstance(item)) return false;
        }
        return true;
    }

    /**
     * The extras as the started page gets them: Android copies them when the page is started, and
     * a caller may clear its list right after (the camera modes do), so lists travel as copies.
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    private static Bundle sent(Bundle bundle) {
        if (bundle == null) return null;
        Bundle copy = new Bundle(bundle);
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!(value instanceof ArrayList)) continue;
            ArrayList<?> list = (ArrayList<?>) value;
            if (all(list, String.class)) copy.putStringArrayList(key, new ArrayList<>((ArrayList<String>) list));
            else if (all(list, Parcelable.class)) copy.putParcelableArrayList(key, new ArrayList<>((ArrayList<Parcelable>) list));
            else copy.putSerializable(key, new ArrayList<>(list));
        }
        return copy;
    }

    /** Opens the page at [path] with [bundle] as its extras; gives what the route gives (a fragment route gives the fragment). */
    public static Object navigate(Object host, String path, Bundle bundle) {
        Object result = postcard(path, sent(bundle)).navigation(contextOf(host));
        // ARouter gives only android.support fragments their extras: an androidx one gets them here.
        if (result instanceof Fragment && ((Fragment) result).getArguments() == null) {
            Bundle arguments = sent(bundle);
            ((Fragment) result).setArguments(arguments != null ? arguments : new Bundle());
        }
        return result;
    }

    public static Object navigate(Object host, String path) {
        return navigate(host, path, null);
    }

    /** Opens the page at [path]; finishes the activity it was opened from when [finish] is true. */
    public static Object navigate(Object host, String path, Bundle bundle, boolean finish) {
        Object result = navigate(host, path, bundle);
        if (finish) {
            Activity activity = activityOf(host);
            if (activity != null) activity.finish();
        }
        return result;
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

    /** Opens the page at [path]; for a service path, answers the service (null when none). */
    public static Object navigation(Object host, String path, Bundle bundle) {
        return postcard(path, bundle).navigation(contextOf(host));
    }

    public static Object navigation(Object host, String path) {
        return navigation(host, path, null);
    }

    /** Opens the page at [path]; finishes the activity it was opened from when [finish] is true. */
    public static Object navigation(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object navigateTo(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object navigateTo(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle);
    }

    public static Object navigateTo(Object host, String path) {
        return navigate(host, path, null);
    }

    public static void navigateToActivity(Object host, String path, Bundle bundle) {
        navigate(host, path, bundle);
    }

    public static void navigateToActivity(Object host, String path) {
        navigate(host, path, null);
    }

    public static Object navigateWithExtras(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle);
    }

    public static Object open(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object open(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle);
    }

    public static Object open(Object host, String path) {
        return navigate(host, path, null);
    }

    public static Object openPage(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object openPage(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle);
    }

    public static Object start(Object host, String path, Bundle bundle, boolean finish) {
        return navigate(host, path, bundle, finish);
    }

    public static Object start(Object host, String path, Bundle bundle) {
        return navigate(host, path, bundle);
    }

    public static Object start(Object host, String path) {
        return navigate(host, path, null);
    }

    /** Opens the page at [path] with the transition [enterAnim]/[exitAnim] (0: none). */
    public static void start(Object host, String path, Bundle bundle, int enterAnim, int exitAnim) {
        navigate(host, path, bundle);
        Context context = contextOf(host);
        if (context instanceof Activity) ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
    }

    /** Opens the page at [path]; finishes the activity it was opened from when [finish] is true. */
    public static void startAndFinish(Object host, String path, Bundle bundle, boolean finish) {
        navigate(host, path, bundle, finish);
    }

    /** Opens the page at [path], then finishes the activity it was opened from. */
    public static void startAndFinish(Object host, String path, Bundle bundle) {
        navigate(host, path, bundle, true);
    }

    public static void startAndFinish(Object host, String path) {
        navigate(host, path, null, true);
    }

    /**
     * A new instance of the fragment at [path], with [bundle] as its arguments (an empty bundle when
     * none is given, as ARouter gives its fragments), or null when the route is no fragment. ARouter
     * hands extras only to framework and support-library fragments, so an AndroidX one gets them here.
     */
    public static Fragment getFragment(Object host, String path, Bundle bundle) {
        Object result = postcard(path, bundle).navigation(contextOf(host));
        if (!(result instanceof Fragment)) return null;
        Fragment fragment = (Fragment) result;
        if (fragment.getArguments() == null) fragment.setArguments(bundle != null ? bundle : new Bundle());
        return fragment;
    }

    public static Fragment getFragment(Object host, String path) {
        return getFragment(host, path, null);
    }

    public static Fragment fragment(Object host, String path, Bundle bundle) {
        return getFragment(host, path, bundle);
    }

    public static Fragment fragment(Object host, String path) {
        return getFragment(host, path, null);
    }

    public static Fragment createFragment(Object host, String path, Bundle bundle) {
        return getFragment(host, path, bundle);
    }

    public static Fragment createFragment(Object host, String path) {
        return getFragment(host, path, null);
    }

    public static Fragment newFragment(Object host, String path, Bundle bundle) {
        return getFragment(host, path, bundle);
    }

    public static Fragment newFragment(Object host, String path) {
        return getFragment(host, path, null);
    }

    /** The service (an ARouter provider) registered at [path], as the type the caller asks for, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Object host, String path) {
        return (T) ServiceLocator.getInstance().build(path).navigation(contextOf(host));
    }

    public static Object findService(Object host, String path) {
        return RouteNavigator.<Object>getService(host, path);
    }
}
