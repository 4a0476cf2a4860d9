package toolboxpresenter;

import app.http.HttpClient;

import bean.LinkTextBean;

import lifecycle.AutoDispose;

import mvp.BaseMvpPresenter;
import mvp.BaseView;

/**
 * The presenter that the generated component creates for ToolsLinkToTextActivity: sends a link or a
 * video to the server and hands the extracted text to the view.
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

    /** Speech of a picked video, sent as it is. */
    public void convertVideoPath(String videoPath) {
        HttpClient.post("/index/taiben/audioToText")
                .addFile("file", videoPath)
                .asClass(LinkTextBean.class)
                .setTag(AutoDispose.bindLifecycle(getView()))
                .subscribe(this::onConverted, this::onFailed);
    }

    /** Speech of a video after its compression. */
    public void convertCompressedVideo(String videoPath) {
        convertVideoPath(videoPath);
    }

    private void onConverted(LinkTextBean result) throws Throwable {
        getView().showTextResult(result);
    }

    private void onFailed(Throwable throwable) throws Throwable {
        getView().showError(throwable.getMessage() == null ? "转换失败" : throwable.getMessage());
    }
}
