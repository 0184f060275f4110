// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): a rewarded video.
// showRewardVideoAd opens no player: it calls onAdShow and keeps the ad in `shown`,
// where a caller plays the viewer with watchToEnd, skip and close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    public static TTRewardVideoAd shown;
    public final String codeId;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, android.os.Bundle extraInfo);
    }

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        shown = this;
        listener.onAdShow();
    }

    /** The viewer watches to the end: the video completes and earns its reward (no amount is set up here). */
    public void watchToEnd() {
        listener.onVideoComplete();
        listener.onRewardVerify(true, 0, "", 0, "");
    }

    public void skip() {
        listener.onSkippedVideo();
    }

    public void close() {
        listener.onAdClose();
    }
}
