// Stand-in for the TapTap login SDK (a sign-in service, not rebuilt): startTapLogin
// opens nothing; a caller finishes the pending login as the player would, with
// finishLogin, cancelLogin or failLogin.
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;

import com.taptap.sdk.net.Api;

public class TapLoginHelper {

    public static String clientId;
    public static LoginSdkConfig config;
    /** What the pending login asks for; null when no login is pending. */
    public static String[] pendingPermissions;
    private static TapLoginResultCallback callback;
    private static Profile currentProfile;

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    public static void init(Context context, String clientId, LoginSdkConfig config) {
        TapLoginHelper.clientId = clientId;
        TapLoginHelper.config = config;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        TapLoginHelper.callback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        pendingPermissions = permissions;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void fetchProfileForCurrentAccessToken(Api.ApiCallback<Profile> apiCallback) {
        if (currentProfile == null) {
            apiCallback.onError(new IllegalStateException("no player is logged in"));
        } else {
            apiCallback.onSuccess(currentProfile);
        }
    }

    public static void finishLogin(String openid, String unionid, String name, String avatar) {
        pendingPermissions = null;
        currentProfile = new Profile(openid, unionid, name, avatar);
        callback.onLoginSuccess(new AccessToken());
    }

    public static void cancelLogin() {
        pendingPermissions = null;
        callback.onLoginCancel();
    }

    public static void failLogin(String message) {
        pendingPermissions = null;
        callback.onLoginError(new AccountGlobalError(message));
    }

    public static void logout() {
        currentProfile = null;
    }
}
