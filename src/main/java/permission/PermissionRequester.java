/*
 * with makes a fresh requester for each request, and permission adds names to its list. request
 * then sorts the names by the host's context into held, special and missing ones. It either
 * reports at once or adds a RequestFragment that shows the system dialog when it starts. The
 * dialog's answer is merged into the same lists, and finish reports them to the callback, granted
 * before denied.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.resource.RouteNavigator;

/**
 * Runtime permission requests: with(host).permission(...).request(callback). Permissions already held
 * are granted at once; the others are asked for through the system dialog from the host's activity.
 * The special ones (all-files access, writing settings) are only checked: they are granted in the
 * system settings, not by a dialog.
 */
public final class PermissionRequester {

    /**
     * Anything RouteNavigator.contextOf can turn into a Context; when that gives null, no
     * permission counts as held.
     */
    private final Object host;
    /**
     * Names are kept in call order and duplicates are not removed.
     */
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(Object host) {
        this.host = host;
    }

    public static PermissionRequester with(Object host) {
        return new PermissionRequester(host);
    }

    public PermissionRequester permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionRequester permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public PermissionRequester permissions(List<String> names) {
        return permission(names);
    }

    /**
     * Special permissions are granted only in the system settings, so they never go into the
     * dialog; one that is not held is reported as denied.
     */
    private static boolean isSpecial(String permission) {
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)
                || Manifest.permission.WRITE_SETTINGS.equals(permission);
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!isGranted(context, name)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        // Before Android 11 (R), all-files access counts as held when both storage permissions are
        // held; from R on, Environment.isExternalStorageManager decides.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? isGranted(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    : Environment.isExternalStorageManager();
        }
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return Settings.System.canWrite(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(PermissionCallback callback) {
        Context context = RouteNavigator.contextOf(host);
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        List<String> special = new ArrayList<>();
        // Example: CAMERA held, RECORD_AUDIO and WRITE_SETTINGS not held gives granted [CAMERA],
        // missing [RECORD_AUDIO], special [WRITE_SETTINGS].
        for (String permission : permissions) {
            if (context != null && isGranted(context, permission)) granted.add(permission);
            else if (isSpecial(permission)) special.add(permission);
            else missing.add(permission);
        }
        // When there is nothing to ask, or no FragmentActivity to host the dialog, the answer
        // comes at once and every unheld permission, special ones included, is denied with never
        // false.
        if (missing.isEmpty() || !(context instanceof FragmentActivity)) {
            missing.addAll(special);
            finish(callback, granted, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = missing.toArray(new String[0]);
        // This lambda adds to the granted list, which already holds the permissions that were
        // held, so the callback hears old and new grants together.
        fragment.onResult = result -> {
            List<String> denied = new ArrayList<>(special);
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue())) granted.add(entry.getKey());
                else denied.add(entry.getKey());
            }
            finish(callback, granted, denied);
        };
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, "permission-request").commitAllowingStateLoss();
    }

    private static void finish(PermissionCallback callback, List<String> granted, List<String> denied) {
        // onGranted comes first and only when something was granted; all is true only when nothing
        // was denied, and an empty request calls neither.
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }

    interface ResultHandler {
        void onResult(Map<String, Boolean> result);
    }

    /** A view-less fragment that asks for the permissions once and removes itself with the answer. */
    public static final class RequestFragment extends Fragment {
        String[] asked;
        ResultHandler onResult;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // registerForActivityResult has to run before the fragment is started, so the launcher
            // is made here and used only in onStart.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        // The fragment removes itself before it passes the answer on, so each
                        // request leaves no fragment behind.
                        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                        if (onResult != null) onResult.onResult(result);
                    });
        }

        @Override
        public void onStart() {
            super.onStart();
            // asked is cleared before launching, so a later onStart, such as one after the dialog
            // closes, does not ask again.
            if (asked != null) {
                String[] names = asked;
                asked = null;
                launcher.launch(names);
            }
        }
    }

    /** Runs [action] once every listed permission is granted; asks for them first where needed. */
    public static void runWhenGranted(Object host, String[] names, Runnable action) {
        with(host).permission(names).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // The action runs only when every listed permission was granted; after any denial
                // it is skipped without notice.
                if (all) action.run();
            }
        });
    }
}
