package entrancepresenter;

import android.text.TextUtils;

import app.route.ApiEndpoints;
import com.google.gson.JsonObject;
import contract.AgreementContract;
import lifecycle.AutoDispose;
import mvp.BaseMvpPresenter;
import app.http.HttpClient;

/**
 * The presenter that the generated component creates for AgreementActivity: fetches the text of the
 * agreement the page was opened for and hands it to the page.
 */
public class AgreementPresenter extends BaseMvpPresenter<AgreementContract.View>
        implements AgreementContract.Presenter {

    /**
     * type 1 is the user agreement, 2 the privacy policy, 3 a package's auto-renew agreement and
     * 4 its use agreement (both for the package businessId).
     */
    @Override
    public void loadAgreement(int type, String businessId) {
        String path;
        switch (type) {
            case 2:
                path = ApiEndpoints.USER_YSXY;
                break;
            case 3:
                path = ApiEndpoints.GOODS_SUB_AGREEMENT;
                break;
            case 4:
                path = ApiEndpoints.GOODS_USE_AGREEMENT;
                break;
            default:
                path = ApiEndpoints.USER_YHXY;
                break;
        }
        app.http.Request request = HttpClient.get(path);
        if (!TextUtils.isEmpty(businessId)) {
            request.add("goods_id", businessId);
        }
        getView().showLoading();
        request.asClass(JsonObject.class)
                .autoDispose(AutoDispose.<JsonObject>bind(getView().getLifecycleOwner()))
                .subscribe(this::onAgreementLoaded, this::onAgreementFailed);
    }

    /** The answer is {"is_show", "title", "content"}; the page shows the content. */
    private void onAgreementLoaded(JsonObject answer) {
        getView().hideLoading();
        getView().showAgreement(answer.has("content") ? answer.get("content").getAsString() : null);
    }

    private void onAgreementFailed(Throwable throwable) {
        getView().hideLoading();
        getView().showToast(throwable.getMessage() == null ? "" : throwable.getMessage());
    }
}
