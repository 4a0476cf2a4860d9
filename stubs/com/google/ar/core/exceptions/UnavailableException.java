// Stand-in for Google ARCore's com.google.ar.core.exceptions.UnavailableException: ARCore cannot be
// used on this device.
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
    public UnavailableException() {
    }

    public UnavailableException(String message) {
        super(message);
    }
}
