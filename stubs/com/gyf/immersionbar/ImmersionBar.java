// Stand-in for ImmersionBar (com.gyf.immersionbar), whose members the code calls under obfuscated names:
// a working replacement of the called members on Android's Window API. The code uses three renamings of
// the same calls; each is a plain alias of the readable method.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Settings only gather in fields until init() writes them to the window. The library keeps one
 * instance per activity, but each with() here builds a fresh one, so nothing set on an earlier
 * call carries over.
 */
public class ImmersionBar {
    private static final int TITLE_BAR_TAG = 0x7f_ff_00_01;

    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private int navigationBarColor = Color.BLACK;
    private boolean navigationBarColorSet;
    private boolean statusBarDarkFont;
    private boolean keyboardEnable;
    private View titleBar;
    private View statusBarView;

    protected ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    // ---- creation ----

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** isOnly: the settings apply to this call alone; every call here starts from the defaults anyway. */
    public static ImmersionBar with(Activity activity, boolean isOnly) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public static ImmersionBar with(Fragment fragment, boolean isOnly) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public static ImmersionBar IliiIi1liiiIlI11(Activity activity, boolean isOnly) {
        return with(activity, isOnly);
    }

    public static ImmersionBar liii1iii111l1Ii1(Activity activity) {
        return with(activity);
    }

    public static ImmersionBar VcyQJF3LEvQei3XkqyFa(Activity activity, boolean isOnly) {
        return with(activity, isOnly);
    }

    public static ImmersionBar JJ93vg3JF30HJeJnCnPl(Activity activity) {
        return with(activity);
    }

    public static ImmersionBar IlI11liiI1liIIi(Activity activity, boolean isOnly) {
        return with(activity, isOnly);
    }

    // ---- static helpers ----

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Fragment fragment) {
        return getStatusBarHeight(fragment.requireContext());
    }

    /** Moves each view below the status bar: top padding grows by the bar's height, and so does a fixed height. */
    public static void setTitleBar(Activity activity, View... views) {
        int height = getStatusBarHeight(activity);
        for (View view : views) {
            if (view == null || Boolean.TRUE.equals(view.getTag(TITLE_BAR_TAG))) {
                continue;
            }
            view.setTag(TITLE_BAR_TAG, Boolean.TRUE);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void setTitleBar(Fragment fragment, View... views) {
        setTitleBar(fragment.requireActivity(), views);
    }

    public static void IlllIiii1iIlIlii(Activity activity, View... views) {
        setTitleBar(activity, views);
    }

    public static void P0uIJFX9CPvlPIPlkjyg(Activity activity, View... views) {
        setTitleBar(activity, views);
    }

    // ---- settings ----

    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarColorInt(int color) {
        statusBarColor = color;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int colorRes) {
        navigationBarColor = ContextCompat.getColor(activity, colorRes);
        navigationBarColorSet = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        statusBarDarkFont = dark;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    /** A view that stands where the status bar is: it takes the bar's height. */
    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /** Whether the content view leaves room for the system bars. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) content.setFitsSystemWindows(fits);
        return this;
    }

    /** Told when the soft keyboard shows or hides (the window's visible height shrinks or grows back). */
    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        View decor = activity.getWindow().getDecorView();
        boolean[] shown = {false};
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            android.graphics.Rect visible = new android.graphics.Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int keyboard = decor.getRootView().getHeight() - visible.bottom;
            boolean now = keyboard > decor.getRootView().getHeight() / 4;
            if (now != shown[0]) {
                shown[0] = now;
                listener.onKeyboardChange(now, now ? keyboard : 0);
            }
        });
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusBarColor);
        if (navigationBarColorSet) {
            window.setNavigationBarColor(navigationBarColor);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (titleBar != null) {
            setTitleBar(activity, titleBar);
        }
        if (statusBarView != null) {
            ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
            if (lp != null) {
                lp.height = getStatusBarHeight(activity);
                statusBarView.setLayoutParams(lp);
            }
        }
    }

    // ---- renamed settings: first renaming ----

    public ImmersionBar IlIIllIilll11I(@ColorRes int colorRes) {
        return statusBarColor(colorRes);
    }

    public ImmersionBar lllIi1iII1l11ll(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar i1iIIlI1I1lIili1(@ColorRes int colorRes) {
        return navigationBarColor(colorRes);
    }

    public ImmersionBar IIl11i1lIi1ll(View view) {
        return titleBar(view);
    }

    public void Iil1l11lI1lIl1l1() {
        init();
    }

    // ---- second renaming ----

    public ImmersionBar jBuLjj0cnVMLYvPCQy0u(@ColorRes int colorRes) {
        return statusBarColor(colorRes);
    }

    public ImmersionBar ji9ga9M9kLvXlkYC9Ce0(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar QYYgCIJPY9nPXgQj3gBQ(@ColorRes int colorRes) {
        return navigationBarColor(colorRes);
    }

    public ImmersionBar iy9PgBVFYQPcViJyjuJH(View view) {
        return titleBar(view);
    }

    public void eH90lnLXEYvYPVyBiYec() {
        init();
    }

    // ---- third renaming ----

    public ImmersionBar l1llilli111(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar iliililIIII(View view) {
        return titleBar(view);
    }

    public void iilllII11lI11l1() {
        init();
    }
}
