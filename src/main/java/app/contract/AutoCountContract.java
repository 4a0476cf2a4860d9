package app.contract;

import com.elvivan.module.common.bean.BaiduDetectCountBean;

import java.util.List;

import mvp.BaseView;

/** The count page and its request: recognise the objects of one kind in an uploaded picture. */
public interface AutoCountContract {

    interface CountView extends BaseView {
        /** The boxes found (possibly none). */
        void onDetectSuccess(List<BaiduDetectCountBean.BaiduDetectCountItemBean> countPoints);

        void onDetectFailed();
    }

    interface Presenter {
        /** Recognises objects of the kind modelId in the picture at imageUrl. */
        void detectCount(int modelId, String imageUrl);
    }
}
