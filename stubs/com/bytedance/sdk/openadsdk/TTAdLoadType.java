// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): what a request is for.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
