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

    // A session is never made here (the constructor throws), so these are never reached.
    private Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public boolean isDepthModeSupported(Config.DepthMode mode) {
        return mode == Config.DepthMode.DISABLED;
    }

    public void setCameraTextureName(int textureId) {
    }

    public void setDisplayGeometry(int rotation, int width, int height) {
    }

    public Frame update() {
        return new Frame();
    }

    public void resume() {
    }

    public void pause() {
    }

    public void close() {
    }
}
