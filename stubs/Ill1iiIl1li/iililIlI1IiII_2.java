// Stand-in for RxHttp's request facade (rxhttp.RxHttp), called here under this obfuscated name: only the
// form POST that the callers use, handed on to the app's own HTTP client (app.http.HttpClient).
package Ill1iiIl1li;

import app.http.HttpClient;
import app.http.Request;

public final class iililIlI1IiII_2 {
    private iililIlI1IiII_2() {
    }

    /** A form POST to the backend path {@code url}. */
    public static Request postForm(String url) {
        return HttpClient.postForm(url);
    }
}
