// Stand-in for XPopup's com.lxj.xpopup.XPopup (the dialog library, not on Maven Central): its
// Builder gathers the settings of a popup into a PopupInfo and hands them to the popup view. A few
// settings are also called under renamed names whose plain names the callers don't show; those keep
// the library's defaults.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        public final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * The flag is dropped in this stub, so no blurred background is ever asked for, whereas
         * the XPopup library stores it in its PopupInfo to blur the page behind the popup.
         */
        public Builder hasBlurBg(boolean hasBlurBg) {
            return this;
        }

        public Builder shadowBgColor(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder navigationBarColor(int color) {
            popupInfo.navigationBarColor = color;
            return this;
        }

        public Builder isLightNavigationBar(boolean light) {
            popupInfo.isLightNavigationBar = light;
            return this;
        }

        public Builder isLightStatusBar(boolean light) {
            popupInfo.isLightStatusBar = light;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            popupInfo.isDarkTheme = dark;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        public Builder popupWidth(int width) {
            popupInfo.popupWidth = width;
            return this;
        }

        public Builder popupHeight(int height) {
            popupInfo.popupHeight = height;
            return this;
        }

        public Builder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder borderRadius(float radius) {
            popupInfo.borderRadius = radius;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            popupInfo.isMoveUpToKeyboard = moveUp;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            popupInfo.enableDrag = enable;
            return this;
        }

        public Builder isRequestFocus(boolean request) {
            popupInfo.isRequestFocus = request;
            return this;
        }

        /** Lets touches outside the popup's content pass on to the page beneath. */
        public Builder isTouchThrough(boolean touchThrough) {
            popupInfo.isTouchThrough = touchThrough;
            return this;
        }

        /**
         * Ignored in this stub, while XPopup keeps this flag in its PopupInfo.
         */
        public Builder isClickThrough(boolean clickThrough) {
            return this;
        }

        /**
         * This flag and hasNavigationBar below are both ignored in this stub, whereas XPopup
         * stores each of them in its PopupInfo for how the popup lays itself out around the system
         * bars.
         */
        public Builder hasStatusBar(boolean has) {
            return this;
        }

        public Builder hasNavigationBar(boolean has) {
            return this;
        }

        public Builder popupColor(int color) {
            return this;
        }

        /**
         * A boolean setting of the bubble popups (given whether the bubble shows its arrow); the
         * callers don't show what it changes, so the stand-in keeps its default.
         */
        public Builder Il11ilIiI11i(boolean value) {
            return this;
        }

        /** Another boolean setting of the bubble popups (false at the callers); kept at its default. */
        public Builder IiiIlI1111iI(boolean value) {
            return this;
        }

        /**
         * An int setting of the bubble popups (6dp, the bubble's arrow height, at every caller, next
         * to a separate offsetY); kept at its default.
         */
        public Builder Iil1lll11l1i11iI(int value) {
            return this;
        }

        /*
         * Four boolean settings that only the image filter popup of the multi-page editor sets
         * (false, false, true, true); the caller doesn't show what they change, so the stand-in
         * keeps its defaults.
         */

        public Builder IlunVkQenY03cvXJVvXE(boolean value) {
            return this;
        }

        public Builder nYn0FcFilFcJLHIEBe0V(boolean value) {
            return this;
        }

        public Builder unQY9yevMPvknMcMgMQg(boolean value) {
            return this;
        }

        public Builder nciIQMXQvnuvaJgQV9jL(boolean value) {
            return this;
        }

        // Boolean settings of the certificate patchwork page's filter popup whose library names the
        // caller does not show; each is kept at the library's default.

        public Builder lilii1IIiiIIlii(boolean value) {
            return this;
        }

        public Builder il11I1ll11l1liII(boolean value) {
            return this;
        }

        public Builder llilII1ilI1li1I1(boolean value) {
            return this;
        }

        public Builder i1lll1i11Iili(boolean value) {
            return this;
        }

        public Builder lIliI1lli1l(boolean value) {
            return this;
        }

        public Builder ii1IliIIlli1l(boolean value) {
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(popupInfo);
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId,
                                          LoadingPopupView.Style style) {
            // The style argument goes unused in this stub, so every loading popup gets the view's
            // own look, whereas XPopup hands the style to the loading view.
            LoadingPopupView popupView = new LoadingPopupView(context, bindLayoutId);
            popupView.setTitle(title);
            popupView.setPopupInfo(popupInfo);
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            return asLoading(title, 0, style);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return asLoading(title, 0, null);
        }

        public LoadingPopupView asLoading() {
            return asLoading(null, 0, null);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition,
                                                  List<?> urls, boolean isInfinite,
                                                  boolean isShowPlaceHolder, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            // Of the arguments, isShowPlaceHolder, placeholderColor, placeholderStroke,
            // placeholderRadius and isShowSaveBtn are ignored in this stub, while XPopup passes
            // each of them on to the image viewer.
            ImageViewerPopupView popupView = new ImageViewerPopupView(context);
            popupView.setSrcView(srcView, currentPosition);
            popupView.setImageUrls(urls);
            popupView.isInfinite(isInfinite);
            popupView.setBgColor(bgColor);
            popupView.setSrcViewUpdateListener(srcViewUpdateListener);
            popupView.setXPopupImageLoader(imageLoader);
            popupView.setLongPressListener(longPressListener);
            popupView.setPopupInfo(popupInfo);
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition,
                                                  List<?> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, currentPosition, urls, false, true, -1, -1, -1, true,
                    0xFF000000, srcViewUpdateListener, imageLoader, null);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                                  int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn,
                                                  int bgColor, XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            // As in the list version above, the placeholder arguments and isShowSaveBtn are
            // dropped in this stub, unlike in XPopup, which applies them to the viewer.
            ImageViewerPopupView popupView = asImageViewer(srcView, url, imageLoader);
            popupView.isInfinite(isInfinite);
            popupView.setBgColor(bgColor);
            popupView.setLongPressListener(longPressListener);
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context);
            popupView.setSingleSrcView(srcView, url);
            popupView.setXPopupImageLoader(imageLoader);
            popupView.setPopupInfo(popupInfo);
            return popupView;
        }
    }
}
