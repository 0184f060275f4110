// Stand-in for the TapTap login SDK's API callbacks (a sign-in service, not rebuilt).
package com.taptap.sdk.net;

public class Api {

    public interface ApiCallback<T> {
        void onSuccess(T result);

        void onError(Throwable error);
    }
}
