// Stand-in for XPopup's com.lxj.xpopup.XPopup (the dialog library, not on Maven Central) as the code
// calls it under another renamed name: ca0nIJB3HgPIXvkPqk3u_3 is its Builder, with renamed setters.
// Each hands on to com.lxj.xpopup.XPopup.Builder.
package FH3kcJceM3HiHVnv0gPV;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class ca0nIJB3HgPIXvkPqk3u_2 {

    private ca0nIJB3HgPIXvkPqk3u_2() {
    }

    public static class ca0nIJB3HgPIXvkPqk3u_3 {
        private final XPopup.Builder builder;

        public ca0nIJB3HgPIXvkPqk3u_3(Context context) {
            builder = new XPopup.Builder(context);
        }

        /** hasShadowBg */
        public ca0nIJB3HgPIXvkPqk3u_3 Hq9IC9nJQiqJ0HCaIVFE(boolean has) {
            builder.hasShadowBg(has);
            return this;
        }

        /** navigationBarColor */
        public ca0nIJB3HgPIXvkPqk3u_3 ncnkH0LikjBFEgQLqCBY(int color) {
            builder.navigationBarColor(color);
            return this;
        }

        /** dismissOnBackPressed */
        public ca0nIJB3HgPIXvkPqk3u_3 LjeFCeknEceBLLnvnaqQ(boolean dismiss) {
            builder.dismissOnBackPressed(dismiss);
            return this;
        }

        /** dismissOnTouchOutside */
        public ca0nIJB3HgPIXvkPqk3u_3 ae9CnQvv0X0kaqVuaCnB(boolean dismiss) {
            builder.dismissOnTouchOutside(dismiss);
            return this;
        }

        /** setPopupCallback */
        public ca0nIJB3HgPIXvkPqk3u_3 jaYFnvFvcLIPYilvviMy(XPopupCallback callback) {
            builder.setPopupCallback(callback);
            return this;
        }

        /*
         * Four boolean settings that only the image filter popup of the multi-page editor sets
         * (false, false, true, true); the caller doesn't show what they change, so the stand-in
         * keeps its defaults.
         */

        public ca0nIJB3HgPIXvkPqk3u_3 IlunVkQenY03cvXJVvXE(boolean value) {
            return this;
        }

        public ca0nIJB3HgPIXvkPqk3u_3 nYn0FcFilFcJLHIEBe0V(boolean value) {
            return this;
        }

        public ca0nIJB3HgPIXvkPqk3u_3 unQY9yevMPvknMcMgMQg(boolean value) {
            return this;
        }

        public ca0nIJB3HgPIXvkPqk3u_3 nciIQMXQvnuvaJgQV9jL(boolean value) {
            return this;
        }

        /** asCustom */
        public BasePopupView eHaXvLQB99qqHv9uFjlX(BasePopupView popupView) {
            return builder.asCustom(popupView);
        }
    }
}
