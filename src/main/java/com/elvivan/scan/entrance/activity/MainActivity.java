/*
 * Hosts a five-tab shell: a ViewPager2 with swiping turned off holds the home, document, tool and
 * mine pages, plus an empty page behind the scan tab, whose click runs gotoCamera through
 * PermissionRequester.runWhenGranted with CAMERA. onCreate handles a pending or intent-supplied
 * document import, builds the tabs, starts presenter loads and the login check; the presenter
 * answers through the MainView callbacks, which store results in AppSettings or show popups.
 * onNewIntent repeats the import handling, then routes on the tabPos, jumpType and currentId
 * extras. currentTab, set in selectTab, decides whether back returns home or shows the back ad
 * popup.
 */
package com.elvivan.scan.entrance.activity;

import app.entrypoint.KeepAnnotation;
import io.reactivex.Observable;
import aop.RequirePermission;
import aop.SingleClick;
import app.entrance.inject.InjectableMainActivity;
import popup.PopupListenerAdapter;
import contract.MainContract;
import event.MessageEvent;
import app.home.HomePresenter;
import app.resource.RouteNavigator;
import app.document.data.OutFileRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.startup.AppInitializer;
import utils.FileUtils;
import json.JsonUtils;
import utils.StringUtils;
import app.track.TrackExtKt;
import app.util.AppSettings;
import app.util.FileStorage;
import util.LoginAuthHelper;
import util.ShortcutHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.elvivan.export_module_function.service.IFunctionService;
import com.elvivan.gromore.GMInterstitialFullADManager;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.CommonInfoBean;
import com.elvivan.module.common.bean.IdentifyBean;
import com.elvivan.module.common.bean.SchemeInfoBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.fileimport.pop.ImportExcelXpopup;
import com.elvivan.module.common.fileimport.pop.ImportPdfXpopup;
import com.elvivan.module.common.fileimport.pop.ImportWordXpopup;
import com.elvivan.module.common.track.MainActivityTrack;
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup;
import com.elvivan.module.common.widget.dialog.BackAdXPopup;
import com.elvivan.module.common.widget.dialog.BaiduCountFreeXPopup;
import com.elvivan.scan.R;
import com.elvivan.scan.databinding.ActivityMainBinding;
import com.elvivan.scan.entrance.pop.MainPopXpopup;
import com.lxj.xpopup.core.BasePopupView;

import com.rxjava.rxlife.RxLife;

import com.lxj.xpopup.XPopup;

import me.charity.core.adapter.InnerPagerState2Adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * app主框架Activity
 */
@Route(path = "/app/entrance/MainActivity")
@KeepAnnotation
public class MainActivity
        extends InjectableMainActivity<ActivityMainBinding, app.guide.contract.HomeContract.View, HomePresenter>
        implements MainContract.MainView {

    /**
     * Filled by MainActivity$$ARouter$$Autowired from the extra of the same name, which is why it
     * must stay public; it stays set until onUserInfoLoaded passes it to handleSchemeInfo and
     * clears it, so the scheme page waits for user info.
     */
    @Autowired(name = "schemeInfoBean")
    public SchemeInfoBean mSchemeInfoBean;

    /**
     * Index of the selected page, written by selectTab and read by onKeyDown to choose between
     * going back to tab 0 and showing the back ad.
     */
    public int currentTab;
    public boolean dataLoaded = false;
    public InnerPagerState2Adapter pagerAdapter;
    /**
     * Created at the end of initData; showBackAd does nothing while it is still null.
     */
    public BackAdXPopup backAdPopup;

    /**
     * Created in initInterstitialAd before its load callback is registered, so
     * showInterstitialAdIfReady, reached only from that callback, always finds it set.
     */
    public GMInterstitialFullADManager interstitialAdManager;

    /**
     * Built lazily by checkCommonInfo and reused by later calls.
     */
    public MainPopXpopup mainPopup;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView; the import branches only set up popups and schedule their display
        // 500 ms later, without touching binding.
        handleIntent(getIntent());
        com.gyf.immersionbar.ImmersionBar.with(this).lllIi1iII1l11ll(true).Iil1l11lI1lIl1l1();
        MainActivityTrack.INSTANCE.trackActivity(this);
        // Closes every other activity so this shell is left alone in the stack; as the newest
        // activity it survives the call.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest();
        // initView runs before anything can call navigateToTab, because selectTab needs the pager
        // and tab views it binds.
        initView();
        initData();
        presenter.loadAppVersion();
        presenter.loadUserInfo();
        presenter.loadCommonInfo();
        // Only a user who is not logged in gets the home popup here; it reads whatever common info
        // JSON AppSettings holds right now, not necessarily the result of the load started just
        // above.
        if(!AppSettings.isLoggedIn()) checkCommonInfo();

        TrackExtKt.postAllNode();
    }

    /**
     * Picks the document to import: a pending path stored in AppSettings is read and cleared
     * first, then a non-empty out_path extra overrides it. For example, pending "/a/x.pdf" plus
     * out_path "/b/y.docx" imports y.docx, and the pending entry is still cleared. An empty result
     * ends the method.
     */
    public final void handleIntent(Intent intent) {
        String path = "";
        String fileType = "";
        String realPath = "";
        if (!TextUtils.isEmpty(AppSettings.getPendingPath())) {
            path = AppSettings.getPendingPath();
            fileType = AppSettings.getPendingType();
            realPath = AppSettings.getPendingRealPath();
            // Clearing all three keys makes the pending import one-shot, so a later onCreate or
            // onNewIntent does not show it again.
            AppSettings.setPendingPath("");
            AppSettings.setPendingType("");
            AppSettings.setPendingRealPath("");
            LogUtils.d("这里到底什么情况", "0000", path, fileType, realPath);
        }
        String outPath = intent.getStringExtra("out_path");
        String outType = intent.getStringExtra("out_type");
        String outRealPath = intent.getStringExtra("out_real_path");
        // Only out_path is checked; out_type and out_real_path replace the pending values together
        // with it.
        if (!TextUtils.isEmpty(outPath)) {
            path = outPath;
            fileType = outType;
            realPath = outRealPath;
            LogUtils.d("这里到底什么情况", "1111", path, fileType, realPath);
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The display name is the text after the last slash of path, not of realPath:
        // "/docs/a/report.pdf" gives "report.pdf". A path with no slash is kept whole, because
        // lastIndexOf returns -1 and the substring starts at 0.
        String name = path.substring(path.lastIndexOf("/") + 1);
        LogUtils.d("这里到底什么情况", "2222", name, realPath);

        // The branch is chosen by exact MIME string; any other type, including an empty one,
        // matches no branch and nothing is shown.
        if (fileType.equals("application/pdf")) { // PDF待处理文件
            // Each import popup is built with its listener once and then reused; the listener
            // reads getPath and getFileName at click time, so it sees the file most recently set
            // below.
            if(pdfImportPopup == null) {
                pdfImportPopup = new ImportPdfXpopup(this);
                pdfImportPopup.setListener(new ImportPdfXpopup.Listener() {
                    @Override
                    public void onPdfToImageWithLog() {
                        Bundle bundle = new Bundle();
                        bundle.putString("jumpType", "main_jump_document_pdf_to_image");
                        bundle.putInt("tabPos", 1);
                        LogUtils.d("这里到底什么情况", "3333", pdfImportPopup.getPath());
                        bundle.putString("outFilePath", pdfImportPopup.getPath());
                        RouteNavigator.navigate(MainActivity.this, "/app/entrance/MainActivity", bundle);
                    }

                    @Override
                    public void onPdfToImageClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("jumpType", "main_jump_document_pdf_to_image");
                        bundle.putInt("tabPos", 1);
                        bundle.putString("outFilePath", pdfImportPopup.getPath());
                        bundle.putInt("type", 4);
                        RouteNavigator.navigate(MainActivity.this, "/app/entrance/MainActivity", bundle);
                    }

                    @Override
                    public void onChangeToWord() {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 2);
                        bundle1.putInt("file_from_type", 3);
                        bundle1.putString("file_name_change", pdfImportPopup.getFileName());
                        bundle1.putString("file_path_change", pdfImportPopup.getPath());
                        RouteNavigator.navigate(MainActivity.this, "/common/DocumentChangeActivity", bundle1);
                    }

                    @Override
                    public void onChangeToExcel() {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 3);
                        bundle1.putInt("file_from_type", 4);
                        bundle1.putString("file_name_change", pdfImportPopup.getFileName());
                        bundle1.putString("file_path_change", pdfImportPopup.getPath());
                        RouteNavigator.navigate(MainActivity.this, "/common/DocumentChangeActivity", bundle1);
                    }

                    @Override
                    public void onChangeToPpt() {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 4);
                        bundle1.putInt("file_from_type", 5);
                        bundle1.putString("file_name_change", pdfImportPopup.getFileName());
                        bundle1.putString("file_path_change", pdfImportPopup.getPath());
                        RouteNavigator.navigate(MainActivity.this, "/common/DocumentChangeActivity", bundle1);
                    }

                    @Override
                    public void onOutFilesClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("jumpType", "main_jump_document_out_files");
                        bundle.putInt("tabPos", 1);
                        RouteNavigator.navigate(MainActivity.this, "/app/entrance/MainActivity", bundle);
                    }
                });
            }
            // Calls i1I1lIIIlliili1 on every import popup already built, including the one about
            // to be reused, before its new path and name are set.
            dismissPopups();
            // The popup keeps realPath, which the conversion bundles and saveOutFile receive,
            // while name was taken from path.
            pdfImportPopup.setPath(realPath);
            pdfImportPopup.setFileName(name);

            // The popup is shown and the file recorded 500 ms later on the main thread,
            // after dismissPopups has closed any open import popup.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.to(getScopeProvider()))
                    .subscribe(aLong -> importPdfFile(name, aLong));
        } else if (fileType.equals("application/vnd.ms-excel") || fileType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
            // The legacy and the OOXML spreadsheet types share this one popup.
            if(excelImportPopup == null) {
                excelImportPopup = new ImportExcelXpopup(this);
                excelImportPopup.setListener(new ImportExcelXpopup.Listener() {
                    @Override
                    public void onChangeExcel() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putInt("file_from_type", 1);
                        bundle.putString("file_name_change", excelImportPopup.getFileName());
                        bundle.putString("file_path_change", excelImportPopup.getPath());
                        RouteNavigator.navigate(MainActivity.this, "/common/DocumentChangeActivity", bundle);
                    }

                    @Override
                    public void onOutFilesClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("jumpType", "main_jump_document_out_files");
                        bundle.putInt("tabPos", 1);
                        RouteNavigator.navigate(MainActivity.this, "/app/entrance/MainActivity", bundle);
                    }
                });
            }
            dismissPopups();
            excelImportPopup.setPath(realPath);
            excelImportPopup.setFileName(name);

            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.to(getScopeProvider()))
                    .subscribe(aLong -> importExcelFile(name, aLong));
        } else if (fileType.equals("application/msword") || fileType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
            // Mirrors the Excel branch: both the .doc and .docx MIME types share one lazily built
            // popup.
            if(wordImportPopup == null) {
                wordImportPopup = new ImportWordXpopup(this);
                wordImportPopup.setListener(new ImportWordXpopup.Listener() {
                    @Override
                    public void onChangeWord() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putInt("file_from_type", 2);
                        bundle.putString("file_name_change", wordImportPopup.getFileName());
                        bundle.putString("file_path_change", wordImportPopup.getPath());
                        RouteNavigator.navigate(MainActivity.this, "/common/DocumentChangeActivity", bundle);
                    }

                    @Override
                    public void onOutFilesClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("jumpType", "main_jump_document_out_files");
                        bundle.putInt("tabPos", 1);
                        RouteNavigator.navigate(MainActivity.this, "/app/entrance/MainActivity", bundle);
                    }
                });
            }

            dismissPopups();
            wordImportPopup.setPath(realPath);
            wordImportPopup.setFileName(name);

            // As in the other branches, the timer is bound through RxLife to the scope from
            // getScopeProvider, so it is disposed if that scope ends within the 500 ms.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.to(getScopeProvider()))
                    .subscribe(aLong -> importWordFile(name, aLong));
        }
    }

    /**
     * Popups that are still null are skipped, so before the first import this does nothing.
     */
    public final void dismissPopups() {
        if (pdfImportPopup != null) {
            pdfImportPopup.i1I1lIIIlliili1();
        }
        if (excelImportPopup != null) {
            excelImportPopup.i1I1lIIIlliili1();
        }
        if (wordImportPopup != null) {
            wordImportPopup.i1I1lIIIlliili1();
        }
    }

    public int pendingCount;

    /**
     * Timer callback; the emitted tick in aLong is ignored. The popup goes to the builder, then
     * the import is recorded with the name taken from path, the popup's realPath, the file name
     * FileUtils derives from that realPath, and the popup's file type.
     */
    private void importWordFile(String name, Long aLong) throws Throwable {
        new XPopup.Builder(this)
                .asCustom(wordImportPopup)
                .iiI1liIIlIl1111();

        OutFileRepository.saveOutFile(name, wordImportPopup.getPath(), FileUtils.getFileName(wordImportPopup.getPath()), wordImportPopup.getFileType());
    }

    /**
     * Same steps as importWordFile, applied to the Excel popup.
     */
    private void importExcelFile(String name, Long aLong) throws Throwable {
        new XPopup.Builder(this)
                .asCustom(excelImportPopup)
                .iiI1liIIlIl1111();

        OutFileRepository.saveOutFile(name, excelImportPopup.getPath(), FileUtils.getFileName(excelImportPopup.getPath()), excelImportPopup.getFileType());
    }

    private void importPdfFile(String name, Long aLong) throws Throwable {
        new XPopup.Builder(this)
                .asCustom(pdfImportPopup)
                .iiI1liIIlIl1111();

        OutFileRepository.saveOutFile(name, pdfImportPopup.getPath(), FileUtils.getFileName(pdfImportPopup.getPath()), pdfImportPopup.getFileType());
    }

    /**
     * Each stays null until the first import of its type, when handleIntent creates it;
     * dismissPopups checks for null for this reason.
     */
    public ImportPdfXpopup pdfImportPopup;
    public ImportWordXpopup wordImportPopup;
    public ImportExcelXpopup excelImportPopup;

    /**
     * 初始化View
     */
    public final void initView() {

        // List order fixes the page indices 0 to 4 used by selectTab: home, document, an empty
        // placeholder at 2, tools, mine.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(RouteNavigator.getFragment(this, "/app/home/HomeFragment", null));
        fragments.add(RouteNavigator.getFragment(this, "/app/document/DocumentFragment", null));
        // Placeholder for the scan tab; clicking that tab goes to the camera instead of selecting
        // this page, though navigateToTab(2) can still show it.
        fragments.add(new Fragment());
        fragments.add(RouteNavigator.getFragment(this, "/app/toolbox/ToolBoxFragment", null));
        fragments.add(RouteNavigator.getFragment(this, "/app/mine/MineFragment", null));
        // 创建适配器并提交fragment集合
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.submitFragments(fragments);
        // With swiping off, pages change only through selectTab.
        binding.vpHome.setUserInputEnabled(false);
        binding.vpHome.setAdapter(pagerAdapter);
        // The limit equals the page count (5), so every page stays attached once it has been
        // created.
        binding.vpHome.setOffscreenPageLimit(pagerAdapter.getItemCount());

        // Views come in tab/lottie pairs, matching onClick, which treats both ids of a pair as the
        // same tab.
        View[] tabViews = new View[]{
                binding.tabHome,
                binding.lottieHome,
                binding.tabDocument,
                binding.lottieDocument,
                binding.tabScan,
                binding.lottieScan,
                binding.tabTools,
                binding.lottieTools,
                binding.tabMine,
                binding.lottieMine
        };
        bindTabViews(tabViews);

        // 默认展示第一个
        navigateToTab(0, 0);

        AppInitializer.registerActivityLifecycle();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // Starts the presenter loads; some results come back through the callbacks below, such as
        // onIdentifyListLoaded and onShortcutsLoaded.
        presenter.loadSwitchConfig();
        presenter.loadIdentifyList();
        presenter.loadClothesCategories();
        presenter.loadTemplates();
        presenter.loadShortcuts();
        // 检查登录状态并进行验证
        checkLoginAndVerify();
        FileUtils.ensureDir(FileStorage.getDocumentTempDir());
        // 初始化插屏广告
        initInterstitialAd();

        // Built last, so a back press on the home tab before this point finds backAdPopup null,
        // and showBackAd returns without showing anything.
        backAdPopup = new BackAdXPopup(this);
    }

    /**
     * 检查登录状态并进行验证
     */
    public final void checkLoginAndVerify() {
        // Verification runs only for a logged-in tourist, who has yet to bind a mobile
        // (isMobileBound() reads the tourist flag). Without one-tap auth support it goes straight
        // to the bind page.
        if (AppSettings.isLoggedIn() && AppSettings.isMobileBound() ) {
            if (LoginAuthHelper.isSupported()) {
                // hideLoading runs on every onAuthResult, but in onAuthDismissed only when the
                // code is 2.
                showLoading("请稍后");
                LoginAuthHelper.startAuth(this, false, new LoginAuthHelper.AuthListener() {
                    @Override
                    public void onAuthResult(int code, @Nullable String token) {
                        // Only code 6000 passes the token to loginByToken; any other code closes
                        // the auth page and opens LoginBindActivity.
                        if (code == 6000) {
                            LogUtils.d("极光认证token获取成功");
                            hideLoading();
                            JVerificationInterface.dismissLoginAuthActivity();
                            presenter.loginByToken(token);
                        } else {
                            hideLoading();
                            JVerificationInterface.dismissLoginAuthActivity();
                            startActivity("/app/entrance/LoginBindActivity");
                        }
                    }

                    @Override
                    public void onAuthDismissed(int code, @Nullable String message) {
                        if (code == 2) {
                            hideLoading();
                        }
                    }
                });
            } else {
                startActivity("/app/entrance/LoginBindActivity");
            }
        }
    }

    @Override
    public void onLoginSuccess() {
        // Closes the auth flow, then repeats the switch config and shortcut loads from initData so
        // they run again after login.
        LoginAuthHelper.finishAuth(this);
        presenter.loadSwitchConfig();
        presenter.loadShortcuts();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent messageEvent) {
        // A sticky event of type 1 selects the tools page at index 3; other types are ignored.
        if (messageEvent.getType() == 1) {
            navigateToTab(3, -1);
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return !super.isSwipeBackEnabled();
    }

    /**
     * 淡出并隐藏遮罩层
     */
    public final void hideOverlay() {
        // Returns only when the overlay is already GONE; during a fade it is still visible, so a
        // call at that moment starts the animation again.
        if (binding.flOverlay.getVisibility() == View.GONE) {
            return;
        }
        binding.flOverlay.animate()
                .alpha(0.0f) // 执行透明度渐变
                .setDuration(500) // 动画持续时间500毫秒
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.flOverlay.setVisibility(View.GONE); // 动画结束后隐藏
                    }
                })
                .start(); // 开始动画
    }

    @Override
    public void onResume() {
        super.onResume();
        // App shortcuts exist from API 25 (N_MR1), so older devices skip that refresh; user data
        // is refreshed on every resume.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
            presenter.refreshShortcuts();
        }
        presenter.refreshUserData();
    }

    /**
     * The order is fixed: the document import first, then scheme info, the switch config reload,
     * the tab change and finally jumpType routing. For example, tabPos 1 with
     * main_jump_document_out_files selects the document tab before DocumentOutFileActivity opens.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        // Unlike the injected bean from onCreate, which waits for onUserInfoLoaded, a scheme
        // arriving here is handled at once.
        SchemeInfoBean schemeInfoBean = (SchemeInfoBean) intent.getSerializableExtra("schemeInfoBean");
        if(schemeInfoBean != null) {
            handleSchemeInfo(schemeInfoBean);
        }
        presenter.loadSwitchConfig();
        int tabPos = intent.getIntExtra("tabPos",-1);
        // -1 means no tab was requested; any other value goes to navigateToTab, which ignores
        // values outside 0 to 4.
        if(tabPos!=-1){
            navigateToTab(tabPos, -1);
        }
        String jumpType = intent.getStringExtra("jumpType");
        // The jumpType branches exclude each other; the currentId handling runs only when jumpType
        // matches none of the four values, including when it is empty.
        if(!TextUtils.isEmpty(jumpType) && jumpType.equals("main_jump_document_result")) {
            // 跳转至文档处理的结果列表
            RouteNavigator.navigate(this, "/common/DocumentResultsActivity");
        } else if (!TextUtils.isEmpty(jumpType) && jumpType.equals("main_jump_document_out_files")) {
            // 跳转至文档处理的外部文件列表
            RouteNavigator.navigate(this, "/common/DocumentOutFileActivity");
        } else if(!TextUtils.isEmpty(jumpType) && jumpType.equals("main_jump_document_pdf_to_image")) {
            // 跳转至文档处理的pdf转图片
            Bundle bundle = new Bundle();
            bundle.putString("out_file_path", intent.getStringExtra("outFilePath"));
            // Forwards the type set by the PDF popup, 4 from onPdfToImageClick, or 0 when none was
            // put.
            bundle.putInt("type", intent.getIntExtra("type", 0));
            RouteNavigator.navigate(this, "/common/document/DocumentDetailActivity", bundle);
        } else if(!TextUtils.isEmpty(jumpType) && jumpType.equals("main_jump_from_auto_count")) {
            int data = intent.getIntExtra("data", -1);
            // Only data equal to 1 shows the popup, built fresh each time and destroyed on
            // dismiss; back closes it, but an outside touch does not.
            if(data == 1) {
                BaiduCountFreeXPopup freeCount = new BaiduCountFreeXPopup(this);
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(Boolean.TRUE)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .asCustom(freeCount)
                        .iiI1liIIlIl1111();
            }
        } else {
            // 跳转至其他页面
            String currentId = intent.getStringExtra("currentId");
            String auto_source = intent.getStringExtra("auto_source");
            int type = intent.getIntExtra("type", 0);
            boolean isFirstExper = intent.getBooleanExtra("isFirstExper", false);
            // Without currentId nothing opens; with it, the function service opens the page
            // through startActivityLauncher, and the result reaches handleFunctionResult together
            // with this intent's isFirstExper flag.
            if (!TextUtils.isEmpty(currentId)) {
                Bundle bundle = new Bundle();
                bundle.putString("currentId", currentId);
                bundle.putInt("type", type);
                bundle.putString("auto_source", auto_source);
                IFunctionService iFunctionService = (IFunctionService) RouteNavigator.getService(this, "/common/FunctionServiceImpl");
                iFunctionService.openPage(this, bundle, startActivityLauncher, result -> {
                    handleFunctionResult(isFirstExper, result);
                });
            }
        }
    }

    public final void handleSchemeInfo(SchemeInfoBean schemeInfoBean) {
        // Only pushType "9" is acted on, opening EquityCodeCenterActivity with the push channel,
        // the push value as equityCode and both extra params; other types are ignored.
        if(StringUtils.isEqual(schemeInfoBean.getPushType(), "9")) {
            Bundle bundle = new Bundle();
            bundle.putString("pushChannel", schemeInfoBean.getPushChannel());
            bundle.putString("equityCode", schemeInfoBean.getPushValue());
            bundle.putString("pushExtraParam", schemeInfoBean.getPushExtraParam());
            bundle.putString("pushExtraParam1", schemeInfoBean.getPushExtraParam1());
            startActivity("/common/mine/EquityCodeCenterActivity", bundle);
        }
    }

    private void handleFunctionResult(boolean isFirstExper, ActivityResult result) {
        // The overlay is shown at most once: the flag is set before showing, so any later call
        // with isFirstExper true is skipped.
        if(isFirstExper && !AppSettings.isFirstExperShown()) {
            AppSettings.setFirstExperShown(true);
            binding.flOverlay.setVisibility(View.VISIBLE);
            // After 10 s hideOverlay fades it out, unless gotoCamera has already hidden it.
            ThreadUtils.runOnUiThreadDelayed(this::hideOverlay, 10000L); // 10000毫秒后执行
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean user) {
        // A null user is ignored, which also keeps a pending mSchemeInfoBean waiting for a later
        // non-null load.
        if (user == null) {
            return;
        }

        AppSettings.applyUserInfo(true, user);
        if (mSchemeInfoBean != null) {
            handleSchemeInfo(mSchemeInfoBean);
            // Cleared after use so a later user info load does not open the page again.
            mSchemeInfoBean = null;
        }
    }

    @Override
    public void onCommonInfoLoaded(CommonInfoBean commonInfo) {
        if (commonInfo == null) {
            return;
        }

        AppSettings.applyCommonInfo(commonInfo);
    }

    @Override
    public void onIdentifyListLoaded(List<IdentifyBean> ids) {
        // A null or empty list leaves the stored identify list as it was; otherwise the whole list
        // is stored as JSON.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        AppSettings.saveIdentifyList(JsonUtils.toJson(ids));
    }

    @Override
    public void onShortcutsLoaded(List<ShortcutInfo> shortcuts) {
        // clearShortcuts runs before addShortcuts on every load, so each load starts from an empty
        // set.
        ShortcutHelper.clearShortcuts(this);
        ShortcutHelper.addShortcuts(this, shortcuts);
    }

    @Override
    public void onAppVersionLoaded(AppVersionBean versionBean) {
        // When isNewVersion() is true the method returns; otherwise it shows an update popup that
        // neither back nor an outside touch dismisses.
        if (versionBean.isNewVersion()) {
            return;
        }
        AppUpdateXPopup appUpdateXPopup = new AppUpdateXPopup(this);
        appUpdateXPopup.setUpdateInfo(versionBean);

        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(appUpdateXPopup)
                .iiI1liIIlIl1111();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public final void showBackAd() {
        // Nothing is shown until initData has created backAdPopup.
        if (backAdPopup == null) {
            return;
        }
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .setPopupCallback(new PopupListenerAdapter() {
                    @Override
                    public void onPopupShow(BasePopupView popupView) {
                        super.onPopupShow(popupView);
                        // The feed ad is requested from the popup callback, only once the popup is
                        // on screen.
                        backAdPopup.loadFeedAd();
                    }
                })
                .asCustom(backAdPopup)
                .iiI1liIIlIl1111();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: off the home tab it returns to tab 0, and on the home tab it
        // shows the back ad; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTab != 0) {
                navigateToTab(0, -1);
                return true;
            } else {
                showBackAd();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换tab
     */
    public void navigateToTab(int position, int documentType) {
        // Positions 0 to 4 select that page; any other value leaves the current tab unchanged.
        if(position == 0) {
            selectTab(0);
        } else if(position == 1) {
            selectTab(1);
        } else if(position == 2) {
            selectTab(2);
        } else if(position == 3) {
            selectTab(3);
        } else if(position == 4) {
            selectTab(4);
        }
    }

    public final void selectTab(int position) {
        // Passing false jumps without the scroll animation; for positions 0 to 4 the five
        // setSelected calls leave exactly one tab selected, and currentTab is then updated for
        // onKeyDown.
        binding.vpHome.setCurrentItem(position, false);
        binding.tabHome.setSelected(position == 0);
        binding.tabDocument.setSelected(position == 1);
        binding.tabScan.setSelected(position == 2);
        binding.tabTools.setSelected(position == 3);
        binding.tabMine.setSelected(position == 4);
        currentTab = position;
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View view) {
        // Each tab and its lottie view act the same; the scan pair never changes the page and
        // instead hands gotoCamera to PermissionRequester.runWhenGranted with CAMERA.
        if (view.getId() == R.id.tab_home || view.getId() == R.id.lottie_home) {
            navigateToTab(0, -1);
        } else if (view.getId() == R.id.tab_document || view.getId() == R.id.lottie_document) {
            navigateToTab(1, -1);
        } else if (view.getId() == R.id.tab_scan || view.getId() == R.id.lottie_scan) {
            permission.PermissionRequester.runWhenGranted(this, new String[]{"android.permission.CAMERA"}, this::gotoCamera);
        } else if (view.getId() == R.id.tab_tools || view.getId() == R.id.lottie_tools) {
            navigateToTab(3, -1);
        } else if (view.getId() == R.id.tab_mine || view.getId() == R.id.lottie_mine) {
            navigateToTab(4, -1);
        }
    }

    /**
     * 打开相机页面，需要相机权限
     */
    @RequirePermission("android.permission.CAMERA")
    private void gotoCamera() {
        // Hides the first-experience overlay before going to the camera, which cuts its 10 s timer
        // short.
        hideOverlay();
        startActivity("/camera/CameraExActivity");
    }

    /**
     * Requests one interstitial ad: once it is cached, showInterstitialAdIfReady shows it straight
     * away, and a load failure is only logged.
     */
    public final void initInterstitialAd() {
        interstitialAdManager = new GMInterstitialFullADManager(this);

        interstitialAdManager.setInterstitialAdLoadCallback(new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // 插屏广告缓存成功回调，此时可以直接展示广告或者在合适的时机
                showInterstitialAdIfReady();
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // 插屏广告缓存失败回调
                LogUtils.d(adError.message);
            }
        });
        interstitialAdManager.requestAd("YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    /**
     * 如果插屏广告缓存成功，此时可以直接展示广告或者在合适的时机
     */
    public final void showInterstitialAdIfReady() {
        // The ad is shown only when the ad object exists and reports ready; otherwise nothing
        // happens.
        if (interstitialAdManager.getInterstitialAd() != null && interstitialAdManager.getInterstitialAd().isReady()) {
            interstitialAdManager.getInterstitialAd().showAd(this);
        }
    }

    /**
     * 有通用信息数据时显示首页弹窗
     */
    public final void checkCommonInfo() {
        // An empty stored common info JSON means no popup; the log call then prints that empty
        // value.
        if (TextUtils.isEmpty(AppSettings.getCommonInfoJson())) {
            LogUtils.d("CommonInfo的接口数据", AppSettings.getCommonInfoJson());
            return;
        }

        // The popup is built once and handed to a new builder on every call.
        if (mainPopup == null) {
            mainPopup = new MainPopXpopup(this);
        }
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .asCustom(mainPopup)
                .iiI1liIIlIl1111();
    }

}
