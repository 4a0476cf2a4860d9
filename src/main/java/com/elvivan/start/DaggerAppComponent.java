/*
 * Builds the app's Hilt dependency graph by hand-wiring nested components. The singleton component
 * creates activity-retained and service builders. Each retained component creates activity
 * builders, and each activity component creates fragment, view and view-model builders; every
 * ancestor is passed down by reference. The activity and fragment inject methods build a fresh
 * presenter, and for list-style screens a fresh adapter, on every call, and store them through
 * small injector helpers or direct field writes. The only memoized object is the activity-retained
 * lifecycle, and every view-model map and key set here is empty.
 */
package com.elvivan.start;

import app.reloading.injection.ReloadingAdapterInjectorFactory;
import app.reloading.injection.VideoSaveSuccessInjectorFactory;

import injector.BaseCollectionListFragmentEffectFactory;
import injector.CallShowReloadingListFactory;
import injector.PictureFaceListFactory;
import injector.PictureSingingListFactory;
import injector.VideoFaceListFactory;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import mvp.CameraPresenter;

import clotheslist.ClothesListPresenter;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.elvivan.ar.activity.ARActivity;
import com.elvivan.autocount.count.AutoCountActivity;
import com.elvivan.autocount.count.CountEditActivity;
import com.elvivan.autocount.count.CountModelListActivity;
import com.elvivan.autocount.count.CountResultActivity;
import com.elvivan.autocount.count.PicEditCountActivity;
import com.elvivan.identify.result.IdentifyResultActivity;
import com.elvivan.identify.result.detail.IdentifyDetailActivity;
import com.elvivan.identify.result.fragment.ResultListFragment;
import com.elvivan.implement_module_camera.activity.CameraExActivity;
import com.elvivan.implement_module_camera.activity.NormalCameraActivity;
import com.elvivan.implement_module_camera.fragment.CameraFragment;
import com.elvivan.implement_module_function.document_change.DocumentChangeActivity;
import com.elvivan.implement_module_function.document_change.fromwx.ChangeFromWxFragment;
import com.elvivan.implement_module_function.document_change.other.ChangeOtherAppFragment;
import com.elvivan.implement_module_function.document_results.DocumentOutFileActivity;
import com.elvivan.implement_module_function.document_results.DocumentResultsActivity;
import com.elvivan.implement_module_function.pack_document.activity.CopyMoveActivity;
import com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity;
import com.elvivan.implement_module_function.pack_document.activity.DocumentInnerActivity;
import com.elvivan.implement_module_function.pack_document.activity.DocumentSearchActivity;
import com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity;
import com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity;
import com.elvivan.implement_module_function.pack_document.activity.FoldMergeRangeActivity;
import com.elvivan.implement_module_function.pack_document.adapter.DocumentSingleAdapter;
import com.elvivan.implement_module_function.pack_mine.activity.CallShowManageActivity;
import com.elvivan.implement_module_function.pack_mine.activity.ContactServiceActivity;
import com.elvivan.implement_module_function.pack_mine.activity.EquityCodeCenterActivity;
import com.elvivan.implement_module_function.pack_mine.activity.MyCollectionActivity;
import com.elvivan.implement_module_function.pack_mine.activity.RemakeCallShowActivity;
import com.elvivan.implement_module_function.pack_mine.activity.RemakeWallPagerActivity;
import com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity;
import com.elvivan.implement_module_function.pack_mine.activity.VIPCenterFirstActivity;
import com.elvivan.implement_module_function.pack_mine.activity.WallPagerManageActivity;
import com.elvivan.implement_module_function.pack_mine.adapter.CallShowManageAdapter;
import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionEffectPictureAdapter;
import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionFaceAdapter;
import com.elvivan.implement_module_function.pack_mine.adapter.WallPagerManageAdapter;
import com.elvivan.implement_module_function.pack_mine.fragment.CallShowMyReloadingListFragment;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionEffectAvatarListFragment;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureFaceListFragment;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureSingingListFragment;
import com.elvivan.implement_module_function.pack_mine.fragment.CollectionVideoFaceListFragment;
import com.elvivan.implement_module_function.reloading.EffectEntranceActivity;
import com.elvivan.implement_module_function.reloading.ReloadingEntranceActivity;
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingPictureMakeSuccessActivity;
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingPictureMakingActivity;
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingPreviewActivity;
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingSpecialDetailsActivity;
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoMakeSuccessActivity;
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoMakingActivity;
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoSaveSuccessActivity;
import com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPayActivity;
import com.elvivan.implement_module_function.reloading.common.activity.SetWallPagerPayActivity;
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingAdapter;
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingRecommendAdapter;
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingSpecialAdapter;
import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment;
import com.elvivan.implement_module_function.reloading.common.fragment.ReloadingRecommendListFragment;
import com.elvivan.implement_module_function.reloading.effect.EffectAvatarFragment;
import com.elvivan.implement_module_function.reloading.face.fragment.PictureFaceFragment;
import com.elvivan.implement_module_function.reloading.face.fragment.PictureSingingFragment;
import com.elvivan.implement_module_function.reloading.face.fragment.VideoFaceFragment;
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity;
import com.elvivan.implement_module_identification.ui.home.IdentHomeActivity;
import com.elvivan.implement_module_identification.ui.result.IdentResultActivity;
import com.elvivan.implement_module_identification.ui.result.fragment.ClothesListFragment;
import com.elvivan.module.common.feedback.FeedbackActivity;
import com.elvivan.module.common.feedback.fragment.FeedbackFragment;
import com.elvivan.module.common.widget.dialog.fragment.CountSelectFragment;
import com.elvivan.module.common.widget.dialog.fragment.IdentifySelectFragment;
import com.elvivan.module.measure.height.activity.CameraMeasureHeightActivity;
import com.elvivan.module.measure.height.activity.CameraMeasureResultActivity;
import com.elvivan.ocr.pack_ocr.activity.OCRActivity;
import com.elvivan.picedit.edit.PicEditActivity;
import com.elvivan.picedit.edit.PicEditMutipleActivity;
import com.elvivan.picedit.edit.PicEditSingleActivity;
import com.elvivan.picedit.editocr.edit.OcrEditNewActivity;
import com.elvivan.picedit.editocr.newresult.OcrNewResultActivity;
import com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealEditFragment;
import com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealPaghCopyFragment;
import com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealTextCopyFragment;
import com.elvivan.scan.document.DocumentFragment;
import com.elvivan.scan.entrance.SplashNewActivity;
import com.elvivan.scan.entrance.activity.AgreementActivity;
import com.elvivan.scan.entrance.activity.GuideActivity;
import com.elvivan.scan.entrance.activity.LoginActivity;
import com.elvivan.scan.entrance.activity.LoginBindActivity;
import com.elvivan.scan.entrance.activity.MainActivity;
import com.elvivan.scan.home.HomeFragment;
import com.elvivan.scan.mine.MineFragment;
import com.elvivan.scan.mine.activity.SubscribeManagerActivity;
import com.elvivan.scan.toolbox.ToolBoxFragment;
import com.elvivan.scan.toolbox.activity.CountDemoImageActivity;
import com.elvivan.scan.toolbox.activity.EffectPictureMakeResultActivity;
import com.elvivan.scan.toolbox.activity.EffectPictureVideoActivity;
import com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity;
import com.elvivan.scan.toolbox.activity.ToolsLinkToTextShowActivity;
import com.elvivan.scan.toolbox.activity.ToolsMd5Activity;
import com.elvivan.scan.toolbox.activity.ToolsRemoveLogoActivity;
import com.elvivan.scan.toolbox.adapter.CountImageAdapter;

import countdemo.CountDemoImageAdapterInjector;

import app.presenter.AutoCountPresenter;
import countpresenter.CountModelListPresenter;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.convert.DocumentConvertPresenter;

import presenter.DocumentResultsPresenter;

import presenter.DocumentSelectPresenter;

import documentsingle.DocumentSingleAdapterInjector;

import effectfragment.EffectAvatarFragmentFactory;

import presenter.EffectAvatarPresenter;

import entrancepresenter.AgreementPresenter;
import app.home.CommonInfoPresenter;
import app.home.LoginPresenter;
import presenter.SplashPresenter;

import fragment.aspect.PictureFaceFragmentFactory;
import fragment.aspect.PictureSingingFragmentFactory;
import fragment.aspect.VideoFaceFragmentFactory;

import app.provider.FaceSpecialType3Presenter;
import app.provider.FaceSpecialType2Presenter;
import app.provider.FaceSpecialType1Presenter;

import app.feedback.ProblemFeedbackPresenter;

import app.index.presenter.IndexPresenter;

import identhome.IdentHomePresenter;

import identify.detail.IdentifyDetailPresenter;

import app.identify.IdentifyPresenter;

import ident.tryon.TryOnPresenter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.membership.list.PurchasedVideoListPresenter;
import app.membership.list.EffectPicturePresenter;
import app.membership.list.FaceCollectionPresenter;
import app.membership.list.CollectionPresenter;
import app.membership.list.MyCollectionPresenter;
import app.membership.list.ShortcutEquityPresenter;
import minepresenter.RemakeCallShowPresenter;
import app.membership.list.VipPurchasePresenter;
import minepresenter.VIPCenterPresenter;
import minepresenter.WallPagerManagePresenter;

import mvp.BaseActivityInjector;
import mvp.BaseListActivityInjector;

import mvpfragment.BaseFragmentInjector;
import mvpfragment.BaseListFragmentInjector;

import app.viewmodel.OcrViewModel;

import presenter.OcrPresenter;

import piceditpresenter.PicEditPresenter;

import reloading.injection.ReloadingListFragment_MembersInjector;
import reloading.injection.ReloadingRecommendListFragment_MembersInjector;

import changetask.ReloadingPresenter;
import app.face.changetask.PaintTaskPresenter;
import app.face.changetask.ChangeFacePresenter;
import presenter.ChangeTaskPresenter;
import changetask.SpecialPresenter;
import app.face.changetask.FaceVideoPresenter2;
import app.face.changetask.ChangeFaceQueryPresenter;
import app.face.changetask.FaceVideoPresenter;
import app.face.changetask.LoginPayPresenter;
import reloadingpresenter.SetWallPagerPayPresenter;

import remakewallpager.RemakeWallPagerPresenter;

import mvp.ResultListPresenter;

import app.presenter.factory.MemberPresenter;
import scanmine.SubscribeManagerPresenter;

import app.facedetect.SaveImagePresenter;
import app.facedetect.PhotoDetectPresenter;
import presenter.ToolBoxPresenter;
import toolboxpresenter.ToolsLinkToTextPresenter;
import app.facedetect.MaterialLinkPresenter;

import wallpagermanage.WallPagerManageAdapterInjector;

/**
 * The outer class holds no state. builder() and create() are its only entry points, and all
 * component and builder classes are nested inside it so they can call one another's private
 * constructors. The suppressed warnings cover the raw and unchecked casts further down, such as
 * the one in injectPaymentAgreementActivity and the cast in SwitchingProvider.get.
 */
@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes",
    "deprecation"
})
@DaggerGenerated
public final class DaggerAppComponent {
  // Returns a new, stateless Builder on each call. Because the builder has no required inputs,
  // builder().build() and create() produce equivalent but independent graphs.
  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for new Builder().build(). Each call makes a separate SingletonCImpl, so two calls
  // give two unrelated graphs. The caller must keep the returned instance if one graph is meant to
  // serve the whole process.
  public static ScannerShowApp_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * Used to build an instance of an {@link ScannerShowApp_HiltComponents.SingletonC}
   */
  public static final class Builder {
    /**
     * Private so that instances come only from builder() or create().
     */
    private Builder() {
    }

    /**
     * The argument is null-checked and then dropped; no field stores it and no binding here reads
     * it. Passing null throws from checkNotNull, and passing a real instance changes nothing about
     * the built graph.
     */
    @Deprecated
    public Builder fragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Like the method above, this only rejects null and discards the module. No binding in this
     * graph can obtain the application Context through it.
     */
    @Deprecated
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates an instance of {@link ScannerShowApp_HiltComponents.SingletonC}.
     */
    public ScannerShowApp_HiltComponents.SingletonC build() {
      // Nothing needs to be configured first, because neither module method above stores anything.
      // Every call returns a brand-new singleton component.
      return new SingletonCImpl();
    }
  }

  // Builder for the activity-retained level. It only needs its singleton parent and has no
  // required inputs, so build() has no missing-value check to fail.
  private static final class ActivityRetainedCBuilder implements ScannerShowApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ScannerShowApp_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a new retained component with its own lifecycle provider. Two builds
      // therefore never share a lifecycle object.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builder for per-activity components. activity(...) must be called before build(); otherwise
  // the builder-requirement check in build() rejects the call.
  private static final class ActivityCBuilder implements ScannerShowApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called. build() tests this field before it constructs
     * anything.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once, so a bad argument is reported at this call rather than later at
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ScannerShowApp_HiltComponents.ActivityC build() {
      // Enforces the precondition that activity(...) was called. On a fresh builder this throws
      // instead of returning a component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is handed over, but ActivityCImpl keeps only the two parent references, not
      // the activity itself.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for fragment components, created by ActivityCImpl.fragmentComponentBuilder(). Because
  // it holds a specific activity component, each fragment component can delegate to that activity,
  // for example for the view-model factory.
  private static final class FragmentCBuilder implements ScannerShowApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input. It is null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here, so the only way to reach build() without a fragment is never to
      // call this method.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ScannerShowApp_HiltComponents.FragmentC build() {
      // Throws when fragment(...) was never called. Otherwise it creates a component that holds
      // the three parents but not the fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views that live inside a fragment. It carries all three ancestors, so the
  // resulting component sits below that fragment's component and not directly below the activity.
  private static final class ViewWithFragmentCBuilder implements ScannerShowApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required input. It is checked in build() and passed to the component, which does not store
     * it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null check at the setter, matching every other builder here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ScannerShowApp_HiltComponents.ViewWithFragmentC build() {
      // Fails when view(...) was skipped. Otherwise the view is passed along together with all
      // four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity. Unlike ViewWithFragmentCBuilder, it has no
  // fragment parent, so these views never see a fragment scope.
  private static final class ViewCBuilder implements ScannerShowApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null up front. build() separately handles the case where this setter was never
      // called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ScannerShowApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one view model's component. Both the SavedStateHandle and the ViewModelLifecycle
  // are mandatory.
  private static final class ViewModelCBuilder implements ScannerShowApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Each setter null-checks its argument, so the only remaining failure mode is leaving a
      // value unset.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ScannerShowApp_HiltComponents.ViewModelC build() {
      // The two checks run in this order. When both values are missing, the error reported names
      // SavedStateHandle and never reaches the lifecycle check.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both inputs are forwarded, but ViewModelCImpl keeps only the singleton and retained
      // parents.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for service components. Services hang directly off the singleton component, with no
  // retained or activity parent.
  private static final class ServiceCBuilder implements ScannerShowApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ScannerShowApp_HiltComponents.ServiceC build() {
      // Fails if service(...) was never called. The service itself is not stored by the component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views attached to an activity. It binds nothing of its own: the received view is
  // not stored, and no member here reads the parent references it keeps.
  private static final class ViewCImpl extends ScannerShowApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Component for views inside a fragment. Like ViewCImpl, it offers no bindings or inject
  // methods, and it ignores the view it receives.
  private static final class ViewWithFragmentCImpl extends ScannerShowApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment-level component whose inject methods set up fragments. Every call builds new
  // presenter and adapter objects, so injecting the same fragment twice replaces the earlier ones,
  // and two fragments never share a presenter instance. The fragment given to the constructor is
  // not kept.
  private static final class FragmentCImpl extends ScannerShowApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // Only the three parent references are stored. Every later builder and factory call reads
      // them from these fields.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The public entry points forward to private helpers whose names end in 2. Those helpers
     * return the instance, and the public method discards the returned value.
     */
    @Override
    public void injectReloadingListFragment(ReloadingListFragment arg0) {
      injectReloadingListFragment2(arg0);
    }

    @Override
    public void injectCallShowMyReloadingListFragment(
        CallShowMyReloadingListFragment arg0) {
      injectCallShowMyReloadingListFragment2(arg0);
    }

    @Override
    public void injectCollectionPictureFaceListFragment(
        CollectionPictureFaceListFragment arg0) {
      injectCollectionPictureFaceListFragment2(arg0);
    }

    @Override
    public void injectCollectionVideoFaceListFragment(
        CollectionVideoFaceListFragment arg0) {
      injectCollectionVideoFaceListFragment2(arg0);
    }

    @Override
    public void injectCollectionEffectAvatarListFragment(
        CollectionEffectAvatarListFragment arg0) {
      injectCollectionEffectAvatarListFragment2(arg0);
    }

    @Override
    public void injectCollectionPictureSingingListFragment(
        CollectionPictureSingingListFragment arg0) {
      injectCollectionPictureSingingListFragment2(arg0);
    }

    @Override
    public void injectReloadingRecommendListFragment(
        ReloadingRecommendListFragment arg0) {
      injectReloadingRecommendListFragment2(arg0);
    }

    @Override
    public void injectResultListFragment(ResultListFragment arg0) {
      injectResultListFragment2(arg0);
    }

    /**
     * Overload for the ChangeOtherAppFragment class in the scanner module's documentChange
     * package. Java picks between this and the later injectChangeOtherAppFragment by the
     * argument's declared type. The two install different presenters: ChangeOtherAppPresenter
     * here, DocumentConvertPresenter there.
     */
    @Override
    public void injectChangeOtherAppFragment(com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment arg0) {
      BaseFragmentInjector.injectPresenter(arg0, new contract.ChangeOtherAppPresenter());
    }

    @Override
    public void injectChangeFromWxFragment(com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment arg0) {
      // Same overload pattern as above: this ChangeFromWxFragment gets a DefaultAlertPresenter,
      // while the imported class of the same simple name gets a DocumentConvertPresenter further
      // down.
      BaseFragmentInjector.injectPresenter(arg0, new presenter.DefaultAlertPresenter());
    }

    @Override
    public void injectPictureSingingFragment(PictureSingingFragment arg0) {
      injectPictureSingingFragment2(arg0);
    }

    @Override
    public void injectVideoFaceFragment(VideoFaceFragment arg0) {
      injectVideoFaceFragment2(arg0);
    }

    @Override
    public void injectPictureFaceFragment(PictureFaceFragment arg0) {
      injectPictureFaceFragment2(arg0);
    }

    @Override
    public void injectCameraFragment(CameraFragment arg0) {
      injectCameraFragment2(arg0);
    }

    @Override
    public void injectOcrRealEditFragment(OcrRealEditFragment arg0) {
      injectOcrRealEditFragment2(arg0);
    }

    @Override
    public void injectOcrRealPaghCopyFragment(OcrRealPaghCopyFragment arg0) {
      injectOcrRealPaghCopyFragment2(arg0);
    }

    @Override
    public void injectOcrRealTextCopyFragment(OcrRealTextCopyFragment arg0) {
      injectOcrRealTextCopyFragment2(arg0);
    }

    @Override
    public void injectMineFragment(MineFragment arg0) {
      injectMineFragment2(arg0);
    }

    /**
     * These library fragments receive members by direct field writes instead of an injector
     * helper. The fields mPresenter and mPackageAdapter must therefore stay accessible from this
     * class and keep their names and types, or this method stops compiling.
     */
    @Override
    public void injectCSVipCenterFragment(com.elvivan.lib_vip.fragment.CSVipCenterFragment arg0) {
      arg0.mPresenter = new vippresenter.CSVipCenterFragmentPresenter();
      arg0.mPackageAdapter = new com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter();
    }

    @Override
    public void injectCSHomeFragment(com.elvivan.implement_module_servicecenter.home.CSHomeFragment arg0) {
      // Both members are written directly. The presenter and the multi-item adapter are new
      // objects on every injection.
      arg0.mPresenter = new presenter.CSHomePresenter();
      arg0.mCSHomeFunctionMultiItemAdapter = new com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter();
    }

    @Override
    public void injectCSSenceListFragment(com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment arg0) {
      // This method mixes both styles: the presenter goes through BaseFragmentInjector, and the
      // adapter is written straight into mCSReloadingAdapter.
      BaseFragmentInjector.injectPresenter(arg0, new presenter.SenceListPresenter());
      arg0.mCSReloadingAdapter = new com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter();
    }

    @Override
    public void injectCSSenceTabSubFragment(com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment arg0) {
      // Its SenceViewModel comes from the page's view-model provider; only the adapter is set here.
      arg0.reloadingSpecialAdapter = new com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter();
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectToolBoxFragment(ToolBoxFragment arg0) {
      injectToolBoxFragment2(arg0);
    }

    @Override
    public void injectToolFragment(com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment arg0) {
      // Only a presenter is installed, and it is a new ToolsTabPresenter for each ToolFragment.
      BaseFragmentInjector.injectPresenter(arg0, new com.elvivan.implement_module_scanner.ui.tab.tool.ToolsTabPresenter());
    }

    /**
     * Nothing is injected. These dialog fragments receive no presenter or adapter from this
     * component.
     */
    @Override
    public void injectCountSelectFragment(CountSelectFragment arg0) {
    }

    @Override
    public void injectIdentifySelectFragment(IdentifySelectFragment arg0) {
    }

    /**
     * Delegates to the helper, which installs a new ProblemFeedbackPresenter.
     */
    @Override
    public void injectFeedbackFragment(FeedbackFragment arg0) {
      injectFeedbackFragment2(arg0);
    }

    @Override
    public void injectEffectAvatarFragment(EffectAvatarFragment arg0) {
      injectEffectAvatarFragment2(arg0);
    }

    @Override
    public void injectClothesListFragment(ClothesListFragment arg0) {
      injectClothesListFragment2(arg0);
    }

    @Override
    public void injectChangeFromWxFragment(ChangeFromWxFragment arg0) {
      injectChangeFromWxFragment2(arg0);
    }

    @Override
    public void injectChangeOtherAppFragment(ChangeOtherAppFragment arg0) {
      injectChangeOtherAppFragment2(arg0);
    }

    /**
     * Empty, like the dialog fragments above: DocumentFragment gets nothing from this graph.
     */
    @Override
    public void injectDocumentFragment(DocumentFragment arg0) {
    }

    /**
     * Fragments reuse their host activity's factory. A fragment and its activity therefore see the
     * same empty set of Hilt view models.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
        ) {
      // Each call makes a new builder bound to this fragment component. Views inflated in
      // different fragments therefore end up in different view components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * List fragments set their presenter through BaseListFragmentInjector, while the other
     * fragments use BaseFragmentInjector. The presenter is set first, then the adapter, and both
     * are new objects.
     */
    private ReloadingListFragment injectReloadingListFragment2(ReloadingListFragment instance) {
      BaseListFragmentInjector.injectPresenter(instance, new ReloadingPresenter());
      ReloadingListFragment_MembersInjector.injectAdapter(instance, new ReloadingAdapter());
      return instance;
    }

    /**
     * PurchasedVideoListPresenter is paired with CallShowManageAdapter. The adapter goes through
     * CallShowReloadingListFactory rather than a _MembersInjector helper.
     */
    private CallShowMyReloadingListFragment injectCallShowMyReloadingListFragment2(CallShowMyReloadingListFragment instance) {
      BaseListFragmentInjector.injectPresenter(instance, new PurchasedVideoListPresenter());
      CallShowReloadingListFactory.injectAdapter(instance, new CallShowManageAdapter());
      return instance;
    }

    /**
     * The picture-face, video-face and picture-singing collection fragments each get their own
     * MyCollectionFaceAdapter. Their presenters differ: FaceCollectionPresenter here,
     * MyCollectionPresenter for video faces and CollectionPresenter for singing.
     */
    private CollectionPictureFaceListFragment injectCollectionPictureFaceListFragment2(CollectionPictureFaceListFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new FaceCollectionPresenter());
      PictureFaceListFactory.injectAdapter(instance, new MyCollectionFaceAdapter());
      return instance;
    }

    private CollectionVideoFaceListFragment injectCollectionVideoFaceListFragment2(CollectionVideoFaceListFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new MyCollectionPresenter());
      VideoFaceListFactory.injectAdapter(instance, new MyCollectionFaceAdapter());
      return instance;
    }

    /**
     * The effect-avatar collection uses a different adapter class,
     * MyCollectionEffectPictureAdapter, paired with EffectPicturePresenter.
     */
    private CollectionEffectAvatarListFragment injectCollectionEffectAvatarListFragment2(CollectionEffectAvatarListFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new EffectPicturePresenter());
      BaseCollectionListFragmentEffectFactory.injectAdapter(instance, new MyCollectionEffectPictureAdapter());
      return instance;
    }

    private CollectionPictureSingingListFragment injectCollectionPictureSingingListFragment2(CollectionPictureSingingListFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new CollectionPresenter());
      PictureSingingListFactory.injectAdapter(instance, new MyCollectionFaceAdapter());
      return instance;
    }

    /**
     * The ChangeTaskPresenter here is the one imported from the presenter package. Like
     * ReloadingListFragment, this fragment takes its presenter through the list injector.
     */
    private ReloadingRecommendListFragment injectReloadingRecommendListFragment2(ReloadingRecommendListFragment instance) {
      BaseListFragmentInjector.injectPresenter(instance, new ChangeTaskPresenter());
      ReloadingRecommendListFragment_MembersInjector.injectAdapter(instance, new ReloadingRecommendAdapter());
      return instance;
    }

    /**
     * Only a presenter is set; this fragment receives no adapter.
     */
    private ResultListFragment injectResultListFragment2(ResultListFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new ResultListPresenter());
      return instance;
    }

    /**
     * The three face fragments and EffectAvatarFragment all get a new ReloadingSpecialAdapter and
     * differ only in presenter. For example, this singing fragment gets FaceSpecialType2Presenter,
     * VideoFaceFragment gets Type1 and PictureFaceFragment gets Type3.
     */
    private PictureSingingFragment injectPictureSingingFragment2(PictureSingingFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new FaceSpecialType2Presenter());
      PictureSingingFragmentFactory.injectAdapter(instance, new ReloadingSpecialAdapter());
      return instance;
    }

    private VideoFaceFragment injectVideoFaceFragment2(VideoFaceFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new FaceSpecialType1Presenter());
      VideoFaceFragmentFactory.injectAdapter(instance, new ReloadingSpecialAdapter());
      return instance;
    }

    private PictureFaceFragment injectPictureFaceFragment2(PictureFaceFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new FaceSpecialType3Presenter());
      PictureFaceFragmentFactory.injectAdapter(instance, new ReloadingSpecialAdapter());
      return instance;
    }

    /**
     * CameraFragment receives just a CameraPresenter.
     */
    private CameraFragment injectCameraFragment2(CameraFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new CameraPresenter());
      return instance;
    }

    /**
     * All three OCR result fragments get an OcrPresenter, one new instance each. State held in one
     * fragment's presenter is not visible to the other two.
     */
    private OcrRealEditFragment injectOcrRealEditFragment2(OcrRealEditFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new OcrPresenter());
      return instance;
    }

    private OcrRealPaghCopyFragment injectOcrRealPaghCopyFragment2(OcrRealPaghCopyFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new OcrPresenter());
      return instance;
    }

    private OcrRealTextCopyFragment injectOcrRealTextCopyFragment2(OcrRealTextCopyFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new OcrPresenter());
      return instance;
    }

    /**
     * MineFragment gets a MemberPresenter and nothing else.
     */
    private MineFragment injectMineFragment2(MineFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new MemberPresenter());
      return instance;
    }

    /**
     * HomeFragment gets an IndexPresenter, ToolBoxFragment below gets a ToolBoxPresenter, and
     * neither gets an adapter.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new IndexPresenter());
      return instance;
    }

    private ToolBoxFragment injectToolBoxFragment2(ToolBoxFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new ToolBoxPresenter());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new ProblemFeedbackPresenter());
      return instance;
    }

    /**
     * Like the face fragments, this fragment gets a ReloadingSpecialAdapter, but its presenter is
     * EffectAvatarPresenter and its adapter goes through EffectAvatarFragmentFactory.
     */
    private EffectAvatarFragment injectEffectAvatarFragment2(EffectAvatarFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new EffectAvatarPresenter());
      EffectAvatarFragmentFactory.injectAdapter(instance, new ReloadingSpecialAdapter());
      return instance;
    }

    /**
     * ClothesListFragment takes only its presenter, although it is a list screen.
     */
    private ClothesListFragment injectClothesListFragment2(ClothesListFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new ClothesListPresenter());
      return instance;
    }

    /**
     * Both imported document-change fragments get the same presenter class,
     * DocumentConvertPresenter, as separate instances. This differs from their same-named
     * counterparts near the top of this class.
     */
    private ChangeFromWxFragment injectChangeFromWxFragment2(ChangeFromWxFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new DocumentConvertPresenter());
      return instance;
    }

    private ChangeOtherAppFragment injectChangeOtherAppFragment2(ChangeOtherAppFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new DocumentConvertPresenter());
      return instance;
    }
  }

  // Per-activity component. Its inject methods set presenters and adapters on activities through
  // BaseActivityInjector, BaseListActivityInjector, adapter-injector helpers or direct field
  // writes, and many inject nothing. It also creates the fragment, view and view-model builders,
  // passing itself as their parent.
  private static final class ActivityCImpl extends ScannerShowApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      // The activity argument is not stored. Only the parents are needed for the builders created
      // below.
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Two overloads take CameraExActivity classes from different packages. Both are empty, so
     * neither activity receives members from this component.
     */
    @Override
    public void injectCameraExActivity(CameraExActivity arg0) {
    }

    @Override
    public void injectCameraExActivity(com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity arg0) {
    }

    /**
     * PicEditActivity has no injected members; this call leaves the activity untouched.
     */
    @Override
    public void injectPicEditActivity(com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity arg0) {
    }

    /**
     * PicEditMutipleNewActivity has no injected members; this call leaves the activity untouched.
     */
    @Override
    public void injectPicEditMutipleNewActivity(com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity arg0) {
    }

    /**
     * PicEditSingleActivity has no injected members; this call leaves the activity untouched.
     */
    @Override
    public void injectPicEditSingleActivity(com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity arg0) {
    }

    /**
     * CountResultActivity gets its presenter.
     */
    @Override
    public void injectCountResultActivity(com.elvivan.implement_module_scanner.ui.function.count.CountResultActivity arg0) {
      // A new CountResultPresenter is written straight into mPresenter, bypassing
      // BaseActivityInjector. The imported CountResultActivity's overload further down injects
      // nothing.
      arg0.mPresenter = new com.elvivan.implement_module_scanner.ui.function.count.CountResultPresenter();
    }

    /**
     * CountFalseMakeResultActivity has no injected members; this call leaves the activity untouched.
     */
    @Override
    public void injectCountFalseMakeResultActivity(com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.CountFalseMakeResultActivity arg0) {
    }

    /**
     * CountFalseMakePreviewActivity has no injected members; this call leaves the activity untouched.
     */
    @Override
    public void injectCountFalseMakePreviewActivity(com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.CountFalseMakePreviewActivity arg0) {
    }

    /**
     * Empty. NormalCameraActivity and ReloadingEntranceActivity receive no members here.
     */
    @Override
    public void injectNormalCameraActivity(NormalCameraActivity arg0) {
    }

    @Override
    public void injectReloadingEntranceActivity(ReloadingEntranceActivity arg0) {
    }

    /**
     * This is the only activity that goes through BaseListActivityInjector; all other presenter
     * injections in this class use BaseActivityInjector.
     */
    @Override
    public void injectReloadingSpecialDetailsActivity(ReloadingSpecialDetailsActivity arg0) {
      injectReloadingSpecialDetailsActivity2(arg0);
    }

    /**
     * The video-making and picture-making screens get different presenters,
     * ChangeFaceQueryPresenter and PaintTaskPresenter, through their helpers.
     */
    @Override
    public void injectReloadingVideoMakingActivity(ReloadingVideoMakingActivity arg0) {
      injectReloadingVideoMakingActivity2(arg0);
    }

    @Override
    public void injectReloadingPictureMakingActivity(ReloadingPictureMakingActivity arg0) {
      injectReloadingPictureMakingActivity2(arg0);
    }

    @Override
    public void injectReloadingPictureMakeSuccessActivity(
        ReloadingPictureMakeSuccessActivity arg0) {
      injectReloadingPictureMakeSuccessActivity2(arg0);
    }

    @Override
    public void injectReloadingVideoMakeSuccessActivity(
        ReloadingVideoMakeSuccessActivity arg0) {
      injectReloadingVideoMakeSuccessActivity2(arg0);
    }

    /**
     * Besides its presenter, this screen also gets a ReloadingAdapter through
     * VideoSaveSuccessInjectorFactory.
     */
    @Override
    public void injectReloadingVideoSaveSuccessActivity(
        ReloadingVideoSaveSuccessActivity arg0) {
      injectReloadingVideoSaveSuccessActivity2(arg0);
    }

    @Override
    public void injectReloadingPreviewActivity(ReloadingPreviewActivity arg0) {
      injectReloadingPreviewActivity2(arg0);
    }

    /**
     * Separate pay screens use separate presenter classes: SetWallPagerPayPresenter here and
     * LoginPayPresenter for the call-show screen.
     */
    @Override
    public void injectSetWallPagerPayActivity(SetWallPagerPayActivity arg0) {
      injectSetWallPagerPayActivity2(arg0);
    }

    @Override
    public void injectSetCallShowPayActivity(SetCallShowPayActivity arg0) {
      injectSetCallShowPayActivity2(arg0);
    }

    @Override
    public void injectRemakeCallShowActivity(RemakeCallShowActivity arg0) {
      injectRemakeCallShowActivity2(arg0);
    }

    @Override
    public void injectRemakeWallPagerActivity(RemakeWallPagerActivity arg0) {
      injectRemakeWallPagerActivity2(arg0);
    }

    /**
     * Empty. ARActivity gets nothing from this graph.
     */
    @Override
    public void injectARActivity(ARActivity arg0) {
    }

    /**
     * AgreementActivity and GuideActivity each get one new presenter, AgreementPresenter and
     * CommonInfoPresenter respectively.
     */
    @Override
    public void injectAgreementActivity(AgreementActivity arg0) {
      injectAgreementActivity2(arg0);
    }

    @Override
    public void injectGuideActivity(GuideActivity arg0) {
      injectGuideActivity2(arg0);
    }

    @Override
    public void injectEquityCodeCenterActivity(EquityCodeCenterActivity arg0) {
      injectEquityCodeCenterActivity2(arg0);
    }

    /**
     * MyCollectionActivity injects nothing; its collection fragments are injected separately by
     * FragmentCImpl.
     */
    @Override
    public void injectMyCollectionActivity(MyCollectionActivity arg0) {
    }

    @Override
    public void injectDocumentChangeActivity(DocumentChangeActivity arg0) {
    }

    /**
     * Forwards to the helper, which puts an OcrViewModel into the presenter slot.
     */
    @Override
    public void injectOCRActivity(OCRActivity arg0) {
      injectOCRActivity2(arg0);
    }

    @Override
    public void injectIdentifyResultActivity(IdentifyResultActivity arg0) {
      injectIdentifyResultActivity2(arg0);
    }

    /**
     * Empty, like the other document screens here that have no helper.
     */
    @Override
    public void injectDocumentOutFileActivity(DocumentOutFileActivity arg0) {
    }

    @Override
    public void injectDocumentResultsActivity(DocumentResultsActivity arg0) {
      injectDocumentResultsActivity2(arg0);
    }

    @Override
    public void injectDocumentSelectActivity(DocumentSelectActivity arg0) {
      injectDocumentSelectActivity2(arg0);
    }

    @Override
    public void injectDocumentDetailActivity(DocumentDetailActivity arg0) {
    }

    @Override
    public void injectDocumentSearchActivity(DocumentSearchActivity arg0) {
    }

    /**
     * Only an adapter is injected for this activity; see the helper below.
     */
    @Override
    public void injectDocumentSingleDetailActivity(DocumentSingleDetailActivity arg0) {
      injectDocumentSingleDetailActivity2(arg0);
    }

    @Override
    public void injectCopyMoveActivity(CopyMoveActivity arg0) {
    }

    @Override
    public void injectDocumentInnerActivity(DocumentInnerActivity arg0) {
    }

    @Override
    public void injectOcrEditNewActivity(OcrEditNewActivity arg0) {
    }

    @Override
    public void injectOcrNewResultActivity(OcrNewResultActivity arg0) {
    }

    /**
     * Gets both a presenter and an adapter, through separate injector classes.
     */
    @Override
    public void injectWallPagerManageActivity(WallPagerManageActivity arg0) {
      injectWallPagerManageActivity2(arg0);
    }

    @Override
    public void injectCallShowManageActivity(CallShowManageActivity arg0) {
    }

    @Override
    public void injectEffectEntranceActivity(EffectEntranceActivity arg0) {
    }

    @Override
    public void injectEffectPictureVideoActivity(EffectPictureVideoActivity arg0) {
      injectEffectPictureVideoActivity2(arg0);
    }

    @Override
    public void injectEffectPictureMakeResultActivity(EffectPictureMakeResultActivity arg0) {
      injectEffectPictureMakeResultActivity2(arg0);
    }

    @Override
    public void injectToolsLinkToTextActivity(ToolsLinkToTextActivity arg0) {
      injectToolsLinkToTextActivity2(arg0);
    }

    @Override
    public void injectToolsLinkToTextShowActivity(ToolsLinkToTextShowActivity arg0) {
    }

    /**
     * LoginActivity and LoginBindActivity each get their own app.home.LoginPresenter through the
     * same kind of helper.
     */
    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @Override
    public void injectLoginBindActivity(LoginBindActivity arg0) {
      injectLoginBindActivity2(arg0);
    }

    @Override
    public void injectToolsMd5Activity(ToolsMd5Activity arg0) {
    }

    @Override
    public void injectToolsRemoveLogoActivity(ToolsRemoveLogoActivity arg0) {
      injectToolsRemoveLogoActivity2(arg0);
    }

    /**
     * CountDemoImageActivity is adapter-only, like DocumentSingleDetailActivity.
     */
    @Override
    public void injectCountDemoImageActivity(CountDemoImageActivity arg0) {
      injectCountDemoImageActivity2(arg0);
    }

    @Override
    public void injectVIPCenterActivity(VIPCenterActivity arg0) {
      injectVIPCenterActivity2(arg0);
    }

    @Override
    public void injectVIPCenterFirstActivity(VIPCenterFirstActivity arg0) {
      injectVIPCenterFirstActivity2(arg0);
    }

    @Override
    public void injectAutoCountActivity(AutoCountActivity arg0) {
      injectAutoCountActivity2(arg0);
    }

    /**
     * The imported CountResultActivity gets nothing. The scanner module's class of the same simple
     * name above gets a CountResultPresenter.
     */
    @Override
    public void injectCountResultActivity(CountResultActivity arg0) {
    }

    @Override
    public void injectCountEditActivity(CountEditActivity arg0) {
    }

    @Override
    public void injectPicEditActivity(PicEditActivity arg0) {
    }

    /**
     * Both edit screens below use PicEditPresenter, while the imported PicEditActivity above them
     * receives nothing.
     */
    @Override
    public void injectPicEditMutipleActivity(PicEditMutipleActivity arg0) {
      injectPicEditMutipleActivity2(arg0);
    }

    @Override
    public void injectPicEditSingleActivity(PicEditSingleActivity arg0) {
      injectPicEditSingleActivity2(arg0);
    }

    @Override
    public void injectPicEditCountActivity(PicEditCountActivity arg0) {
    }

    @Override
    public void injectCountModelListActivity(CountModelListActivity arg0) {
      injectCountModelListActivity2(arg0);
    }

    /**
     * IdentHomeActivity gets IdentHomePresenter and IdentResultActivity gets TryOnPresenter, as
     * separate helpers show.
     */
    @Override
    public void injectIdentHomeActivity(IdentHomeActivity arg0) {
      injectIdentHomeActivity2(arg0);
    }

    @Override
    public void injectIdentDetailActivity(IdentDetailActivity arg0) {
    }

    @Override
    public void injectIdentResultActivity(IdentResultActivity arg0) {
      injectIdentResultActivity2(arg0);
    }

    /**
     * The scanner module's preview activity is injected inline rather than through a private
     * helper, with a new PicPreViewPresenterImpl.
     */
    @Override
    public void injectPicPreViewActivity(com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewActivity arg0) {
      BaseActivityInjector.injectPresenter(arg0, new com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewPresenterImpl());
    }

    /**
     * Empty. The height-measuring screens receive no members.
     */
    @Override
    public void injectCameraMeasureHeightActivity(CameraMeasureHeightActivity arg0) {
    }

    @Override
    public void injectCameraMeasureResultActivity(CameraMeasureResultActivity arg0) {
    }

    @Override
    public void injectIdentifyDetailActivity(IdentifyDetailActivity arg0) {
      injectIdentifyDetailActivity2(arg0);
    }

    @Override
    public void injectFoldMergeRangeActivity(FoldMergeRangeActivity arg0) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity arg0) {
    }

    @Override
    public void injectContactServiceActivity(ContactServiceActivity arg0) {
    }

    /**
     * Two MainActivity overloads install different presenters: app.home.HomePresenter for the
     * imported class and MainPresenter for the scanner module's class.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectMainActivity(com.elvivan.implement_module_scanner.ui.MainActivity arg0) {
      BaseActivityInjector.injectPresenter(arg0, new com.elvivan.implement_module_scanner.ui.MainPresenter());
    }

    @Override
    public void injectSubscribeManagerActivity(SubscribeManagerActivity arg0) {
      injectSubscribeManagerActivity2(arg0);
    }

    @Override
    public void injectSplashNewActivity(SplashNewActivity arg0) {
      injectSplashNewActivity2(arg0);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder tied to this activity component, so every fragment gets
      // its own FragmentCImpl.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // Builds a new factory on every call from an empty key map and a fresh ViewModelCBuilder.
      // Because the map is empty, no view-model class is routed through this graph's view-model
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Separate from the factory above. Each call returns a new builder, which still needs a
      // SavedStateHandle and a ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builder for views attached to this activity; it carries no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Matches the empty map in getHiltInternalFactoryFactory and in
      // ViewModelCImpl.getHiltViewModelMap. All three say that no Hilt view model is bound.
      return ImmutableSet.of();
    }

    /**
     * The list-style special-details screen gets a SpecialPresenter plus a ReloadingAdapter. The
     * same adapter class also serves ReloadingListFragment and the video-save screen, each with
     * its own instance.
     */
    private ReloadingSpecialDetailsActivity injectReloadingSpecialDetailsActivity2(ReloadingSpecialDetailsActivity instance) {
      BaseListActivityInjector.injectPresenter(instance, new SpecialPresenter());
      ReloadingAdapterInjectorFactory.injectAdapter(instance, new ReloadingAdapter());
      return instance;
    }

    private ReloadingVideoMakingActivity injectReloadingVideoMakingActivity2(ReloadingVideoMakingActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new ChangeFaceQueryPresenter());
      return instance;
    }

    private ReloadingPictureMakingActivity injectReloadingPictureMakingActivity2(ReloadingPictureMakingActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new PaintTaskPresenter());
      return instance;
    }

    private ReloadingPictureMakeSuccessActivity injectReloadingPictureMakeSuccessActivity2(ReloadingPictureMakeSuccessActivity instance) {
      // Written with its full name because the simple name LoginPresenter is imported from
      // app.home. This is a different class from the one the login screens get.
      BaseActivityInjector.injectPresenter(instance, new app.face.changetask.LoginPresenter());
      return instance;
    }

    private ReloadingVideoMakeSuccessActivity injectReloadingVideoMakeSuccessActivity2(ReloadingVideoMakeSuccessActivity instance) {
      // The make-success and save-success video screens use FaceVideoPresenter2 and
      // FaceVideoPresenter respectively, two distinct classes.
      BaseActivityInjector.injectPresenter(instance, new FaceVideoPresenter2());
      return instance;
    }

    private ReloadingVideoSaveSuccessActivity injectReloadingVideoSaveSuccessActivity2(ReloadingVideoSaveSuccessActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new FaceVideoPresenter());
      VideoSaveSuccessInjectorFactory.injectAdapter(instance, new ReloadingAdapter());
      return instance;
    }

    private ReloadingPreviewActivity injectReloadingPreviewActivity2(ReloadingPreviewActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new ChangeFacePresenter());
      return instance;
    }

    private SetWallPagerPayActivity injectSetWallPagerPayActivity2(SetWallPagerPayActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new SetWallPagerPayPresenter());
      return instance;
    }

    private SetCallShowPayActivity injectSetCallShowPayActivity2(SetCallShowPayActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new LoginPayPresenter());
      return instance;
    }

    private RemakeCallShowActivity injectRemakeCallShowActivity2(RemakeCallShowActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new RemakeCallShowPresenter());
      return instance;
    }

    private RemakeWallPagerActivity injectRemakeWallPagerActivity2(RemakeWallPagerActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new RemakeWallPagerPresenter());
      return instance;
    }

    /**
     * EquityCodeCenterActivity gets a ShortcutEquityPresenter.
     */
    private EquityCodeCenterActivity injectEquityCodeCenterActivity2(EquityCodeCenterActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new ShortcutEquityPresenter());
      return instance;
    }

    private AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new AgreementPresenter());
      return instance;
    }

    private GuideActivity injectGuideActivity2(GuideActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new CommonInfoPresenter());
      return instance;
    }

    private OCRActivity injectOCRActivity2(OCRActivity instance) {
      // OcrViewModel is passed to BaseActivityInjector.injectPresenter like any presenter and is
      // built with new, not through a view-model factory.
      BaseActivityInjector.injectPresenter(instance, new OcrViewModel());
      return instance;
    }

    /**
     * IdentifyResultActivity gets IdentifyPresenter; IdentifyDetailActivity further down gets
     * IdentifyDetailPresenter.
     */
    private IdentifyResultActivity injectIdentifyResultActivity2(IdentifyResultActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new IdentifyPresenter());
      return instance;
    }

    private DocumentResultsActivity injectDocumentResultsActivity2(DocumentResultsActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new DocumentResultsPresenter());
      return instance;
    }

    private DocumentSelectActivity injectDocumentSelectActivity2(DocumentSelectActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new DocumentSelectPresenter());
      return instance;
    }

    /**
     * Only an adapter is set; this activity receives no presenter.
     */
    private DocumentSingleDetailActivity injectDocumentSingleDetailActivity2(DocumentSingleDetailActivity instance) {
      DocumentSingleAdapterInjector.injectAdapter(instance, new DocumentSingleAdapter());
      return instance;
    }

    private WallPagerManageActivity injectWallPagerManageActivity2(WallPagerManageActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new WallPagerManagePresenter());
      WallPagerManageAdapterInjector.injectAdapter(instance, new WallPagerManageAdapter());
      return instance;
    }

    /**
     * The effect picture-video and make-result screens get PhotoDetectPresenter and
     * SaveImagePresenter, each as a new instance.
     */
    private EffectPictureVideoActivity injectEffectPictureVideoActivity2(EffectPictureVideoActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new PhotoDetectPresenter());
      return instance;
    }

    private EffectPictureMakeResultActivity injectEffectPictureMakeResultActivity2(EffectPictureMakeResultActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new SaveImagePresenter());
      return instance;
    }

    private ToolsLinkToTextActivity injectToolsLinkToTextActivity2(ToolsLinkToTextActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new ToolsLinkToTextPresenter());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // The same presenter class serves both login screens, but each injection creates its own
      // object.
      BaseActivityInjector.injectPresenter(instance, new LoginPresenter());
      return instance;
    }

    private LoginBindActivity injectLoginBindActivity2(LoginBindActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new LoginPresenter());
      return instance;
    }

    /**
     * The imported ToolsRemoveLogoActivity gets a MaterialLinkPresenter. The scanner module's
     * class of the same name gets the same presenter class in the overload further down.
     */
    private ToolsRemoveLogoActivity injectToolsRemoveLogoActivity2(ToolsRemoveLogoActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new MaterialLinkPresenter());
      return instance;
    }

    /**
     * Like DocumentSingleDetailActivity, this screen gets only an adapter through its injector
     * class.
     */
    private CountDemoImageActivity injectCountDemoImageActivity2(CountDemoImageActivity instance) {
      CountDemoImageAdapterInjector.injectAdapter(instance, new CountImageAdapter());
      return instance;
    }

    @Override
    public void injectCSRingLoginActivity(com.elvivan.lib_login.activity.CSRingLoginActivity arg0) {
      // The diamond lets Java infer the presenter's type arguments from the declared type of the
      // presenter field. CSRingLoginActivity and YQBLoginActivity below each get a separate
      // instance.
      arg0.presenter = new login.LoginPresenter<>();
    }

    @Override
    public void injectCSRingBusinessActivity(com.elvivan.module.ringring.activity.CSRingBusinessActivity arg0) {
      // The ring page makes its presenters itself (getPresenters); nothing is injected.
    }

    @Override
    public void injectYQBLoginActivity(com.elvivan.lib_login.activity.YQBLoginActivity arg0) {
      arg0.presenter = new login.LoginPresenter<>();
    }

    /**
     * The presenter goes through BaseActivityInjector, while the package adapter is written
     * directly into mPackageAdapter, the same pattern as CSVipH5Activity.
     */
    @Override
    public void injectCSVIPCenterActivity(com.elvivan.lib_vip.activity.CSVIPCenterActivity arg0) {
      BaseActivityInjector.injectPresenter(arg0, new vippresenter.CSVIPCenterPresenter());
      arg0.mPackageAdapter = new com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter();
    }

    @Override
    public void injectCSPermissionActivity(com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity arg0) {
      // Adapter-only injection by direct field write; no presenter is set.
      arg0.mAdapter = new com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter();
    }

    @Override
    public void injectCSFilingInfoActivity(com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity arg0) {
      // FilingInfoPresenter goes through the injector, and the adapter is a direct field write
      // into mCSFilingInfoAdapter.
      BaseActivityInjector.injectPresenter(arg0, new presenter.FilingInfoPresenter());
      arg0.mCSFilingInfoAdapter = new com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter();
    }

    @Override
    public void injectToolsRemoveLogoActivity(com.elvivan.implement_module_scanner.ui.function.tool.ToolsRemoveLogoActivity arg0) {
      // Same MaterialLinkPresenter class as the other ToolsRemoveLogoActivity overload, written
      // with its full name here.
      BaseActivityInjector.injectPresenter(arg0, new app.facedetect.MaterialLinkPresenter());
    }

    /**
     * Empty. CSSubscribeManagerActivity receives no members, unlike SubscribeManagerActivity,
     * which gets a SubscribeManagerPresenter.
     */
    @Override
    public void injectCSSubscribeManagerActivity(com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity arg0) {
    }

    @Override
    public void injectCSGuidePageActivity(com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity arg0) {
      // Only the indicator adapter is set, by direct field write.
      arg0.mCSGuideIndicatorAdapter = new com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter();
    }

    @Override
    public void injectCSReloadingSpecialDetailsActivity(com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity arg0) {
      // Pairs ReloadingSpecialPresenter with a new CSReloadingAdapter, the same adapter class that
      // CSSenceListFragment receives.
      BaseActivityInjector.injectPresenter(arg0, new presenter.ReloadingSpecialPresenter());
      arg0.mCSReloadingAdapter = new com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter();
    }

    /**
     * The parameter is generic with three wildcards. The raw cast in the body lets a concrete
     * VipCenterPresenter be stored in mPresenter, whose type depends on those parameters; the
     * rawtypes and unchecked suppressions on the class cover the cast.
     */
    @Override
    public void injectPaymentAgreementActivity(com.elvivan.implement_module_scanner.ui.vipcenter.PaymentAgreementActivity<?, ?, ?> arg0) {
      ((com.elvivan.implement_module_scanner.ui.vipcenter.PaymentAgreementActivity) arg0).mPresenter = new com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterPresenter();
    }

    @Override
    public void injectCSVipH5Activity(com.elvivan.lib_vip.activity.CSVipH5Activity arg0) {
      // Same split as CSVIPCenterActivity: presenter through the injector, package adapter by
      // direct field write.
      BaseActivityInjector.injectPresenter(arg0, new vippresenter.CSVipH5Presenter());
      arg0.mPackageAdapter = new com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter();
    }

    /**
     * Two CouponPopActivity overloads from different packages install different presenters:
     * CouponPresenter here and CouponPopPresenter below.
     */
    @Override
    public void injectCouponPopActivity(com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity arg0) {
      BaseActivityInjector.injectPresenter(arg0, new com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPresenter());
    }

    @Override
    public void injectCouponPopActivity(com.elvivan.scan.function.coupon.CouponPopActivity arg0) {
      BaseActivityInjector.injectPresenter(arg0, new com.elvivan.scan.function.coupon.CouponPopPresenter());
    }

    /**
     * VIPCenterActivity gets VIPCenterPresenter, while VIPCenterFirstActivity below gets
     * VipPurchasePresenter.
     */
    private VIPCenterActivity injectVIPCenterActivity2(VIPCenterActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new VIPCenterPresenter());
      return instance;
    }

    private VIPCenterFirstActivity injectVIPCenterFirstActivity2(VIPCenterFirstActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new VipPurchasePresenter());
      return instance;
    }

    private AutoCountActivity injectAutoCountActivity2(AutoCountActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new AutoCountPresenter());
      return instance;
    }

    /**
     * Both edit activities get a PicEditPresenter, each a new object, so the two screens never
     * share edit state through the presenter.
     */
    private PicEditMutipleActivity injectPicEditMutipleActivity2(PicEditMutipleActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new PicEditPresenter());
      return instance;
    }

    private PicEditSingleActivity injectPicEditSingleActivity2(PicEditSingleActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new PicEditPresenter());
      return instance;
    }

    /**
     * CountModelListActivity gets CountModelListPresenter; AutoCountActivity above gets
     * AutoCountPresenter.
     */
    private CountModelListActivity injectCountModelListActivity2(CountModelListActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new CountModelListPresenter());
      return instance;
    }

    private IdentHomeActivity injectIdentHomeActivity2(IdentHomeActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new IdentHomePresenter());
      return instance;
    }

    private IdentResultActivity injectIdentResultActivity2(IdentResultActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new TryOnPresenter());
      return instance;
    }

    private IdentifyDetailActivity injectIdentifyDetailActivity2(IdentifyDetailActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new IdentifyDetailPresenter());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // HomePresenter is not imported, so it is named in full. It is the presenter for the
      // imported MainActivity.
      BaseActivityInjector.injectPresenter(instance, new app.home.HomePresenter());
      return instance;
    }

    private SubscribeManagerActivity injectSubscribeManagerActivity2(SubscribeManagerActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new SubscribeManagerPresenter());
      return instance;
    }

    /**
     * SplashNewActivity gets a SplashPresenter and nothing else.
     */
    private SplashNewActivity injectSplashNewActivity2(SplashNewActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new SplashPresenter());
      return instance;
    }
  }

  // Component for a single view model. The handle and lifecycle passed in are not stored, and it
  // binds no view models of its own.
  private static final class ViewModelCImpl extends ScannerShowApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // An empty map, so a view model requested through this component finds no Hilt binding.
      return ImmutableMap.of();
    }
  }

  // Service component with no inject methods. The service passed in is not kept.
  private static final class ServiceCImpl extends ScannerShowApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root component. It holds no singleton-scoped bindings, so its only field is the self reference
  // that the builders it creates receive as their parent.
  private static final class SingletonCImpl extends ScannerShowApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl() {
    }

    /**
     * Empty. The application object receives no members from this graph.
     */
    @Override
    public void injectApp(ScannerShowApp ScannerShowApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed to this set, so whatever default its reader applies for an empty
      // set is used.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a new builder, and from it a new retained component with its own
      // lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder holding only the singleton parent.
      return new ServiceCBuilder(singletonCImpl);
    }
  }

  // Activity-retained component. It owns the one memoized binding in this graph and creates
  // activity builders that carry it as parent.
  private static final class ActivityRetainedCImpl extends ScannerShowApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() and never changed afterward. Before that call it is null, so
     * getActivityRetainedLifecycle must not run earlier.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run after singletonCImpl is assigned, because the SwitchingProvider created there
      // captures that field. activityRetainedCImpl is already this through its field initializer,
      // so it is non-null here.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the provider, so the lifecycle factory runs once per retained
      // component and later get() calls return the same object. Without the wrapper, each call
      // would invoke the static factory method again.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component, and therefore the
      // one lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Two calls on the same retained component return the same lifecycle. A component from a
      // second retainedComponentBuilder().build() returns a different one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    // Id 0 is the only binding: the activity-retained lifecycle.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction, so a given provider always resolves the same binding in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Id 0 maps to the lifecycle factory. The unchecked cast is sound because initialize()
        // creates the id-0 provider with T bound to ActivityRetainedLifecycle.
        if (id == 0) {
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
        // Any other id has no binding and fails with the id as the error message instead of
        // returning null.
        throw new AssertionError(id);
      }
    }
  }
}
