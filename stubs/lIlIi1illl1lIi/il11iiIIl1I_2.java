// Stand-in for ARouter's launcher, called under an obfuscated name: getInstance, build, inject and
// navigation(Class) hand on to the real ARouter (through the app's router.ServiceLocator, which
// registers the app's routes).
package lIlIi1illl1lIi;

import com.alibaba.android.arouter.facade.Postcard;

import router.ServiceLocator;

public final class il11iiIIl1I_2 {

    private static final il11iiIIl1I_2 INSTANCE = new il11iiIIl1I_2();

    private il11iiIIl1I_2() {
    }

    /** getInstance() */
    public static il11iiIIl1I_2 Il1ll11I111() {
        return INSTANCE;
    }

    /** build(path) */
    public Postcard llilI1liIiIl(String path) {
        return ServiceLocator.router().build(path);
    }

    /** inject(target) */
    public void IiI11iill1ili1(Object target) {
        ServiceLocator.router().inject(target);
    }

    /** navigation(service) */
    public <T> T i1I1lIIIlliili1(Class<? extends T> service) {
        return ServiceLocator.router().navigation(service);
    }
}
