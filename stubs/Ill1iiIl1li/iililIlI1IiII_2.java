// Stand-in for RxHttp's request facade (rxhttp.wrapper.param.RxHttp), called under this obfuscated
// name: i11Iiil1i1iiIiI = get(url), iI1iI1I1iiIl = asDownload(path, scheduler, progressConsumer).
// Hands on to the app's own HTTP client (app.http), which does the work with OkHttp. Also
// postForm(url): a form POST to the backend path.
package Ill1iiIl1li;

import io.reactivex.Scheduler;

import kotlin.Unit;

import lI1i1ll11illiI.IilI1i111IiI_2;

import lIl111li1ill.ii11IIIIii_2;

public final class iililIlI1IiII_2 {
    private final app.http.Request request;

    private iililIlI1IiII_2(app.http.Request request) {
        this.request = request;
    }

    /** get(url) */
    public static iililIlI1IiII_2 i11Iiil1i1iiIiI(String url) {
        return new iililIlI1IiII_2(app.http.HttpClient.get(url));
    }

    /**
     * asDownload(path, scheduler, progressConsumer): downloads into path and emits it; progress
     * goes to the consumer on the given scheduler.
     */
    public IilI1i111IiI_2<String> iI1iI1I1iiIl(String path, Scheduler scheduler,
            ii11IIIIii_2<lIlII1il1il11l11.ii11IIIIii_2> progressConsumer) {
        app.http.DownloadCall call = request.asDownload(path, scheduler, progress -> {
            try {
                progressConsumer.accept(new lIlII1il1il11l11.ii11IIIIii_2(
                        progress.getProgress(), progress.getCurrentSize(), progress.getTotalSize()));
            } catch (RuntimeException e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        });
        return IilI1i111IiI_2.from(call);
    }

    /** A form POST to the backend path {@code url}. */
    public static app.http.Request postForm(String url) {
        return app.http.HttpClient.postForm(url);
    }
}
