// Stand-in for the TapTap login SDK's access token (a sign-in service, not rebuilt):
// nothing reads it; a finished login hands one to the login callback.
package com.taptap.sdk;

public class AccessToken {
}
