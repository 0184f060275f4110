// Stand-in for the TapTap anti-addiction SDK (a real-name service, not rebuilt):
// startup opens no real-name window; a caller answers it with a code, through answer.
package com.tapsdk.antiaddictionui;

import android.app.Activity;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;

public class AntiAddictionUIKit {

    public static String clientId;
    public static AntiAddictionFunctionConfig config;
    public static String userId;
    public static boolean useTapLogin;
    public static boolean enteredGame;
    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback callback) {
        AntiAddictionUIKit.clientId = clientId;
        AntiAddictionUIKit.config = config;
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, boolean useTapLogin, String userId) {
        AntiAddictionUIKit.useTapLogin = useTapLogin;
        AntiAddictionUIKit.userId = userId;
    }

    public static void enterGame() {
        enteredGame = true;
    }

    public static void answer(int code) {
        callback.onCallback(code, new HashMap<>());
    }
}
