// Stand-in for the JiGuang JVerification one-key login SDK: no operator login is available here, so checks answer false and every login or pre-login reports failure (the caller falls back to its other login path).
package cn.jiguang.verifysdk.api;

/** The login page is never shown here, so the configuration only needs to be built. */
public class JVerifyUIConfig {
    public static class Builder {
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
