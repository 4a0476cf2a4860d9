// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (the dialog library, not on Maven Central).
// A popup is a full-screen FrameLayout laid over the activity's decor view: it holds a content
// container into which the subclass's implementation layout (getImplLayoutId) is inflated. show()
// attaches it (on the main thread) and runs onCreate (once) and onShow; dismiss() removes it (after
// the current layout pass) and runs onDismiss, the callback and any dismissWith action. A touch
// outside the content and the back key dismiss it when the PopupInfo allows; with touch-through set,
// a touch outside the content also goes on to the page beneath. Several hooks are also
// called under renamed names; each plain hook calls its renamed twins, so a subclass may override either.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int DEFAULT_SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    /** popupInfo under its renamed name: the same object. */
    public PopupInfo lIIilI1iliiliI;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    protected FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private boolean destroyed;
    private boolean lifecycleObserved;
    protected Runnable dismissWithRunnable;
    /** The popup's own lifecycle, as in XPopup: created on the first show, resumed while shown,
     *  stopped when dismissed, destroyed with destroy(). */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Rect contentRect = new Rect();

    public BasePopupView(@NonNull Context context) {
        super(context);
        setPopupInfo(new PopupInfo());
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return handleKey(keyCode, event);
            }
        });
    }

    /** Called by XPopup.Builder with the settings it gathered. */
    public void setPopupInfo(PopupInfo info) {
        popupInfo = info;
        lIIilI1iliiliI = info;
    }

    // ------------------------------------------------------------------ layout

    /** The layout inflated into the content container; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Where the content container sits in the full-screen popup; subclasses place it. */
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Builds the content container and inflates the implementation layout, once. */
    protected void initPopupContent() {
        if (contentContainer != null) {
            return;
        }
        contentContainer = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(clamp(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                        clamp(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        contentContainer.setClickable(true);
        addView(contentContainer, getContentLayoutParams());
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false);
            contentContainer.addView(implView);
        }
    }

    private static int clamp(int spec, int exact, int max) {
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        }
        if (max > 0) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                return MeasureSpec.makeMeasureSpec(max,
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
        }
        return spec;
    }

    /** The inflated implementation layout (inflated on first use). */
    public View getPopupImplView() {
        initPopupContent();
        return implView;
    }

    /** The container that holds the implementation layout. */
    public View getPopupContentView() {
        initPopupContent();
        return contentContainer;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** A destroyed popup's lifecycle stays destroyed. */
    private void moveLifecycle(Lifecycle.Event event) {
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(event);
        }
    }

    // ------------------------------------------------------------------ show

    public BasePopupView show() {
        // As in XPopup, a popup shown from another thread is attached on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || popupStatus == PopupStatus.Show
                || popupStatus == PopupStatus.Showing || getParent() != null) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        initPopupContent();
        boolean shadow = popupInfo.hasShadowBg == null || popupInfo.hasShadowBg;
        setBackgroundColor(shadow ? (popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor
                : DEFAULT_SHADOW_COLOR) : 0);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            moveLifecycle(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        beforeShow();
        if (callback != null) {
            callback.beforeShow(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        observeLifecycle(activity);
        bringToFront();
        requestFocus();
        popupStatus = PopupStatus.Show;
        moveLifecycle(Lifecycle.Event.ON_RESUME);
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    /** show() under its renamed name. */
    /** show under another renamed name (the certificate page's filter popup). */
    public BasePopupView IlIi1IIIiilIIi1() {
        return show();
    }

    public BasePopupView iiI1liIIlIl1111() {
        return show();
    }

    private void observeLifecycle(Activity activity) {
        if (lifecycleObserved || !(activity instanceof LifecycleOwner)) {
            return;
        }
        lifecycleObserved = true;
        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parent.removeView(BasePopupView.this);
                    }
                    popupStatus = PopupStatus.Dismiss;
                    destroy();
                }
            }
        });
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    /** isShow() under another name. */
    public boolean isShowing() {
        return isShow();
    }

    /** isShow() under its renamed name. */
    public boolean iililIlI1IiII() {
        return isShow();
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /** isDismiss under its renamed name. */
    public boolean ll11i1iliIIi() {
        return isDismiss();
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    // ------------------------------------------------------------------ dismiss

    public void dismiss() {
        i1lliIll1lI11I();
    }

    /** dismiss() under a renamed name: the step that does the work, so overriding it works too. */
    public void i1lliIll1lI11I() {
        doDismiss();
    }

    /** dismiss() under another renamed name. */
    public void i1I1lIIIlliili1() {
        dismiss();
    }

    public void smartDismiss() {
        dismiss();
    }

    /** Dismisses, then runs the action once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    /** dismissWith under its renamed name. */
    public void iIIIl11i1ii(Runnable runnable) {
        dismissWith(runnable);
    }

    public void delayDismiss(long delay) {
        delayDismissWith(delay, null);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        postDelayed(this::dismiss, Math.max(0, delay));
    }

    private void doDismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        XPopupCallback callback = popupInfo.xPopupCallback;
        beforeDismiss();
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        clearFocus();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // As after XPopup's dismiss animation: the view goes once the current layout pass is
            // done, so a popup dismissed while its window is laid out is not removed mid-pass.
            parent.post(() -> parent.removeView(this));
        }
        popupStatus = PopupStatus.Dismiss;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            moveLifecycle(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
        // As after XPopup's dismiss animation: the popup is destroyed once what the dismissing
        // step posted (a transaction's success callback, say) has run.
        if (popupInfo.isDestroyOnDismiss) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::destroy);
        }
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            moveLifecycle(Lifecycle.Event.ON_DESTROY);
        }
        onDestroy();
    }

    // ------------------------------------------------------------------ touch and keys

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        passTouchThrough(event);
        if (event.getAction() == MotionEvent.ACTION_UP && contentContainer != null) {
            contentContainer.getHitRect(contentRect);
            if (!contentRect.contains((int) event.getX(), (int) event.getY())) {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (callback != null) {
                    callback.onClickOutside(this);
                }
                if (popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        }
        return true;
    }

    /** With touch-through set, hands a touch outside the content to the decor's views beneath (not to other popups). */
    private void passTouchThrough(MotionEvent event) {
        ViewGroup decor = (ViewGroup) getParent();
        if (!popupInfo.isTouchThrough || decor == null) {
            return;
        }
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (!(child instanceof BasePopupView)) {
                MotionEvent copy = MotionEvent.obtain(event);
                copy.offsetLocation(getLeft() - child.getLeft(), getTop() - child.getTop());
                child.dispatchTouchEvent(copy);
                copy.recycle();
            }
        }
    }

    private boolean handleKey(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || popupStatus != PopupStatus.Show) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            XPopupCallback callback = popupInfo.xPopupCallback;
            boolean dismissible = popupInfo.isDismissOnBackPressed == null
                    || popupInfo.isDismissOnBackPressed;
            if (dismissible && (callback == null || !callback.onBackPressed(this))) {
                dismiss();
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ hooks

    protected void onCreate() {
        lIiIll1I1li();
        iiIi1lllIIi();
    }

    /** onCreate under a renamed name. */
    protected void lIiIll1I1li() {
    }

    /** onCreate under another renamed name. */
    protected void iiIi1lllIIi() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
        iI1iI1I1iiIl();
        IilI1i111IiI();
        iiIlI1li1Ii1i();
    }

    /** onShow under a renamed name. */
    protected void iI1iI1I1iiIl() {
    }

    /** onShow under another renamed name. */
    protected void IilI1i111IiI() {
    }

    /** onShow under another renamed name. */
    protected void iiIlI1li1Ii1i() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
        IIiI1i1Iiii();
    }

    /** onDismiss under a renamed name. */
    protected void IIiI1i1Iiii() {
    }

    protected void onDestroy() {
        lIliI11iili();
    }

    /** onDestroy under a renamed name. */
    protected void lIliI11iili() {
    }
}
