/*
 * Stand-in for the QQ open SDK's entry point (com.tencent.tauth, outside code that no registry
 * serves). The app only tells it that the user has agreed to the privacy terms; the flag is kept
 * for any QQ call made later.
 */
package com.tencent.tauth;

public final class Tencent {
    private static volatile boolean permissionGranted;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
