package contract;

import androidx.lifecycle.LifecycleOwner;

import com.elvivan.module.common.bean.BannerBean;

import java.util.List;

import model.ImageItem;

/** The Home tab: banners, the feature tiles and the tool lists the server configures. */
public interface IndexContract {

    interface View extends mvp.BaseView {

        void showBanners(List<BannerBean> banners);

        /** The feature tiles: type 1 in the big-image grid, the others in the common grid. */
        void showImages(List<ImageItem> images);

        void showTools(List<ImageItem> tools);

        void showShortcutTools(List<ImageItem> tools);

        /** The owner the page's requests are bound to. */
        default LifecycleOwner getScopeProvider() {
            return getLifecycleOwner();
        }

        // What the presenter reports, in the page's terms.

        default void showIndexList(List<ImageItem> images) {
            showImages(images);
        }

        default void showToolRecommend(List<ImageItem> tools) {
            showTools(tools);
        }

        default void showToolFeatured(List<ImageItem> tools) {
            showShortcutTools(tools);
        }
    }

    interface Presenter extends mvp.BasePresenter<View> {

        void loadBanners();

        void loadIndexList();

        void loadToolRecommend();

        void loadToolFeaturedList();
    }
}
