// Stand-in for the cocos2d-x script bridge: no script engine is behind it; each
// script is logged and kept, in order, in `evaluated`.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> evaluated = new ArrayList<>();

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
        evaluated.add(script);
    }
}
