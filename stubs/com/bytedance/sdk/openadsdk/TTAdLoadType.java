/*
 * Stand-in for the Pangle ad SDK's load type (outside code that no registry serves).
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
