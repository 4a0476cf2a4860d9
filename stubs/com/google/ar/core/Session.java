// Stand-in for Google ARCore's com.google.ar.core.Session. The ARCore services are a device part that
// this host does not have, so a session cannot be made: the constructor reports them not installed.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;

public class Session {
    public Session(Context context) throws UnavailableArcoreNotInstalledException, UnavailableApkTooOldException,
            UnavailableSdkTooOldException, UnavailableDeviceNotCompatibleException {
        throw new UnavailableArcoreNotInstalledException("ARCore is not installed on this device");
    }
}
