// Stand-in for Google ARCore's com.google.ar.core.exceptions.UnavailableSdkTooOldException: the app's ARCore SDK is too old for the installed services.
package com.google.ar.core.exceptions;

public class UnavailableSdkTooOldException extends UnavailableException {
    public UnavailableSdkTooOldException() {
    }

    public UnavailableSdkTooOldException(String message) {
        super(message);
    }
}
