/*
 * Presenter for the index screen that fetches four lists over HTTP and passes each to the bound
 * view. Each load method builds a request, parses the body as a list of a bean type, and ties the
 * subscription to the view's scope provider. It then sends the result to a matching success or
 * error handler. Every handler ends by calling hideLoading, so the loading indicator is dismissed
 * whether the request succeeds or fails. Each load method calls getView() while building its
 * chain, and the handlers call it again when the response arrives.
 */
package app.index.presenter;

import app.http.HttpClient;

import com.elvivan.module.common.bean.BannerBean;

import dispose.AutoDisposer;

import java.util.List;

import model.ImageItem;

import mvp.BaseMvpPresenter;

import contract.IndexContract;

public class IndexPresenter extends BaseMvpPresenter<IndexContract.View> implements IndexContract.Presenter {

    /**
     * Takes no arguments, so the generated factory can build it with a plain constructor call.
     */
    @javax.inject.Inject
    public IndexPresenter() {
    }

    // region getBanner
    @Override
    public void loadBanners() {
        HttpClient.request("/index/index/index_banner_list")
                .asList(BannerBean.class)
                .autoDispose(AutoDisposer.autoDisposable(getView().getScopeProvider()))
                .subscribe(this::onBannerSuccess, this::onBannerError);
    }

    /**
     * Shows the list before hiding the loader, so the content is in place when the indicator goes
     * away.
     */
    private void onBannerSuccess(List<BannerBean> banners) throws Throwable {
        getView().showBanners(banners);
        getView().hideLoading();
    }

    /**
     * The throwable is not forwarded to the view; the only visible effect of a failure is that
     * loading stops.
     */
    private void onBannerError(Throwable throwable) throws Throwable {
        getView().hideLoading();
    }
    // endregion

    // region getIndexList
    @Override
    public void loadIndexList() {
        HttpClient.request("/index/index/index_list")
                .asList(ImageItem.class)
                .autoDispose(AutoDisposer.autoDisposable(getView().getScopeProvider()))
                .subscribe(this::onIndexListSuccess, this::onIndexListError);
    }

    private void onIndexListSuccess(List<ImageItem> imageItems) throws Throwable {
        getView().showIndexList(imageItems);
        getView().hideLoading();
    }

    private void onIndexListError(Throwable throwable) throws Throwable {
        getView().hideLoading();
    }
    // endregion

    // region getToolRecommend
    @Override
    public void loadToolRecommend() {
        // Uses the same request, parse and dispose pattern as the other loads; only the path and
        // the view method differ.
        HttpClient.request("/index/index/tool_recommend")
                .asList(ImageItem.class)
                .autoDispose(AutoDisposer.autoDisposable(getView().getScopeProvider()))
                .subscribe(this::onToolRecommendSuccess, this::onToolRecommendError);
    }

    private void onToolRecommendSuccess(List<ImageItem> imageItems) throws Throwable {
        getView().showToolRecommend(imageItems);
        getView().hideLoading();
    }

    private void onToolRecommendError(Throwable throwable) throws Throwable {
        getView().hideLoading();
    }
    // endregion

    // region getToolFeaturedList
    @Override
    public void loadToolFeaturedList() {
        HttpClient.request("/index/index/tool_featured_list")
                .asList(ImageItem.class)
                .autoDispose(AutoDisposer.autoDisposable(getView().getScopeProvider()))
                .subscribe(this::onToolFeaturedSuccess, this::onToolFeaturedError);
    }

    private void onToolFeaturedSuccess(List<ImageItem> imageItems) throws Throwable {
        getView().showToolFeatured(imageItems);
        getView().hideLoading();
    }

    private void onToolFeaturedError(Throwable throwable) throws Throwable {
        getView().hideLoading();
    }
    // endregion
}
