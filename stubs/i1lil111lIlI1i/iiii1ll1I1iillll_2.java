// Stand-in for RxJava 2's Disposable (io.reactivex.disposables.Disposable), under the renamed name the app's
// LifecycleBinder imports.
package i1lil111lIlI1i;

public interface iiii1ll1I1iillll_2 extends io.reactivex.disposables.Disposable {
}
