// Stand-in for XPopup's com.lxj.xpopup.XPopup (the dialog library, not on Maven Central) as the
// certificate patchwork page calls it under a renamed name: i1liiI1lI1III_3 is its Builder, with
// renamed setters. Each hands on to com.lxj.xpopup.XPopup.Builder.
package I1i1111IlII11li;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class i1liiI1lI1III_2 {

    private i1liiI1lI1III_2() {
    }

    public static class i1liiI1lI1III_3 {
        private final XPopup.Builder builder;

        public i1liiI1lI1III_3(Context context) {
            builder = new XPopup.Builder(context);
        }

        /** navigationBarColor */
        public i1liiI1lI1III_3 il1llIi1l11iiI(int color) {
            builder.navigationBarColor(color);
            return this;
        }

        // Boolean settings of the filter popup's builder whose library names the caller does not
        // show; each is kept at the library's default.
        public i1liiI1lI1III_3 lilii1IIiiIIlii(boolean value) {
            return this;
        }

        public i1liiI1lI1III_3 il11I1ll11l1liII(boolean value) {
            return this;
        }

        public i1liiI1lI1III_3 llilII1ilI1li1I1(boolean value) {
            return this;
        }

        public i1liiI1lI1III_3 i1lll1i11Iili(boolean value) {
            return this;
        }

        public i1liiI1lI1III_3 lIliI1lli1l(boolean value) {
            return this;
        }

        public i1liiI1lI1III_3 ii1IliIIlli1l(boolean value) {
            return this;
        }

        /** asCustom */
        public BasePopupView lill1illi1lIIllI(BasePopupView popupView) {
            return builder.asCustom(popupView);
        }
    }
}
