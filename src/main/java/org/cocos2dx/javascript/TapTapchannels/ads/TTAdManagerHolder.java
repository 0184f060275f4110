/*
 * Starts the Pangle ad SDK once, tracks whether it finished, and asks for the runtime permissions
 * the ads use. Init calls doInit, which starts initialisation in the background. IsInit, which
 * RewardVideoActivity.loadAd reads through GetInit, becomes true only in the success callback.
 * sInit blocks a second start while an init is running or has finished, and a failure clears both
 * flags so Init can be called again.
 */
package org.cocos2dx.javascript.TapTapchannels.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TapTapchannels.AppConfig;

public class TTAdManagerHolder {

    /**
     * True from the moment initialisation starts; cleared only on failure.
     */
    private static boolean sInit;

    //是否初始化完成
    public static boolean IsInit = false;

    //是否初始化完成
    public static boolean GetInit() {
        return IsInit;
    }

    public static void Init() {
        doInit(AppActivity._activity);

    }

    /**
     * Asks for permissions only when fine location has not been granted yet; RequestPermission
     * makes the same check again.
     */
    public static void requestPermission() {
        Log.e("权限获取", "requestPermission");
        if (ContextCompat.checkSelfPermission(AppActivity._activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            RequestPermission();
        } else {
            Log.e("权限获取", "权限获取");
        }
    }

    public static void RequestPermission() {
        try {

            // All six are requested together under request code 1. The user's answer goes to the
            // activity's permission-result callback.
            String[] ps = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,};

            if (ContextCompat.checkSelfPermission(AppActivity._activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(AppActivity._activity, ps, 1);
            } else {
                Toast.makeText(AppActivity._activity, "成功", Toast.LENGTH_SHORT).show();
                Log.e("权限获取", "权限获取222");
                Toast.makeText(AppActivity._activity, "权限获取222", Toast.LENGTH_SHORT).show();
            }


            // requestPermissions does not wait for the user, so this check shows the state at the
            // moment of the call.
            if (ContextCompat.checkSelfPermission(AppActivity._activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            {
                Log.e("权限获取", "权限获取");
                Toast.makeText(AppActivity._activity, "权限获取", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(AppConfig.APPID)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(AppConfig.APPName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)//测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4)//允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程
                .asyncInit(true)//异步初始化sdk
                .build();
    }

    private static void doInit(Context context) {
        Log.e("穿山甲", "doInit" + sInit);
        // Set before init is called, so a second Init while the first is still running does
        // nothing.
        if (!sInit) {

            sInit = true;
            TTAdSdk.init(AppActivity._activity, buildConfig(AppActivity._activity), new TTAdSdk.InitCallback() {
                @Override
                public void success() {

                    Log.i("穿山甲", "doInit success: " + TTAdSdk.isInitSuccess());
                    IsInit = true;
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i("穿山甲", "doInit fail:  code = " + code + " msg = " + msg);
                    IsInit = false;
                    // Clearing this lets a later Init try again.
                    sInit = false;
                }
            });
        }
    }

    /**
     * Returns the ad manager held by the SDK.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }




}
