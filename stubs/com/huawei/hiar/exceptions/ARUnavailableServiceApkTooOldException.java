// Stand-in for Huawei AR Engine's com.huawei.hiar.exceptions.ARUnavailableServiceApkTooOldException:
// the AR Engine service on the device is too old.
package com.huawei.hiar.exceptions;

public class ARUnavailableServiceApkTooOldException extends RuntimeException {
    public ARUnavailableServiceApkTooOldException() {
    }

    public ARUnavailableServiceApkTooOldException(String message) {
        super(message);
    }
}
