// Stand-in for the JiGuang JVerification one-key login SDK: no operator login is available here, so checks answer false and every login or pre-login reports failure (the caller falls back to its other login path).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
