/*
 * Drives the home screen: initViews builds the banner, two image grids, two tool adapters and a
 * scroll-driven sticky header, then asks the presenter for banners and the index list. The data
 * comes back through the IndexContract.View callbacks showBanners, showImages, showTools and
 * showShortcutTools. Every tap, whether on the banner, a grid, a tool or a fixed button, ends in
 * jumpToItem or a goto helper, which turn an item's jump type and URL query parameters into a
 * route plus Bundle for RouteNavigator. AR entries pass through isArAvailable first, and the
 * shared arType field lets retryArAfterInstall reopen the chosen AR mode after the ARCore popups.
 */
package com.elvivan.scan.home;

import app.util.AppSettings;

import aop.NeedsPermission;
import aop.SingleClick;

import app.http.HttpClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.resource.ResourceExtensionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.Tracker;
import com.google.ar.core.ArCoreApk;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hiar.AREnginesApk;
import com.elvivan.module.common.bean.ArCoreApkBean;
import com.elvivan.module.common.bean.BannerBean;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.track.MainActivityTrack;
import com.elvivan.module.common.widget.dialog.DownloadArcoreApkXPopup;
import com.elvivan.module.common.widget.dialog.InstalledArcoreApkXPopup;
import com.elvivan.scan.R;
import com.elvivan.scan.databinding.FragmentHomeBinding;
import com.elvivan.scan.home.adapter.HomeBannerAdapter;
import com.elvivan.scan.home.adapter.HomeBigImageAdapter;
import com.elvivan.scan.home.adapter.HomeCommonImageAdapter;
import com.elvivan.scan.home.adapter.HomeToolsAdapter;
import com.tencent.liteav.base.ContextUtils;

import toast.ToastUtils2;

import base.BaseMvpFragment;

import lifecycle.AutoDispose;

import app.entrypoint.KeepAnnotation;

import popup.PopupKit;

import app.index.presenter.IndexPresenter;

import model.ImageItem;

import contract.IndexContract;

import app.resource.RouteNavigator;

import tool.ToolCommonBean;

import me.charity.core.frame.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/home/HomeFragment")
@KeepAnnotation
public class HomeFragment extends BaseMvpFragment<FragmentHomeBinding, IndexContract.View, IndexPresenter> implements IndexContract.View {

    public HomeBannerAdapter bannerAdapter;
    public HomeToolsAdapter toolsAdapter;
    public HomeToolsAdapter shortcutToolsAdapter;
    public HomeCommonImageAdapter commonImageAdapter;
    public HomeBigImageAdapter bigImageAdapter;
    /**
     * Filled by showImages; the grid click listeners index these by adapter position, which
     * matches because each list is the one handed to its adapter.
     */
    public ArrayList<ImageItem> bigImageItems;
    public ArrayList<ImageItem> commonImageItems;
    /**
     * Lets onVisible skip its tracking on the first call, so only later returns to the page are
     * reported.
     */
    public boolean firstVisit = true;

    @Override
    public void initViews() {
        super.initViews();
        ImmersionBar.with(this)
                .lllIi1iII1l11ll(true)
                .IIl11i1lIi1ll(getBinding().titleBar)
                .Iil1l11lI1lIl1l1();

        // Binds the tracker to the host activity before the first event, home_show, is sent on it.
        MainActivityTrack.INSTANCE.setActivity(requireActivity());
        MainActivityTrack.INSTANCE.trackEvent("home_show",false);

        // All six views share the onClick below, which dispatches on view id.
        setClickListeners(
                getBinding().ivVip,
                getBinding().ivScanMeasurePic,
                getBinding().ivScanCount,
                getBinding().ivScanMeasure,
                getBinding().ivScanMeasureSquare,
                getBinding().txtMoreTool
        );

        // Adapters must exist before the presenter calls, because the show callbacks write
        // straight into the banner, image adapters and tool adapters and would reach null fields
        // otherwise.
        setupBanner();
        initImageAdapters();
        setupScrollListener();

        presenter.loadBanners();
        presenter.loadIndexList();
    }

    public final void setupBanner() {
        bannerAdapter = new HomeBannerAdapter();
        getBinding().banner
                .i1ilIl11IIllI(true)
                .iiIilI11llii(true)
                .Iil1lll11l1i11iI(0)
                .IIillll11i1(4)
                .III1lIIii1lIII(20)
                .i1iIIlI1I1lIili1(0)
                .Ii1Ii1iIiiIii1I(requireContext().getResources().getColor(com.elvivan.module.common.R.color.white),
                        requireContext().getResources().getColor(com.elvivan.module.res.R.color.c_3799FF))
                .setAdapter(bannerAdapter)
                .setOnPageClickListener((view, position) -> {
                    // The banner's data list holds BannerBean, so the clicked position is cast
                    // back and copied into an ImageItem, letting banner taps share jumpToItem;
                    // isFromBanner true adds orderFrom=banner and isPostNode false skips the click
                    // tracking.
                    BannerBean data = (BannerBean) getBinding().banner.getData().get(position);
                    ImageItem imageItem = new ImageItem();
                    imageItem.setId((int) data.getId());
                    imageItem.setImage(data.getImage());
                    imageItem.setUrl(data.getUrl());
                    imageItem.setNeedJump(data.getNeed_jump());
                    jumpToItem(imageItem,false,true);
                })
                .Il1ll11I111();
    }

    public final void initImageAdapters() {
        bigImageAdapter = new HomeBigImageAdapter();
        // Two-column grid with spacing from the dp_12 dimension; the common grid below uses two
        // columns with no decoration.
        getBinding().rvBigImage.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        getBinding().rvBigImage.addItemDecoration(new GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_12));
        getBinding().rvBigImage.setAdapter(bigImageAdapter);
        bigImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpToItem(bigImageItems.get(position),true,false);
        });

        commonImageAdapter = new HomeCommonImageAdapter();
        getBinding().rvCommonImage.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        getBinding().rvCommonImage.setAdapter(commonImageAdapter);
        commonImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpToItem(commonImageItems.get(position),true,false);
        });

        // Both tool adapters forward taps to jumpToItem with click tracking on and no banner tag,
        // the same as grid taps.
        toolsAdapter = new HomeToolsAdapter(requireContext(), item -> jumpToItem(item,true,false));
        shortcutToolsAdapter = new HomeToolsAdapter(requireContext(), item -> jumpToItem(item,true,false));
    }

    public final void setupScrollListener() {
        getBinding().scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Show the sticky header once scrolled past 40dp, hide it again above that
                if (scrollY > ResourceExtensionsKt.getDimensionPixelSize5(HomeFragment.this,me.charity.core.R.dimen.dp_40) && getBinding().stickyHeader.getVisibility() == View.INVISIBLE) {
                    // Only switches when the header is INVISIBLE, so scrolling further down does
                    // not set visibility on every event; the threshold is recomputed in pixels
                    // each time, e.g. 40dp at density 3 gives 120px.
                    getBinding().stickyHeader.setVisibility(View.VISIBLE);
                } else if (scrollY <= ResourceExtensionsKt.getDimensionPixelSize5(HomeFragment.this,me.charity.core.R.dimen.dp_40)) {
                    // Runs on every scroll event at or above the threshold, even when the header
                    // is already hidden.
                    getBinding().stickyHeader.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        getBinding().banner.IllllIlil1l(banners);
    }

    @Override
    public void showImages(List<ImageItem> images) {
        com.blankj.utilcode.util.LogUtils.d(images.size());
        // New lists on each call, so a reload replaces the grids rather than appending; type 1
        // goes to the big grid and every other type to the common grid, e.g. types [1,2,1,3] give
        // two big and two common items.
        bigImageItems = new ArrayList<>();
        commonImageItems = new ArrayList<>();

        for(ImageItem item : images) {
            if(item.getType() == 1) {
                bigImageItems.add(item);
            } else {
                commonImageItems.add(item);
            }
        }

        commonImageAdapter.lll1lII1IIIi1lIi(commonImageItems);
        bigImageAdapter.lll1lII1IIIi1lIi(bigImageItems);
    }

    @Override
    public void showTools(List<ImageItem> tools) {
        setAdapterDataExcludingReloading(toolsAdapter, tools);
    }

    @Override
    public void showShortcutTools(List<ImageItem> tools) {
        setAdapterDataExcludingReloading(shortcutToolsAdapter, tools);
    }

    public final void setAdapterDataExcludingReloading(BaseQuickAdapter adapter, List<ImageItem> tools) {
        // Drop the reloading entrance when that feature is switched off
        ImageItem imageItem = new ImageItem();
        // Finds the first tool whose URL routePath is the reloading entrance; only that first
        // match is taken, and when reloading is enabled nothing matches and the fresh placeholder
        // ImageItem is what gets passed to remove.
        for(ImageItem item:tools){
            String routePath = Uri.parse(item.getUrl()).getQueryParameter("routePath");
            if(!AppSettings.isReloadingEnabled() && "/common/reloading/ReloadingEntranceActivity".equals(routePath)){
                imageItem = item;
                break;
            }
        }

        // tools is changed in place, so the caller's list loses the entry as well.
        tools.remove(imageItem);
        adapter.lll1lII1IIIi1lIi(tools);
    }

    @Override
    public void onVisible() {
        if(!firstVisit){
            HashMap map = new HashMap<>();
            map.put("page_name","page_from");
            // The callback writes page_name=home into the TrackParams it receives, via
            // addPageName.
            Tracker.IIiI1i1Iiii(requireActivity(), map, params -> addPageName(params));
            Tracker.liiliiliI1ilill1(requireActivity(), new CustomTrackNode());
        }
        // Cleared after the check so that only the very first call is skipped.
        firstVisit = false;
    }

    public static void addPageName(TrackParams params){
        params.put("page_name","home");
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.iv_vip) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom","vipicon");
            // orderFrom=vipicon goes in the Bundle, the same key jumpToItem sets to ar or banner.
            RouteNavigator.navigate(this,"/common/mine/VipCenterActivity",bundle);
        } else if (id == R.id.iv_scan_measure_pic) {
            gotoCamera();
        } else if (id == R.id.iv_scan_count) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabId",1);
            RouteNavigator.navigate(this,"/autocount/CountModelListActivity",bundle);
            Tracker.IllllIlil1l(this,"home_count_click",CustomTrackNode.class);
        } else if (id == R.id.iv_scan_measure) {
            Tracker.IllllIlil1l(this,"home_range_click",CustomTrackNode.class);
            // Each AR button passes its own type value, 1 here and 2 for the area button, which
            // reaches ARActivity as the type extra.
            gotoAR(1);
        } else if (id == R.id.iv_scan_measure_square) {
            Tracker.IllllIlil1l(this,"home_area_click",CustomTrackNode.class);
            gotoAR(2);
        } else if (id == R.id.txt_more_tool) {
            jumpToToolItem(new ToolCommonBean(1,null),false);
        }
    }

    @SingleClick
    public void jumpToItem(ImageItem commonItemBean,boolean isPostNode,boolean isFromBanner) {
        // Jump type 2 opens the raw URL in the web view; type 1 treats the URL as a carrier of
        // query parameters naming a route and its extras; any other jump type does nothing.
        if(commonItemBean.getJumpType()==2){
            Bundle bundle = new Bundle();
            bundle.putString("url", commonItemBean.getUrl());
            startActivity("/common/WebViewActivity", bundle);
        }else if(commonItemBean.getJumpType()==1){
            Uri uri = Uri.parse(commonItemBean.getUrl());
            String route = uri.getQueryParameter("routePath");
            String type = uri.getQueryParameter("type");
            String effectType = uri.getQueryParameter("effectType");
            String videoUrl = uri.getQueryParameter("videoUrl");
            String videoCover = uri.getQueryParameter("videoCover");
            String tabId = uri.getQueryParameter("tabId");
            String tabPosition = uri.getQueryParameter("tabPosition");
            String mReloadingTabId = uri.getQueryParameter("mReloadingTabId");
            String jumpModelList = uri.getQueryParameter("jumpModelList");
            String identifyId = uri.getQueryParameter("identifyId");
            String textin_route = uri.getQueryParameter("textin_route");
            String home_click_id = uri.getQueryParameter("clickId");
            // A missing clickId is tracked as -1 so the event always carries a value.
            if(TextUtils.isEmpty(home_click_id))
            home_click_id="-1";
            if(isPostNode){
                Map map = new HashMap<>();
                map.put("home_function1_click_id",home_click_id);
                // TrackParamsCallback puts this map onto the CustomTrackNode it is given, so the
                // click id travels with the home_function1_click event sent next.
                Tracker.iililIlI1IiII(HomeFragment.this, CustomTrackNode.class, new TrackParamsCallback(HomeFragment.this, map));
                Tracker.IllllIlil1l(HomeFragment.this,"home_function1_click",CustomTrackNode.class);
            }

            // Tracking runs before this check, so an item with no routePath is still counted
            // before the toast and return.
            if(TextUtils.isEmpty(route)){
                ToastUtils2.show("数据异常");
                return;
            }

            // Non-VIP users are sent to the VIP page with orderFrom=ar instead; this return comes
            // before the arType update below, so a blocked attempt leaves arType unchanged.
            if(route.equals("/ar/ARActivity") && !AppSettings.isVip()){
                Bundle bundle = new Bundle();
                bundle.putString("orderFrom","ar");
                startActivity("/common/mine/VipCenterActivity",bundle);
                return;
            }

            Bundle bundle = new Bundle();
            // /all/all reopens MainActivity on tab position 3 and ignores every other parameter.
            if (route.equals("/all/all")){
                bundle.putInt("tabPos", 3);
                RouteNavigator.navigate(this,"/app/entrance/MainActivity",bundle);
                return;
            }

            if(route.equals("/ar/ARActivity")){
                if(!TextUtils.isEmpty(type)) {
                    // Stores the requested mode in the shared arType field so retryArAfterInstall
                    // reopens the same mode; without a type parameter the previous value,
                    // initially 1, is reused.
                    arType = Integer.parseInt(type);
                }
                gotoAR(arType);
                return;
            }

            // Each optional parameter is copied only when present; numeric ones go through
            // Integer.parseInt, so a non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(tabPosition)) {
                bundle.putInt("tabPos", Integer.parseInt(tabPosition));
            }
            if (!TextUtils.isEmpty(mReloadingTabId)) {
                // This value is written to AppSettings instead of the Bundle.
                AppSettings.setReloadingTabId(Integer.parseInt(mReloadingTabId));
            }
            if (!TextUtils.isEmpty(videoCover)) {
                bundle.putString("videoCover", videoCover);
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                bundle.putString("videoUrl", videoUrl);
            }
            if (!TextUtils.isEmpty(type)) {
                bundle.putInt("type", Integer.parseInt(type));
            }
            if (!TextUtils.isEmpty(effectType)) {
                bundle.putInt("effectType", Integer.parseInt(effectType));
            }
            if (!TextUtils.isEmpty(tabId)) {
                bundle.putInt("tabId", Integer.parseInt(tabId));
            }
            if (!TextUtils.isEmpty(identifyId)) {
                bundle.putInt("identifyId", Integer.parseInt(identifyId));
            }
            if (!TextUtils.isEmpty(textin_route)) {
                bundle.putString("textin_route", textin_route);
            }
            if (isFromBanner){
                bundle.putString("orderFrom","banner");
            }

            // For CameraExActivity with any non-empty jumpModelList, tabId is sent again as
            // childId, e.g. tabId=5 gives both tabId 5 and childId 5, plus needShowModelWindow
            // true.
            if(route.equals("/camera/CameraExActivity") && !TextUtils.isEmpty(jumpModelList)){
                if (!TextUtils.isEmpty(tabId)) {
                    bundle.putInt("childId", Integer.parseInt(tabId));
                }
                bundle.putBoolean("needShowModelWindow", true);
            }
            // Camera-based routes go through goToCameraPage, which carries the CAMERA permission
            // annotation; every other route navigates directly.
            if(route.equals("/ar/ARActivity") || route.equals("/measure/CameraMeasureHeightActivity")
                    || route.equals("/camera/CameraExActivity")|| route.equals("/measure/ProtractorActivity")){
                goToCameraPage(route,bundle);
            } else {
                RouteNavigator.navigate(this, route, bundle);
            }
        }
    }

    @NeedsPermission("android.permission.CAMERA")
    private void goToCameraPage(String hostUrl,Bundle bundle) {
        RouteNavigator.open(this, hostUrl, bundle, false);
    }

    @NeedsPermission("android.permission.CAMERA")
    private void gotoCamera() {
        // Opens the camera page on tab position 4 after sending the home_ocr_click event.
        Tracker.IllllIlil1l(this,"home_ocr_click",CustomTrackNode.class);
        Bundle bundle = new Bundle();
        bundle.putInt("tabPos",4);
        RouteNavigator.navigate(this, "/camera/CameraExActivity", bundle);
    }

    @NeedsPermission("android.permission.CAMERA")
    private void gotoAR(int arType) {
        // Navigation happens only when isArAvailable returns true; otherwise nothing opens from
        // here.
        if (isArAvailable()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type",arType);
            RouteNavigator.navigate(this, "/ar/ARActivity", bundle);
        }
    }

    public final boolean isArAvailable() {
        // AR Engine is checked first; when its APK is ready, ARCore is never queried.
        if (AREnginesApk.isAREngineApkReady(ContextUtils.getApplicationContext())) {
            return true;
        }
        // Any result other than the ones handled below, such as an unsupported device, returns
        // false without a prompt.
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(ContextUtils.getApplicationContext());
        if (availability == ArCoreApk.Availability.SUPPORTED_INSTALLED) {
            return true;
        } else if (availability == ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED || availability == ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD) {
            // Supported but missing or outdated ARCore opens its store page and still returns
            // false, so AR opens only on a later attempt.
            Intent iv_vip = new Intent(Intent.ACTION_VIEW);
            iv_vip.setData(Uri.parse("market://details?id=com.google.ar.core"));
            startActivity(iv_vip);
        }
        return false;
    }

    /**
     * The request is bound to this fragment with AutoDispose; both the success and failure
     * handlers call hideLoading, so the loading state ends either way.
     */
    public final void loadArCoreStatus() {
        showLoading("");
        HttpClient.get("/index/Statisticalquantity/arcore").asClass(ArCoreApkBean.class)
                .autoDispose(AutoDispose.bind(this))
                .subscribe(this::showDownloadArCorePopup, this::onArCoreFailed);
    }

    private void showDownloadArCorePopup(ArCoreApkBean t) throws Throwable {
        hideLoading();
        // The download popup's onInstalled leads to the installed popup, whose click calls
        // retryArAfterInstall, closing the install loop.
        DownloadArcoreApkXPopup xPopup = new DownloadArcoreApkXPopup(getContext());
        xPopup.setOnMessageClickListener(new DownloadArcoreApkXPopup.Listener() {
            @Override
            public void onInstalled() {
                showInstalledArCorePopup();
            }
        });
        xPopup.setArCoreApkBean(t);
        // Back and outside taps are ignored, so the popup closes only through its own controls.
        new PopupKit.PopupBuilder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(xPopup)
                .show();
    }

    private void onArCoreFailed(Throwable e) throws Throwable {
        ToastUtils2.show(e.getMessage());
        hideLoading();
    }

    public final void showInstalledArCorePopup() {
        InstalledArcoreApkXPopup xPopup = new InstalledArcoreApkXPopup(getContext());
        xPopup.setOnMessageClickListener(this::retryArAfterInstall);
        new PopupKit.PopupBuilder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(xPopup)
                .show();
    }

    /**
     * Last AR mode requested, starting at 1; written by jumpToItem and read by
     * retryArAfterInstall.
     */
    public int arType = 1;
    private void retryArAfterInstall() {
        // Goes through gotoAR again, so availability is checked anew before ARActivity opens.
        gotoAR(arType);
    }
}
