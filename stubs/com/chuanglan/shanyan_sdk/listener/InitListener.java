// Stand-in for the Chuanglan Shanyan one-key login SDK: no operator login is possible here, so init reports failure and phone-info and login requests answer with a failure code (the caller shows its phone-code form).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
