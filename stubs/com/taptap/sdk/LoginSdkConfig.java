// Stand-in for the TapTap login SDK's config (a sign-in service, not rebuilt);
// there is no login window here, so only the region is kept.
package com.taptap.sdk;

public class LoginSdkConfig {

    public final RegionType regionType;

    public LoginSdkConfig(boolean roundCorner, boolean showLogo, RegionType regionType) {
        this.regionType = regionType;
    }
}
