// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): it loads a rewarded
// video for the slot's code id and answers on the main thread, as the real one does
// once the ad has come over the network: loaded, then cached. A slot without a code
// id gets no ad: it answers onError.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        final TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.getCodeId());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.codeId == null || ad.codeId.isEmpty()) {
                listener.onError(-1, "no ad for an empty code id");
                return;
            }
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }
}
