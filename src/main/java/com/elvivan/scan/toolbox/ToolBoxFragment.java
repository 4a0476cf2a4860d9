/*
 * Shows tool groups in a list and routes a tapped tool to a web page, an in-app route, the VIP
 * center, the main screen, the AR screen or a camera screen. A tap passes through onToolItemClick
 * into jumpToItem, which hands a join point and its @SingleClick annotation to SingleClickAspect.
 * goToCameraPage and gotoAR follow the same pattern with PermissionAspect and the CAMERA
 * permission. handleToolJump reads the item URL's query, records a click track event and builds
 * the Bundle for the target. Before navigating, openArActivity checks AR Engine or ARCore. A
 * missing ARCore fetches download info and chains a download popup into an installed popup that
 * retries gotoAR.
 */
package com.elvivan.scan.toolbox;

import app.util.AppSettings;

import contract.InjectField;

import app.http.HttpClient;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import permission.PermissionAspect;
import aspect.RequestPermission;
import aspect.SingleClick;
import aspect.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.huawei.hiar.AREnginesApk;
import com.elvivan.module.common.bean.ArCoreApkBean;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.widget.dialog.DownloadArcoreApkXPopup;
import com.elvivan.module.common.widget.dialog.InstalledArcoreApkXPopup;
import com.elvivan.scan.databinding.FragmentToolboxBinding;
import com.elvivan.scan.toolbox.adapter.ToolsAdapter;
import com.tencent.liteav.base.ContextUtils;

import app.resource.RouteNavigator;

import json.JsonUtils;
import lifecycle.AutoDispose;

import app.entrypoint.KeepAnnotation;

import popup.XPopup;

import presenter.ToolBoxPresenter;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseMvpFragment;
import generated.GoToCameraPageClosure;
import generated.GotoArClosure;
import generated.JumpToItemClosure;

import model.ImageItem;
import bean.ToolGroup;

import me.charity.core.frame.decoration.SpacesItemDecoration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/app/toolbox/ToolBoxFragment")
@KeepAnnotation
public class ToolBoxFragment extends BaseMvpFragment<FragmentToolboxBinding, InjectField.ToolBoxView, ToolBoxPresenter>
        implements InjectField.ToolBoxView {
    /**
     * Created in initRecyclerView. filterRemovedTools calls setData on it, so that method needs
     * initRecyclerView to have run first.
     */
    public ToolsAdapter toolsAdapter;
    /**
     * Defaults to 1. The "type" query of a tapped AR tool overwrites it, and launchArFromPopup
     * reads it back, so a retry from the installed popup reuses the last tapped AR type.
     */
    public int arType = 1;

    @Override
    public void onPageStartTrack() {
        super.onPageStartTrack();
        // Raw map with page_name set to "page_from". It is passed to Tracker together with
        // tagToolPage, which writes page_name as "tool".
        HashMap map = new HashMap<>();
        map.put("page_name", "page_from");
        Tracker.IIiI1i1Iiii(requireActivity(), map, ToolBoxFragment::tagToolPage);
        Tracker.liiliiliI1ilill1(requireActivity(), new CustomTrackNode());
    }

    /**
     * Used as a method reference. It writes the page name into whatever TrackParams it is handed.
     */
    public static void tagToolPage(TrackParams params) {
        params.put("page_name", "tool");
    }


    @Override
    public void onPageResumeTrack() {
        super.onPageResumeTrack();
        PageTracker.trackPageResume();
    }

    @Override
    public void initRecyclerView() {
        // A single-column vertical list. GridLayoutManager.VERTICAL is the same RecyclerView
        // orientation constant that LinearLayoutManager uses.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Routing every click through onToolItemClick means each tap goes through jumpToItem and
        // therefore the single-click aspect.
        toolsAdapter = new ToolsAdapter(getContext(), item -> onToolItemClick(this, item));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext(), GridLayoutManager.VERTICAL);
        // A transparent colour with 16dp spacing, so the decoration only adds gaps between items.
        decoration.setColorAndSpace(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16);
        getBinding().recyclerView.addItemDecoration(decoration);
        getBinding().recyclerView.setAdapter(toolsAdapter);
    }

    /**
     * Builds a runtime join point from the static part, with the item as its argument, and packs
     * the fragment, item and join point into JumpToItemClosure.
     * SingleClickAspect.aroundSingleClick then decides whether the call goes ahead.
     */
    @SingleClick
    private void jumpToItem(ImageItem commonItemBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(jumpToItemJoinPoint, this, this, commonItemBean);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = {this, commonItemBean, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new JumpToItemClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = jumpToItemAnnotation;
            // The reflective lookup happens only while the cache is null. Two first calls racing
            // would both store the same annotation.
            if (annotation == null) {
                annotation = ToolBoxFragment.class.getDeclaredMethod("jumpToItem", ImageItem.class)
                        .getAnnotation(SingleClick.class);
                jumpToItemAnnotation = annotation;
            }
            singleClickAspect.aroundSingleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * When reloading is off, removes the reloading entrance tool from each group and then hands
     * the mutated list to the adapter. The break right after remove is required: continuing the
     * for-each would make its iterator throw ConcurrentModificationException. As a result, only
     * the first match per group is removed. For example, items [A, reload, B] become [A, B]. An
     * item whose URL has no routePath yields null, fails the equals check and is kept.
     */
    @Override
    public void filterRemovedTools(List<ToolGroup> toolGroupList) {
        ImageItem toolCommonBean = new ImageItem();
        for (ToolGroup toolBean : toolGroupList) {
            for (ImageItem itemBean : toolBean.getItems()) {
                Uri uri = Uri.parse(itemBean.getUrl());
                String routePath = uri.getQueryParameter("routePath");
                if (!AppSettings.isReloadingEnabled() && "/common/reloading/ReloadingEntranceActivity".equals(routePath)) {
                    toolBean.getItems().remove(itemBean);
                    break;
                }
            }
        }
        toolsAdapter.setData(toolGroupList);
    }

    /**
     * Static, so all instances share the join-point parts and the cached annotations.
     */
    public static JoinPoint.StaticPart jumpToItemJoinPoint;
    public static Annotation jumpToItemAnnotation;

    public static JoinPoint.StaticPart goToCameraPageJoinPoint;
    public static Annotation goToCameraPageAnnotation;

    public static JoinPoint.StaticPart gotoArJoinPoint;
    public static Annotation gotoArAnnotation;

    static {
        // Runs at class load, so the three static parts are set before any wrapper passes them to
        // Factory.makeJP.
        initStaticParts();
    }

    /**
     * Navigates to the given path with the bundle. The join point argument is not used.
     */
    public static final void openCameraPage(ToolBoxFragment toolBoxFragment, String path, Bundle bundle, JoinPoint joinPoint) {
        RouteNavigator.navigate(toolBoxFragment, path, bundle);
    }

    @RequestPermission("android.permission.CAMERA")
    private void goToCameraPage(String path, Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(goToCameraPageJoinPoint, this, this, path, bundle);
            PermissionAspect permissionAspect = PermissionAspect.aspectOf();
            Object[] args = {this, path, bundle, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new GoToCameraPageClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = goToCameraPageAnnotation;
            if (annotation == null) {
                annotation = ToolBoxFragment.class.getDeclaredMethod("goToCameraPage", String.class, Bundle.class)
                        .getAnnotation(RequestPermission.class);
                goToCameraPageAnnotation = annotation;
            }
            permissionAspect.aroundPermission(proceedingJoinPoint, (RequestPermission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @RequestPermission("android.permission.CAMERA")
    private void gotoAR(int type) {
        try {
            // Factory.makeJP and the args array take objects, so the int type is boxed with
            // Conversions.intObject.
            JoinPoint joinPoint = Factory.makeJP(gotoArJoinPoint, this, this, Conversions.intObject(type));
            PermissionAspect permissionAspect = PermissionAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(type), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new GotoArClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = gotoArAnnotation;
            if (annotation == null) {
                annotation = ToolBoxFragment.class.getDeclaredMethod("gotoAR", int.class)
                        .getAnnotation(RequestPermission.class);
                gotoArAnnotation = annotation;
            }
            permissionAspect.aroundPermission(proceedingJoinPoint, (RequestPermission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stops without navigating when isArEngineAvailable returns false. That check may itself start
     * the ARCore download flow or show a toast. Otherwise it puts type under "type" and opens the
     * AR route.
     */
    public static final void openArActivity(ToolBoxFragment toolBoxFragment, final int type, JoinPoint joinPoint) {
        if (!toolBoxFragment.isArEngineAvailable()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RouteNavigator.navigate(toolBoxFragment, "/ar/ARActivity", bundle);
    }

    /**
     * 检测arcore支持
     */
    public final void checkArCoreSupport() {
        // The loading indicator stays up until one of the two callbacks calls hideLoading. The
        // request is tagged with a lifecycle binding of this fragment.
        showLoading("");
        HttpClient.get("/index/Statisticalquantity/arcore")
                .asClass(ArCoreApkBean.class)
                .setTag(AutoDispose.bindLifecycle(this))
                .subscribe(arCoreApkBean -> showDownloadArcorePopup(arCoreApkBean), this::onArCoreLoadError);
    }

    /**
     * 获取Arcore设备支持信息失败
     *
     * @param throwable 错误信息
     */
    private void onArCoreLoadError(Throwable throwable) throws Throwable {
        // Shows the failure message and clears the loading state started in checkArCoreSupport.
        ToastUtils.showShort(throwable.getMessage());

        hideLoading();
    }


    /**
     * 弹出下载 ArCore 提示窗
     *
     * @param arCoreApkBean ArCore 安装包信息
     */
    private void showDownloadArcorePopup(ArCoreApkBean arCoreApkBean) throws Throwable {
        // Hides the loader before showing the popup. The popup can be dragged, is not dismissed by
        // outside taps, and has no shadow. Tapping its message opens the installed popup.
        hideLoading();
        DownloadArcoreApkXPopup downloadArcoreApkXPopup = new DownloadArcoreApkXPopup(getContext());
        downloadArcoreApkXPopup.setOnMessageClickListener(() -> showInstalledArPopupFromDownload(this));
        downloadArcoreApkXPopup.setArCoreApkBean(arCoreApkBean);
        new XPopup.PopupBuilder(getContext())
                .enableDrag(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(downloadArcoreApkXPopup)
                .show();
    }

    /**
     * 判断设备能否使用 AR
     *
     * @return true 可以使用,false 不能使用
     */
    public final boolean isArEngineAvailable() {
        // When the AR Engine APK is ready, the method returns true without building an ARCore
        // session.
        if (AREnginesApk.isAREngineApkReady(ContextUtils.getApplicationContext())) {
            return true;
        }
        try {
            // Building a Session is only a probe and the instance is closed. A missing ARCore
            // fetches download info and yields false. An incompatible device shows a toast and
            // yields false. Too-old APK or SDK is only logged and falls through to true.
            new Session(getContext()).close();
        } catch (UnavailableArcoreNotInstalledException e) {
            e.printStackTrace();
            checkArCoreSupport();
            return false;
        } catch (UnavailableApkTooOldException e) {
            e.printStackTrace();
        } catch (UnavailableSdkTooOldException e) {
            e.printStackTrace();
        } catch (UnavailableDeviceNotCompatibleException e) {
            e.printStackTrace();
            ToastUtils.showShort("设备不支持AR");
            return false;
        }
        // Reached when the probe session was built, or when only a too-old APK or SDK exception
        // was caught.
        return true;
    }

    /**
     * 根据不同类型 跳转
     */
    public static final void handleToolJump(ToolBoxFragment toolBoxFragment, ImageItem item, JoinPoint joinPoint) {
        LogUtils.d("什么鬼呀的", JsonUtils.toJson(item));
        // Type 2 opens the URL in WebViewActivity. Type 1 is parsed as an in-app route. Any other
        // type is only logged.
        if (item.getType() == 2) {// 2 ，载入网页
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getUrl());
            toolBoxFragment.startActivity("/common/WebViewActivity", bundle);
        } else if (item.getType() == 1) {//1 ，跳转应用
            Uri uri = Uri.parse(item.getUrl());
            final String routePath = uri.getQueryParameter("routePath");
            final String tabId2 = uri.getQueryParameter("tabPosition");
            final String types = uri.getQueryParameter("type");
            final String effectType = uri.getQueryParameter("effectType");
            final String videoUrl = uri.getQueryParameter("videoUrl");
            final String videoCover = uri.getQueryParameter("videoCover");
            final String mReloadingTabId = uri.getQueryParameter("mReloadingTabId");
            final String tabId = uri.getQueryParameter("tabId");
            final String modelList = uri.getQueryParameter("jumpModelList");

            // A missing or empty clickId is tracked as "-1".
            String clickId = uri.getQueryParameter("clickId");

            if (TextUtils.isEmpty(clickId)) {
                clickId = "-1";
            }
            Map<String, String> map = new HashMap<>();
            map.put("tool_click_id", clickId);
            // Tracker.iililIlI1IiII gets the callback that sets this map on a CustomTrackNode.
            // Tracker.IllllIlil1l is then called with the event name "tool_click". Both run before
            // routePath is checked, so even a route-less click is tracked.
            Tracker.iililIlI1IiII(toolBoxFragment, CustomTrackNode.class, new ToolBoxFragment$TrackParamsCallback(toolBoxFragment, map));
            Tracker.IllllIlil1l(toolBoxFragment, "tool_click", CustomTrackNode.class);

            Bundle bundle = new Bundle();
            // With no routePath, the only effect is a toast.
            if (TextUtils.isEmpty(routePath)) {
                ToastUtils.showShort("数据异常");
            } else {
                // A non-VIP user who taps the AR tool is sent to the VIP center with orderFrom
                // "ar", and the AR screen is not opened.
                if (routePath.equals("/ar/ARActivity")) {//会员中心
                    if (!AppSettings.isVip()) {
                        bundle.putString("orderFrom", "ar");
                        toolBoxFragment.startActivity("/common/mine/VipCenterActivity", bundle);
                        return;
                    }
                }

                // The "/all/all" route opens MainActivity on tab 3 and ignores all other query
                // values.
                if (routePath.equals("/all/all")) {
                    bundle.putInt("tabPos", 3);
                    RouteNavigator.navigate(toolBoxFragment, "/app/entrance/MainActivity", bundle);
                    return;
                }

                // For a VIP user, a non-empty type query replaces arType (Integer.parseInt throws
                // NumberFormatException if it is not numeric). gotoAR then runs with that value or
                // the previous one.
                if (routePath.equals("/ar/ARActivity")) {
                    if (!TextUtils.isEmpty(types)) {
                        toolBoxFragment.arType = Integer.parseInt(types);
                    }

                    toolBoxFragment.gotoAR(toolBoxFragment.arType);
                    return;
                }

                // tabPosition is stored under the key "tabPos".
                if (!TextUtils.isEmpty(tabId2)) {
                    bundle.putInt("tabPos", Integer.parseInt(tabId2));
                }

                if (!TextUtils.isEmpty(mReloadingTabId)) {
                    // Unlike the other query values, mReloadingTabId is written to AppSettings
                    // instead of the bundle.
                    AppSettings.setReloadingTabId(Integer.parseInt(mReloadingTabId));
                }
                if (!TextUtils.isEmpty(videoCover)) {
                    bundle.putString("videoCover", videoCover);
                }
                if (!TextUtils.isEmpty(videoUrl)) {
                    bundle.putString("videoUrl", videoUrl);
                }
                if (!TextUtils.isEmpty(types)) {
                    bundle.putInt("type", Integer.parseInt(types));
                }

                if (!TextUtils.isEmpty(effectType)) {
                    bundle.putInt("effectType", Integer.parseInt(effectType));
                }

                if (!TextUtils.isEmpty(tabId)) {
                    bundle.putInt("tabId", Integer.parseInt(tabId));
                }

                // Example: with routePath "/camera/CameraExActivity", tabId 5 and a non-empty
                // jumpModelList, the bundle gets tabId 5, childId 5 and needShowModelWindow true.
                if (routePath.equals("/camera/CameraExActivity") && !TextUtils.isEmpty(modelList)) {
                    if (!TextUtils.isEmpty(tabId)) {
                        bundle.putInt("childId", Integer.parseInt(tabId));
                    }
                    bundle.putBoolean("needShowModelWindow", true);
                }

                // Camera-based routes go through goToCameraPage so the CAMERA permission aspect
                // runs first. Every other route navigates directly.
                if (routePath.equals("/ar/ARActivity") || routePath.equals("/measure/CameraMeasureHeightActivity") || routePath.equals("/camera/CameraExActivity") || routePath.equals("/measure/ProtractorActivity")) {
                    toolBoxFragment.goToCameraPage(routePath, bundle);
                } else {
                    RouteNavigator.navigate(toolBoxFragment, routePath, bundle);
                }
            }
        }

    }


    /**
     * A static bridge from the adapter's click lambda into the private jumpToItem.
     */
    public static void onToolItemClick(ToolBoxFragment toolBoxFragment, ImageItem imageItem){
        toolBoxFragment.jumpToItem(imageItem);
    }


    /**
     * 弹出以安装提示窗
     */
    public static void showInstalledArPopupFromDownload(ToolBoxFragment toolBoxFragment){
        // A static bridge called from the download popup's message listener.
        toolBoxFragment.showInstalledArPopup();
    }

    /**
     * Retries the AR launch with the stored arType. This goes through gotoAR, so the permission
     * aspect runs again.
     */
    private void launchArFromPopup(){
        gotoAR(arType);
    }

    /**
     * 弹出以安装提示窗
     */
    public final void showInstalledArPopup() {
        // Uses the same popup settings as the download popup. Tapping its message calls
        // launchArFromPopup.
        InstalledArcoreApkXPopup installedArcoreApkXPopup = new InstalledArcoreApkXPopup(getContext());
        installedArcoreApkXPopup.setOnMessageClickListener(() -> launchArFromPopup());
        new XPopup.PopupBuilder(getContext())
                .enableDrag(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(installedArcoreApkXPopup)
                .show();
    }

    /**
     * Builds one method-execution static part for each wrapped method. The modifier string "2"
     * matches the value of Modifier.PRIVATE.
     */
    public static void initStaticParts() {
        Factory factory = new Factory("ToolBoxFragment.java", ToolBoxFragment.class);
        jumpToItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "jumpToItem", "com.elvivan.scan.toolbox.ToolBoxFragment",
                        "com.elvivan.scan.bean.ToolCommonBean", "commonItemBean", "", "void"), 102);
        goToCameraPageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goToCameraPage", "com.elvivan.scan.toolbox.ToolBoxFragment",
                        "java.lang.String:android.os.Bundle", "hostUrl:bundle", "", "void"), 200);
        gotoArJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "gotoAR", "com.elvivan.scan.toolbox.ToolBoxFragment", "int", "type", "",
                        "void"), 206);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves the method unchanged.
        // Callers write "throw sneakyThrow(...)" so that flow analysis sees a throw, even though
        // the method never returns.
        throw (T) thrown;
    }


}
