/*
 * Runs SplashPresenter's start-up against a local backend started by BackendServer.start(). The
 * view is a fake page that counts its loadPages calls as redirects. retryLoad starts requests that
 * answer on other threads, so settleUntil alternates real sleeps with main-looper idling until a
 * redirect happens or 60 seconds pass. The test then checks for exactly one redirect and a stored
 * device id.
 */
package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;
import app.guide.contract.GuidePageContract;
import app.util.AppSettings;
import backend.BackendServer;
import com.elvivan.module.common.bean.GuidePageBean;
import java.time.Duration;
import java.util.List;
import me.charity.core.app.BaseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The splash's login chain for a page not logged in: device number, tourist login, login method,
 * then the page's redirect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SplashPresenterTest {

    @Test
    public void aPageNotLoggedInGetsADeviceNumberAndIsRedirected() throws Exception {
        // The backend has to be up before the presenter sends its first request.
        BackendServer.start();
        Page page = new Page();
        SplashPresenter presenter = new presenter.SplashPresenter();
        // The view is attached before retryLoad, because the presenter reports its results to it.
        presenter.attachView(page);

        presenter.retryLoad();
        settleUntil(() -> page.redirects > 0, 60);

        // Exactly one: the redirect must not be repeated as later answers come in.
        assertEquals(1, page.redirects);
        assertNotNull("the device number is stored", AppSettings.getDeviceId());
    }

    interface Condition {
        boolean met();
    }

    /** Runs the main looper while the requests answer on their own threads, for up to the given seconds of real time. */
    static void settleUntil(Condition condition, int seconds) throws InterruptedException {
        // The deadline is computed once; seconds * 1000L is done in long. When time runs out the
        // method returns quietly and the assertions report the failure.
        for (long end = System.currentTimeMillis() + seconds * 1000L; !condition.met() && System.currentTimeMillis() < end; ) {
            // The real sleep gives the request threads time to answer. Idling the looper then runs
            // what they posted, including tasks due within the next 50 ms of looper time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The splash page as the presenter sees it, counting the redirects it is asked for. */
    static class Page implements GuidePageContract.GuidePageView {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        int redirects;

        Page() {
            // The page starts RESUMED, so requests the presenter binds to its lifecycle are not
            // cut off.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public Context getContext() {
            return ApplicationProvider.getApplicationContext();
        }

        @Override
        public void loadPages() {
            // loadPages is the only call the test counts; every other view method does nothing.
            redirects++;
        }

        @Override
        public void showNetworkError() {
        }

        @Override
        public void showEmptyState() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showError() {
        }

        @Override
        public void showRetry() {
        }

        @Override
        public void showPages(List<GuidePageBean> pages) {
        }
    }
}
