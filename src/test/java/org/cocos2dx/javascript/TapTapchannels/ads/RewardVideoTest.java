/*
 * Checks the rewarded-video flow of RewardVideoActivity and TTAdManagerHolder against the ad SDK
 * stub. The stub answers a load from a task posted to the main looper, so the tests idle that
 * looper before looking at the shown ad. Watching, skipping and closing are played on the stub's
 * TTRewardVideoAd, and the scripts sent to the bridge show whether the game paid a reward. Static
 * state in the stub, the bridge, AppConfig and the holder is reset or restored around each test.
 */
package org.cocos2dx.javascript.TapTapchannels.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TapTapchannels.AppConfig;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    private static final String REWARD = "cc.gameSpace.gameLogic.onAdReward();";
    private static final String REWARD_FAIL = "cc.gameSpace.gameLogic.onAdRewardFail();";
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        TTRewardVideoAd.shown = null;
    }

    /**
     * Loads one ad, runs the queued load callbacks, and returns the ad the stub recorded as shown,
     * or null when none was shown.
     */
    private TTRewardVideoAd loadAndShow() {
        RewardVideoActivity.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        return TTRewardVideoAd.shown;
    }

    @Test
    public void loadAdShowsCachedVideoAndWatchingToEndRewards() {
        RewardVideoActivity.loadAd();
        // The load callbacks are still queued here, so the state is 0; after the looper runs it is
        // 1, and the cached video has already been shown.
        assertEquals(0, RewardVideoActivity.videoloadstate());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, RewardVideoActivity.videoloadstate());

        TTRewardVideoAd first = TTRewardVideoAd.shown;
        assertEquals(AppConfig.RewardVideoId, first.codeId);
        first.watchToEnd();
        first.close();
        assertEquals(List.of(REWARD), Cocos2dxJavascriptJavaBridge.evaluated);

        // A second load must show a new ad object rather than the one just closed.
        assertNotSame(first, loadAndShow());
    }

    @Test
    public void skippedVideoOrFailedLoadFailsTheReward() {
        TTRewardVideoAd ad = loadAndShow();
        // Skipping and then closing, with no onRewardVerify, must send the fail script exactly
        // once.
        ad.skip();
        ad.close();
        assertEquals(List.of(REWARD_FAIL), Cocos2dxJavascriptJavaBridge.evaluated);

        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        TTRewardVideoAd.shown = null;
        String codeId = AppConfig.RewardVideoId;
        // An empty code id makes the stub answer onError, so no ad is shown and the fail script is
        // still sent; the finally restores the static id for later tests.
        AppConfig.RewardVideoId = "";
        try {
            assertNull(loadAndShow());
            assertEquals(List.of(REWARD_FAIL), Cocos2dxJavascriptJavaBridge.evaluated);
        } finally {
            AppConfig.RewardVideoId = codeId;
        }
    }

    @Test
    public void loadAdBeforeSdkIsUpLoadsNothing() {
        // With the holder marked as not started, loadAd must request nothing; IsInit is then put
        // back to true, as the launch in setup left it.
        TTAdManagerHolder.IsInit = false;
        try {
            assertNull(loadAndShow());
        } finally {
            TTAdManagerHolder.IsInit = true;
        }
    }

    @Test
    public void requestPermissionAsksOnlyWithoutLocation() {
        ShadowActivity shadow = shadowOf(activity);
        // Without location granted, the request asks for all six permissions with request code 1.
        TTAdManagerHolder.requestPermission();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);

        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // With only fine location granted on a fresh activity, no request may be made at all, even
        // though the other five permissions are still missing.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TTAdManagerHolder.requestPermission();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
