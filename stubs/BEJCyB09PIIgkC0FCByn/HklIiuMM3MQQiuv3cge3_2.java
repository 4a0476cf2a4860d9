// Stand-in for ARouter's launcher (com.alibaba.android.arouter.launcher.ARouter), under the
// obfuscated name the code calls: hands on to the real ARouter.
package BEJCyB09PIIgkC0FCByn;

import com.alibaba.android.arouter.launcher.ARouter;

public final class HklIiuMM3MQQiuv3cge3_2 {
    private static final HklIiuMM3MQQiuv3cge3_2 INSTANCE = new HklIiuMM3MQQiuv3cge3_2();

    private HklIiuMM3MQQiuv3cge3_2() {
    }

    /** getInstance() */
    public static HklIiuMM3MQQiuv3cge3_2 vYEiuvBQuEJVlPeuCk0H() {
        return INSTANCE;
    }

    /** navigation(Class): the service registered for the type. */
    public <T> T g9HviL93BVVvFycE3vQv(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
