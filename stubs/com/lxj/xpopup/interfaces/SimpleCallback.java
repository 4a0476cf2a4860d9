// Stand-in for XPopup's com.lxj.xpopup.interfaces.SimpleCallback (the dialog library, not on Maven Central).
// Callers override either the plain names or the renamed ones; each plain method hands on to its
// renamed twin.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
        iiii1ll1I1iillll(popupView);
    }

    @Override
    public void onShow(BasePopupView popupView) {
        llilI1liIiIl(popupView);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        Ill1il1I1l1l1l(popupView);
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
    }

    /** beforeShow */
    public void iiii1ll1I1iillll(BasePopupView popupView) {
    }

    /** onShow */
    public void llilI1liIiIl(BasePopupView popupView) {
    }

    /** onDismiss */
    public void Ill1il1I1l1l1l(BasePopupView popupView) {
    }
}
