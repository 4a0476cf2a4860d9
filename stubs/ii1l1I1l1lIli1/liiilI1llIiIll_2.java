// Stand-in for XPopup's com.lxj.xpopup.XPopup (the dialog library, not on Maven Central) as the code
// calls it under a renamed name: liiilI1llIiIll_3 is its Builder, with renamed setters. Each hands on
// to com.lxj.xpopup.XPopup.Builder.
package ii1l1I1l1lIli1;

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

public class liiilI1llIiIll_2 {

    private liiilI1llIiIll_2() {
    }

    public static class liiilI1llIiIll_3 {
        private final XPopup.Builder builder;

        public liiilI1llIiIll_3(Context context) {
            builder = new XPopup.Builder(context);
        }

        /** navigationBarColor */
        public liiilI1llIiIll_3 iii1llii11I1(int color) {
            builder.navigationBarColor(color);
            return this;
        }

        /** shadowBgColor */
        public liiilI1llIiIll_3 lIIIIl1I1i1liIl(int color) {
            builder.shadowBgColor(color);
            return this;
        }

        /** dismissOnTouchOutside */
        public liiilI1llIiIll_3 llIlilIIil(Boolean dismiss) {
            builder.dismissOnTouchOutside(dismiss == null || dismiss);
            return this;
        }

        /** dismissOnBackPressed */
        public liiilI1llIiIll_3 lIlilIlIlIiIil(Boolean dismiss) {
            builder.dismissOnBackPressed(dismiss == null || dismiss);
            return this;
        }

        /** isDestroyOnDismiss */
        public liiilI1llIiIll_3 IlIilll11lllI111(boolean destroy) {
            builder.isDestroyOnDismiss(destroy);
            return this;
        }

        /** hasShadowBg: off for the loading and bubble popups that call it. */
        public liiilI1llIiIll_3 i1ilIl11IIllI(Boolean has) {
            builder.hasShadowBg(has == null || has);
            return this;
        }

        /** isLightNavigationBar: set by the loading popups. */
        public liiilI1llIiIll_3 iiIi1II1ilIli(Boolean light) {
            builder.isLightNavigationBar(light != null && light);
            return this;
        }

        /**
         * isTouchThrough: set by the measure page's bubbles (beside hasShadowBg(false), as the
         * other version's bubbles set it) and the OCR result's loading, while which its page
         * ignores taps (onClick checks the popup is dismissed).
         */
        public liiilI1llIiIll_3 IIillll11i1(Boolean through) {
            builder.isTouchThrough(through != null && through);
            return this;
        }

        /** isRequestFocus: off for popups over a screen whose own input keeps the focus. */
        public liiilI1llIiIll_3 Illli1I1l1l111I(Boolean request) {
            builder.isRequestFocus(request == null || request);
            return this;
        }

        /** atView */
        public liiilI1llIiIll_3 lIiIll1I1li(View view) {
            builder.atView(view);
            return this;
        }

        /** popupPosition, given as one of the renamed position constants. */
        public liiilI1llIiIll_3 i11Iiil1i1iiIiI(Enum<?> position) {
            if (position != null) {
                builder.popupPosition(PopupPosition.valueOf(position.name()));
            }
            return this;
        }

        /** popupAnimation, given as one of the renamed animation constants. */
        public liiilI1llIiIll_3 lI11lliIi1I11i11(Enum<?> animation) {
            if (animation != null) {
                builder.popupAnimation(PopupAnimation.valueOf(animation.name()));
            }
            return this;
        }

        /** offsetY */
        public liiilI1llIiIll_3 lliil1i111II1I1(int offsetY) {
            builder.offsetY(offsetY);
            return this;
        }

        /**
         * A boolean setting of the bubble popups (given whether the bubble shows its arrow); the
         * callers don't show what it changes, so the stand-in keeps its default.
         */
        public liiilI1llIiIll_3 Il11ilIiI11i(boolean value) {
            return this;
        }

        /** Another boolean setting of the bubble popups (false at the callers); kept at its default. */
        public liiilI1llIiIll_3 IiiIlI1111iI(boolean value) {
            return this;
        }

        /**
         * An int setting of the bubble popups (6dp, the bubble's arrow height, at every caller, next
         * to a separate offsetY); kept at its default.
         */
        public liiilI1llIiIll_3 Iil1lll11l1i11iI(int value) {
            return this;
        }

        /** setPopupCallback */
        public liiilI1llIiIll_3 l1liI1IlillIlli(XPopupCallback callback) {
            builder.setPopupCallback(callback);
            return this;
        }

        /** asCustom */
        public BasePopupView iIIIl11i1ii(BasePopupView popupView) {
            return builder.asCustom(popupView);
        }

        /** asLoading(title, layout, style) */
        public LoadingPopupView ll11i1iliIIi(CharSequence title, int bindLayoutId,
                                             LoadingPopupView.Style style) {
            return builder.asLoading(title, bindLayoutId, style);
        }

        /** asImageViewer over a list of images, starting at currentPosition. */
        public ImageViewerPopupView iI1iI1I1iiIl(ImageView srcView, int currentPosition,
                                                 List<?> urls, boolean isInfinite,
                                                 boolean isShowPlaceHolder, int placeholderColor,
                                                 int placeholderStroke, int placeholderRadius,
                                                 boolean isShowSaveBtn, int bgColor,
                                                 OnSrcViewUpdateListener srcViewUpdateListener,
                                                 XPopupImageLoader imageLoader,
                                                 OnImageViewerLongPressListener longPressListener) {
            return builder.asImageViewer(srcView, currentPosition, urls, isInfinite,
                    isShowPlaceHolder, placeholderColor, placeholderStroke, placeholderRadius,
                    isShowSaveBtn, bgColor, srcViewUpdateListener, imageLoader, longPressListener);
        }
    }
}
