/*
 * Declares one abstract class per Hilt scope, nested as the scopes nest. SingletonC hands out
 * builders for ActivityRetainedC and ServiceC, ActivityRetainedC for ActivityC, ActivityC for
 * FragmentC and ViewC, and FragmentC for ViewWithFragmentC. Hilt's component managers build each
 * component through these builder entry points, and a base then casts its component to its
 * injector interface, as Hilt_ToolsRemoveLogoActivity does with RemoveLogoActivityInjector.
 * Abstract inject methods are implemented by the concrete component. The final ones written here
 * either pass a call on to one of them under another name or set the target's fields by hand.
 */
package com.elvivan.start;

import androidx.lifecycle.ViewModel;

import app.scanner.ScannerShowAppInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component classes that DaggerAppComponent implements, one per Hilt component, each with the
 * Builder its parent hands out. ActivityC and FragmentC carry every entry point through which a
 * Hilt base asks for injection; where an entry point names its method differently from the
 * component, the method here hands on to the component's own.
 */
public final class ScannerShowApp_HiltComponents {
  /**
   * Only a holder for the nested classes; it is never instantiated.
   */
  private ScannerShowApp_HiltComponents() {
  }

  /**
   * The application's component. Implementing ScannerShowAppInjector is what lets ScannerShowApp
   * cast generatedComponent() to it and call injectApp. The two builder entry points let the
   * retained-activity and service component managers create their children from this scope, and
   * the FragmentGetContextFix entry point lets fragments read that flag from the graph.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      ScannerShowAppInjector {
  }

  /**
   * Lives across configuration changes of one activity, so each ActivityC built for that
   * activity's successive instances comes from the same retained component through
   * ActivityComponentBuilderEntryPoint.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The builder that SingletonC hands out through its retained-component builder entry point;
     * Hilt's retained-activity manager starts every ActivityRetainedC with it.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      // No binding of this graph reads the SavedStateHandle, so the holder is not kept.
      @Override
      default ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Returning the same builder lets the caller go straight on to build(); the argument is
        // never stored.
        return this;
      }
    }
  }

  /**
   * The activity component. A base casts its component to the injector interface for its activity,
   * and that cast succeeds only because the interface is in this list. Method names repeat with
   * different parameter classes, as with injectCountResultActivity and injectMainActivity. Java
   * picks among them by the argument's declared class, so each activity reaches the method written
   * for its own class.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      app.document.aspect.DocumentDetailInjector,
      com.elvivan.identify.result.detail.IdentifyDetailActivity_GeneratedInjector,
      com.elvivan.implement_module_identification.ui.result.IdentResultActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.MainActivity_GeneratedInjector,
      com.elvivan.implement_module_identification.ui.home.IdentHomeActivity_GeneratedInjector,
      com.elvivan.implement_module_function.pack_mine.activity.EquityCodeCenterActivity_GeneratedInjector,
      com.elvivan.implement_module_function.pack_mine.activity.MyCollectionActivity_GeneratedInjector,
      com.elvivan.implement_module_function.pack_mine.activity.RemakeWallPagerActivity_GeneratedInjector,
      com.elvivan.implement_module_function.pack_mine.activity.RemakeCallShowActivity_GeneratedInjector,
      com.elvivan.ocr.pack_ocr.activity.OCRActivity_GeneratedInjector,
      com.elvivan.picedit.edit.PicEditSingleActivity_GeneratedInjector,
      app.toolbox.injection.CountDemoImageActivityInjector,
      app.toolbox.injection.EffectPictureMakeResultActivityInjector,
      app.toolbox.injection.EffectPictureVideoActivityInjector,
      app.entrance.inject.AgreementActivityInjector,
      app.entrance.inject.LoginActivityInjector,
      app.entrance.inject.LoginBindActivityInjector,
      app.entrance.inject.GuideActivityInjector,
      app.entrance.inject.MainActivityInjector,
      injector.SubscribeManagerComponent,
      di.EffectEntranceActivity_GeneratedInjector,
      di.ReloadingEntranceActivity_GeneratedInjector,
      com.elvivan.scan.entrance.SplashNewActivity_GeneratedInjector,
      ui.count.CountEditInjector,
      ui.count.PicEditCountInjector,
      ui.count.CountResultInjector,
      ui.count.CountModelListInjector,
      ui.count.AutoCountInjector,
      app.identify.ResultActivityInjector,
      com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity_GeneratedInjector,
      app.document.aspect.DocumentSearchInjector,
      app.document.aspect.FoldMergeRangeInjector,
      app.document.aspect.DocumentSingleDetailInjector,
      app.document.aspect.CopyMoveInjector,
      app.document.aspect.DocumentInnerInjector,
      app.document.aspect.DocumentSelectInjector,
      app.toolbox.injection.RemoveLogoActivityInjector,
      app.toolbox.injection.LinkToTextActivityInjector,
      app.toolbox.injection.LinkToTextShowActivityInjector,
      app.toolbox.injection.Md5ActivityInjector,
      app.reloading.injection.VideoMakeSuccessMembersInjector,
      app.reloading.injection.VideoSaveSuccessMembersInjector,
      app.reloading.injection.VideoMakingMembersInjector,
      app.reloading.injection.PictureMakingMembersInjector,
      app.reloading.injection.SpecialDetailsMembersInjector,
      app.reloading.injection.PictureMakeSuccessMembersInjector,
      app.reloading.injection.PreviewMembersInjector,
      app.reloading.injection.WallPaperPayMembersInjector,
      app.reloading.injection.CallShowPayMembersInjector,
      app.aspect.closure.DocumentChangeComponent,
      documentresults.ActivityInjector,
      base.DocumentOutFileActivityInjector,
      com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity_GeneratedInjector,
      injection.VIPCenterFirstActivityInjector,
      injection.WallPagerManageActivityInjector,
      com.elvivan.implement_module_function.pack_mine.activity.CallShowManageActivity_GeneratedInjector,
      com.elvivan.implement_module_camera.activity.CameraExActivity_GeneratedInjector,
      com.elvivan.implement_module_camera.activity.NormalCameraActivity_GeneratedInjector,
      com.elvivan.implement_module_camera.activity.NormalCameraLeoActivity_GeneratedInjector,
      com.elvivan.picedit.editocr.newresult.OcrNewResultActivity_GeneratedInjector,
      com.elvivan.scan.entrance.activity.WebViewLoveActivity_GeneratedInjector,
      com.elvivan.scan.function.coupon.CouponPopActivity_GeneratedInjector,
      com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity_GeneratedInjector,
      com.elvivan.lib_login.activity.CSRingLoginActivity_GeneratedInjector,
      com.elvivan.module.ringring.activity.CSRingBusinessActivity_GeneratedInjector,
      com.elvivan.lib_login.activity.YQBLoginActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.document.coupon.CouponPopActivity_GeneratedInjector,
      com.elvivan.lib_vip.activity.CSVIPCenterActivity_GeneratedInjector,
      com.elvivan.lib_vip.activity.CSVipH5Activity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.vipcenter.PaymentAgreementActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.CountFalseMakePreviewActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.CountFalseMakeResultActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.count.CountResultActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity_GeneratedInjector,
      com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity_GeneratedInjector,
      com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity_GeneratedInjector,
      com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity_GeneratedInjector,
      com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity_GeneratedInjector,
      com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity_GeneratedInjector,
      generated.ToolsRemoveLogoActivity_GeneratedInjector,
      injector.GeneratedInjector {
    // DefaultViewModelFactories reads these keys: a requested view model whose key is in the set
    // is built through ViewModelC. Any other goes to the delegate factory, which in
    // Hilt_ToolsRemoveLogoActivity is super's default factory.
    public abstract Set<String> getViewModelKeys();

    // Starts a new ViewModelC for each Hilt view model created, so that component's bindings are
    // made per view model.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Two CameraExActivity classes from different packages each get an abstract method of this
    // name; the argument's declared class decides which one a call binds to.
    public abstract void injectCameraExActivity(com.elvivan.implement_module_camera.activity.CameraExActivity cameraExActivity);

    public abstract void injectCameraExActivity(com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity cameraExActivity);

    // The picedit package has its own PicEditActivity and PicEditSingleActivity further down; a
    // caller using these names must pass the implement_module_scanner classes to reach this pair.
    public abstract void injectPicEditActivity(com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity picEditActivity);

    public abstract void injectCountResultActivity(com.elvivan.implement_module_scanner.ui.function.count.CountResultActivity countResultActivity);

    public abstract void injectPicEditMutipleNewActivity(com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity picEditMutipleNewActivity);

    public abstract void injectPicEditSingleActivity(com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity picEditSingleActivity);

    public abstract void injectCountFalseMakeResultActivity(com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.CountFalseMakeResultActivity countFalseMakeResultActivity);

    public abstract void injectCountFalseMakePreviewActivity(com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.CountFalseMakePreviewActivity countFalseMakePreviewActivity);

    public abstract void injectNormalCameraActivity(com.elvivan.implement_module_camera.activity.NormalCameraActivity normalCameraActivity);

    public abstract void injectReloadingEntranceActivity(com.elvivan.implement_module_function.reloading.ReloadingEntranceActivity reloadingEntranceActivity);

    public abstract void injectReloadingSpecialDetailsActivity(com.elvivan.implement_module_function.reloading.common.activity.ReloadingSpecialDetailsActivity reloadingSpecialDetailsActivity);

    public abstract void injectReloadingVideoMakingActivity(com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoMakingActivity reloadingVideoMakingActivity);

    public abstract void injectReloadingPictureMakingActivity(com.elvivan.implement_module_function.reloading.common.activity.ReloadingPictureMakingActivity reloadingPictureMakingActivity);

    public abstract void injectReloadingPictureMakeSuccessActivity(com.elvivan.implement_module_function.reloading.common.activity.ReloadingPictureMakeSuccessActivity reloadingPictureMakeSuccessActivity);

    public abstract void injectReloadingVideoMakeSuccessActivity(com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoMakeSuccessActivity reloadingVideoMakeSuccessActivity);

    public abstract void injectReloadingVideoSaveSuccessActivity(com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoSaveSuccessActivity reloadingVideoSaveSuccessActivity);

    public abstract void injectReloadingPreviewActivity(com.elvivan.implement_module_function.reloading.common.activity.ReloadingPreviewActivity reloadingPreviewActivity);

    public abstract void injectSetWallPagerPayActivity(com.elvivan.implement_module_function.reloading.common.activity.SetWallPagerPayActivity setWallPagerPayActivity);

    public abstract void injectSetCallShowPayActivity(com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPayActivity setCallShowPayActivity);

    public abstract void injectRemakeCallShowActivity(com.elvivan.implement_module_function.pack_mine.activity.RemakeCallShowActivity remakeCallShowActivity);

    public abstract void injectRemakeWallPagerActivity(com.elvivan.implement_module_function.pack_mine.activity.RemakeWallPagerActivity remakeWallPagerActivity);

    public abstract void injectARActivity(com.elvivan.ar.activity.ARActivity aRActivity);

    public abstract void injectAgreementActivity(com.elvivan.scan.entrance.activity.AgreementActivity agreementActivity);

    public abstract void injectGuideActivity(com.elvivan.scan.entrance.activity.GuideActivity guideActivity);

    public abstract void injectEquityCodeCenterActivity(com.elvivan.implement_module_function.pack_mine.activity.EquityCodeCenterActivity equityCodeCenterActivity);

    public abstract void injectMyCollectionActivity(com.elvivan.implement_module_function.pack_mine.activity.MyCollectionActivity myCollectionActivity);

    public abstract void injectDocumentChangeActivity(com.elvivan.implement_module_function.document_change.DocumentChangeActivity documentChangeActivity);

    public abstract void injectOCRActivity(com.elvivan.ocr.pack_ocr.activity.OCRActivity oCRActivity);

    // Reached from inject(IdentifyResultActivity) below for the identify.result class. The
    // implement_module_scanner IdentifyResultActivity shares this method name but binds to the
    // final overload that sets a presenter by hand.
    public abstract void injectIdentifyResultActivity(com.elvivan.identify.result.IdentifyResultActivity identifyResultActivity);

    public abstract void injectDocumentOutFileActivity(com.elvivan.implement_module_function.document_results.DocumentOutFileActivity documentOutFileActivity);

    public abstract void injectDocumentResultsActivity(com.elvivan.implement_module_function.document_results.DocumentResultsActivity documentResultsActivity);

    public abstract void injectDocumentSelectActivity(com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity documentSelectActivity);

    public abstract void injectDocumentDetailActivity(com.elvivan.implement_module_function.pack_document.activity.DocumentDetailActivity documentDetailActivity);

    public abstract void injectDocumentSearchActivity(com.elvivan.implement_module_function.pack_document.activity.DocumentSearchActivity documentSearchActivity);

    public abstract void injectDocumentSingleDetailActivity(com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity documentSingleDetailActivity);

    public abstract void injectCopyMoveActivity(com.elvivan.implement_module_function.pack_document.activity.CopyMoveActivity copyMoveActivity);

    public abstract void injectDocumentInnerActivity(com.elvivan.implement_module_function.pack_document.activity.DocumentInnerActivity documentInnerActivity);

    public abstract void injectOcrEditNewActivity(com.elvivan.picedit.editocr.edit.OcrEditNewActivity ocrEditNewActivity);

    public abstract void injectOcrNewResultActivity(com.elvivan.picedit.editocr.newresult.OcrNewResultActivity ocrNewResultActivity);

    public abstract void injectWallPagerManageActivity(com.elvivan.implement_module_function.pack_mine.activity.WallPagerManageActivity wallPagerManageActivity);

    public abstract void injectCallShowManageActivity(com.elvivan.implement_module_function.pack_mine.activity.CallShowManageActivity callShowManageActivity);

    public abstract void injectEffectEntranceActivity(com.elvivan.implement_module_function.reloading.EffectEntranceActivity effectEntranceActivity);

    public abstract void injectEffectPictureVideoActivity(com.elvivan.scan.toolbox.activity.EffectPictureVideoActivity effectPictureVideoActivity);

    public abstract void injectEffectPictureMakeResultActivity(com.elvivan.scan.toolbox.activity.EffectPictureMakeResultActivity effectPictureMakeResultActivity);

    public abstract void injectToolsLinkToTextActivity(com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity toolsLinkToTextActivity);

    public abstract void injectToolsLinkToTextShowActivity(com.elvivan.scan.toolbox.activity.ToolsLinkToTextShowActivity toolsLinkToTextShowActivity);

    public abstract void injectLoginActivity(com.elvivan.scan.entrance.activity.LoginActivity loginActivity);

    public abstract void injectLoginBindActivity(com.elvivan.scan.entrance.activity.LoginBindActivity loginBindActivity);

    public abstract void injectToolsMd5Activity(com.elvivan.scan.toolbox.activity.ToolsMd5Activity toolsMd5Activity);

    // The end of the RemoveLogo chain; its body, and so what the activity receives, comes from the
    // concrete component.
    public abstract void injectToolsRemoveLogoActivity(com.elvivan.scan.toolbox.activity.ToolsRemoveLogoActivity toolsRemoveLogoActivity);

    public abstract void injectCountDemoImageActivity(com.elvivan.scan.toolbox.activity.CountDemoImageActivity countDemoImageActivity);

    public abstract void injectVIPCenterActivity(com.elvivan.implement_module_function.pack_mine.activity.VIPCenterActivity vIPCenterActivity);

    public abstract void injectVIPCenterFirstActivity(com.elvivan.implement_module_function.pack_mine.activity.VIPCenterFirstActivity vIPCenterFirstActivity);

    public abstract void injectAutoCountActivity(com.elvivan.autocount.count.AutoCountActivity autoCountActivity);

    // The autocount overload: injectCountResult below passes its argument here, because Java
    // matches the autocount CountResultActivity to this method and not to the
    // implement_module_scanner overload higher up.
    public abstract void injectCountResultActivity(com.elvivan.autocount.count.CountResultActivity countResultActivity);

    public abstract void injectCountEditActivity(com.elvivan.autocount.count.CountEditActivity countEditActivity);

    public abstract void injectPicEditActivity(com.elvivan.picedit.edit.PicEditActivity picEditActivity);

    public abstract void injectPicEditMutipleActivity(com.elvivan.picedit.edit.PicEditMutipleActivity picEditMutipleActivity);

    public abstract void injectPicEditSingleActivity(com.elvivan.picedit.edit.PicEditSingleActivity picEditSingleActivity);

    public abstract void injectPicEditCountActivity(com.elvivan.autocount.count.PicEditCountActivity picEditCountActivity);

    public abstract void injectCountModelListActivity(com.elvivan.autocount.count.CountModelListActivity countModelListActivity);

    public abstract void injectIdentHomeActivity(com.elvivan.implement_module_identification.ui.home.IdentHomeActivity identHomeActivity);

    public abstract void injectIdentDetailActivity(com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity identDetailActivity);

    public abstract void injectIdentResultActivity(com.elvivan.implement_module_identification.ui.result.IdentResultActivity identResultActivity);

    public abstract void injectPicPreViewActivity(com.elvivan.implement_module_scanner.ui.function.scanpreview.PicPreViewActivity picPreViewActivity);

    public abstract void injectCameraMeasureHeightActivity(com.elvivan.module.measure.height.activity.CameraMeasureHeightActivity cameraMeasureHeightActivity);

    public abstract void injectCameraMeasureResultActivity(com.elvivan.module.measure.height.activity.CameraMeasureResultActivity cameraMeasureResultActivity);

    public abstract void injectIdentifyDetailActivity(com.elvivan.identify.result.detail.IdentifyDetailActivity identifyDetailActivity);

    public abstract void injectFoldMergeRangeActivity(com.elvivan.implement_module_function.pack_document.activity.FoldMergeRangeActivity foldMergeRangeActivity);

    public abstract void injectFeedbackActivity(com.elvivan.module.common.feedback.FeedbackActivity feedbackActivity);

    public abstract void injectContactServiceActivity(com.elvivan.implement_module_function.pack_mine.activity.ContactServiceActivity contactServiceActivity);

    public abstract void injectMainActivity(com.elvivan.scan.entrance.activity.MainActivity mainActivity);

    public abstract void injectMainActivity(com.elvivan.implement_module_scanner.ui.MainActivity mainActivity);

    public abstract void injectSubscribeManagerActivity(com.elvivan.scan.mine.activity.SubscribeManagerActivity subscribeManagerActivity);

    public abstract void injectSplashNewActivity(com.elvivan.scan.entrance.SplashNewActivity splashNewActivity);

    // CountEditInjector.injectCountEdit hands on to the component's own method.
    @Override
    public final void injectCountEdit(com.elvivan.autocount.count.CountEditActivity instance) {
      // Like every forwarder below, this method is final, so the concrete component cannot
      // redirect it and implements only the abstract method it calls. A call through either name
      // runs the same injection.
      injectCountEditActivity(instance);
    }

    // PicEditCountInjector.injectPicEditCount hands on to the component's own method.
    @Override
    public final void injectPicEditCount(com.elvivan.autocount.count.PicEditCountActivity instance) {
      injectPicEditCountActivity(instance);
    }

    // CountResultInjector.injectCountResult hands on to the component's own method.
    @Override
    public final void injectCountResult(com.elvivan.autocount.count.CountResultActivity instance) {
      injectCountResultActivity(instance);
    }

    // CountModelListInjector.injectCountModelList hands on to the component's own method.
    @Override
    public final void injectCountModelList(com.elvivan.autocount.count.CountModelListActivity instance) {
      injectCountModelListActivity(instance);
    }

    // AutoCountInjector.injectAutoCount hands on to the component's own method.
    @Override
    public final void injectAutoCount(com.elvivan.autocount.count.AutoCountActivity instance) {
      injectAutoCountActivity(instance);
    }

    // ResultActivityInjector.inject hands on to the component's own method.
    @Override
    public final void inject(com.elvivan.identify.result.IdentifyResultActivity instance) {
      // inject is overloaded here for several activity classes, one per injector interface that
      // uses the bare name. The argument's class decides which body runs, and this one ends in the
      // abstract injectIdentifyResultActivity declared above.
      injectIdentifyResultActivity(instance);
    }

    // The other version's identify result page gets its presenter.
    @Override
    public final void injectIdentifyResultActivity(com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity instance) {
      // A presenter made with no arguments on every call rather than taken from the graph, so
      // injecting the same activity twice hands it a second presenter.
      mvp.BaseActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultPresenter());
    }

    // GeneratedInjector.inject: the certificate patchwork page gets its presenter.
    @Override
    public final void inject(com.elvivan.picedit.patch_work.LicenseResultActivity instance) {
      // LicenseResultPresenter is constructed right here, so a change to its constructor has to be
      // made at this call as well.
      mvp.BaseActivityInjector.injectPresenter(instance, new com.elvivan.picedit.patch_work.LicenseResultPresenter());
    }

    // DocumentSearchInjector.inject hands on to the component's own method.
    @Override
    public final void inject(com.elvivan.implement_module_function.pack_document.activity.DocumentSearchActivity instance) {
      injectDocumentSearchActivity(instance);
    }

    // FoldMergeRangeInjector.injectMembers hands on to the component's own method.
    @Override
    public final void injectMembers(com.elvivan.implement_module_function.pack_document.activity.FoldMergeRangeActivity instance) {
      // In ActivityC the name injectMembers appears only here; FragmentC's injectMembers overloads
      // belong to that class and do not mix with this one.
      injectFoldMergeRangeActivity(instance);
    }

    // DocumentSingleDetailInjector.inject hands on to the component's own method.
    @Override
    public final void inject(com.elvivan.implement_module_function.pack_document.activity.DocumentSingleDetailActivity instance) {
      injectDocumentSingleDetailActivity(instance);
    }

    // CopyMoveInjector.inject hands on to the component's own method.
    @Override
    public final void inject(com.elvivan.implement_module_function.pack_document.activity.CopyMoveActivity instance) {
      injectCopyMoveActivity(instance);
    }

    // DocumentInnerInjector.inject hands on to the component's own method.
    @Override
    public final void inject(com.elvivan.implement_module_function.pack_document.activity.DocumentInnerActivity instance) {
      injectDocumentInnerActivity(instance);
    }

    // DocumentSelectInjector.inject hands on to the component's own method.
    @Override
    public final void inject(com.elvivan.implement_module_function.pack_document.activity.DocumentSelectActivity instance) {
      injectDocumentSelectActivity(instance);
    }

    // RemoveLogoActivityInjector.injectRemoveLogoActivity hands on to the component's own method.
    @Override
    public final void injectRemoveLogoActivity(com.elvivan.scan.toolbox.activity.ToolsRemoveLogoActivity instance) {
      // Called from Hilt_ToolsRemoveLogoActivity.injectOnce once its cast to
      // RemoveLogoActivityInjector succeeds. The activity passes unchanged to
      // injectToolsRemoveLogoActivity.
      injectToolsRemoveLogoActivity(instance);
    }

    // LinkToTextActivityInjector.injectLinkToTextActivity hands on to the component's own method.
    @Override
    public final void injectLinkToTextActivity(com.elvivan.implement_module_scanner.ui.function.tool.ToolsLinkToTextActivity instance) {
      // Renaming or moving an activity means changing three places together: its injector
      // interface, a forwarder such as this one and the abstract method it calls.
      injectToolsLinkToTextActivity(instance);
    }

    // LinkToTextShowActivityInjector.injectLinkToTextShowActivity hands on to the component's own method.
    @Override
    public final void injectLinkToTextShowActivity(com.elvivan.scan.toolbox.activity.ToolsLinkToTextShowActivity instance) {
      injectToolsLinkToTextShowActivity(instance);
    }

    // Md5ActivityInjector.injectMd5Activity hands on to the component's own method.
    @Override
    public final void injectMd5Activity(com.elvivan.scan.toolbox.activity.ToolsMd5Activity instance) {
      injectToolsMd5Activity(instance);
    }

    // VideoMakeSuccessMembersInjector.injectVideoMakeSuccess hands on to the component's own method.
    @Override
    public final void injectVideoMakeSuccess(com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoMakeSuccessActivity instance) {
      injectReloadingVideoMakeSuccessActivity(instance);
    }

    // VideoSaveSuccessMembersInjector.injectVideoSaveSuccess hands on to the component's own method.
    @Override
    public final void injectVideoSaveSuccess(com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoSaveSuccessActivity instance) {
      injectReloadingVideoSaveSuccessActivity(instance);
    }

    // VideoMakingMembersInjector.injectVideoMaking hands on to the component's own method.
    @Override
    public final void injectVideoMaking(com.elvivan.implement_module_function.reloading.common.activity.ReloadingVideoMakingActivity instance) {
      injectReloadingVideoMakingActivity(instance);
    }

    // PictureMakingMembersInjector.injectPictureMaking hands on to the component's own method.
    @Override
    public final void injectPictureMaking(com.elvivan.implement_module_function.reloading.common.activity.ReloadingPictureMakingActivity instance) {
      injectReloadingPictureMakingActivity(instance);
    }

    // SpecialDetailsMembersInjector.injectSpecialDetails hands on to the component's own method.
    @Override
    public final void injectSpecialDetails(com.elvivan.implement_module_function.reloading.common.activity.ReloadingSpecialDetailsActivity instance) {
      injectReloadingSpecialDetailsActivity(instance);
    }

    // PictureMakeSuccessMembersInjector.injectPictureMakeSuccess hands on to the component's own method.
    @Override
    public final void injectPictureMakeSuccess(com.elvivan.implement_module_function.reloading.common.activity.ReloadingPictureMakeSuccessActivity instance) {
      injectReloadingPictureMakeSuccessActivity(instance);
    }

    // PreviewMembersInjector.injectPreview hands on to the component's own method.
    @Override
    public final void injectPreview(com.elvivan.implement_module_function.reloading.common.activity.ReloadingPreviewActivity instance) {
      injectReloadingPreviewActivity(instance);
    }

    // WallPaperPayMembersInjector.injectWallPagerPay hands on to the component's own method.
    @Override
    public final void injectWallPagerPay(com.elvivan.implement_module_function.reloading.common.activity.SetWallPagerPayActivity instance) {
      injectSetWallPagerPayActivity(instance);
    }

    // CallShowPayMembersInjector.injectCallShowPay hands on to the component's own method.
    @Override
    public final void injectCallShowPay(com.elvivan.implement_module_function.reloading.common.activity.SetCallShowPayActivity instance) {
      injectSetCallShowPayActivity(instance);
    }

    // DocumentChangeComponent.inject hands on to the component's own method.
    @Override
    public final void inject(com.elvivan.implement_module_function.document_change.DocumentChangeActivity instance) {
      injectDocumentChangeActivity(instance);
    }

    // ActivityInjector.injectActivity hands on to the component's own method.
    @Override
    public final void injectActivity(com.elvivan.implement_module_function.document_results.DocumentOutFileActivity instance) {
      // injectActivity has four overloads in ActivityC: two for different DocumentOutFileActivity
      // classes, one for VIPCenterFirstActivity and one for WallPagerManageActivity. The
      // document_results DocumentOutFileActivity lands in injectDocumentOutFileActivity; the
      // oldabout one lands in an empty body.
      injectDocumentOutFileActivity(instance);
    }

    // VIPCenterFirstActivityInjector.injectActivity hands on to the component's own method.
    @Override
    public final void injectActivity(com.elvivan.implement_module_function.pack_mine.activity.VIPCenterFirstActivity instance) {
      // Its abstract target is injectVIPCenterFirstActivity, while VIPCenterActivity is injected
      // by the abstract method of its own name and needs no forwarder.
      injectVIPCenterFirstActivity(instance);
    }

    // The other version's DocumentOutFileActivity has no injected members.
    @Override
    public final void injectActivity(com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentOutFileActivity instance) {
    }

    // The other version's DocumentSingleDetailActivity gets its page adapter.
    @Override
    public final void injectSingleDetailActivity(com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity instance) {
      // The field is written directly from another package, so it must stay public and the
      // activity must not use it before injection runs. Each injection replaces it with a new
      // adapter instance.
      instance.mDocumentSingleAdapter = new com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.DocumentSingleAdapter();
    }

    // WallPagerManageActivityInjector.injectActivity hands on to the component's own method.
    @Override
    public final void injectActivity(com.elvivan.implement_module_function.pack_mine.activity.WallPagerManageActivity instance) {
      injectWallPagerManageActivity(instance);
    }

    // The activities below have no injection method in the generated component: their bases still
    // ask for injection, and there is nothing to inject.
    @Override
    public final void injectNormalCameraLeoActivity(com.elvivan.implement_module_camera.activity.NormalCameraLeoActivity instance) {
    }

    // An empty body still meets the injector interface, so a caller's cast and call succeed and
    // change nothing.
    @Override
    public final void injectWebViewLoveActivity(com.elvivan.scan.entrance.activity.WebViewLoveActivity instance) {
    }

    // ActivityComponentManager, as used in Hilt_ToolsRemoveLogoActivity, takes this builder from
    // the retained component through ActivityComponentBuilderEntryPoint, gives it the activity and
    // builds.
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built per fragment from its activity's ActivityC, so fragment injection can draw on bindings
   * of the activity, retained and singleton scopes above it. Besides the injectors, it exposes the
   * fragment view model entry point and the builder for ViewWithFragmentC.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      com.elvivan.scan.home.HomeFragment_GeneratedInjector,
      com.elvivan.scan.mine.MineFragment_GeneratedInjector,
      fragment.aspect.PictureSingingMembersInjector,
      fragment.aspect.VideoFaceMembersInjector,
      fragment.aspect.PictureFaceMembersInjector,
      reloading.injection.ReloadingListFragmentInjector,
      reloading.injection.ReloadingRecommendListFragmentInjector,
      injector.ReloadingListMembersInjector,
      injector.VideoFaceListMembersInjector,
      injector.EffectAvatarMembersInjector,
      injector.PictureSingingListMembersInjector,
      injectors.ChangeOtherAppFragmentInjector,
      injection.GeneratedFragmentComponent,
      com.elvivan.implement_module_function.document_change.fromwx.ChangeFromWxFragment_GeneratedInjector,
      com.elvivan.implement_module_identification.ui.result.fragment.ClothesListFragment_GeneratedInjector,
      com.elvivan.scan.toolbox.ToolBoxFragment_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment_GeneratedInjector,
      com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureFaceListFragment_GeneratedInjector,
      com.elvivan.module.common.feedback.fragment.FeedbackFragment_GeneratedInjector,
      com.elvivan.identify.result.fragment.ResultListFragment_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment_GeneratedInjector,
      com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment_GeneratedInjector,
      com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealEditFragment_GeneratedInjector,
      com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealPaghCopyFragment_GeneratedInjector,
      com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealTextCopyFragment_GeneratedInjector,
      com.elvivan.implement_module_servicecenter.home.CSHomeFragment_GeneratedInjector,
      com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment_GeneratedInjector,
      com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment_GeneratedInjector,
      com.elvivan.lib_vip.fragment.CSVipCenterFragment_GeneratedInjector {
    // The same pattern as ActivityC: the concrete component fills in these abstract methods, and
    // the final injectMembers and injectFragment methods at the end pass calls from differently
    // named interfaces to them.
    public abstract void injectReloadingListFragment(com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment reloadingListFragment);

    public abstract void injectCallShowMyReloadingListFragment(com.elvivan.implement_module_function.pack_mine.fragment.CallShowMyReloadingListFragment callShowMyReloadingListFragment);

    public abstract void injectCollectionPictureFaceListFragment(com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureFaceListFragment collectionPictureFaceListFragment);

    public abstract void injectCollectionVideoFaceListFragment(com.elvivan.implement_module_function.pack_mine.fragment.CollectionVideoFaceListFragment collectionVideoFaceListFragment);

    public abstract void injectCollectionEffectAvatarListFragment(com.elvivan.implement_module_function.pack_mine.fragment.CollectionEffectAvatarListFragment collectionEffectAvatarListFragment);

    public abstract void injectCollectionPictureSingingListFragment(com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureSingingListFragment collectionPictureSingingListFragment);

    public abstract void injectReloadingRecommendListFragment(com.elvivan.implement_module_function.reloading.common.fragment.ReloadingRecommendListFragment reloadingRecommendListFragment);

    public abstract void injectResultListFragment(com.elvivan.identify.result.fragment.ResultListFragment resultListFragment);

    // Overloaded with injectChangeOtherAppFragment for the document_change package below.
    // injectFragment at the end routes only that package's class, so this one is reached directly
    // by its own name. injectChangeFromWxFragment splits between the two packages the same way.
    public abstract void injectChangeOtherAppFragment(com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment changeOtherAppFragment);

    public abstract void injectChangeFromWxFragment(com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment changeFromWxFragment);

    public abstract void injectPictureSingingFragment(com.elvivan.implement_module_function.reloading.face.fragment.PictureSingingFragment pictureSingingFragment);

    public abstract void injectVideoFaceFragment(com.elvivan.implement_module_function.reloading.face.fragment.VideoFaceFragment videoFaceFragment);

    public abstract void injectPictureFaceFragment(com.elvivan.implement_module_function.reloading.face.fragment.PictureFaceFragment pictureFaceFragment);

    public abstract void injectCameraFragment(com.elvivan.implement_module_camera.fragment.CameraFragment cameraFragment);

    public abstract void injectOcrRealEditFragment(com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealEditFragment ocrRealEditFragment);

    public abstract void injectOcrRealPaghCopyFragment(com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealPaghCopyFragment ocrRealPaghCopyFragment);

    public abstract void injectOcrRealTextCopyFragment(com.elvivan.picedit.editocr.newresult.fragment.son.OcrRealTextCopyFragment ocrRealTextCopyFragment);

    public abstract void injectMineFragment(com.elvivan.scan.mine.MineFragment mineFragment);

    public abstract void injectHomeFragment(com.elvivan.scan.home.HomeFragment homeFragment);

    public abstract void injectToolBoxFragment(com.elvivan.scan.toolbox.ToolBoxFragment toolBoxFragment);

    public abstract void injectToolFragment(com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment toolFragment);

    public abstract void injectCountSelectFragment(com.elvivan.module.common.widget.dialog.fragment.CountSelectFragment countSelectFragment);

    public abstract void injectIdentifySelectFragment(com.elvivan.module.common.widget.dialog.fragment.IdentifySelectFragment identifySelectFragment);

    public abstract void injectFeedbackFragment(com.elvivan.module.common.feedback.fragment.FeedbackFragment feedbackFragment);

    public abstract void injectEffectAvatarFragment(com.elvivan.implement_module_function.reloading.effect.EffectAvatarFragment effectAvatarFragment);

    public abstract void injectClothesListFragment(com.elvivan.implement_module_identification.ui.result.fragment.ClothesListFragment clothesListFragment);

    public abstract void injectChangeFromWxFragment(com.elvivan.implement_module_function.document_change.fromwx.ChangeFromWxFragment changeFromWxFragment);

    public abstract void injectChangeOtherAppFragment(com.elvivan.implement_module_function.document_change.other.ChangeOtherAppFragment changeOtherAppFragment);

    public abstract void injectDocumentFragment(com.elvivan.scan.document.DocumentFragment documentFragment);

    // ReloadingListFragmentInjector.injectMembers hands on to the component's own method.
    @Override
    public final void injectMembers(com.elvivan.implement_module_function.reloading.common.fragment.ReloadingListFragment instance) {
      // injectMembers has six overloads in FragmentC, one per fragment class, so the argument's
      // declared class picks which abstract method receives it.
      injectReloadingListFragment(instance);
    }

    // ReloadingRecommendListFragmentInjector.injectMembers hands on to the component's own method.
    @Override
    public final void injectMembers(com.elvivan.implement_module_function.reloading.common.fragment.ReloadingRecommendListFragment instance) {
      injectReloadingRecommendListFragment(instance);
    }

    // ReloadingListMembersInjector.injectMembers hands on to the component's own method.
    @Override
    public final void injectMembers(com.elvivan.implement_module_function.pack_mine.fragment.CallShowMyReloadingListFragment instance) {
      injectCallShowMyReloadingListFragment(instance);
    }

    // VideoFaceListMembersInjector.injectMembers hands on to the component's own method.
    @Override
    public final void injectMembers(com.elvivan.implement_module_function.pack_mine.fragment.CollectionVideoFaceListFragment instance) {
      injectCollectionVideoFaceListFragment(instance);
    }

    // EffectAvatarMembersInjector.injectMembers hands on to the component's own method.
    @Override
    public final void injectMembers(com.elvivan.implement_module_function.pack_mine.fragment.CollectionEffectAvatarListFragment instance) {
      injectCollectionEffectAvatarListFragment(instance);
    }

    // PictureSingingListMembersInjector.injectMembers hands on to the component's own method.
    @Override
    public final void injectMembers(com.elvivan.implement_module_function.pack_mine.fragment.CollectionPictureSingingListFragment instance) {
      injectCollectionPictureSingingListFragment(instance);
    }

    // ChangeOtherAppFragmentInjector.injectFragment hands on to the component's own method.
    @Override
    public final void injectFragment(com.elvivan.implement_module_function.document_change.other.ChangeOtherAppFragment instance) {
      // Goes to the document_change overload of injectChangeOtherAppFragment, not the
      // implement_module_scanner one, because the parameter is declared with the document_change
      // class.
      injectChangeOtherAppFragment(instance);
    }

    // GeneratedFragmentComponent.injectFragment hands on to the component's own method.
    @Override
    public final void injectFragment(com.elvivan.implement_module_camera.fragment.CameraFragment instance) {
      injectCameraFragment(instance);
    }

    // Hilt's fragment component manager takes this builder from ActivityC through
    // FragmentComponentBuilderEntryPoint and gives it the fragment before building.
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The component for views attached straight to an activity, built from ActivityC through
   * ViewComponentBuilderEntryPoint. It declares no injector interface.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Hilt's view component manager takes this builder from ActivityC and gives it the view before
     * building.
     */
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per Hilt view model, started through the builder that
   * getViewModelComponentBuilder returns, so its bindings live as long as that view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent {
    /**
     * The providers that the Hilt factory draws from once getViewModelKeys has matched the
     * requested class.
     */
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from SingletonC through ServiceComponentBuilderEntryPoint, one per service instance; it
   * declares no injector interface.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Hilt's service component manager takes this builder from SingletonC and gives it the service
     * before building.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * For views inflated inside a fragment. It is built from FragmentC through
   * ViewWithFragmentComponentBuilderEntryPoint, so such views see the fragment's bindings as well
   * as the activity's.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Taken from FragmentC and given the view before building.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
