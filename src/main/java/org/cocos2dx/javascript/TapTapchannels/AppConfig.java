package org.cocos2dx.javascript.TapTapchannels;

public class AppConfig {
    // 穿山甲广告的appId
    public static String APPID = "YOUR_PANGLE_APP_ID";
    // app名称
    public static  String APPName = "怒鸟悦动";
    // TapTap 服务端密钥
    public static  String TapTapServerSecret = "" ;
    // TapTap Client ID
    public static  String TapTapClientId = "YOUR_TAPTAP_CLIENT_ID" ;
    // TapTap Client Token
    public static  String TapTapClientToken = "YOUR_TAPTAP_CLIENT_TOKEN" ;

    //穿山甲广告所需要的id
    public static String RewardVideoId = "YOUR_REWARD_VIDEO_CODE_ID";//激励视频id


}
