// Stand-in for Google ARCore's com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException: the device cannot run ARCore.
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
    public UnavailableDeviceNotCompatibleException() {
    }

    public UnavailableDeviceNotCompatibleException(String message) {
        super(message);
    }
}
