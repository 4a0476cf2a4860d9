/*
 * Each subclass fixes T to itself, so every chained setter returns the concrete builder the caller
 * started with. Setters write straight into the one XPopup.Builder made in the constructor. The
 * as... methods ask that builder for a popup and keep it in popupView, which show() reads. Each
 * Boolean setter takes a boxed value and decides what null means: some treat null as on, others as
 * off. The short-named methods and the other aliases only call the setter defined just above them.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * The app's popup builders (Popup, PopupFactory, PopupManager, ... and their Builder and
 * PopupBuilder) are one facade over XPopup.Builder under several names; each setter name the
 * callers use hands on to the XPopup setting it stands for. The popup view given to one of the
 * "custom" methods is returned ready to show; show() on the builder shows the last one given.
 */
public abstract class PopupBuilderBase<T extends PopupBuilderBase<T>> {

    /**
     * Every setting of every popup made by this instance goes into this one builder.
     */
    protected final XPopup.Builder builder;
    /**
     * The popup from the latest as... call; each such call replaces it, and show() shows whatever
     * it holds.
     */
    private BasePopupView popupView;

    protected PopupBuilderBase(Context context) {
        builder = new XPopup.Builder(context);
    }

    /**
     * The unchecked cast holds because each subclass names itself as T, e.g. Popup.Builder extends
     * PopupBuilderBase<Builder>.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    // ------------------------------------------------------------ dismissal

    public T dismissOnBackPressed(Boolean dismiss) {
        // Null counts as true, so dismissal by the back key stays on unless Boolean.FALSE is
        // passed.
        builder.dismissOnBackPressed(dismiss == null || dismiss);
        return self();
    }

    public T setDismissOnBackPressed(Boolean dismiss) {
        return dismissOnBackPressed(dismiss);
    }

    public T lIlilIlIlIiIil(Boolean dismiss) {
        return dismissOnBackPressed(dismiss);
    }

    public T dismissOnTouchOutside(Boolean dismiss) {
        // Same rule as the back key: null keeps dismissal on an outside touch on.
        builder.dismissOnTouchOutside(dismiss == null || dismiss);
        return self();
    }

    public T setDismissOnTouchOutside(Boolean dismiss) {
        return dismissOnTouchOutside(dismiss);
    }

    public T llIlilIIil(Boolean dismiss) {
        return dismissOnTouchOutside(dismiss);
    }

    /** Both back key and outside touch. */
    public T setCancelable(Boolean cancelable) {
        // Both go through the same null rule, so setCancelable(null) leaves both ways of dismissal
        // on and setCancelable(false) turns both off.
        dismissOnBackPressed(cancelable);
        return dismissOnTouchOutside(cancelable);
    }

    public T isDestroyOnDismiss(Boolean destroy) {
        // Here null counts as false: the popup is destroyed on dismiss only when Boolean.TRUE is
        // passed.
        builder.isDestroyOnDismiss(destroy != null && destroy);
        return self();
    }

    public T destroyOnDismiss(Boolean destroy) {
        return isDestroyOnDismiss(destroy);
    }

    public T setDestroyOnDismiss(Boolean destroy) {
        return isDestroyOnDismiss(destroy);
    }

    public T IlIilll11lllI111(Boolean destroy) {
        return isDestroyOnDismiss(destroy);
    }

    // ------------------------------------------------------------ look

    public T hasShadowBg(Boolean has) {
        // Null counts as true, so the dim background stays unless FALSE is passed.
        builder.hasShadowBg(has == null || has);
        return self();
    }

    public T setHasShadowBg(Boolean has) {
        return hasShadowBg(has);
    }

    public T hasBlurBg(Boolean has) {
        // Null counts as false: the blur is used only for an explicit TRUE.
        builder.hasBlurBg(has != null && has);
        return self();
    }

    /**
     * setShadowColor and maskColor below also end here, all setting the dim background's colour.
     */
    public T shadowBgColor(int color) {
        builder.shadowBgColor(color);
        return self();
    }

    public T setShadowBgColor(int color) {
        return shadowBgColor(color);
    }

    public T setShadowColor(int color) {
        return shadowBgColor(color);
    }

    public T maskColor(int color) {
        return shadowBgColor(color);
    }

    /** The navigation bar colour while the popup shows. */
    public T navigationBarColor(int color) {
        // Every colour setter from here to setPopupColor, including color, setBackgroundColor and
        // setBgColor, passes its value to this call.
        builder.navigationBarColor(color);
        return self();
    }

    public T iii1llii11I1(int color) {
        return navigationBarColor(color);
    }

    public T color(int color) {
        return navigationBarColor(color);
    }

    public T setBackgroundColor(int color) {
        return navigationBarColor(color);
    }

    public T backgroundColor(int color) {
        return navigationBarColor(color);
    }

    public T setBgColor(int color) {
        return navigationBarColor(color);
    }

    public T popupColor(int color) {
        return navigationBarColor(color);
    }

    public T setPopupColor(int color) {
        return navigationBarColor(color);
    }

    public T isLightNavigationBar(Boolean light) {
        // Null counts as false, as for isDarkTheme, isTouchThrough and autoOpenSoftInput below.
        builder.isLightNavigationBar(light != null && light);
        return self();
    }

    public T isDarkTheme(Boolean dark) {
        builder.isDarkTheme(dark != null && dark);
        return self();
    }

    public T setDarkTheme(Boolean dark) {
        return isDarkTheme(dark);
    }

    public T setHasStatusBar(Boolean has) {
        // Null counts as true here and for the navigation bar below.
        builder.hasStatusBar(has == null || has);
        return self();
    }

    public T setHasNavigationBar(Boolean has) {
        builder.hasNavigationBar(has == null || has);
        return self();
    }

    public T setMaxHeight(int maxHeight) {
        builder.maxHeight(maxHeight);
        return self();
    }

    public T isTouchThrough(Boolean through) {
        builder.isTouchThrough(through != null && through);
        return self();
    }

    public T autoOpenSoftInput(Boolean open) {
        builder.autoOpenSoftInput(open != null && open);
        return self();
    }

    public T enableDrag(Boolean enable) {
        // Null counts as true, so dragging stays on unless FALSE is passed.
        builder.enableDrag(enable == null || enable);
        return self();
    }

    // ------------------------------------------------------------ place and animation

    public T atView(View view) {
        builder.atView(view);
        return self();
    }

    public T attachView(View view) {
        return atView(view);
    }

    public T setAnchorView(View view) {
        return atView(view);
    }

    /** Any enum whose constant bears one of XPopup's position names (Top, Bottom, Left, Right). */
    public T popupPosition(Object position) {
        // Matching is by constant name only, so PopupPlacement.Left picks PopupPosition.Left. A
        // non-enum, null, or a constant with no matching name leaves the builder's position as it
        // was.
        if (position instanceof Enum) {
            for (PopupPosition value : PopupPosition.values()) {
                if (value.name().equals(((Enum<?>) position).name())) {
                    builder.popupPosition(value);
                }
            }
        }
        return self();
    }

    public T setPosition(Object position) {
        return popupPosition(position);
    }

    /** Any enum whose constant bears one of XPopup's animation names. */
    public T popupAnimation(Object animation) {
        // Matching is by name as for positions, e.g. RealmInstance.NoAnimation picks
        // PopupAnimation.NoAnimation; with no match the animation is left unchanged.
        if (animation instanceof Enum) {
            for (PopupAnimation value : PopupAnimation.values()) {
                if (value.name().equals(((Enum<?>) animation).name())) {
                    builder.popupAnimation(value);
                }
            }
        }
        return self();
    }

    public T setAnimation(Object animation) {
        return popupAnimation(animation);
    }

    public T setPopupAnimation(Object animation) {
        return popupAnimation(animation);
    }

    // ------------------------------------------------------------ callbacks

    public T setPopupCallback(XPopupCallback callback) {
        builder.setPopupCallback(callback);
        return self();
    }

    public T setPopupListener(XPopupCallback callback) {
        return setPopupCallback(callback);
    }

    public T setListener(XPopupCallback callback) {
        return setPopupCallback(callback);
    }

    public T callback(XPopupCallback callback) {
        return setPopupCallback(callback);
    }

    // ------------------------------------------------------------ the popup

    public BasePopupView asCustom(BasePopupView view) {
        // The popup is kept so a later show() on this builder can show it; a later as... call
        // replaces it.
        popupView = builder.asCustom(view);
        return popupView;
    }

    public BasePopupView iIIIl11i1ii(BasePopupView view) {
        return asCustom(view);
    }

    public BasePopupView custom(BasePopupView view) {
        return asCustom(view);
    }

    public BasePopupView customView(BasePopupView view) {
        return asCustom(view);
    }

    public BasePopupView asCustomPopup(BasePopupView view) {
        return asCustom(view);
    }

    public BasePopupView setCustomPopup(BasePopupView view) {
        return asCustom(view);
    }

    public BasePopupView setContent(BasePopupView view) {
        return asCustom(view);
    }

    public BasePopupView setPopup(BasePopupView view) {
        return asCustom(view);
    }

    public BasePopupView bindPopup(BasePopupView view) {
        return asCustom(view);
    }

    public BasePopupView attach(BasePopupView view) {
        return asCustom(view);
    }

    /** A loading popup with the given title and layout (the style argument is not used). */
    public LoadingPopupView asLoading(CharSequence title, int layoutId, Object style) {
        // Null goes in place of the style argument, so the loading popup is built from the title
        // and layout alone.
        LoadingPopupView loading = builder.asLoading(title, layoutId, null);
        // Kept like a custom popup, so show() shows this loading popup.
        popupView = loading;
        return loading;
    }

    public LoadingPopupView asCustom(CharSequence title, int layoutId, Object style) {
        return asLoading(title, layoutId, style);
    }

    public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                              boolean isInfinite, boolean isShowPlaceHolder,
                                              int placeholderColor, int placeholderStroke,
                                              int placeholderRadius, boolean isShowSaveBtn,
                                              int bgColor,
                                              OnSrcViewUpdateListener srcViewUpdateListener,
                                              XPopupImageLoader imageLoader,
                                              OnImageViewerLongPressListener longPressListener) {
        // Every argument is passed on unchanged to XPopup's image viewer builder.
        ImageViewerPopupView viewer = builder.asImageViewer(srcView, currentPosition, urls,
                isInfinite, isShowPlaceHolder, placeholderColor, placeholderStroke,
                placeholderRadius, isShowSaveBtn, bgColor, srcViewUpdateListener, imageLoader,
                longPressListener);
        // Kept so show() shows the viewer.
        popupView = viewer;
        return viewer;
    }

    public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                              int placeholderColor, int placeholderStroke,
                                              int placeholderRadius, boolean isShowSaveBtn,
                                              int bgColor, XPopupImageLoader imageLoader,
                                              OnImageViewerLongPressListener longPressListener) {
        ImageViewerPopupView viewer = builder.asImageViewer(srcView, url, isInfinite,
                placeholderColor, placeholderStroke, placeholderRadius, isShowSaveBtn, bgColor,
                imageLoader, longPressListener);
        popupView = viewer;
        return viewer;
    }

    /** Shows the popup given last; null when none was given. */
    public BasePopupView show() {
        // Returns what BasePopupView.show() gives back. Calling it again calls show on the same
        // popup object, since popupView is not cleared.
        return popupView == null ? null : popupView.show();
    }

    public BasePopupView iiI1liIIlIl1111() {
        return show();
    }
}
