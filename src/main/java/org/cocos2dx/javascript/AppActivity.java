/*
 * When the game's activity is created, it runs the engine activity's own setup, stores itself in a
 * static field, starts the ad SDK through TTAdManagerHolder, and keeps an ad loader from that
 * holder's manager in a second static field.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.cocos2dx.javascript.TapTapchannels.ads.TTAdManagerHolder;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static AppActivity _activity;
    public static TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        // 穿山甲广告初始化
        TTAdManagerHolder.Init();
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
    }
}
