/*
 * Builds a tree of dependency-injection components and fills presenter and adapter fields on
 * activities and fragments. Control starts at builder() or create(), which produce a
 * SingletonCImpl. Each level then hands out a builder for the next: activity-retained, then
 * activity, then fragment, then view or view-with-fragment, with service and view model branches
 * besides. Every builder passes its parents into the child it constructs, so each component can
 * reach all of its ancestors. The activity and fragment components expose injectX methods that
 * take a screen object and either do nothing or forward to an injectX2 helper, which makes new
 * presenters or adapters and passes them to static injector classes. The one provider held across
 * calls is the activity-retained provider, set up in that component's constructor.
 */
package com.elvivan.centerservice;

import documentdetail.DocumentSingleDetailActivityInjector;

import vipactivity.VipBaseActivityInjector;

import VIqVMYXnPcIjgYnIYV9P.HueB3LVkMlicvv3niqXj_2;
import VIqVMYXnPcIjgYnIYV9P.aVjikXByYHCuPIuJJy0c_2;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvivan.ar.activity.ARActivity;
import com.elvivan.implement_module_scanner.ui.MainActivity;
import com.elvivan.implement_module_scanner.ui.MainPresenter;
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.NormalCameraActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.CountFalseMakePreviewActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.CountFalseMakeResultActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.OcrEditNewActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealEditFragment;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealPaghCopyFragment;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealTextCopyFragment;
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.IdentifySelectFragment;
import com.elvivan.implement_module_scanner.ui.function.cardscan.LicenseResultActivity;
import com.elvivan.implement_module_scanner.ui.function.count.CountCropActivity;
import com.elvivan.implement_module_scanner.ui.function.count.CountEditActivity;
import com.elvivan.implement_module_scanner.ui.function.count.CountResultActivity;
import com.elvivan.implement_module_scanner.ui.function.crop.PicsCropActivity;
import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity;
import com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity;
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;
import com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity;
import com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity;
import com.elvivan.implement_module_scanner.ui.function.documentChange.DocumentChangeActivity;
import com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment;
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment;
import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity;
import com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity;
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailActivity;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultActivity;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.fragment.ClothesListFragment;
import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity;
import com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewActivity;
import com.elvivan.implement_module_scanner.ui.function.scanresult.PicEditorResultActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextShowActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsMd5Activity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity;
import com.elvivan.implement_module_scanner.ui.function.web.WebViewCountActivity;
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity;
import com.elvivan.implement_module_scanner.ui.splash.hot.ScannerHotActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment;
import com.elvivan.implement_module_scanner.ui.tab.file.FileFragment;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.DocumentSingleAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveNewActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentFolderActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentInnerActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMoveActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMyImportActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentOutFileActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentResultsActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchNewActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.FoldMergeRangeActivity;
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment;
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment;
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment;
import com.elvivan.implement_module_scanner.ui.vipcenter.SingleVipCenterActivity;
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity;
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopActivity;
import com.elvivan.implement_module_servicecenter.comment.activity.CSCustomUserCommentActivity;
import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter;
import com.elvivan.implement_module_servicecenter.entrance.fragment.GuidePageFragment;
import com.elvivan.implement_module_servicecenter.home.CSHomeFragment;
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter;
import com.elvivan.implement_module_servicecenter.mine.activity.CSContactServiceActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSSetUpActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter;
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter;
import com.elvivan.implement_module_servicecenter.preview.activity.CSPreviewActivity;
import com.elvivan.implement_module_servicecenter.preview.fragment.CSPreviewADFragment;
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity;
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialListAdapter;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment1;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment2;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment;
import com.elvivan.lib_login.activity.CSLoginActivity;
import com.elvivan.lib_login.activity.CSRingLoginActivity;
import com.elvivan.lib_login.activity.CSRingNewLoginActivity;
import com.elvivan.lib_login.activity.CSRingNewLoginSendCodeActivity;
import com.elvivan.lib_login.activity.YQBLoginActivity;
import com.elvivan.lib_vip.activity.CSExperienceVipActivity;
import com.elvivan.lib_vip.activity.CSSplashVipCenterActivity;
import com.elvivan.lib_vip.activity.CSVIPCenterActivity;
import com.elvivan.lib_vip.activity.CSVIPCenterExActivity;
import com.elvivan.lib_vip.activity.CSVipH5Activity;
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.lib_vip.fragment.CSVipCenterFragment;
import com.elvivan.module.auth.activity.CSSetCallShowPayActivity;
import com.elvivan.module.auth.activity.CSSetCallShowVIPRemindActivity;
import com.elvivan.module.auth.activity.CSSetWallPagerPayActivity;
import com.elvivan.module.auth.activity.CSSetWallPagerVIPRemindActivity;
import com.elvivan.module.ringring.activity.CSMusicRingActivity;
import com.elvivan.module.ringring.activity.CSRingBusinessActivity;
import com.elvivan.module.ringring.activity.CSRingSubscribeActivity;

import java.util.Map;
import java.util.Set;

/**
 * DaggerAppComponent keeps no state of its own. Both static entry points go through Builder, so
 * every call yields a separate SingletonCImpl, and two calls to create() give two roots that share
 * nothing.
 */
@JiYFkI3aajL30uFYIJ9q.CIHnBJFYljkeJ3Vk3Paq
public final class DaggerAppComponent {
  /**
   * Returns a fresh Builder. The deprecated module setters on it may be called before build(), but
   * build() reads nothing they receive.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for new Builder().build() with no modules supplied. Because build() ignores the
   * module setters, this and the long form produce the same kind of SingletonCImpl.
   */
  public static com.elvivan.centerservice.AppHiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * The builder has no fields. Its setters pass their argument to a call and drop the result, and
   * build() takes no input, so the order and number of setter calls have no effect on the
   * component made.
   */
  public static final class Builder {
    public Builder() {
    }

    /**
     * Deprecated setter kept on the builder's API. The module goes through
     * JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u, the result is discarded, and
     * the builder is returned for chaining.
     */
    @Deprecated
    public Builder applicationContextModule(in9IPlBEJPuQCHacE3Ce.QCCYEen0FluCyuIgV3L3_2 applicationContextModule) {
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(applicationContextModule);
      return this;
    }

    /**
     * Same shape as the setter above, for a second module: the argument goes through the same
     * call, is not kept, and the builder is returned so chained calls keep working.
     */
    @Deprecated
    public Builder hiltWrapperFragmentGetContextFixModule(elnikk0FqBvveVneeMYH.ca0nIJB3HgPIXvkPqk3u_2 hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Always constructs a new SingletonCImpl with no arguments, which is why none of the modules
     * given to the setters reach the component.
     */
    public com.elvivan.centerservice.AppHiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }
  }

  /**
   * Root of the component tree. It holds no bindings of its own and serves as the parent reference
   * captured by the activity-retained and service builders.
   */
  public static final class SingletonCImpl extends com.elvivan.centerservice.AppHiltComponents.SingletonC {
    /**
     * Self-reference that gives each child builder the root as a typed SingletonCImpl value. Each
     * component below stores and forwards it, so all of them reach this same root.
     */
    public final SingletonCImpl singletonCImpl = this;

    public SingletonCImpl() {
    }

    // Builder for the activity-retained component.
    @Override
    public QJBYqIe9k3jIIjceaaHv.ca0nIJB3HgPIXvkPqk3u_2 HklIiuMM3MQQiuv3cge3() {
      // Makes a new ActivityRetainedCBuilder on each call. Each one later builds its own
      // ActivityRetainedCImpl, so retained components share nothing except this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Built by the same call the activity component uses for its view model key set, which is
     * noted there as having no bound keys. No elements are added here.
     */
    @Override
    public Set<Boolean> MCeyq9gI3ceVjlBnMEjl() {
      return HueB3LVkMlicvv3niqXj_2.vVgPHeVcYCEqlkFiY3iI();
    }

    // Builder for the service component.
    @Override
    public QJBYqIe9k3jIIjceaaHv.MCeyq9gI3ceVjlBnMEjl_2 ca0nIJB3HgPIXvkPqk3u() {
      // Makes a new ServiceCBuilder on each call. The caller must set the Service on it before
      // build(), which checks that field.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Has an empty body, so this component sets no fields of app.
     */
    @Override
    public void injectApp(app app) {
    }
  }

  /**
   * Service-level component. It keeps only the link to the root; the Service passed to its
   * constructor is not stored, so nothing in this component can return that service later.
   */
  public static final class ServiceCImpl extends com.elvivan.centerservice.AppHiltComponents.ServiceC {
    public final ServiceCImpl serviceCImpl = this;

    /**
     * Parent root, assigned once in the constructor and final afterwards.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Called only from ServiceCBuilder.build(), after the builder has run its check on the service
     * value.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Component tied to the activity-retained scope. Its one stored binding is provider, created
   * once in the constructor, so repeated lifecycle requests on one instance all go through the
   * same provider object.
   */
  public static final class ActivityRetainedCImpl extends com.elvivan.centerservice.AppHiltComponents.ActivityRetainedC {
    /**
     * Assigned only by initialize(). It is null only inside the constructor before that call.
     */
    public ajMPPFqXPvCMnu9inMHB.QCCYEen0FluCyuIgV3L3_2<ICv0XvjCIBlLQPBvqvkg.HklIiuMM3MQQiuv3cge3_2> provider;

    /**
     * Self-reference passed to SwitchingProvider and ActivityCBuilder so they can reach this
     * retained component. Field initializers run before the constructor body, so it is already set
     * when initialize() uses it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    // Builder for the activity component.
    @Override
    public QJBYqIe9k3jIIjceaaHv.HklIiuMM3MQQiuv3cge3_2 HklIiuMM3MQQiuv3cge3() {
      // Each call makes a new ActivityCBuilder carrying the root and this retained component.
      // Every activity component built from here therefore shares the same retained parent and,
      // through it, the same provider.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Wraps a SwitchingProvider with id 0 in
     * JiYFkI3aajL30uFYIJ9q.H0iuvLgaQLjHV9q3Eguu_2.ca0nIJB3HgPIXvkPqk3u and stores the result. It
     * reads singletonCImpl, so it must run after that field is assigned; the constructor keeps
     * that order.
     */
    public final void initialize() {
      this.provider = JiYFkI3aajL30uFYIJ9q.H0iuvLgaQLjHV9q3Eguu_2.ca0nIJB3HgPIXvkPqk3u(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    // Lifecycle of the activity-retained component.
    @Override
    public ICv0XvjCIBlLQPBvqvkg.HklIiuMM3MQQiuv3cge3_2 ca0nIJB3HgPIXvkPqk3u() {
      // Delegates to the stored provider. The value originates from SwitchingProvider.get() with
      // id 0, reached through the wrapper created in initialize().
      return provider.get();
    }

    /**
     * The field is assigned before initialize() runs because initialize() passes singletonCImpl
     * into the new SwitchingProvider. Calling initialize() first would hand over null for the
     * root.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    /**
     * Provider that chooses what to return by an int id fixed at construction. Only id 0 is
     * handled. It stores both parents, but case 0 uses neither.
     */
    public static final class SwitchingProvider<T> implements ajMPPFqXPvCMnu9inMHB.QCCYEen0FluCyuIgV3L3_2<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Selects the switch branch in get(). The only id created in this class is 0, from
       * initialize().
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked, so correctness depends on each id being paired with a matching
       * type parameter, as initialize() does for id 0. Any other id falls to the default branch;
       * for example, id 1 throws AssertionError(1). Adding a binding therefore means adding both a
       * case here and an instance created with that id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // activity-retained lifecycle
          // Each call invokes the static factory again. This class keeps no result between calls;
          // any reuse comes from the wrapper set up in initialize().
          return (T) FMaVPIP0BYgIPj9M0nPY.QCCYEen0FluCyuIgV3L3_2.QCCYEen0FluCyuIgV3L3();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View model component. It reports a map of view model providers and keeps only its two parent
   * links, not the SavedStateHandle or lifecycle it is built with.
   */
  public static final class ViewModelCImpl extends com.elvivan.centerservice.AppHiltComponents.ViewModelC {
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    // No view models are bound, so the map is empty.
    @Override
    public Map<String, ajMPPFqXPvCMnu9inMHB.QCCYEen0FluCyuIgV3L3_2<ViewModel>> HklIiuMM3MQQiuv3cge3() {
      return aVjikXByYHCuPIuJJy0c_2.yalXeqjCBFv9gJMXlE9M();
    }

    /**
     * Called only from ViewModelCBuilder.build(), which checks both the handle and the lifecycle
     * before passing them here, even though neither is stored.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ICv0XvjCIBlLQPBvqvkg.PI03QJLXyveEFu0e3aXu_2 viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Activity component. Each public injectX override either has an empty body or forwards to a
   * matching injectX2 helper that creates new objects and hands them to a static injector. It is
   * also the parent for the fragment, view and view model builders.
   */
  public static final class ActivityCImpl extends com.elvivan.centerservice.AppHiltComponents.ActivityC {
    public final ActivityCImpl activityCImpl = this;

    /**
     * Both the root and the retained parent are kept so that child builders made here can pass the
     * full chain of ancestors down.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Three login screens get a LoginPresenter: this one, CSRingNewLoginSendCodeActivity and
     * YQBLoginActivity. Each call still makes its own instance, so the screens never share
     * presenter state through this component.
     */
    @Override
    public void injectCSRingLoginActivity(CSRingLoginActivity csRingLoginActivity) {
      injectCSRingLoginActivity2(csRingLoginActivity);
    }

    /**
     * The diamond lets the compiler infer LoginPresenter's type argument from the parameter of
     * MvpActivityInjector.injectPresenter. The helper returns the same activity it was given.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSRingLoginActivity injectCSRingLoginActivity2(CSRingLoginActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new loginpresenter.LoginPresenter<>());
      return instance;
    }

    /**
     * Forwards to the helper further down, which sets the presenter through
     * MvpBaseActivityInjector rather than the MvpActivityInjector that most other activities here
     * use.
     */
    @Override
    public void injectCSReloadingSpecialDetailsActivity(CSReloadingSpecialDetailsActivity csReloadingSpecialDetailsActivity) {
      injectCSReloadingSpecialDetailsActivity2(csReloadingSpecialDetailsActivity);
    }

    /**
     * Splash screen: only a presenter is set, a new ScannerSplashPresenter on each call.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final ScannerSplashActivity injectScannerSplashActivity2(ScannerSplashActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.splash.ScannerSplashPresenter());
      return instance;
    }

    /**
     * Sets a new IdentifyResultPresenter. IdentifyDetailActivity is handled by
     * injectIdentifyDetailActivity2, with its own presenter type.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final IdentifyResultActivity injectIdentifyResultActivity2(IdentifyResultActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultPresenter());
      return instance;
    }

    /**
     * The helper for this screen sets two fields: a presenter through MvpActivityInjector, then an
     * adapter through CSFilingInfoActivityInjector.
     */
    @Override
    public void injectCSFilingInfoActivity(CSFilingInfoActivity csFilingInfoActivity) {
      injectCSFilingInfoActivity2(csFilingInfoActivity);
    }

    /**
     * Adapter-only screen. This component sets no presenter on CSPermissionActivity.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSPermissionActivity injectCSPermissionActivity2(CSPermissionActivity instance) {
      csmine.CSPermissionActivityInjector.injectAdapter(instance, new CSPermissionAdapter());
      return instance;
    }

    // Builder for the view component.
    @Override
    public QJBYqIe9k3jIIjceaaHv.CIHnBJFYljkeJ3Vk3Paq EEYqn03YMgXaVHeJHEJk() {
      // Passes this activity component as the third parent, so views built here can reach the
      // activity as well as the retained scope and the root.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Two names are close here: this is IdentResultActivity from identifyPhoto, which is different
     * from IdentifyResultActivity, and its helper sets an IdentResultPresenter.
     */
    @Override
    public void injectIdentResultActivity(IdentResultActivity identResultActivity) {
      injectIdentResultActivity2(identResultActivity);
    }

    /**
     * Gets a LoginPresenter, like CSRingLoginActivity, and not the CSRingNewLoginPresenter given
     * to CSRingNewLoginActivity.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSRingNewLoginSendCodeActivity injectCSRingNewLoginSendCodeActivity2(
        CSRingNewLoginSendCodeActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new loginpresenter.LoginPresenter<>());
      return instance;
    }

    /**
     * Link-to-text tool screen. ToolsLinkToTextShowActivity, further down, has an empty inject
     * method and receives nothing.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final ToolsLinkToTextActivity injectToolsLinkToTextActivity2(ToolsLinkToTextActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new toolpresenter.ToolsLinkToTextPresenter());
      return instance;
    }

    /**
     * Adapter only, a new CSReloadingSpecialListAdapter; no presenter is set for this screen.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSReloadingSpecialListActivity injectCSReloadingSpecialListActivity2(
        CSReloadingSpecialListActivity instance) {
      cstabactivity.CSReloadingSpecialListActivityInjector.injectAdapter(instance, new CSReloadingSpecialListAdapter());
      return instance;
    }

    /**
     * Sets a new CSCustomUserCommentPresenter. The public override just below forwards here.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSCustomUserCommentActivity injectCSCustomUserCommentActivity2(
        CSCustomUserCommentActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new commentpresenter.CSCustomUserCommentPresenter());
      return instance;
    }

    @Override
    public void injectCSCustomUserCommentActivity(CSCustomUserCommentActivity csCustomUserCommentActivity) {
      injectCSCustomUserCommentActivity2(csCustomUserCommentActivity);
    }

    /**
     * Sets a new RetainPopPresenter on each injection.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final RetainPopActivity injectRetainPopActivity2(RetainPopActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopPresenter());
      return instance;
    }

    /**
     * Forwards to injectCSUserReportActivity2, which sets a new CSUserReportPresenter.
     */
    @Override
    public void injectCSUserReportActivity(CSUserReportActivity csUserReportActivity) {
      injectCSUserReportActivity2(csUserReportActivity);
    }

    // View model factory for this activity, built with no view model keys.
    @Override
    public dagger.hilt.android.internal.lifecycle.HklIiuMM3MQQiuv3cge3_2.MCeyq9gI3ceVjlBnMEjl_2 HklIiuMM3MQQiuv3cge3() {
      // Each call builds a new factory from the key set and a new ViewModelCBuilder tied to this
      // activity's parents, so two calls never return the same factory object. FragmentCImpl
      // reuses this method for its own factory.
      return dagger.hilt.android.internal.lifecycle.ca0nIJB3HgPIXvkPqk3u_2.QCCYEen0FluCyuIgV3L3(HueB3LVkMlicvv3niqXj_2.vVgPHeVcYCEqlkFiY3iI(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Helper for IdentResultActivity. Its presenter comes from identifyPhoto.result, not from the
     * identify package.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final IdentResultActivity injectIdentResultActivity2(IdentResultActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultPresenter());
      return instance;
    }

    /**
     * Sets two fields in order: the presenter through MvpActivityInjector, then a new
     * MemberPackageHorizontalAdapter through VipBaseActivityInjector. CSVIPCenterActivity and
     * CSVipH5Activity follow the same pattern with their own presenters. SingleVipCenterActivity
     * gets the same presenter type but no package adapter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final VipCenterActivity injectVipCenterActivity2(VipCenterActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterPresenter());

      VipBaseActivityInjector.injectPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * Its helper sets a CSRingNewLoginPresenter, unlike CSRingNewLoginSendCodeActivity, which gets
     * a LoginPresenter.
     */
    @Override
    public void injectCSRingNewLoginActivity(CSRingNewLoginActivity csRingNewLoginActivity) {
      injectCSRingNewLoginActivity2(csRingNewLoginActivity);
    }

    /**
     * Presenter first, adapter second. Each inject call builds both anew, so no adapter instance
     * carries over from an earlier call.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSFilingInfoActivity injectCSFilingInfoActivity2(CSFilingInfoActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new minepresenter.CSFilingInfoPresenter());

      csmine.CSFilingInfoActivityInjector.injectAdapter(instance, new CSFilingInfoAdapter());
      return instance;
    }

    /**
     * Detail screen from identify.detail. Its presenter type is separate from the one used for the
     * result screen.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final IdentifyDetailActivity injectIdentifyDetailActivity2(IdentifyDetailActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailPresenter());
      return instance;
    }

    @Override
    public void injectCSReloadingSpecialListActivity(CSReloadingSpecialListActivity csReloadingSpecialListActivity) {
      injectCSReloadingSpecialListActivity2(csReloadingSpecialListActivity);
    }

    /**
     * Sets a new PicEditorResultPresenter on each call.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final PicEditorResultActivity injectPicEditorResultActivity2(
        PicEditorResultActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.function.scanresult.PicEditorResultPresenter());
      return instance;
    }

    /**
     * Forwards to injectPicPreViewActivity2, which sets a new PicPreViewPresenter.
     */
    @Override
    public void injectPicPreViewActivity(PicPreViewActivity picPreViewActivity) {
      injectPicPreViewActivity2(picPreViewActivity);
    }

    @Override
    public void injectCSPermissionActivity(CSPermissionActivity csPermissionActivity) {
      injectCSPermissionActivity2(csPermissionActivity);
    }

    /**
     * Forwards to the helper that sets a CSPreviewPresenter. The fragment CSPreviewADFragment has
     * an empty inject method in FragmentCImpl.
     */
    @Override
    public void injectCSPreviewActivity(CSPreviewActivity csPreviewActivity) {
      injectCSPreviewActivity2(csPreviewActivity);
    }

    @Override
    public void injectCSSplashVipCenterActivity(CSSplashVipCenterActivity csSplashVipCenterActivity) {
      injectCSSplashVipCenterActivity2(csSplashVipCenterActivity);
    }

    // Builder for the fragment component.
    @Override
    public QJBYqIe9k3jIIjceaaHv.QCCYEen0FluCyuIgV3L3_2 QYYgCIJPY9nPXgQj3gBQ() {
      // The fragment builder carries this activity component, so each fragment component built
      // from it can reach the activity, the retained scope and the root.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectRetainPopActivity(RetainPopActivity retainPopActivity) {
      injectRetainPopActivity2(retainPopActivity);
    }

    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final PicPreViewActivity injectPicPreViewActivity2(PicPreViewActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewPresenter());
      return instance;
    }

    /**
     * Same two-step pattern as injectVipCenterActivity2, using CSVIPCenterPresenter. The adapter
     * type is shared by the VIP screens that receive one, but each call gets its own instance.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSVIPCenterActivity injectCSVIPCenterActivity2(CSVIPCenterActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new vippresenter.CSVIPCenterPresenter());

      VipBaseActivityInjector.injectPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * Sets the presenter through MvpBaseActivityInjector rather than MvpActivityInjector, then
     * sets a CSReloadingAdapter through this screen's own injector. The special-list screen gets a
     * CSReloadingSpecialListAdapter instead, so the two screens use different adapter types.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSReloadingSpecialDetailsActivity injectCSReloadingSpecialDetailsActivity2(
        CSReloadingSpecialDetailsActivity instance) {
      mvpactivity.MvpBaseActivityInjector.injectPresenter(instance, new tabpresenter.CSReloadingSpecialDetailsPresenter());

      cstabactivity.CSReloadingSpecialDetailsActivityInjector.injectAdapter(instance, new CSReloadingAdapter());
      return instance;
    }

    /**
     * Sets a new CSExperienceVipPresenter and no adapter, unlike the VIP center screens that also
     * receive a package adapter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSExperienceVipActivity injectCSExperienceVipActivity2(CSExperienceVipActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new vippresenter.CSExperienceVipPresenter());
      return instance;
    }

    /**
     * Forwards to injectMainActivity2, declared further down, which sets a new MainPresenter.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CountResultActivity injectCountResultActivity2(CountResultActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.function.count.CountResultPresenter());
      return instance;
    }

    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSPreviewActivity injectCSPreviewActivity2(CSPreviewActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new previewpresenter.CSPreviewPresenter());
      return instance;
    }

    /**
     * Shares the VipCenterPresenter type with VipCenterActivity but, unlike it, receives no
     * package adapter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final SingleVipCenterActivity injectSingleVipCenterActivity2(SingleVipCenterActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterPresenter());
      return instance;
    }

    /**
     * Presenter only, a new CSVIPCenterExPresenter; this screen gets no package adapter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSVIPCenterExActivity injectCSVIPCenterExActivity2(CSVIPCenterExActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new vippresenter.CSVIPCenterExPresenter());
      return instance;
    }

    @Override
    public void injectToolsLinkToTextActivity(ToolsLinkToTextActivity toolsLinkToTextActivity) {
      injectToolsLinkToTextActivity2(toolsLinkToTextActivity);
    }

    @Override
    public void injectVipCenterActivity(VipCenterActivity vipCenterActivity) {
      injectVipCenterActivity2(vipCenterActivity);
    }

    /**
     * Adapter-only screen; the adapter goes through DocumentSingleDetailActivityInjector.
     * DocumentDetailActivity has an empty inject method, so of the two detail screens only this
     * one receives an adapter here.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final DocumentSingleDetailActivity injectDocumentSingleDetailActivity2(
        DocumentSingleDetailActivity instance) {
      DocumentSingleDetailActivityInjector.injectAdapter(instance, new DocumentSingleAdapter());
      return instance;
    }

    /**
     * Sets a new CouponPopPresenter on each call.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CouponPopActivity injectCouponPopActivity2(CouponPopActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopPresenter());
      return instance;
    }

    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSUserReportActivity injectCSUserReportActivity2(CSUserReportActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new minepresenter.CSUserReportPresenter());
      return instance;
    }

    /**
     * Sets a new ToolsRemoveLogoPresenter, one of the two tool screens here that receive a
     * presenter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final ToolsRemoveLogoActivity injectToolsRemoveLogoActivity2(ToolsRemoveLogoActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new toolpresenter.ToolsRemoveLogoPresenter());
      return instance;
    }

    @Override
    public void injectSingleVipCenterActivity(SingleVipCenterActivity singleVipCenterActivity) {
      injectSingleVipCenterActivity2(singleVipCenterActivity);
    }

    @Override
    public void injectScannerSplashActivity(ScannerSplashActivity scannerSplashActivity) {
      injectScannerSplashActivity2(scannerSplashActivity);
    }

    @Override
    public void injectPicEditorResultActivity(PicEditorResultActivity picEditorResultActivity) {
      injectPicEditorResultActivity2(picEditorResultActivity);
    }

    /**
     * Sets a new CSSetUpPresenter and nothing else.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSSetUpActivity injectCSSetUpActivity2(CSSetUpActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new minepresenter.CSSetUpPresenter());
      return instance;
    }

    @Override
    public void injectIdentifyDetailActivity(IdentifyDetailActivity identifyDetailActivity) {
      injectIdentifyDetailActivity2(identifyDetailActivity);
    }

    /**
     * MainPresenter is referenced through its import, and a new one is made for each injection.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final MainActivity injectMainActivity2(MainActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new MainPresenter());
      return instance;
    }

    // Keys of the bound view models; none are bound.
    @Override
    public Set<String> eHaXvLQB99qqHv9uFjlX() {
      // This same set is also passed into the factory built by HklIiuMM3MQQiuv3cge3() above.
      return HueB3LVkMlicvv3niqXj_2.vVgPHeVcYCEqlkFiY3iI();
    }

    @Override
    public void injectCSVIPCenterActivity(CSVIPCenterActivity csvipCenterActivity) {
      injectCSVIPCenterActivity2(csvipCenterActivity);
    }

    @Override
    public void injectCouponPopActivity(CouponPopActivity couponPopActivity) {
      injectCouponPopActivity2(couponPopActivity);
    }

    @Override
    public void injectIdentifyResultActivity(IdentifyResultActivity identifyResultActivity) {
      injectIdentifyResultActivity2(identifyResultActivity);
    }

    @Override
    public void injectCSSetUpActivity(CSSetUpActivity csSetUpActivity) {
      injectCSSetUpActivity2(csSetUpActivity);
    }

    @Override
    public void injectCountResultActivity(CountResultActivity countResultActivity) {
      injectCountResultActivity2(countResultActivity);
    }

    // Builder for the view model component.
    @Override
    public QJBYqIe9k3jIIjceaaHv.yiekEMngjaHLFBLMQqC9 jYLYM3lLuBMeuXIBgk93() {
      // Unlike the factory method, this returns the bare builder. The caller must set both the
      // lifecycle and the SavedStateHandle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public void injectCSExperienceVipActivity(CSExperienceVipActivity csExperienceVipActivity) {
      injectCSExperienceVipActivity2(csExperienceVipActivity);
    }

    /**
     * The only screen here given a CSRingNewLoginPresenter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSRingNewLoginActivity injectCSRingNewLoginActivity2(
        CSRingNewLoginActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new ringloginpresenter.CSRingNewLoginPresenter());
      return instance;
    }

    @Override
    public void injectCSVipH5Activity(CSVipH5Activity csVipH5Activity) {
      injectCSVipH5Activity2(csVipH5Activity);
    }

    /**
     * Sets a new CSSplashVipCenterPresenter and no package adapter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSSplashVipCenterActivity injectCSSplashVipCenterActivity2(
        CSSplashVipCenterActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new vippresenter.CSSplashVipCenterPresenter());
      return instance;
    }

    @Override
    public void injectCSVIPCenterExActivity(CSVIPCenterExActivity csvipCenterExActivity) {
      injectCSVIPCenterExActivity2(csvipCenterExActivity);
    }

    @Override
    public void injectToolsRemoveLogoActivity(ToolsRemoveLogoActivity toolsRemoveLogoActivity) {
      injectToolsRemoveLogoActivity2(toolsRemoveLogoActivity);
    }

    @Override
    public void injectDocumentSingleDetailActivity(DocumentSingleDetailActivity documentSingleDetailActivity) {
      injectDocumentSingleDetailActivity2(documentSingleDetailActivity);
    }

    /**
     * Forwards to injectYQBLoginActivity2, which sets a LoginPresenter.
     */
    @Override
    public void injectYQBLoginActivity(YQBLoginActivity yqbLoginActivity) {
      injectYQBLoginActivity2(yqbLoginActivity);
    }

    @Override
    public void injectCSGuidePageActivity(CSGuidePageActivity csGuidePageActivity) {
      injectCSGuidePageActivity2(csGuidePageActivity);
    }

    /**
     * The third screen given a LoginPresenter; each of the three gets a separate instance.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final YQBLoginActivity injectYQBLoginActivity2(YQBLoginActivity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new loginpresenter.LoginPresenter<>());
      return instance;
    }

    /**
     * Adapter-only screen; it sets an indicator adapter through CSGuidePageActivityInjector.
     * GuidePageFragment has an empty inject method in FragmentCImpl.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSGuidePageActivity injectCSGuidePageActivity2(CSGuidePageActivity instance) {
      csentrance.CSGuidePageActivityInjector.injectIndicatorAdapter(instance, new CSGuideIndicatorAdapter());
      return instance;
    }

    @Override
    public void injectCSRingNewLoginSendCodeActivity(CSRingNewLoginSendCodeActivity csRingNewLoginSendCodeActivity) {
      injectCSRingNewLoginSendCodeActivity2(csRingNewLoginSendCodeActivity);
    }

    /**
     * The third screen that uses VipBaseActivityInjector for the package adapter, set after its
     * CSVipH5Presenter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSVipH5Activity injectCSVipH5Activity2(CSVipH5Activity instance) {
      mvpactivity.MvpActivityInjector.injectPresenter(instance, new vippresenter.CSVipH5Presenter());

      VipBaseActivityInjector.injectPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * The activity argument is checked by ActivityCBuilder.build() before it reaches here, but it
     * is not stored, so nothing in this component can return it.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * From here to the end of the class, each inject override has an empty body: calling it sets
     * no field on any of these activities.
     */
    @Override
    public void injectIdentDetailActivity(IdentDetailActivity identDetailActivity) {
    }

    @Override
    public void injectLicenseResultActivity(LicenseResultActivity licenseResultActivity) {
    }

    @Override
    public void injectScannerHotActivity(ScannerHotActivity scannerHotActivity) {
    }

    @Override
    public void injectDocumentSelectNewActivity(DocumentSelectNewActivity documentSelectNewActivity) {
    }

    @Override
    public void injectNormalCameraActivity(NormalCameraActivity normalCameraActivity) {
    }

    @Override
    public void injectDocumentSearchNewActivity(DocumentSearchNewActivity documentSearchNewActivity) {
    }

    @Override
    public void injectPicsCropActivity(PicsCropActivity picsCropActivity) {
    }

    @Override
    public void injectDocumentMoveActivity(DocumentMoveActivity documentMoveActivity) {
    }

    @Override
    public void injectCountFalseMakePreviewActivity(CountFalseMakePreviewActivity countFalseMakePreviewActivity) {
    }

    /**
     * Empty, so the show screen for link-to-text gets nothing, while ToolsLinkToTextActivity gets
     * a ToolsLinkToTextPresenter.
     */
    @Override
    public void injectToolsLinkToTextShowActivity(ToolsLinkToTextShowActivity toolsLinkToTextShowActivity) {
    }

    @Override
    public void injectPicEditMutipleNewActivity(PicEditMutipleNewActivity picEditMutipleNewActivity) {
    }

    @Override
    public void injectCSMusicRingActivity(CSMusicRingActivity csMusicRingActivity) {
    }

    @Override
    public void injectSimpleCameraExActivity(SimpleCameraExActivity simpleCameraExActivity) {
    }

    @Override
    public void injectOcrEditNewActivity(OcrEditNewActivity ocrEditNewActivity) {
    }

    @Override
    public void injectDocumentSearchActivity(DocumentSearchActivity documentSearchActivity) {
    }

    @Override
    public void injectCountEditActivity(CountEditActivity countEditActivity) {
    }

    @Override
    public void injectCountCropActivity(CountCropActivity countCropActivity) {
    }

    @Override
    public void injectFoldMergeRangeActivity(FoldMergeRangeActivity foldMergeRangeActivity) {
    }

    @Override
    public void injectOcrNewResultActivity(OcrNewResultActivity ocrNewResultActivity) {
    }

    @Override
    public void injectDocumentOutFileActivity(DocumentOutFileActivity documentOutFileActivity) {
    }

    @Override
    public void injectPicEditSingleActivity(PicEditSingleActivity picEditSingleActivity) {
    }

    /**
     * Empty, unlike DocumentSingleDetailActivity, which gets a DocumentSingleAdapter.
     */
    @Override
    public void injectDocumentDetailActivity(DocumentDetailActivity documentDetailActivity) {
    }

    @Override
    public void injectCSRingSubscribeActivity(CSRingSubscribeActivity csRingSubscribeActivity) {
    }

    @Override
    public void injectCopyMoveNewActivity(CopyMoveNewActivity copyMoveNewActivity) {
    }

    @Override
    public void injectDocumentResultsActivity(DocumentResultsActivity documentResultsActivity) {
    }

    @Override
    public void injectCSContactServiceActivity(CSContactServiceActivity csContactServiceActivity) {
    }

    @Override
    public void injectDocumentSelectActivity(DocumentSelectActivity documentSelectActivity) {
    }

    @Override
    public void injectCSSetCallShowPayActivity(CSSetCallShowPayActivity csSetCallShowPayActivity) {
    }

    @Override
    public void injectCSSetCallShowVIPRemindActivity(CSSetCallShowVIPRemindActivity csSetCallShowVIPRemindActivity) {
    }

    @Override
    public void injectCSSetWallPagerPayActivity(CSSetWallPagerPayActivity csSetWallPagerPayActivity) {
    }

    @Override
    public void injectCSSetWallPagerVIPRemindActivity(CSSetWallPagerVIPRemindActivity csSetWallPagerVIPRemindActivity) {
    }

    @Override
    public void injectCSSubscribeManagerActivity(CSSubscribeManagerActivity csSubscribeManagerActivity) {
    }

    @Override
    public void injectCameraExActivity(CameraExActivity cameraExActivity) {
    }

    @Override
    public void injectWebViewCountActivity(WebViewCountActivity webViewCountActivity) {
    }

    @Override
    public void injectARActivity(ARActivity arActivity) {
    }

    /**
     * LoginActivity from the scanner module gets nothing, unlike the ring and YQB login screens
     * above.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectPicEditActivity(PicEditActivity picEditActivity) {
    }

    @Override
    public void injectScanGuideActivity(ScanGuideActivity scanGuideActivity) {
    }

    @Override
    public void injectCopyMoveActivity(CopyMoveActivity copyMoveActivity) {
    }

    @Override
    public void injectDocumentMyImportActivity(DocumentMyImportActivity documentMyImportActivity) {
    }

    @Override
    public void injectCSRingBusinessActivity(CSRingBusinessActivity csRingBusinessActivity) {
    }

    /**
     * CSLoginActivity also has an empty body. Of the login screens, only CSRingLoginActivity,
     * CSRingNewLoginSendCodeActivity, YQBLoginActivity and CSRingNewLoginActivity get presenters.
     */
    @Override
    public void injectCSLoginActivity(CSLoginActivity csLoginActivity) {
    }

    @Override
    public void injectDocumentInnerActivity(DocumentInnerActivity documentInnerActivity) {
    }

    @Override
    public void injectDocumentChangeActivity(DocumentChangeActivity documentChangeActivity) {
    }

    @Override
    public void injectCountFalseMakeResultActivity(CountFalseMakeResultActivity countFalseMakeResultActivity) {
    }

    @Override
    public void injectDocumentFolderActivity(DocumentFolderActivity documentFolderActivity) {
    }

    /**
     * Empty, like ToolsLinkToTextShowActivity. ToolsLinkToTextActivity and ToolsRemoveLogoActivity
     * are the only tool activities here given presenters.
     */
    @Override
    public void injectToolsMd5Activity(ToolsMd5Activity toolsMd5Activity) {
    }
  }

  /**
   * View component with three parent links. The View it is built from is checked by ViewCBuilder
   * but not stored, and the class declares no inject methods.
   */
  public static final class ViewCImpl extends com.elvivan.centerservice.AppHiltComponents.ViewC {
    public final ViewCImpl viewCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment component. As in ActivityCImpl, each inject override is empty or forwards to an
   * injectX2 helper that makes a new presenter, sometimes an adapter too, and passes them to
   * static fragment injectors. It also builds the view-with-fragment component and borrows the
   * activity's view model factory.
   */
  public static final class FragmentCImpl extends com.elvivan.centerservice.AppHiltComponents.FragmentC {
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept so the view model factory and the view-with-fragment builder can reach the hosting
     * activity component.
     */
    public final ActivityCImpl activityCImpl;

    /**
     * Forwards to a helper that sets both a CSSenceTabSubPresenter and a
     * CSReloadingSpecialAdapter.
     */
    @Override
    public void injectCSSenceTabSubFragment(CSSenceTabSubFragment csSenceTabSubFragment) {
      injectCSSenceTabSubFragment2(csSenceTabSubFragment);
    }

    /**
     * Sets a new ToolPresenter for the tool tab fragment.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final ToolFragment injectToolFragment2(ToolFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.tab.tool.ToolPresenter());
      return instance;
    }

    /**
     * Three OCR fragments receive an OcrRealResultPresenter: this one, OcrRealTextCopyFragment and
     * OcrRealPaghCopyFragment. Each call makes a new one, so they never share a presenter through
     * this code.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final OcrRealEditFragment injectOcrRealEditFragment2(OcrRealEditFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new ocrpresenter.OcrRealResultPresenter());
      return instance;
    }

    /**
     * Sets a new MinePresenter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final MineFragment injectMineFragment2(MineFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.tab.mine.MinePresenter());
      return instance;
    }

    @Override
    public void injectToolFragment(ToolFragment toolFragment) {
      injectToolFragment2(toolFragment);
    }

    // Uses the view model factory of the hosting activity.
    @Override
    public dagger.hilt.android.internal.lifecycle.HklIiuMM3MQQiuv3cge3_2.MCeyq9gI3ceVjlBnMEjl_2 HklIiuMM3MQQiuv3cge3() {
      // Delegating gives this fragment the same key set, and a ViewModelCBuilder with the same
      // root and retained parents, as its activity. The factory object itself is still new on each
      // call, because the activity method builds one every time.
      return activityCImpl.HklIiuMM3MQQiuv3cge3();
    }

    /**
     * The presenter is set before the adapter; both are new on each call.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSSenceTabSubFragment injectCSSenceTabSubFragment2(CSSenceTabSubFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new tabpresenter.CSSenceTabSubPresenter());

      cstabfragment.CSSenceTabSubFragmentInjector.injectAdapter(instance, new CSReloadingSpecialAdapter());
      return instance;
    }

    // Builder for the view-with-fragment component.
    @Override
    public QJBYqIe9k3jIIjceaaHv.H0iuvLgaQLjHV9q3Eguu_2 MCeyq9gI3ceVjlBnMEjl() {
      // Passes this fragment component as the fourth parent, so views created inside a fragment
      // can reach every level above them.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectCSVipCenterFragment(CSVipCenterFragment csVipCenterFragment) {
      injectCSVipCenterFragment2(csVipCenterFragment);
    }

    /**
     * Sets a CSHomePresenter through MvpFragmentInjector, then a CSHomeFunctionMultiItemAdapter
     * through CSHomeFragmentInjector.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSHomeFragment injectCSHomeFragment2(CSHomeFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new cshomepresenter.CSHomePresenter());

      cshome.CSHomeFragmentInjector.injectAdapter(instance, new CSHomeFunctionMultiItemAdapter());
      return instance;
    }

    /**
     * Both document-change fragments, this one and ChangeOtherAppFragment, get a
     * DocumentChangePresenter, while DocumentChangeActivity itself has an empty inject method.
     */
    @Override
    public void injectChangeFromWxFragment(ChangeFromWxFragment changeFromWxFragment) {
      injectChangeFromWxFragment2(changeFromWxFragment);
    }

    @Override
    public void injectOcrRealEditFragment(OcrRealEditFragment ocrRealEditFragment) {
      injectOcrRealEditFragment2(ocrRealEditFragment);
    }

    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final OcrRealTextCopyFragment injectOcrRealTextCopyFragment2(
        OcrRealTextCopyFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new ocrpresenter.OcrRealResultPresenter());
      return instance;
    }

    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final ChangeFromWxFragment injectChangeFromWxFragment2(ChangeFromWxFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new changepresenter.DocumentChangePresenter());
      return instance;
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
      injectMineFragment2(mineFragment);
    }

    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final ChangeOtherAppFragment injectChangeOtherAppFragment2(ChangeOtherAppFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new changepresenter.DocumentChangePresenter());
      return instance;
    }

    /**
     * Uses MvpBaseFragmentInjector rather than MvpFragmentInjector, just as
     * CSReloadingSpecialDetailsActivity uses MvpBaseActivityInjector. Both of them also get a
     * CSReloadingAdapter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSSenceListFragment injectCSSenceListFragment2(CSSenceListFragment instance) {
      mvpfragment.MvpBaseFragmentInjector.injectPresenter(instance, new tabpresenter.CSSenceListPresenter());

      cstabfragment.CSSenceListFragmentInjector.injectAdapter(instance, new CSReloadingAdapter());
      return instance;
    }

    /**
     * The helper name is the type name CSSenceTabFragment1 plus the 2 suffix used throughout, not
     * a fragment numbered 12; CSSenceTabFragment2's helper likewise ends in 22. Both tab fragments
     * get a CSSenceTabPresenter.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSSenceTabFragment1 injectCSSenceTabFragment12(CSSenceTabFragment1 instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new tabpresenter.CSSenceTabPresenter());
      return instance;
    }

    @Override
    public void injectCSSenceTabFragment2(CSSenceTabFragment2 csSenceTabFragment2) {
      injectCSSenceTabFragment22(csSenceTabFragment2);
    }

    @Override
    public void injectChangeOtherAppFragment(ChangeOtherAppFragment changeOtherAppFragment) {
      injectChangeOtherAppFragment2(changeOtherAppFragment);
    }

    @Override
    public void injectOcrRealPaghCopyFragment(OcrRealPaghCopyFragment ocrRealPaghCopyFragment) {
      injectOcrRealPaghCopyFragment2(ocrRealPaghCopyFragment);
    }

    /**
     * Makes a CSSenceTabPresenter instance separate from the one made for CSSenceTabFragment1.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSSenceTabFragment2 injectCSSenceTabFragment22(CSSenceTabFragment2 instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new tabpresenter.CSSenceTabPresenter());
      return instance;
    }

    @Override
    public void injectCSHomeFragment(CSHomeFragment csHomeFragment) {
      injectCSHomeFragment2(csHomeFragment);
    }

    @Override
    public void injectCSSenceTabFragment1(CSSenceTabFragment1 csSenceTabFragment1) {
      injectCSSenceTabFragment12(csSenceTabFragment1);
    }

    /**
     * Sets a new HomePresenter for the scanner home tab. The service-center home, CSHomeFragment,
     * is handled by injectCSHomeFragment2.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final HomeFragment injectHomeFragment2(HomeFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.tab.home.HomePresenter());
      return instance;
    }

    /**
     * The VIP center fragment sets its package adapter through CSVipCenterFragmentInjector, not
     * the VipBaseActivityInjector used by the VIP activities. The adapter type is the same.
     */
    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final CSVipCenterFragment injectCSVipCenterFragment2(CSVipCenterFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new vippresenter.CSVipCenterFragmentPresenter());

      vipfragment.CSVipCenterFragmentInjector.injectPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @MqegciF3XQYlEuiIBEPg.HklIiuMM3MQQiuv3cge3_2
    public final OcrRealPaghCopyFragment injectOcrRealPaghCopyFragment2(
        OcrRealPaghCopyFragment instance) {
      mvpfragment.MvpFragmentInjector.injectPresenter(instance, new ocrpresenter.OcrRealResultPresenter());
      return instance;
    }

    @Override
    public void injectCSSenceListFragment(CSSenceListFragment csSenceListFragment) {
      injectCSSenceListFragment2(csSenceListFragment);
    }

    @Override
    public void injectOcrRealTextCopyFragment(OcrRealTextCopyFragment ocrRealTextCopyFragment) {
      injectOcrRealTextCopyFragment2(ocrRealTextCopyFragment);
    }

    /**
     * The Fragment argument is checked in FragmentCBuilder.build() and then dropped, as with the
     * activity and view components.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The remaining fragment inject methods have empty bodies, so these fragments, including
     * DocumentFragment and FileFragment, get no fields from this component.
     */
    @Override
    public void injectCSPreviewADFragment(CSPreviewADFragment csPreviewADFragment) {
    }

    @Override
    public void injectGuidePageFragment(GuidePageFragment guidePageFragment) {
    }

    @Override
    public void injectClothesListFragment(ClothesListFragment clothesListFragment) {
    }

    @Override
    public void injectDocumentFragment(DocumentFragment documentFragment) {
    }

    @Override
    public void injectIdentifySelectFragment(IdentifySelectFragment identifySelectFragment) {
    }

    @Override
    public void injectFileFragment(FileFragment fileFragment) {
    }
  }

  /**
   * Leaf of the tree: holds all four ancestors and nothing else, and does not keep the View it was
   * built from.
   */
  public static final class ViewWithFragmentCImpl extends com.elvivan.centerservice.AppHiltComponents.ViewWithFragmentC {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Call order: set the Service with HklIiuMM3MQQiuv3cge3, then call build(). build() checks the
   * stored field against Service.class before constructing, so a builder whose setter was never
   * called reaches that check with null.
   */
  public static final class ServiceCBuilder implements com.elvivan.centerservice.AppHiltComponents.ServiceC.Builder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    /**
     * Stores the result of passing service through
     * JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u, the same call every builder
     * setter here uses. Calling it twice keeps only the last value.
     */
    @Override
    public ServiceCBuilder HklIiuMM3MQQiuv3cge3(Service service) {
      this.service = JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(service);
      return this;
    }

    @Override
    public com.elvivan.centerservice.AppHiltComponents.ServiceC build() {
      // Runs on every build, so one builder can be built more than once, and each build yields a
      // new ServiceCImpl for the same stored service.
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.HklIiuMM3MQQiuv3cge3(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Needs two inputs, a view model lifecycle and a SavedStateHandle, which can be set in either
   * order. build() checks the handle first and then the lifecycle.
   */
  public static final class ViewModelCBuilder implements com.elvivan.centerservice.AppHiltComponents.ViewModelC.Builder {
    public ICv0XvjCIBlLQPBvqvkg.PI03QJLXyveEFu0e3aXu_2 viewModelLifecycle;

    public SavedStateHandle savedStateHandle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores the lifecycle that build() later checks and passes to ViewModelCImpl.
     */
    @Override
    public ViewModelCBuilder HklIiuMM3MQQiuv3cge3(ICv0XvjCIBlLQPBvqvkg.PI03QJLXyveEFu0e3aXu_2 viewModelLifecycle) {
      this.viewModelLifecycle = JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(viewModelLifecycle);
      return this;
    }

    /**
     * Stores the handle, which build() checks before it checks the lifecycle.
     */
    @Override
    public ViewModelCBuilder ca0nIJB3HgPIXvkPqk3u(SavedStateHandle handle) {
      this.savedStateHandle = JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(handle);
      return this;
    }

    @Override
    public com.elvivan.centerservice.AppHiltComponents.ViewModelC build() {
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.HklIiuMM3MQQiuv3cge3(savedStateHandle, SavedStateHandle.class);
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.HklIiuMM3MQQiuv3cge3(viewModelLifecycle, ICv0XvjCIBlLQPBvqvkg.PI03QJLXyveEFu0e3aXu_2.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Receives its three parents from ActivityCImpl's view builder method. The only input the caller
   * supplies is the View.
   */
  public static final class ViewCBuilder implements com.elvivan.centerservice.AppHiltComponents.ViewC.Builder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    @Override
    public ViewCBuilder HklIiuMM3MQQiuv3cge3(View view) {
      this.view = JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(view);
      return this;
    }

    @Override
    public com.elvivan.centerservice.AppHiltComponents.ViewC build() {
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.HklIiuMM3MQQiuv3cge3(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Same pattern as ViewCBuilder, plus the fragment component as a fourth parent taken from
   * FragmentCImpl.MCeyq9gI3ceVjlBnMEjl().
   */
  public static final class ViewWithFragmentCBuilder implements com.elvivan.centerservice.AppHiltComponents.ViewWithFragmentC.Builder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    @Override
    public ViewWithFragmentCBuilder HklIiuMM3MQQiuv3cge3(View view) {
      this.view = JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(view);
      return this;
    }

    @Override
    public com.elvivan.centerservice.AppHiltComponents.ViewWithFragmentC build() {
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.HklIiuMM3MQQiuv3cge3(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Made by ActivityCImpl.QYYgCIJPY9nPXgQj3gBQ(). The fragment must be set before build(), and
   * each build yields a separate FragmentCImpl, even for the same fragment.
   */
  public static final class FragmentCBuilder implements com.elvivan.centerservice.AppHiltComponents.FragmentC.Builder {
    public Fragment fragment;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    @Override
    public FragmentCBuilder HklIiuMM3MQQiuv3cge3(Fragment fragment) {
      this.fragment = JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(fragment);
      return this;
    }

    @Override
    public com.elvivan.centerservice.AppHiltComponents.FragmentC build() {
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.HklIiuMM3MQQiuv3cge3(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * build() is declared before the setter, but the Activity still has to be set first. build()
   * checks the field against Activity.class and then constructs ActivityCImpl.
   */
  public static final class ActivityCBuilder implements com.elvivan.centerservice.AppHiltComponents.ActivityC.Builder {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public com.elvivan.centerservice.AppHiltComponents.ActivityC build() {
      JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.HklIiuMM3MQQiuv3cge3(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }

    @Override
    public ActivityCBuilder HklIiuMM3MQQiuv3cge3(Activity activity) {
      this.activity = JiYFkI3aajL30uFYIJ9q.g9HviL93BVVvFycE3vQv.ca0nIJB3HgPIXvkPqk3u(activity);
      return this;
    }

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Takes no input from the caller, so build() can be called right away. Each build makes a new
   * ActivityRetainedCImpl, whose constructor runs initialize() and so creates its own provider.
   */
  public static final class ActivityRetainedCBuilder implements com.elvivan.centerservice.AppHiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    @Override
    public com.elvivan.centerservice.AppHiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }
}
