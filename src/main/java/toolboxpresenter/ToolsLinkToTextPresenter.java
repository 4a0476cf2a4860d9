package toolboxpresenter;

import http.HttpClient;

import bean.LinkTextBean;

import lifecycle.AutoDispose;

import model.ConvertRequest;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The presenter that the generated component creates for ToolsLinkToTextActivity: sends a link, an
 * image or a media file to the server and hands the extracted text to the view.
 */
public class ToolsLinkToTextPresenter extends BaseMvpPresenter<ToolsLinkToTextPresenter.LinkToTextView> {

    /** The link-to-text page. */
    public interface LinkToTextView extends BaseView {

        void showTextResult(LinkTextBean result);

        void showError(String msg);
    }

    /** Text of a video or page link (a short-video share link, for one). */
    public void convertLinkToText(String link) {
        HttpClient.post("/index/taiben/linkToText")
                .add("url", link)
                .asClass(LinkTextBean.class)
                .setTag(AutoDispose.bindLifecycle(getView()))
                .subscribe(this::onConverted, this::onFailed);
    }

    /** Text in a picture. */
    public void convertImage(String imagePath) {
        HttpClient.post("/index/picture_ability/scanImage")
                .addFile("file", imagePath)
                .asClass(LinkTextBean.class)
                .setTag(AutoDispose.bindLifecycle(getView()))
                .subscribe(this::onConverted, this::onFailed);
    }

    /** Speech of a video or an audio file. */
    public void convertMedia(ConvertRequest request) {
        HttpClient.post("/index/taiben/audioToText")
                .addFile("file", request.getPath())
                .add("type", request.getType())
                .asClass(LinkTextBean.class)
                .setTag(AutoDispose.bindLifecycle(getView()))
                .subscribe(this::onConverted, this::onFailed);
    }

    private void onConverted(LinkTextBean result) throws Throwable {
        getView().showTextResult(result);
    }

    private void onFailed(Throwable throwable) throws Throwable {
        getView().showError(throwable.getMessage() == null ? "转换失败" : throwable.getMessage());
    }
}
