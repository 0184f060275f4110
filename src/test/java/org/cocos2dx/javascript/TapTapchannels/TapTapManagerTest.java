/*
 * Drives TapTapManager's login and anti-addiction entry points against the SDK stubs and plays the
 * player's side through finishLogin, cancelLogin, failLogin and answer. It then checks what
 * reaches the script bridge, the stubs' fields or the TapTap log tag. The stubs and the bridge
 * keep everything in static fields, so each test first relaunches AppActivity and resets that
 * state.
 */
package org.cocos2dx.javascript.TapTapchannels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.RegionType;
import com.taptap.sdk.TapLoginHelper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapTapManagerTest {

    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // These resets clear the bridge record, the logged-in profile and the anti-addiction user,
        // so one test's login or game entry cannot satisfy another test's assertions.
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        TapLoginHelper.logout();
        AntiAddictionUIKit.userId = null;
        AntiAddictionUIKit.enteredGame = false;
    }

    /**
     * Robolectric's ShadowLog collects the Log calls, and this is true if any message under the
     * TapTap tag starts with prefix.
     */
    private static boolean logged(String prefix) {
        return ShadowLog.getLogsForTag("TapTap").stream().anyMatch(item -> item.msg.startsWith(prefix));
    }

    @Test
    public void initOnlyStartsLoginAndLogsProfileErrorWhileLoggedOut() {
        // Setup logged the player out, so the stub's profile fetch answers onError, and init is
        // expected to log that error rather than report a profile.
        TapTapManager.taptapInitOnly();

        assertEquals(AppConfig.TapTapClientId, TapLoginHelper.clientId);
        assertEquals(RegionType.CN, TapLoginHelper.config.regionType);
        assertTrue(logged("taptap登录error"));
    }

    @Test
    public void finishedLoginSendsQuotedProfileToScripts() {
        TapTapManager.taptapLoginOnly();
        assertArrayEquals(new String[]{"public_profile"}, TapLoginHelper.pendingPermissions);

        // finishLogin sets the stub's current profile and then calls the registered login
        // callback, which must fetch that profile and send it to scripts.
        TapLoginHelper.finishLogin("open-1", "union-1", "Tom \"Q\" \\", "a.png");

        // Worked example of the quoting: the name Tom "Q" \ must reach the script with every quote
        // and backslash escaped by a backslash, and only unionid, name and avatar are passed, not
        // openid.
        assertEquals(List.of("cc.gameSpace.gameLogic.onTapLoginSuccess(\"union-1\",\"Tom \\\"Q\\\" \\\\\",\"a.png\");"),
                Cocos2dxJavascriptJavaBridge.evaluated);
    }

    @Test
    public void cancelledLoginStartsAgainAndFailedLoginIsOnlyLogged() {
        TapTapManager.taptapLoginOnly();
        TapLoginHelper.cancelLogin();
        // After cancelLogin cleared the pending request, it is set again, so a cancelled login
        // must start a new one with the same permission.
        assertArrayEquals(new String[]{"public_profile"}, TapLoginHelper.pendingPermissions);

        TapLoginHelper.failLogin("network down");
        assertTrue(logged("TapTap authorization failed. cause: network down"));
        // An error clears the pending request and nothing restarts it; the failure shows only in
        // the log, never in scripts.
        assertNull(TapLoginHelper.pendingPermissions);
        assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.isEmpty());
    }

    @Test
    public void antiAddictionTapLoginStartsForLoggedInPlayer() {
        TapTapManager.taptapLoginOnly();
        TapLoginHelper.finishLogin("open-2", "union-2", "Ann", "");

        // This needs a logged-in player; the anti-addiction user id must be the openid, not the
        // unionid, with TapTap login mode on.
        TapTapManager.taptapAntiAddictionTapLogin();

        assertEquals("open-2", AntiAddictionUIKit.userId);
        assertTrue(AntiAddictionUIKit.useTapLogin);
    }

    @Test
    public void antiAddictionInitAnswersEachCode() {
        TapTapManager.taptapLoginOnly();
        TapLoginHelper.finishLogin("open-3", "union-3", "Bo", "");
        // Init must register its callback with the kit and ask for payment and online-time limits
        // without the switch-account option.
        TapTapManager.taptapAntiAddictionInit();
        assertEquals(AppConfig.TapTapClientId, AntiAddictionUIKit.clientId);
        assertTrue(AntiAddictionUIKit.config.paymentLimit);
        assertTrue(AntiAddictionUIKit.config.onLineTimeLimit);
        assertFalse(AntiAddictionUIKit.config.showSwitchAccount);

        // Three reactions to the callback code are pinned: 1030 must neither start up nor enter
        // the game, 9002 must start up with the logged-in openid, and 500 must enter the game.
        AntiAddictionUIKit.answer(1030);
        assertFalse(AntiAddictionUIKit.enteredGame);
        assertNull(AntiAddictionUIKit.userId);

        AntiAddictionUIKit.answer(9002);
        assertEquals("open-3", AntiAddictionUIKit.userId);

        AntiAddictionUIKit.answer(500);
        assertTrue(AntiAddictionUIKit.enteredGame);
    }
}
