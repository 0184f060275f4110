// Stand-in for the TapTap anti-addiction SDK's callback (a real-name service, not rebuilt).
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int code, Map<String, Object> extras);
}
