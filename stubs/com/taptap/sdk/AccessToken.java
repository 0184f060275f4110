// Stand-in for the TapTap login SDK's access token (a sign-in service, not rebuilt):
// it stands for the player whose login the caller finished.
package com.taptap.sdk;

import org.json.JSONObject;

import java.util.Collections;

public class AccessToken {

    private final String openid;

    public AccessToken(String openid) {
        this.openid = openid;
    }

    public String toJsonString() {
        return new JSONObject(Collections.singletonMap("openid", openid)).toString();
    }
}
