// Stand-in for the TapTap login SDK's player profile (a sign-in service, not rebuilt).
package com.taptap.sdk;

public class Profile {

    private final String openid;
    private final String unionid;
    private final String name;
    private final String avatar;

    public Profile(String openid, String unionid, String name, String avatar) {
        this.openid = openid;
        this.unionid = unionid;
        this.name = name;
        this.avatar = avatar;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
