package app.presenter;

import com.elvivan.module.common.bean.BaiduDetectCountBean;

import app.contract.AutoCountContract;
import app.http.HttpClient;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import mvp.BaseMvpPresenter;

/**
 * Asks the server to count the objects of one kind in an uploaded picture. The answer reaches the
 * page on the request's thread; the page posts its drawing to the main thread itself.
 */
public class AutoCountPresenter extends BaseMvpPresenter<AutoCountContract.CountView>
        implements AutoCountContract.Presenter {

    private Disposable request;

    @Override
    public void detectCount(int modelId, String imageUrl) {
        if (request != null) {
            request.dispose();
        }
        // Detection waits up to 45 seconds.
        request = HttpClient.INSTANCE.post("/index/Statisticalquantity/objectDetectionApi")
                .timeout(45000L)
                .param("type", modelId)
                .param("image", imageUrl)
                .asClass(BaiduDetectCountBean.class)
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    if (isViewAttached()) {
                        getView().onDetectSuccess(bean.results);
                    }
                }, error -> {
                    if (isViewAttached()) {
                        getView().onDetectFailed();
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        if (request != null) {
            request.dispose();
            request = null;
        }
    }
}
