/*
 * Drives the account ("mine") page: a header with user and member status, a five-item benefits
 * grid, and rows of entry bars. Clicks either open another screen by route path or ask the
 * presenter for data. The presenter answers through the MemberContract.View callbacks at the
 * bottom, which redraw views or navigate. Login state is shared through AppSettings, which
 * showUserInfo, navigateToLogin and onNeedLogin write and onPageShow reads. initViews must run
 * before onPageShow or any callback touches equityAdapter or the click handling.
 */
package com.elvivan.scan.mine;

import app.util.AppSettings;
import util.OneKeyLoginHelper;

import aop.SingleClick;

import http.ApiClient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.elvivan.export_module_function.bean.WebsiteConfigBean;
import com.elvivan.implement_module_function.pack_mine.adapter.MineEquityListViewAdapter;
import com.elvivan.module.common.bean.CommonItemBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.scan.R;
import com.elvivan.scan.databinding.FragmentMineBinding;

import base.BaseBindingFragment;

import contract.MemberContract;

import lifecycle.LifecycleBinder;

import app.entrypoint.KeepAnnotation;

import app.presenter.factory.MemberPresenter;

import app.resource.RouteNavigator;


import helper.PopupHelper;

import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * 我的
 */
@KeepAnnotation
@Route(path = "/app/mine/MineFragment")
public class MineFragment extends BaseBindingFragment<FragmentMineBinding, MemberContract.View, MemberPresenter> implements MemberContract.View {

    /**
     * Created in initViews, so it is null until the views are set up.
     */
    public MineEquityListViewAdapter equityAdapter;

    /**
     * Runs each time the page becomes visible. It reloads member data and subscription info and
     * re-evaluates the login type, so a login change made on another screen shows up when the user
     * returns.
     */
    @Override
    public void onPageShow() {
        presenter.loadMember();
        HashMap<String, String> pageParams = new HashMap<>();
        pageParams.put("page_name", "page_from");
        // The map's own page_name entry holds the literal "page_from". The lambda then adds
        // page_name "me" to its own params.
        Tracker.IIiI1i1Iiii(requireActivity(), pageParams, params -> params.put("page_name", "me"));
        // Passes false here, while the subscribe_manager click passes true. onSubscribeConfig uses
        // its isShow flag only to decide whether to navigate.
        presenter.loadSubOrderInfo(false);
        // 登录类型为0时隐藏以下入口
        if (AppSettings.getLoginType() == 0) {
            getBinding().barFaceCollect.setVisibility(View.GONE);
            getBinding().barPhoneCall.setVisibility(View.GONE);
            getBinding().barPhonePaper.setVisibility(View.GONE);
        } else {
            getBinding().barFaceCollect.setVisibility(View.VISIBLE);
            getBinding().barPhoneCall.setVisibility(View.VISIBLE);
            getBinding().barPhonePaper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Preloads one-key login so that a later tap on tv_login is more likely to find it available,
     * then refreshes member data.
     */
    @Override
    public void onRefreshRequired() {
        OneKeyLoginHelper.preload(requireContext());
        presenter.loadMember();
    }

    @Override
    public void initViews() {
        // Only the views listed here reach onClick. A new entry added to the layout also needs to
        // be added here and given an id branch in onClick.
        setClickListeners(
                getBinding().tvLogin,
                getBinding().openVip,
                getBinding().allEquity,
                getBinding().quitLogin,
                getBinding().pureMode,
                getBinding().barSetting,
                getBinding().contactService,
                getBinding().logoff,
                getBinding().barFaceCollect,
                getBinding().barPhoneCall,
                getBinding().userAgreement,
                getBinding().barPhonePaper,
                getBinding().privacyAgreement,
                getBinding().commonProblem,
                getBinding().subscribeManager,
                getBinding().equityBtn);
        equityAdapter = new MineEquityListViewAdapter(requireContext());
        // Five columns match the five benefit entries, so they fill exactly one row.
        getBinding().rvEquity.setLayoutManager(new GridLayoutManager(getViewContext(), 5));
        getBinding().rvEquity.setAdapter(equityAdapter);

        // name and idRes are parallel arrays read with the same index. The loop is bounded by
        // name.length, so idRes must be at least as long or the loop throws.
        String[] name = {"转Word", "文档管理", "拍图识字", "高清画质", "去广告"};
        int[] idRes = {com.elvivan.module.common.R.mipmap.ic_common_vip_change_word, com.elvivan.module.common.R.mipmap.ic_common_vip_file_manage, com.elvivan.module.common.R.mipmap.ic_common_vip_reconize_text, com.elvivan.module.common.R.mipmap.ic_common_vip_high_quality,
                com.elvivan.module.common.R.mipmap.ic_common_vip_clear_ad};
        List<CommonItemBean> equityList = new ArrayList<>();
        for (int i = 0; i < name.length; i++) {
            equityList.add(new CommonItemBean(idRes[i], name[i]));
        }
        // The clicked position is ignored. Every tile opens the VIP center with orderFrom
        // "me_rights", the same target and tag as the all_equity button.
        equityAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("orderFrom", "me_rights");
                RouteNavigator.navigate(MineFragment.this, "/common/mine/VipCenterActivity", bundle);
            }
        });
        equityAdapter.lll1lII1IIIi1lIi(equityList);
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View v) {
        // open_vip and all_equity open the same VIP center and differ only in their orderFrom tag.
        // contact_service, common_problem and subscribe_manager do not navigate directly; they
        // call the presenter.
        if (v.getId() == R.id.tv_login) {
            loginByOneKey();
        } else if (v.getId() == R.id.open_vip) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "me_vip");
            RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", bundle);
        } else if (v.getId() == R.id.all_equity) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "me_rights");
            RouteNavigator.navigate(this, "/common/mine/VipCenterActivity", bundle);
        } else if (v.getId() == R.id.pure_mode) {
            startActivity("/app/mine/PureModeActivity");
        } else if (v.getId() == R.id.bar_setting) {
            startActivity("/app/mine/MoreSettingActivity");
        } else if (v.getId() == R.id.contact_service) {
            presenter.loadRefundStatus();
        } else if (v.getId() == R.id.user_agreement) {
            // Both agreement rows open the same activity. The int "type" selects which agreement
            // is shown: 1 for the user agreement, 2 for privacy.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity("/app/entrance/AgreementActivity",bundle);
        } else if (v.getId() == R.id.privacy_agreement) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            startActivity("/app/entrance/AgreementActivity",bundle);
        } else if (v.getId() == R.id.quit_login) {
            showQuitLoginDialog();
        } else if (v.getId() == R.id.logoff) {
            showLogoffDialog();
        } else if (v.getId() == R.id.bar_face_collect) {
            startActivity("/common/mine/MyCollectionActivity");
        } else if (v.getId() == R.id.bar_phone_call) {
            startActivity("/common/mine/CallShowManageActivity");
        } else if (v.getId() == R.id.bar_phone_paper) {
            startActivity("/common/mine/WallPagerManageActivity");
        } else if (v.getId() == R.id.common_problem) {
            presenter.loadHelp();
        } else if (v.getId() == R.id.subscribe_manager) {
            presenter.loadSubOrderInfo(true);
        } else if (v.getId() == R.id.equity_btn) {
            startActivity("/common/mine/EquityCodeCenterActivity");
        }
    }

    public final void loginByOneKey() {
        // bindType 1 is built before the branch so that both fallback routes to LoginBindActivity
        // carry it.
        final Bundle bundle = new Bundle();
        bundle.putInt("bindType", 1);
        if (OneKeyLoginHelper.isOneKeyAvailable()) {
            showLoading("请稍后");
            OneKeyLoginHelper.startLogin(requireContext(), false, new OneKeyLoginHelper.Callback() {
                @Override
                public void onResult(int code, @Nullable String content) {
                    // Code 6000 is the branch that logs the token as obtained. The authorization
                    // page is closed and content is passed to the presenter as the login token.
                    if (code == 6000) {
                        LogUtils.d("极光认证token获取成功");
                        dismissLoading();
                        //关闭授权页面
                        JVerificationInterface.dismissLoginAuthActivity();
                        presenter.oneClickLogin(content);
                    } else if (code == 6002) {
                        LogUtils.d("用户取消获取loginToken");
                        dismissLoading();
                        //关闭授权页面
                        JVerificationInterface.dismissLoginAuthActivity();
                    } else {
                        // Any other result code falls back to the manual bind screen.
                        dismissLoading();
                        startActivity("/app/entrance/LoginBindActivity", bundle);
                    }
                }

                @Override
                public void onErrorCode(int code, @Nullable String content) {
                    // Only error code 2 dismisses the loading dialog; any other code does nothing
                    // here.
                    if (code == 2) {
                        dismissLoading();
                    }
                }
            });
        } else {
            startActivity("/app/entrance/LoginBindActivity", bundle);
        }
    }

    /**
     * Logs in anonymously with the device id, and the request is disposed with this fragment's
     * lifecycle. On success it stores the user as logged in and loads the switch config without
     * dismissing the loading dialog. On failure it dismisses the dialog and opens the login
     * screen.
     */
    public final void loginAsTourist() {
        showLoading("");
        ApiClient.request("/index/login/touristlogin")
                .addParam("tourist_device", AppSettings.getDeviceId())
                .responseType(UserInfoBean.class)
                .autoDispose(LifecycleBinder.bindLifecycle(this))
                .execute(value -> {
                    AppSettings.applyUserInfo(true, value);
                    presenter.loadSwitchConfig();
                }, throwable -> {
                    dismissLoading();
                    RouteNavigator.navigate(this, "/app/entrance/LoginActivity");
                });
    }

    public final void showQuitLoginDialog() {
        MessageXPopup messageXPopup = new MessageXPopup(requireActivity());
        messageXPopup.setMessage("提示", "确定退出登录吗？", "取消", "退出登录");
        // isFirstBtn is false only for the second button ("退出登录"), so cancelling does nothing. The
        // lambda returns Unit.INSTANCE because the listener is a Kotlin function type.
        messageXPopup.setOnMessageClickListener(isFirstBtn -> {
            if (!isFirstBtn) {
                navigateToLogin();
            }
            return Unit.INSTANCE;
        });
        new PopupHelper.Builder(requireContext()).dismissOnTouchOutside(Boolean.TRUE).asCustom(messageXPopup).show();
    }

    public final void showLogoffDialog() {
        MessageXPopup messageXPopup = new MessageXPopup(requireActivity());
        messageXPopup.setMessage("提示", "是否注销账号？", "取消", "注销");
        messageXPopup.setOnMessageClickListener(isFirstBtn -> {
            // Pressing the second button ("注销") asks the presenter to cancel the account through
            // refreshMineData.
            if (!isFirstBtn) {
                refreshMineData();
            }
            return Unit.INSTANCE;
        });
        new PopupHelper.Builder(requireContext()).dismissOnTouchOutside(Boolean.TRUE).asCustom(messageXPopup).show();
    }

    private void navigateToLogin() {
        // Clears the stored user info before opening login, the same two steps as onNeedLogin.
        AppSettings.applyUserInfo(false, null);
        startActivity("/app/entrance/LoginActivity");
    }

    private void refreshMineData() {
        presenter.cancelAccount();
    }

    @Override
    public void onNeedLogin() {
        AppSettings.applyUserInfo(false, null);
        startActivity("/app/entrance/LoginActivity");
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // Stores the bean in AppSettings before drawing. For example, with is_tourist 1 and
        // isMember 0: tv_login is shown, logoff and quitLogin are hidden, openVip reads "开通会员",
        // the badge uses the normal-member image with color c_999999, and the tip shows the
        // privilege text.
        AppSettings.applyUserInfo(true, bean);
        Glide.with(requireActivity()).load(bean.getAvatar()).into(getBinding().ivAvatar);
        getBinding().tvUsername.setText(bean.getUsername());
        getBinding().tvUsername.setText(bean.getUsername());
        getBinding().tvMemberLevel.setText(bean.getIs_partner_text());
        getBinding().logoff.setVisibility(bean.getIs_tourist() == 1 ? View.GONE : View.VISIBLE);
        getBinding().quitLogin.setVisibility(bean.getIs_tourist() == 1 ? View.GONE : View.VISIBLE);
        getBinding().tvMemberLevel.setBackgroundResource(
                bean.getIsMember() == 1 ? com.elvivan.module.res.R.mipmap.mine_super_member : com.elvivan.module.res.R.mipmap.mine_normal_member);
        getBinding().tvMemberLevel.setTextColor(ResourcesCompat.getColor(bean.getIsMember() == 1 ? getResources() : getResources(),
                bean.getIsMember() == 1 ? com.elvivan.module.common.R.color.c_432010 : me.charity.core.R.color.c_999999, null));
        getBinding().tvLogin.setVisibility(bean.getIs_tourist() == 1 ? View.VISIBLE : View.GONE);
        getBinding().logoff.setVisibility(bean.getIs_tourist() == 1 ? View.GONE : View.VISIBLE);
        getBinding().openVip.setText(bean.getIs_tourist() == 1 ? "开通会员" : "查看套餐");
        // Members see their end date; everyone else sees the upsell text.
        if (bean.getIsMember() == 1) {
            getBinding().tvMemberTip.setText("会员到期时间：" + bean.getEnd_date());
        } else {
            getBinding().tvMemberTip.setText("解锁无广告去水印、文档转word等20+项特权");
        }
    }

    @Override
    public void onHelpServiceConfig(WebsiteConfigBean config) {
        Bundle bundle = new Bundle();
        // The config travels to the help screen as a Serializable under the key "bean".
        bundle.putSerializable("bean", config);
        RouteNavigator.navigate(this, "/common/mine/HelpAndServiceActivity", bundle, false);
    }

    @Override
    public void onCommonProblemConfig(WebsiteConfigBean config) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", config);
        RouteNavigator.navigate(this, "/app/mine/CommonProblemActivity", bundle, false);
    }

    @Override
    public void onSubscribeConfig(boolean isShow, WebsiteConfigBean config) {
        // Visibility follows config.is_show() on every call, with 0 hiding the entry. isShow only
        // decides whether the subscribe manager screen also opens, with the same "bean" payload.
        getBinding().subscribeManager.setVisibility(config.is_show() == 0 ? View.GONE : View.VISIBLE);
        if (isShow) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", config);
            RouteNavigator.navigate(this, "/app/mine/SubscribeManagerActivity", bundle, false);
        }
    }
}
