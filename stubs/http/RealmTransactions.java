// Stands in for RxHttp's download facade under the renamed name the other version's ARCore popup
// and update popup call (http.RealmTransactions): hands on to the app's HTTP client, which downloads the file and
// reports its progress.
package http;

import download.DownloadProgress;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class RealmTransactions {
    private RealmTransactions() {
    }

    /** A request for [url] (the update popup downloads its package through it). */
    public static app.http.Request get(String url) {
        return app.http.HttpClient.get(url);
    }

    /** A download of [url]. */
    public static Download downloadFile(String url) {
        return new Download(url);
    }

    public static final class Download {
        private final String url;
        private String path;

        Download(String url) {
            this.url = url;
        }

        /** Where the file goes. */
        public Download saveTo(String path) {
            this.path = path;
            return this;
        }

        /** The download, emitting the saved file's path; its progress goes to [progress]. */
        public Observable<String> onProgress(Consumer<DownloadProgress> progress) {
            return app.http.HttpClient.get(url).asDownload(path).onProgress(p -> {
                try {
                    progress.accept(p);
                } catch (Exception ignored) {
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
