/*
 * Launches AppActivity under Robolectric and checks what creation leaves behind: the published
 * activity, a started ad holder, an ad loader, and the app id and name from AppConfig handed to
 * the ad SDK.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.javascript.TapTapchannels.AppConfig;
import org.cocos2dx.javascript.TapTapchannels.ads.TTAdManagerHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchStartsAdSdkWithAppConfig() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertEquals(activity, AppActivity._activity);
        assertTrue(TTAdManagerHolder.GetInit());
        assertNotNull(AppActivity.mTTAdNative);
        // In the stub, TTAdSdk.config keeps the last config passed to init, so these lines compare
        // what TTAdManagerHolder built against AppConfig.
        assertEquals(AppConfig.APPID, TTAdSdk.config.getAppId());
        assertEquals(AppConfig.APPName, TTAdSdk.config.getAppName());
    }
}
