/*
 * Loads a Pangle rewarded video, shows it as soon as it is cached, and reports the outcome to the
 * Cocos JS layer once per showing. loadAd builds the request on the UI thread. The load listener
 * stores the ad and attaches its listeners, and the cache callback that receives the ad calls
 * showAds. Play events feed sendReward, whose rewardSent flag lets only the first outcome reach
 * onAdReward or onAdRewardFail. All state lives in static fields shared by these callbacks, and
 * videoloadstate reports mIsLoaded to callers as 0 or 1.
 */
package org.cocos2dx.javascript.TapTapchannels.ads;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TapTapchannels.AppConfig;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoActivity {
    /**
     * The ad waiting to be shown. showAds clears it after handing it to the SDK, so each loaded ad
     * is shown at most once.
     */
    public static TTRewardVideoAd mttRewardVideoAd;
    /**
     * True from the cache callback until the next loadAd or ad load; read only through
     * videoloadstate.
     */
    public static boolean mIsLoaded;
    public static RewardVideoActivity _activity;
    private static boolean mHasShowDownloadActive;
    /**
     * Last verdict from onRewardVerify. It is reset on each load and used when the ad closes
     * before any other outcome has been reported.
     */
    private static boolean mRewardVerify;
    /**
     * Copied from AppActivity.mTTAdNative when this class is first initialised, so a later change
     * to that field is not seen here.
     */
    public static TTAdNative mTTAdNative = AppActivity.mTTAdNative;
    public static String TTstate;
    /**
     * Set by the first sendReward and cleared by loadAd and showAds; while it is set, later
     * outcomes for the same ad do nothing.
     */
    public static boolean rewardSent;

    /**
     * Returns without doing anything if the ad SDK has not finished initialising, so JS gets no
     * callback in that case.
     */
    public static void loadAd() {
        Log.e("穿山甲", "TTAdManagerHolder.IsInit:" + TTAdManagerHolder.GetInit());
        if (!TTAdManagerHolder.GetInit())
            return;
        // The request is built and sent on the UI thread, after the per-ad flags are reset for
        // this load.
        AppActivity._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mIsLoaded = false;
                String codeId = AppConfig.RewardVideoId;
                mRewardVerify =false;
                rewardSent = false;
                Log.e("穿山甲", "穿山甲加载广告loadAd");


                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setExpressViewAcceptedSize(500, 500).setUserID("user123").setMediaExtra("media_extra") //用户id,必传参数
                        .setOrientation(1) //必填参数，期望视频的播放方向
                        .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                        .build();

                //请求广告，开发者可在回调中处理不同的回调事件
                mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e("穿山甲", "onError Callback --> onError: " + i + ", " + s);
                        // A failed load reports failure to JS, since no ad will be shown.
                        sendReward(false);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                        Log.e("穿山甲", "onRewardVideoAdLoad Callback --> onRewardVideoAdLoad");
                        mIsLoaded = false;
                        // Kept so showAds can display it once the video is cached.
                        mttRewardVideoAd = ad;
                        //这里设置激励视频广告场景化监听者，用于监听视频广告的一系列回调
                        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                Log.d("穿山甲", "onAdShow Callback --> rewardVideoAd show");

                            }

                            @Override
                            public void onAdVideoBarClick() {
                                Log.d("穿山甲", "onAdVideoBarClick Callback --> rewardVideoAd bar click");
                            }

                            @Override
                            public void onAdClose() {
                                Log.d("穿山甲", "onAdClose Callback --> rewardVideoAd close");
                                // On close, reports whatever onRewardVerify last said. If
                                // complete, skip or error has already reported, rewardSent turns
                                // this into a no-op. For example, when the video is watched to the
                                // end, complete sends onAdReward and the later close is ignored.
                                sendReward(mRewardVerify);

                            }

                            @Override
                            public void onVideoComplete() {
                                Log.d("穿山甲", "onVideoComplete Callback --> rewardVideoAd complete");
                                // Finishing the video counts as a reward even if onRewardVerify
                                // has not arrived yet.
                                sendReward(true);

                            }

                            @Override
                            public void onVideoError() {
                                Log.e("穿山甲", "onVideoError Callback --> rewardVideoAd error");
                                sendReward(false );

                            }


                            @Override
                            public void onSkippedVideo() {
                                Log.e("穿山甲", "onSkippedVideo Callback --> rewardVideoAd has onSkippedVideo");
                                // A skip reports failure, and the close that follows is ignored
                                // because rewardSent is already set.
                                sendReward(false);

                            }

                            //视频广告奖励回调
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                        " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                                Log.e("穿山甲", "onRewardVerify Callback --> " + logString);
                                // Only stored here; the value matters only when close arrives
                                // before complete, skip or error.
                                mRewardVerify = rewardVerify;


                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                            }
                        });

                        // The play-again listener only logs, so a replay never reaches sendReward
                        // and cannot change the outcome already sent.
                        mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                Log.d("穿山甲", "onAdShow Callback --> rewardPlayAgain show");

                            }

                            @Override
                            public void onAdVideoBarClick() {
                                Log.d("穿山甲", "onAdVideoBarClick Callback --> rewardPlayAgain bar click");
                            }

                            @Override
                            public void onAdClose() {
                                Log.d("穿山甲", "onAdClose Callback --> rewardPlayAgain close");

                            }

                            @Override
                            public void onVideoComplete() {
                                Log.d("穿山甲", "onVideoComplete Callback --> rewardPlayAgain complete");

                            }

                            @Override
                            public void onVideoError() {
                                Log.e("穿山甲", "onVideoError Callback --> rewardPlayAgain error");

                            }


                            @Override
                            public void onSkippedVideo() {
                                Log.e("穿山甲", "Callback --> rewardPlayAgain has onSkippedVideo");

                            }

                            //视频广告奖励回调
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                        " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                                Log.e("穿山甲", "Callback --> " + logString);
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                            }
                        });
                        //（可选，仅有Android平台需要）
                        mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                                mHasShowDownloadActive = false;
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                                Log.d("穿山甲", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);


                                // Records that download progress was seen; onIdle clears it again.
                                if (!mHasShowDownloadActive) {
                                    mHasShowDownloadActive = true;

                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                                Log.d("穿山甲", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                                Log.d("穿山甲", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {


                                Log.d("穿山甲", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {

                                Log.d("穿山甲", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                            }
                        });

                    }

                    @Override
                    public void onRewardVideoCached() {

                        Log.e("穿山甲", "onRewardVideoCached Callback --> onRewardVideoCached");
                        // This version only marks the ad as ready; the version that receives the
                        // ad also shows it.
                        mIsLoaded = true;


                    }

                    //视频广告缓存完成回调。收到此事件后，调用show展示广告不会等待
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {

                        Log.e("穿山甲", "onRewardVideoCached Callback --> onRewardVideoCached");
                        mIsLoaded = true;
                        // Playback starts as soon as the video is cached, so one loadAd call both
                        // loads and plays one ad.
                        showAds();

                    }



                });
            }
        });
    }


    /**
     * Queues the JS callback onto the GL thread where the Cocos JS engine runs.
     */
    private static void sendReward(final boolean gotReward) {
        // The first outcome wins. After the flag is set, calls return early until loadAd or
        // showAds clears it.
        if (rewardSent)
            return;
        rewardSent = true;
        AppActivity._activity.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                if (gotReward) {

                    Cocos2dxJavascriptJavaBridge.evalString("cc.gameSpace.gameLogic.onAdReward();");
                } else {

                    Cocos2dxJavascriptJavaBridge.evalString("cc.gameSpace.gameLogic.onAdRewardFail();");
                }

            }
        });

    }

    private static void showAds() {

        if (mttRewardVideoAd != null) {
            // Cleared before playback so the outcome of this showing can be reported.
            rewardSent = false;
            AppActivity._activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //在获取到广告后展示
                    //该方法直接展示广告


                    mttRewardVideoAd.showRewardVideoAd(AppActivity._activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Dropping the reference after showing means a second showAds call finds null
                    // and only logs.
                    mttRewardVideoAd = null;
                    Log.e("穿山甲", "mttRewardVideoAd不为空，开始播放");
                }
            });

        } else {
            Log.e("穿山甲", "mttRewardVideoAd为空");
        }
    }

    /**
     * Returns 1 while mIsLoaded is true and 0 otherwise.
     */
    public static  int videoloadstate() {

        return mIsLoaded ? 1 : 0;
    }

}
