/*
 * Base for Sceneform-based AR screens. It turns session-creation failures into toast messages and
 * offers a filter for hit results. On view creation it starts the host activity's guide animation
 * and works out screen measures. Its ArFragmentControl methods have empty bodies.
 */
package com.elvivan.ar.arcore.fragment;

import app.resource.ResourceExtensionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Point;
import com.google.ar.core.Trackable;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.sceneform.ux.ArFragment;
import com.elvivan.ar.activity.ARActivity;

import screen.ScreenSizes;

import control.ArFragmentControl;

import me.charity.core.R;

public abstract class BaseMyArFragment extends ArFragment implements ArFragmentControl {

    public ARActivity arActivity;

    public float halfWidth;
    public float sideOffset;



    /**
     * Any UnavailableException subtype not matched below keeps the generic message, and exactly
     * one toast is shown.
     */
    @Override
    public void handleSessionException(UnavailableException thrownException) {
        String msg = "未能创建AR会话,请查看机型适配,arcore版本与系统版本";
        if (thrownException instanceof UnavailableArcoreNotInstalledException) {
            msg = "请安装ARCore";
        } else if (thrownException instanceof UnavailableApkTooOldException) {
            msg = "请升级ARCore";
        } else if (thrownException instanceof UnavailableSdkTooOldException) {
            msg = "请升级app";
        } else if (thrownException instanceof UnavailableDeviceNotCompatibleException) {
            msg = "当前设备不支持AR";
        }
        ToastUtils.showShort(msg);
    }

    /**
     * True for a Plane whose polygon contains the hit pose, or for a Point whose orientation comes
     * from an estimated surface normal. Every other trackable returns false, and so does null,
     * because instanceof is false for null.
     */
    public boolean isHitValid(Trackable anchor, HitResult hitResult) {
        final boolean planeContact = (anchor instanceof Plane)
                && ((Plane) anchor).isPoseInPolygon(hitResult.getHitPose());

        final boolean pointContact = ((anchor instanceof Point)
                && ((Point) anchor).getOrientationMode()
                == Point.OrientationMode.ESTIMATED_SURFACE_NORMAL);
        return (planeContact || pointContact);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cast throws ClassCastException when the host is not an ARActivity; the value is null
        // when the fragment is detached.
        arActivity = (ARActivity) getActivity();
        if (arActivity != null) {
            arActivity.showGuideAnimation();
        }


        // For example, a 1080 px width gives 540.0.
        halfWidth = ScreenSizes.getScreenWidth() * 1f / 2;
        // Half of the screen height after removing dp_138. For example, 2340 minus 414 gives 1926,
        // so the value is 963.0; the 1f factor keeps a .5 for odd totals.
        sideOffset = (ScreenSizes.getScreenHeight() - ResourceExtensionsKt.getDimensionPixelSize5(this, R.dimen.dp_138)) * 1f / 2;

        return view;
    }

    @Override
    public void pauseRenderer() {
    }

    @Override
    public void takeScreenshot() {
    }

    @Override
    public void addAnchor() {

    }

    @Override
    public void removeAll() {

    }

}
