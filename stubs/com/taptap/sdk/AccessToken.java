// Stand-in for the TapTap login SDK's access token (a sign-in service, not rebuilt):
// it stands for the player whose login the caller finished.
package com.taptap.sdk;

public class AccessToken {

    private final String openid;

    public AccessToken(String openid) {
        this.openid = openid;
    }
}
