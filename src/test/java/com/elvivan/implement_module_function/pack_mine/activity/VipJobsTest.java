package com.elvivan.implement_module_function.pack_mine.activity;

import static com.elvivan.implement_module_function.pack_document.activity.Screens.last;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.nextStarted;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.root;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.tapOn;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.texts;
import static com.elvivan.implement_module_function.pack_document.activity.Screens.withText;
import static com.elvivan.picedit.edit.PicEditEraseTest.logIn;
import static com.elvivan.scan.entrance.SplashGuideTest.backendWithSwitches;
import static com.elvivan.start.AppStartTest.settle;
import com.elvivan.start.AppStartTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.Arrays;
import java.util.List;
import android.view.View;
import android.widget.TextView;
import app.util.AppSettings;
import backend.BackendServer;
import android.app.Activity;
import androidx.test.core.app.ApplicationProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.lib_login.activity.CSRingLoginActivity;
import com.elvivan.module.ringring.activity.CSRingBusinessActivity;
import com.elvivan.scan.entrance.SplashNewActivity;
import com.elvivan.scan.entrance.activity.GuideActivity;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.scan.function.coupon.CouponPopActivity;
import com.elvivan.picedit.edit.PicEditTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The VIP jobs as a user reaches them: the VIP centre from Home and Mine, the equity code from Mine, the first offer from the splash, the coupon offer from the single editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipJobsTest {

    @Before
    public void routeFromThisApplication() throws Exception {
        AppStartTest.routeFromThisApplication();
    }

    private static MainActivity mine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        main.findViewById(com.elvivan.scan.R.id.tab_mine).performClick();
        settle(3);
        nextStarted(main);
        return main;
    }

    @Test
    public void vipCentreFromMineListsThePackagesAndAPaymentIsCancelled() throws Exception {
        BackendServer.start();
        logIn("13800138201");
        MainActivity main = mine();
        main.findViewById(com.elvivan.scan.R.id.open_vip).performClick();
        Intent intent = nextStarted(main);
        assertEquals(VIPCenterActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VIPCenterActivity> vipController = Robolectric.buildActivity(VIPCenterActivity.class, intent).setup();
        VIPCenterActivity vip = vipController.get();
        settleUntilListed(vip);
        assertTrue(texts(root(vip)).contains("开通即同意《用户协议》，365天会员"));
        // The first opening shows the cold-start offer; paying it by Alipay comes back cancelled.
        String before = BackendServer.orders();
        withText(root(vip), "终身使用").performClick();
        settleUntilOrdered(vip, before);
        assertFalse("unpaid", AppSettings.isVip());
        assertFalse(vip.isFinishing());
        // Leaving an unpaid centre offers the retain popup; its payment is cancelled too.
        vip.onBackPressed();
        settle(2);
        assertFalse(vip.isFinishing());
        before = BackendServer.orders();
        withText(root(vip), "立即开通").performClick();
        settleUntilOrdered(vip, before);
        assertFalse("unpaid", AppSettings.isVip());
        assertTrue("the order names where the centre was opened: " + BackendServer.orders(), BackendServer.orders().contains("type=me_vip"));
        // Closing the retain offer leaves the centre.
        vip.onBackPressed();
        settle(2);
        tapOn(last(root(vip), com.elvivan.scan.R.id.img_close));
        settle(1);
        assertTrue(vip.isFinishing());
        // As on Android, the closed centre is then destroyed, which stops its countdowns.
        vipController.pause().stop().destroy();
        // Opened again, with no cold-start offer, the centre orders the package and the pay type the
        // user chose, each pay type by a tap on its row: WeChat and back to Alipay, then WeChat.
        before = BackendServer.orders();
        main.findViewById(com.elvivan.scan.R.id.open_vip).performClick();
        VIPCenterActivity again = Robolectric.buildActivity(VIPCenterActivity.class, nextStarted(main)).setup().get();
        settleUntilListed(again);
        choosePayType(again, com.elvivan.implement_module_function.R.id.wx_pay_layout);
        choosePayType(again, com.elvivan.implement_module_function.R.id.ali_pay_layout);
        // The package list at a phone's size, scrolled to the last package, so it binds its row.
        androidx.recyclerview.widget.RecyclerView list = again.findViewById(com.elvivan.implement_module_function.R.id.package_recycler_view);
        list.scrollToPosition(2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        View lifelong = withText(list, "永久会员");
        while (!lifelong.hasOnClickListeners()) lifelong = (View) lifelong.getParent();
        lifelong.performClick();
        withText(root(again), "立即开通").performClick();
        settleUntilOrdered(again, before);
        String orders = BackendServer.orders();
        assertTrue(orders, orders.substring(before.length() - 1).contains("goods_id=103"));
        assertTrue(orders, orders.substring(before.length() - 1).contains("kind=alipay, "));
        before = orders;
        choosePayType(again, com.elvivan.implement_module_function.R.id.wx_pay_layout);
        withText(root(again), "立即开通").performClick();
        settleUntilOrdered(again, before);
        orders = BackendServer.orders();
        assertTrue(orders, orders.substring(before.length() - 1).contains("kind=wxpay, "));
        assertFalse("unpaid", AppSettings.isVip());
        // A subscription package paid with its agreement dot unticked first shows the agreement popup:
        // the backend's agreement page, a close and 同意并继续, which goes on to pay the package.
        before = orders;
        list.scrollToPosition(3);
        list.layout(0, 0, 1080, 600);
        View monthly = withText(list, "连续包月");
        while (!monthly.hasOnClickListeners()) monthly = (View) monthly.getParent();
        monthly.performClick();
        assertFalse(again.findViewById(com.elvivan.implement_module_function.R.id.payment_agreement_checkbox).isSelected());
        withText(root(again), "立即开通").performClick();
        settle(1);
        android.webkit.WebView agreement = (android.webkit.WebView) last(root(again), com.elvivan.implement_module_function.R.id.web_view);
        assertTrue(shadowOf(agreement).getLastLoadedUrl(), shadowOf(agreement).getLastLoadedUrl().startsWith(app.network.HttpClientConfig.INSTANCE.getBaseUrl() + "/subscribeagreement?channel="));
        assertTrue("a page to read", agreement.getMeasuredWidth() > 200 && agreement.getMeasuredHeight() > 300);
        assertTrue("a close", last(root(again), com.elvivan.module.common.R.id.iv_close).getWidth() > 0);
        assertEquals("nothing ordered before agreeing", before, BackendServer.orders());
        tapOn(withText(root(again), "同意并继续"));
        settleUntilOrdered(again, before);
        assertTrue(BackendServer.orders(), BackendServer.orders().substring(before.length() - 1).contains("goods_id=104"));
        assertNull("the popup is gone", last(root(again), com.elvivan.implement_module_function.R.id.web_view));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void vipCentreFromHomeShowsTheChosenPackagesRenewalTermsAndClosesThem() throws Exception {
        BackendServer.start();
        logIn("13800138206");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        tapOn(root(main).findViewById(com.elvivan.scan.R.id.iv_vip));
        VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class, nextStarted(main)).setup().get();
        View desc = vip.findViewById(com.elvivan.implement_module_function.R.id.payment_agreement_desc);
        settleUntilListed(vip);
        // The centre's default package, 年度会员: ¥68.00 once, for 365 days from today.
        desc.requestRectangleOnScreen(new android.graphics.Rect(0, 0, desc.getWidth(), desc.getHeight()), true);
        AppStartTest.writePng(root(vip), new java.io.File("target/vip-centre-terms-link.png"));
        tapOn(desc);
        for (int i = 0; i < 50 && last(root(vip), com.elvivan.module.common.R.id.tv_renewal_desc) == null; i++) settle(1);
        AppStartTest.writePng(root(vip), new java.io.File("target/vip-centre-terms.png"));
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        java.time.LocalDate end = java.time.LocalDate.now().plusDays(365);
        List<String> terms = texts(root(vip));
        assertTrue(terms.toString(), terms.containsAll(Arrays.asList("今天 " + java.time.LocalDate.now().format(day), "开通年度会员，支付¥68.00",
                end.minusDays(1).format(day) + " 到期前1天提醒", "到期不自动续费", end.format(day) + " 会员到期", "一次性购买，到期后不会扣费")));
        tapOn(last(root(vip), com.elvivan.module.common.R.id.iv_close));
        for (int i = 0; i < 50 && last(root(vip), com.elvivan.module.common.R.id.tv_renewal_desc) != null; i++) settle(1);
        assertNull("the terms are closed", last(root(vip), com.elvivan.module.common.R.id.tv_renewal_desc));
        assertFalse(vip.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void vipCentreFromHomeOffersTheLifetimeCardForTheQuarterAndOrdersItWithAlipayByTouches() throws Exception {
        BackendServer.start();
        logIn("13800138207");
        // The cold-start offer shows once a run (the first case's); here the centre lists its packages.
        int coldStart = coldstart.ColdStartAd.getShowState();
        coldstart.ColdStartAd.setShowState(1);
        try {
            orderTheLifetimeCardFromTheQuartersOfferWithAlipay();
        } finally {
            coldstart.ColdStartAd.setShowState(coldStart);
        }
    }

    private static void orderTheLifetimeCardFromTheQuartersOfferWithAlipay() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        tapOn(root(main).findViewById(com.elvivan.scan.R.id.iv_vip));
        VIPCenterActivity vip = Robolectric.buildActivity(VIPCenterActivity.class, nextStarted(main)).setup().get();
        AppStartTest.settleUntil(() -> withText(root(vip), "年度会员") != null, 30);
        // The packages stand side by side, one to the list's width: the list is moved on to the next, 季度会员, as a swipe does.
        ((androidx.recyclerview.widget.RecyclerView) vip.findViewById(com.elvivan.implement_module_function.R.id.package_recycler_view)).scrollToPosition(1);
        View quarter = withText(root(vip), "季度会员");
        while (!quarter.hasOnClickListeners()) quarter = (View) quarter.getParent();
        quarter.requestRectangleOnScreen(new android.graphics.Rect(0, 0, quarter.getWidth(), quarter.getHeight()), true);
        root(vip);
        tapOn(quarter);
        settle(1);
        // 立即开通 asks the backend's guidance for 季度会员, which offers the year and the lifetime cards.
        String before = BackendServer.orders();
        tapOn(vip.findViewById(com.elvivan.implement_module_function.R.id.start_pay));
        int lifetimeId = com.elvivan.module.common.R.id.start_pay_lifetime_card;
        AppStartTest.settleUntil(() -> last(root(vip), lifetimeId) != null, 30);
        AppStartTest.writePng(root(vip), new java.io.File("target/vip-centre-high-price.png"));
        List<String> shown = texts(root(vip));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("微信支付", "支付宝支付", "开通年度会员", "开通永久会员", "继续开通季卡")));
        // Each of the popup's controls is on the window and big enough for a finger.
        for (int id : new int[]{com.elvivan.module.common.R.id.xpopup_close, com.elvivan.module.common.R.id.wx_pay_layout,
                com.elvivan.module.common.R.id.ali_pay_layout, com.elvivan.module.common.R.id.start_pay_year_card, lifetimeId,
                com.elvivan.module.common.R.id.start_pay}) {
            View control = last(root(vip), id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            String where = vip.getResources().getResourceEntryName(id) + " at " + at[0] + "," + at[1] + " " + control.getWidth() + "x" + control.getHeight();
            assertTrue(where, control.getWidth() >= 40 && control.getHeight() >= 40 && at[0] >= 0 && at[1] >= 0
                    && at[0] + control.getWidth() <= 1080 && at[1] + control.getHeight() <= 1920);
        }
        View aliPay = last(root(vip), com.elvivan.module.common.R.id.ali_pay_layout);
        tapOn(aliPay);
        settle(1);
        AppStartTest.writePng(root(vip), new java.io.File("target/vip-centre-high-price-alipay.png"));
        assertTrue("支付宝支付 is picked", aliPay.isSelected());
        assertFalse(last(root(vip), com.elvivan.module.common.R.id.wx_pay_layout).isSelected());
        tapOn(last(root(vip), lifetimeId));
        AppStartTest.settleUntil(() -> !BackendServer.orders().equals(before), 30);
        String placed = BackendServer.orders().substring(before.length() - 1);
        assertTrue(placed, placed.contains("goods_id=103") && placed.contains("kind=alipay, "));
        assertFalse("unpaid", AppSettings.isVip());
    }

    /** Scrolls the pay type's row onto the screen and taps it there, as a user chooses it. */
    private static void choosePayType(Activity page, int row) throws Exception {
        View view = page.findViewById(row);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        root(page);
        tapOn(view);
        AppStartTest.settleUntil(view::isSelected, 60);
        assertTrue(view.isSelected());
    }

    /** Lets the app's clock run until the page has the backend's packages and shows the terms of the one it chose (年度会员's 365 days). */
    private static void settleUntilListed(Activity page) throws InterruptedException {
        AppStartTest.settleUntil(() -> withText(root(page), "开通即同意《用户协议》，365天会员") != null, 60);
    }

    /** Lets the app's clock run until the backend holds an order beyond those before and the page's 支付中 is gone: the order's answer is in. */
    private static void settleUntilOrdered(Activity page, String before) throws InterruptedException {
        AppStartTest.settleUntil(() -> !BackendServer.orders().equals(before) && withText(root(page), "支付中") == null, 60);
    }

    /** The next screen started, once it is the given page: that opens on the backend's answers, which come on its own threads. */
    private static Intent startedFrom(Activity screen, Class<? extends Activity> page) throws Exception {
        com.elvivan.implement_module_camera.activity.CameraScreens.awaitStart(screen, page.getName());
        return nextStarted(screen);
    }

    @Test
    public void firstOfferOpensFromTheSplashOnTheNextStart() throws Exception {
        backendWithSwitches("firstoffer", "login_method", "0", "openscreen", "0", "first_cashier", "1");
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        settle(3);
        splash.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.tv_agree).performClick();
        Intent guide = startedFrom(splash, GuideActivity.class);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        Robolectric.buildActivity(GuideActivity.class, guide).setup();
        settle(2);

        SplashNewActivity next = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        Intent offer = startedFrom(next, VIPCenterFirstActivity.class);
        assertNotNull("the splash opens the first offer", offer);
        assertEquals(VIPCenterFirstActivity.class.getName(), offer.getComponent().getClassName());
        VIPCenterFirstActivity page = Robolectric.buildActivity(VIPCenterFirstActivity.class, offer).setup().get();
        // Opened from the start, it hides its close for a while and orders at once, naming the cold start.
        assertEquals(View.INVISIBLE, page.findViewById(com.elvivan.scan.R.id.page_finish).getVisibility());
        settle(3);
        // WeChat chosen on the page, the order is a WeChat one.
        String before = BackendServer.orders();
        choosePayType(page, com.elvivan.implement_module_function.R.id.wx_pay_layout);
        page.findViewById(com.elvivan.scan.R.id.start_pay).performClick();
        AppStartTest.settleUntil(() -> BackendServer.orders().contains("type=coldstartup"), 60);
        String placed = BackendServer.orders().substring(before.length() - 1);
        assertTrue(placed, placed.contains("type=coldstartup") && placed.contains("kind=wxpay, "));
        assertFalse("unpaid", AppSettings.isVip());

        // Opened by its route alone, the offer orders its package as an upgrade; WeChat's stand-in cancels it.
        ARouter.getInstance().build("/common/mine/VIPCenterFirstActivity").navigation();
        Intent intent = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        page = Robolectric.buildActivity(VIPCenterFirstActivity.class, intent).setup().get();
        settle(3);
        page.findViewById(com.elvivan.scan.R.id.start_pay).performClick();
        // A second after the order's answer (its payment cancelled), the page offers the other pay type.
        VIPCenterFirstActivity routed = page;
        AppStartTest.settleUntil(() -> last(root(routed), com.elvivan.scan.R.id.txt_right) != null, 60);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.orders(), BackendServer.orders().contains("kind=wxpayupgrade"));
        assertEquals("the cancelled payment offers Alipay", "支付宝支付", ((TextView) last(root(page), com.elvivan.scan.R.id.txt_right)).getText().toString());
        assertFalse("unpaid", AppSettings.isVip());
    }

    @Test
    public void mineHidesSubscriptionsOfAnUnpaidUserAndRefusesEveryEquityCode() throws Exception {
        BackendServer.start();
        logIn("13800138202");
        MainActivity main = mine();
        AppStartTest.settleUntil(() -> main.findViewById(com.elvivan.scan.R.id.subscribe_manager).getVisibility() == View.GONE, 60);
        assertEquals(View.GONE, main.findViewById(com.elvivan.scan.R.id.subscribe_manager).getVisibility());
        main.findViewById(com.elvivan.scan.R.id.equity_btn).performClick();
        settle(1);
        Intent intent = nextStarted(main);
        assertEquals(EquityCodeCenterActivity.class.getName(), intent.getComponent().getClassName());
        EquityCodeCenterActivity page = Robolectric.buildActivity(EquityCodeCenterActivity.class, intent).setup().get();
        page.getBinding().btnExchange.performClick();
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        ((TextView) page.getBinding().etCode).setText("VIP-2024");
        page.getBinding().btnExchange.performClick();
        AppStartTest.settleUntil(() -> "权益码无效".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("权益码无效", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse("unpaid", AppSettings.isVip());
    }

    @Test
    public void ringPageHasALoggedOutUserLogInWithTheBackendsSmsCode() throws Exception {
        BackendServer.start();
        AppSettings.applyUserInfo(false, null);
        ARouter.getInstance().build("/ring/RingBusinessActivity").navigation();
        Intent intent = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        CSRingBusinessActivity ring = Robolectric.buildActivity(CSRingBusinessActivity.class, intent).setup().get();
        settle(2);
        // One-key login can't be had here, so the ring page opens its SMS login.
        Intent login = nextStarted(ring);
        assertEquals(CSRingLoginActivity.class.getName(), login.getComponent().getClassName());
        CSRingLoginActivity page = Robolectric.buildActivity(CSRingLoginActivity.class, login).setup().get();
        settle(1);
        ((TextView) page.findViewById(com.elvivan.lib_login.R.id.phone_input)).setText("13800138203");
        page.findViewById(com.elvivan.lib_login.R.id.get_code).performClick();
        AppStartTest.settleUntil(() -> BackendServer.sentCode("13800138203") != null, 60);
        ((TextView) page.findViewById(com.elvivan.lib_login.R.id.code_input)).setText(BackendServer.sentCode("13800138203"));
        page.findViewById(com.elvivan.lib_login.R.id.user_agreement).performClick();
        page.findViewById(com.elvivan.lib_login.R.id.login_button).performClick();
        AppStartTest.settleUntil(page::isFinishing, 60);
        assertTrue("logged in", AppSettings.isLoggedIn());
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void ringPageLeftUnpaidOffersItsAdAndTakingItWithoutAnAdConfigEndsThePage() throws Exception {
        BackendServer.start();
        logIn("13800138208");
        ARouter.getInstance().build("/ring/RingBusinessActivity").withBoolean("isLoadJiLiAd", true).navigation();
        Intent intent = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        CSRingBusinessActivity ring = Robolectric.buildActivity(CSRingBusinessActivity.class, intent).setup().get();
        settle(2);
        // Leaving with nothing paid and no goods to order offers the reward ad; the user takes it.
        ring.onBackPressed();
        AppStartTest.settleUntil(() -> last(root(ring), com.elvivan.module.ringring.R.id.btn_free) != null, 60);
        last(root(ring), com.elvivan.module.ringring.R.id.btn_free).performClick();
        settle(1);
        // No ad config from the service centre: the page ends as when the ad fails.
        assertTrue(ring.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ring).getResultCode());
    }

    /** The other version's single editor on its own route, as its crop screen (goToSingleEdit) opens it for one picture. */
    private static Activity otherSingleEditor(String picture) throws Exception {
        com.elvivan.module.common.bean.PicEditCropBean page = new com.elvivan.module.common.bean.PicEditCropBean();
        page.sourcePath = picture;
        Activity single = Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity.class,
                new Intent().putExtra("data", (android.os.Parcelable) page).putExtra("mFunctionId", 1)).setup().get();
        // Its HD picture comes from the backend's HD task.
        AppStartTest.settleUntil(((com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity) single)::isGaoQingReady, 60);
        return single;
    }

    @Test
    public void couponOfferOpensFromTheSingleEditorOnceTheMainScreenHasTheBackendsGuideAndItsPaymentIsCancelled() throws Exception {
        BackendServer.start();
        logIn("13800138204");
        // A page saved in the single editor opens the other version's main screen, which loads the backend's coupon guide.
        Activity single = otherSingleEditor(PicEditTest.png("first.png", 40, 40));
        single.findViewById(com.elvivan.implement_module_scanner.R.id.complite).performClick();
        Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.MainActivity.class, startedFrom(single, com.elvivan.implement_module_scanner.ui.MainActivity.class)).setup();
        // Its loads: the coupon guide, and the HD switch at 1 (the coupon offer), which the next editor follows.
        AppStartTest.settleUntil(() -> config.CouponManager.getCouponGuide() != null && tools.GaoQingConfig.getGaoQingMode() == 1, 60);
        // The next page's HD picture: once the guide's stay time is over, the editor opens the coupon page.
        single = otherSingleEditor(PicEditTest.png("next.png", 40, 40));
        Intent offer = startedFrom(single, CouponPopActivity.class);
        assertEquals(CouponPopActivity.class.getName(), offer.getComponent().getClassName());
        CouponPopActivity page = Robolectric.buildActivity(CouponPopActivity.class, offer).setup().get();
        settle(1);
        assertTrue("the backend's 30-minute offer counts down: " + texts(root(page)), texts(root(page)).contains("29"));
        assertTrue(texts(root(page)).toString(), texts(root(page)).contains("我已阅读并同意《用户协议》和《会员服务协议》"));
        // Paying with the agreement unticked offers the upgrade popup, whose button pays: WeChat's stand-in cancels.
        ((View) withText(root(page), "确认开通").getParent()).performClick();
        settle(2);
        String before = BackendServer.orders();
        last(root(page), com.elvivan.scan.R.id.txt_next).performClick();
        settleUntilOrdered(page, before);
        assertEquals("the order is made, its payment cancelled: no error", null, ShadowToast.getTextOfLatestToast());
        assertFalse("unpaid", AppSettings.isVip());
        assertFalse(page.isFinishing());

        // The main screen then shows the offer's countdown bar, which opens the other version's coupon page.
        Activity main = Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.MainActivity.class).setup().get();
        AppStartTest.settleUntil(() -> main.findViewById(com.elvivan.implement_module_scanner.R.id.ad_layout).getVisibility() == View.VISIBLE, 60);
        assertEquals(View.VISIBLE, main.findViewById(com.elvivan.implement_module_scanner.R.id.ad_layout).getVisibility());
        assertEquals("¥68.00", ((TextView) main.findViewById(com.elvivan.implement_module_scanner.R.id.tv_price)).getText().toString());
        main.findViewById(com.elvivan.implement_module_scanner.R.id.btn_coupon).performClick();
        Intent entrance = nextStarted(main);
        assertEquals(com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity.class.getName(), entrance.getComponent().getClassName());
        Activity upgrade = Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity.class, entrance).setup().get();
        settle(1);
        before = BackendServer.orders();
        withText(root(upgrade), "继续开通").performClick();
        settleUntilOrdered(upgrade, before);
        assertEquals("its order is made and cancelled too", null, ShadowToast.getTextOfLatestToast());
        assertFalse("unpaid", AppSettings.isVip());
    }

    @Test
    public void otherVersionsMemberCentreListsTheBackendsPackagesThroughTheUserServiceAndItsPaymentIsCancelled() throws Exception {
        BackendServer.start();
        logIn("13800138205");
        // The other version's main screen, where its pages find the app's user service.
        Activity main = Robolectric.buildActivity(com.elvivan.implement_module_scanner.ui.MainActivity.class).setup().get();
        settle(1);
        servicecenter.ServiceCenterHolder.getUserOperateService().openMemberCenter(main);
        Intent intent = nextStarted(main);
        assertEquals(com.elvivan.lib_vip.activity.CSVIPCenterActivity.class.getName(), intent.getComponent().getClassName());
        Activity vip = Robolectric.buildActivity(com.elvivan.lib_vip.activity.CSVIPCenterActivity.class, intent).setup().get();
        AppStartTest.settleUntil(() -> texts(root(vip)).containsAll(Arrays.asList("年度会员", "¥68", "季度会员", "永久会员", "开通即同意《用户协议》")), 60);
        List<String> shown = texts(root(vip));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("年度会员", "¥68", "季度会员", "永久会员", "开通即同意《用户协议》")));
        vip.findViewById(com.elvivan.lib_vip.R.id.payment_agreement_checkbox).performClick();
        vip.findViewById(com.elvivan.lib_vip.R.id.start_pay).performClick();
        AppStartTest.settleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse("unpaid", AppSettings.isVip());
        assertFalse(vip.isFinishing());
    }

    /** The other version's single editor on a 60x120 page, its HD picture in: the page as the PDF that 开始转换 makes holds it. */
    private static int[] exportedPage(boolean grayFirst) throws Exception {
        java.io.File shot = new java.io.File(ApplicationProvider.getApplicationContext().getFilesDir(), "tall.png");
        android.graphics.Bitmap tall = android.graphics.Bitmap.createBitmap(60, 120, android.graphics.Bitmap.Config.ARGB_8888);
        tall.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            tall.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.elvivan.module.common.bean.PicEditCropBean page = new com.elvivan.module.common.bean.PicEditCropBean();
        page.sourcePath = shot.getAbsolutePath();
        com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity single = Robolectric.buildActivity(
                com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity.class,
                new Intent().putExtra("data", (android.os.Parcelable) page).putExtra("mFunctionId", 6)).setup().get();
        AppStartTest.settleUntil(single::isGaoQingReady, 60);
        settle(1);
        if (grayFirst) {
            // 灰度, the sixth filter.
            single.selectFilter(5);
            AppStartTest.settleUntil(() -> single.mPicEditCropBean.filterPath.contains("page_"), 60);
            settle(1);
        }
        // 旋转, the first tool: a quarter turn left.
        single.rotateImage(-90);
        AppStartTest.settleUntil(() -> {
            android.graphics.drawable.Drawable shown = ((android.widget.ImageView) single.findViewById(com.elvivan.implement_module_scanner.R.id.iv_result)).getDrawable();
            return shown != null && shown.getIntrinsicWidth() > shown.getIntrinsicHeight();
        }, 60);
        settle(1);
        // A member converts to PDF.
        app.util.AppSettings.setVip(true);
        single.findViewById(com.elvivan.implement_module_scanner.R.id.complite).performClick();
        AppStartTest.settleUntil(single::isFinishing, 60);
        java.io.File pdf = null;
        for (java.io.File f : new java.io.File(app.util.FileStorage.documentDir).listFiles()) {
            if (f.getName().endsWith(".pdf") && (pdf == null || f.lastModified() >= pdf.lastModified())) pdf = f;
        }
        try (org.apache.pdfbox.pdmodel.PDDocument doc = org.apache.pdfbox.Loader.loadPDF(pdf)) {
            org.apache.pdfbox.pdmodel.PDResources resources = doc.getPage(0).getResources();
            org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject image = (org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject)
                    resources.getXObject(resources.getXObjectNames().iterator().next());
            return new int[]{image.getWidth(), image.getHeight()};
        }
    }

    /** The PDF holds the page as the editor shows it: turned in HD, or turned after another filter was chosen. */
    @Test
    public void theOtherVersionsSingleEditorExportsThePageTurnedAfterItsHdPicture() throws Exception {
        BackendServer.start();
        logIn("13800138231");
        int[] hd = exportedPage(false);
        assertTrue("turned in HD: " + hd[0] + "x" + hd[1], hd[0] > hd[1]);
        int[] gray = exportedPage(true);
        assertTrue("灰度, then turned: " + gray[0] + "x" + gray[1], gray[0] > gray[1]);
    }

    /** A package row bound without a payload, as a new or recycled holder is, shows whether it is the chosen one. */
    @Test
    public void aPackageRowBoundAnewShowsWhetherItIsChosen() {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        com.elvivan.implement_module_function.pack_mine.adapter.VipCenterCategoryAdapter adapter =
                new com.elvivan.implement_module_function.pack_mine.adapter.VipCenterCategoryAdapter(context);
        List<com.elvivan.module.common.bean.VIPPackageBean> packages = new java.util.ArrayList<>();
        for (String name : Arrays.asList("年度会员", "永久会员")) {
            com.elvivan.module.common.bean.VIPPackageBean pack = new com.elvivan.module.common.bean.VIPPackageBean();
            pack.setName(name);
            pack.setSalesprice("68");
            pack.setOriginal_price("98");
            packages.add(pack);
        }
        adapter.setList(packages);
        adapter.setSelectedPosition(0);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        com.chad.library.adapter.base.viewholder.BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals(0xFF432010, ((TextView) row.getView(com.elvivan.module.common.R.id.tv_name)).getCurrentTextColor());
        // The same holder, recycled for the row that is not chosen.
        adapter.bindViewHolder(row, 1);
        assertEquals(0xFFEFCAA2, ((TextView) row.getView(com.elvivan.module.common.R.id.tv_name)).getCurrentTextColor());
    }
}
