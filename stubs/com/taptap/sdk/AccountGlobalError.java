// Stand-in for the TapTap login SDK's login error (a sign-in service, not rebuilt).
package com.taptap.sdk;

public class AccountGlobalError extends Exception {

    public AccountGlobalError(String message) {
        super(message);
    }
}
