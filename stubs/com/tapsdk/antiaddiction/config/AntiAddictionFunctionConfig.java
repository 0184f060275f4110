// Stand-in for the TapTap anti-addiction SDK's config (a real-name service, not rebuilt).
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {

    public final boolean paymentLimit;
    public final boolean onLineTimeLimit;
    public final boolean showSwitchAccount;

    private AntiAddictionFunctionConfig(Builder builder) {
        paymentLimit = builder.paymentLimit;
        onLineTimeLimit = builder.onLineTimeLimit;
        showSwitchAccount = builder.showSwitchAccount;
    }

    public static class Builder {
        private boolean paymentLimit;
        private boolean onLineTimeLimit;
        private boolean showSwitchAccount;

        public Builder enablePaymentLimit(boolean enable) {
            paymentLimit = enable;
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable) {
            onLineTimeLimit = enable;
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            showSwitchAccount = show;
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig(this);
        }
    }
}
