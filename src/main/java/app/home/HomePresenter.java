/*
 * Drives the startup and home screens: each public method sends one request through HttpClient,
 * binds it to the view's lifecycle with AutoDispose and passes the result to a private handler
 * that updates the view or stores data in AppSettings. Two flows go further. A successful
 * one-click login stores the user, then calls loadSwitchConfig, whose success and error handlers
 * both hide the loading dialog and navigate home. loadShortcuts hands its list to
 * cacheShortcutImages, which downloads every icon one after another before the shortcuts are
 * built. The three list loads give up after five seconds.
 */
package app.home;

import javax.inject.Inject;

import app.util.AppSettings;
import app.util.FileStorage;
import app.util.ShortcutUtils;

import app.http.HttpClient;

import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.elvivan.implement_module_identification.bean.ClothesCategoryBean;
import com.elvivan.implement_module_identification.bean.IdentBean;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.CommonInfoBean;
import com.elvivan.module.common.bean.IdentifyBean;
import com.elvivan.module.common.bean.ShortCutInfoBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;

import app.guide.contract.HomeContract;

import utils.FileUtils;
import json.JsonUtils;
import lifecycle.AutoDispose;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import mvp.BaseMvpPresenter;

/**
 * Holds no fields of its own; all state lives in the view and in AppSettings.
 */
public class HomePresenter extends BaseMvpPresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    public HomePresenter() {
    }

    @Override
    public void oneClickLogin(String loginToken) {
        // The dialog opened here is closed by onLoginError on failure, and on success only later,
        // by the switch-config handlers that onLoginSuccess leads to.
        getView().showLoading("请稍后");
        HttpClient.post("/index/login/oneClickLogin")
                .addParam("logintoken", loginToken)
                .addParam("tourist_device", AppSettings.getTouristDevice())
                .asClass(UserInfoBean.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(userInfoBean -> onLoginSuccess(userInfoBean),
                        throwable -> onLoginError(throwable));
    }

    @Override
    public void loadCommonInfo() {
        HttpClient.get("/index/index/get_common_info").asClass(CommonInfoBean.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(
                        commonInfoBean -> onCommonInfoLoaded(commonInfoBean)
                );
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public void loadShortcuts() {
        // Shortcut APIs exist from Android 7.1 (N_MR1) on, hence the annotation; a failed list
        // request goes to onShortcutError, which removes the app's shortcuts.
        HttpClient.get("/index/Member/getShortcuts").asList(ShortCutInfoBean.class)
                .autoDispose(AutoDispose.bindOnMain(getView().getLifecycleProvider()))
                .subscribe(
                        shortCutInfoBeanList -> {
                            cacheShortcutImages(shortCutInfoBeanList);
                        },
                        throwable -> onShortcutError(throwable)
                );
    }

    @Override
    public void loadIdentifyList() {
        // to() wraps the request in a five-second timeout before lifecycle binding; a slower
        // response ends the stream with a TimeoutException, and as only a success consumer is
        // given, the view is then not updated.
        HttpClient.get("/index/Statisticalquantity/get_identify_list").asList(IdentifyBean.class)
                .to(apiCall -> applyTimeoutForIdentify(apiCall))
                .as(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(identifyBeanList -> onIdentifyListLoaded(identifyBeanList));
    }

    @Override
    public void loadClothesCategories() {
        HttpClient.post("/index/Synthesis/clothing_category_list").asList(ClothesCategoryBean.class)
                .to(apiCall -> applyTimeoutForCategories(apiCall))
                .as(AutoDispose.bind(getView().getLifecycleProvider()))
        .subscribe(categoryBeans -> onClothesCategoryLoaded(categoryBeans));
    }

    @Override
    public void loadTemplates() {
        // Sends limit 50 and stores the returned templates as JSON via setClothesCategories, a
        // separate setting from the setClothesCategoryList that loadClothesCategories writes.
        HttpClient.post("/index/Synthesis/template_list").addParam("limit",50)
                .asList(IdentBean.class).to(apiCall -> applyTimeoutForTemplates(apiCall))
                .as(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(identBeans -> saveClothesCategories(identBeans));

    }

    @Override
    public void loadUserInfo() {
        // Both success and error hide the loading dialog, so a caller may show one before calling
        // this.
        HttpClient.get("/index/member/getMember").asClass(UserInfoBean.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(
                        userInfoBean -> saveUserInfo(userInfoBean)
                ,throwable -> onMemberError(throwable));
    }

    @Override
    public void checkVersion() {
        // Version name and platform go as request headers, not form parameters.
        HttpClient.get("/index/version/checkVersion").addHeader("version",AppUtils.getAppVersionName())
                .addHeader("platform","Android")
                .asClass(AppVersionBean.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(appVersionBean -> onVersionChecked(appVersionBean),
                        throwable -> onVersionError(throwable));
    }

    @Override
    public void logLoginTime() {
        // The response is read as a String and dropped; no consumers are attached.
        HttpClient.get("/index/member/logLoginTime").asClass(String.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe();
    }

    @Override
    public void loadSwitchConfig() {
        // The view navigates home whatever the outcome; only the config stored in AppSettings
        // differs.
        HttpClient.get("/index/face/qyAdvSwitch").asClass(SwitchConfigBean.class)
                .autoDispose(AutoDispose.bind(getView().getLifecycleProvider()))
                .subscribe(switchConfigBean -> onSwitchConfigLoaded(switchConfigBean),
                        throwable -> onSwitchConfigError(throwable));
    }

    /**
     * Observable.concat subscribes to the downloads one at a time in list order, so the completion
     * callback runs only after the last finishes. If any download fails, concat ends with that
     * error, ignoreError swallows it and createShortcuts is never called. An empty list completes
     * at once and the view gets an empty shortcut list.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public final void cacheShortcutImages(List<ShortCutInfoBean> shortCutInfoBeanList) {
        //全部图片下载完成后再创建快捷方式
        Observable.concat(concatCache(shortCutInfoBeanList))
                .as(AutoDispose.bindOnMain(getView().getLifecycleProvider()))
                .subscribe(
                        HomePresenter::ignoreResult, HomePresenter::ignoreError,()  -> {
                            createShortcuts(shortCutInfoBeanList);
                        }
                );
    }

    /**
     * Builds one download per bean without subscribing to any; each bean also receives its local
     * path, so createShortcuts reads it from the same objects.
     */
    private List<Observable<String>> concatCache(List<ShortCutInfoBean> beanList) {
        List<Observable<String>> requestList = new ArrayList<>();
        for (ShortCutInfoBean shortCutInfoBean : beanList) {
            String url = shortCutInfoBean.getImage_text();
            String dir = FileStorage.getShortCutDir();
            String fileName = FileStorage.getFileNameFromUrl(url);
            String destPath = dir+fileName;
            // Any earlier file at this path is deleted before its download is created, so each run
            // writes a fresh copy.
            FileUtils.delete(destPath);
            shortCutInfoBean.setImageDesPath(destPath);
            Observable<String> cacheFile = HttpClient.get(url).downloadTo(destPath);
            requestList.add(cacheFile);
        }
        return requestList;
    }

    /**
     * Converts each bean through ShortcutUtils in list order and hands the whole list to the view
     * in one call.
     */
    private void createShortcuts(List<ShortCutInfoBean> shortCutInfoBeans) {
        List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
        for (ShortCutInfoBean bean : shortCutInfoBeans
                ) {
            ShortcutInfo info  = ShortcutUtils.buildShortcut(getView().getContext(),bean);
            shortcutInfoList.add(info);
        }
         getView().showShortcuts(shortcutInfoList);
    }

    public static void ignoreResult(String s){

    }

    /**
     * Because errors stop here, a failed icon download does not reach onShortcutError.
     */
    public static void ignoreError(Throwable throwable){

    }

    private void saveUserInfo(UserInfoBean userInfoBean){
        getView().showUserInfo(userInfoBean);
        getView().hideLoading();
    }

    /**
     * RxJava's timeout counts to the first emission and between emissions; for a single-response
     * request that is the whole wait.
     */
    public static Observable<List<IdentifyBean>> applyTimeoutForIdentify(Observable<List<IdentifyBean>> apiCall){
        return apiCall.timeout(5L,TimeUnit.SECONDS);
    }

    private void onIdentifyListLoaded(List<IdentifyBean> identifyBeanList){
        getView().showIdentifyList(identifyBeanList);
    }

    private void onMemberError(Throwable throwable){
        getView().hideLoading();
    }

    public static Observable<List<IdentBean>> applyTimeoutForTemplates(Observable<List<IdentBean>> apiCall){
        return apiCall.timeout(5L,TimeUnit.SECONDS);
    }

    public static void saveClothesCategories(List<IdentBean> identBeanList){
        AppSettings.setClothesCategories(JsonUtils.toJson(identBeanList) );
    }

    public static Observable<List<ClothesCategoryBean>> applyTimeoutForCategories(Observable<List<ClothesCategoryBean>> apiCall){
        return apiCall.timeout(5L,TimeUnit.SECONDS);
    }

    /**
     * size() is called on the list, so a null list would throw before anything is stored.
     */
    public static void onClothesCategoryLoaded(List<ClothesCategoryBean> clothesCategoryBeans){
        LogUtils.d("当前已经请求成功了",clothesCategoryBeans.size());
        AppSettings.setClothesCategoryList(JsonUtils.toJson(clothesCategoryBeans));
    }

    private void onShortcutError(Throwable throwable){
        ShortcutUtils.removeShortcuts(getView().getContext());
    }


    private void onCommonInfoLoaded(CommonInfoBean commonInfoBean){
        getView().showCommonInfo(commonInfoBean);
    }

    private void onVersionChecked(AppVersionBean appVersionBean){
        getView().showVersionUpdate(appVersionBean);
        getView().hideLoading();
    }

    private void onVersionError(Throwable throwable){
        getView().showToast(throwable.getMessage());
        getView().hideLoading();
    }

    private void onSwitchConfigLoaded(SwitchConfigBean switchConfigBean){
        getView().hideLoading();
        AppSettings.applySwitchConfig(switchConfigBean);
        getView().navigateToHome();
    }

    private void onSwitchConfigError(Throwable throwable){
        getView().hideLoading();
        //获取配置失败的话 设置为空
        AppSettings.applySwitchConfig(null);
        getView().navigateToHome();
    }

    private void onLoginError(Throwable throwable){
        getView().hideLoading();
        getView().showToast(throwable.getMessage());
    }

    /**
     * Loading is not hidden here; it stays up through the switch-config request, whose handlers
     * close it.
     */
    private void onLoginSuccess(UserInfoBean userInfoBean){
        AppSettings.applyUserInfo(true,userInfoBean);
        //设置当前用户上传别名
        AppSettings.setPushAlias(userInfoBean.getId());
        loadSwitchConfig();
    }
}
