/*
 * Wraps the TapTap login and anti-addiction kits for the Cocos game. Every method is static and
 * works on AppActivity._activity. taptapInitOnly sets up the login helper and then checks any
 * saved token. taptapLoginOnly runs the interactive login and passes the player's union id, name
 * and avatar to cc.gameSpace.gameLogic.onTapLoginSuccess on the GL thread. taptapAntiAddictionInit
 * registers the anti-addiction callback. taptapAntiAddictionTapLogin then starts the real-name
 * check for the current profile's open id, so it depends on a finished TapTap login.
 */
package org.cocos2dx.javascript.TapTapchannels;

import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.LoginSdkConfig;
import com.taptap.sdk.Profile;
import com.taptap.sdk.RegionType;
import com.taptap.sdk.TapLoginHelper;
import com.taptap.sdk.net.Api;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class TapTapManager {

    /**
     * Turns on the payment and online-time limits, hides the switch-account button and registers
     * one callback that reacts to result codes. It only prepares the kit; the check itself starts
     * in taptapAntiAddictionTapLogin.
     */
    public static void taptapAntiAddictionInit(){
        Log.d("TapTap","实名认证");
        String taptapClientId = AppConfig.TapTapClientId;
        AntiAddictionFunctionConfig taptapConfig = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(true)
                .enableOnLineTimeLimit(true)
                .showSwitchAccount(false)// 若为false，弹窗则不显示切换账号按钮
                .build();
        AntiAddictionUIKit.init(AppActivity._activity,taptapClientId, taptapConfig,
                new AntiAddictionUICallback() {
                    @Override
                    public void onCallback(int code, Map<String, Object> map) {
                        Log.d("TapTap-AntiAddiction","code:"+code);
                        // Codes that are not listed are ignored. Of the listed ones, only 500 and
                        // 9002 do more than log.
                        switch (code) {
                            case 500:
                                //防沉迷登陆成功
                                Log.d("TapTap-AntiAddiction","防沉迷登陆成功");
                                // Tells the kit the player has entered the game once the check
                                // passes.
                                AntiAddictionUIKit.enterGame();
                                break;
                            case 1030:
                                //防沉迷未成年玩家无法进行游戏
                                Log.d("TapTap-AntiAddiction","防沉迷未成年玩家无法进行游戏");
                                break;
                            case 1000:
                                //防沉迷的登出
                                Log.d("TapTap-AntiAddiction","防沉迷的登出");
                                break;
                            case 9002:
                                //防沉迷实名认证过程中点击了"关闭实名窗"按钮
                                Log.d("TapTap-AntiAddiction","防沉迷实名认证过程中点击了关闭实名窗");
                                // Closing the real-name window starts the check again with the
                                // same profile, so the window comes back instead of letting play
                                // begin.
                                taptapAntiAddictionTapLogin();
                                break;
                            case 1095:
                                //防沉迷未成年允许游戏弹窗
                                Log.d("TapTap-AntiAddiction","防沉迷未成年允许游戏弹窗");
                                break;
                            case 1001:
                                //防沉迷实名认证过程中点击了切换账号按钮
                                Log.d("TapTap-AntiAddiction","防沉迷实名认证过程中点击了切换账号按钮");
                                break;
                        }
                    }
                });
    }

    public static void taptapInitOnly(){
        Log.d("TapTap","taptap登录初始化");

        // Login setup for the CN region; the two flags are passed to LoginSdkConfig by position.
        LoginSdkConfig mLoginSdkConfig = new LoginSdkConfig(
                true,
                true,
                RegionType.CN
        );
        TapLoginHelper.init(AppActivity._activity.getApplicationContext(),AppConfig.TapTapClientId, mLoginSdkConfig);

        // Runs right after init, so the token lookup uses the helper just set up.
        checktaptapLogin();
    }

    /**
     * Each call registers a new login callback and then opens the TapTap authorization screen for
     * the public_profile scope.
     */
    public static void taptapLoginOnly(){
        Log.d("TapTap","taptap登录");
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken currentToken) {
                Log.d("TapTap", "TapTap authorization succeed");
                // The profile is read from the helper after success. Its open id is only logged,
                // while its union id, name and avatar go to JS.
                Profile profile = TapLoginHelper.getCurrentProfile();
                //获取用户信息
                String tapOpenID = profile.getOpenid();
                Log.d("TapTap", "tapOpenID："+tapOpenID);
                // evalString is queued onto the Cocos GL thread. JSONObject.quote wraps each value
                // in quotes and escapes it, so a name such as Tom"s reaches JS as the single
                // literal "Tom\"s".
                AppActivity._activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // 用户信息作为转义后的JS字符串字面量传入
                        Cocos2dxJavascriptJavaBridge.evalString(String.format("cc.gameSpace.gameLogic.onTapLoginSuccess(%s,%s,%s);",JSONObject.quote(profile.getUnionid()),JSONObject.quote(profile.getName()),JSONObject.quote(profile.getAvatar())));
                    }
                });
            }
            @Override
            public void onLoginCancel() {
                Log.d("TapTap", "TapTap authorization cancelled");
                // A cancel calls this method again, which registers the callback again and reopens
                // the authorization screen.
                taptapLoginOnly();
            }
            @Override
            public void onLoginError(AccountGlobalError error) {
                // Errors are only logged; JS gets no callback.
                Log.d("TapTap", "TapTap authorization failed. cause: " + error.getMessage());
            }
        });
        TapLoginHelper.startTapLogin(AppActivity._activity, "public_profile");
    }

    public static void taptapAntiAddictionTapLogin(){
        Log.d("TapTap","防沉迷登录");
        Profile profile = TapLoginHelper.getCurrentProfile();
        String tapOpenID = profile.getOpenid();
        // Passes the logged-in open id as the anti-addiction user id. Results come back through
        // the callback set in taptapAntiAddictionInit.
        AntiAddictionUIKit.startup(AppActivity._activity, true, tapOpenID);
    }

    public static void checktaptapLogin(){
        // Asks for the profile linked to the stored access token. Both outcomes are only logged,
        // so nothing changes here.
        TapLoginHelper.fetchProfileForCurrentAccessToken(new Api.ApiCallback<Profile>() {
            @Override
            public void onSuccess(Profile profile) {
                Log.d("TapTap", "taptap登录onSuccess");
            }
            @Override
            public void onError(Throwable error) {
                Log.d("TapTap", "taptap登录error"+error);
            }
        });
    }





}
