// Stand-in for Google ARCore's com.google.ar.core.exceptions.UnavailableApkTooOldException: the installed ARCore services are too old.
package com.google.ar.core.exceptions;

public class UnavailableApkTooOldException extends UnavailableException {
    public UnavailableApkTooOldException() {
    }

    public UnavailableApkTooOldException(String message) {
        super(message);
    }
}
