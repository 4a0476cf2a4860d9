package countpresenter;

import com.elvivan.module.common.bean.CountNumBean;

import java.util.List;

import app.http.HttpClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The presenter that the generated component creates for CountModelListActivity: it loads the
 * groups of counting models (the same list the camera's count mode offers) and hands them to the
 * screen.
 */
public class CountModelListPresenter<V extends CountModelListPresenter.View> extends BaseMvpPresenter<V> {

    /** The screen of the count models. */
    public interface View extends BaseView {
        /** A failed or empty request hands over an empty list. */
        void showCountModels(List<CountNumBean> list);
    }

    private Disposable request;

    public void loadCountModels() {
        if (request != null) {
            request.dispose();
        }
        getView().showLoading("");
        request = HttpClient.INSTANCE.get("/index/Statisticalquantity/templateCategorylList")
                .asList(CountNumBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showCountModels(list);
                    }
                }, error -> {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showCountModels(java.util.Collections.emptyList());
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
