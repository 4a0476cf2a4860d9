// Stand-in for Google ARCore's com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException: the ARCore services are not installed.
package com.google.ar.core.exceptions;

public class UnavailableArcoreNotInstalledException extends UnavailableException {
    public UnavailableArcoreNotInstalledException() {
    }

    public UnavailableArcoreNotInstalledException(String message) {
        super(message);
    }
}
