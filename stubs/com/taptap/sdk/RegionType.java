// Stand-in for the TapTap login SDK's region (a sign-in service, not rebuilt).
package com.taptap.sdk;

public enum RegionType {
    CN
}
