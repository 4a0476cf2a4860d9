/*
 * Holds typed references to the views of the fragment_camera layout, so fragment code can reach
 * each view as a field instead of searching the tree by id again. The inflate methods inflate the
 * layout and hand its root to bind. bind looks up every required view by id in a fixed order and
 * stops at the first one that is absent, throwing an exception that names it. When all are found,
 * it passes them to the constructor, which stores them and then looks up five further views that
 * nobody checks. The view with id setting_window is not stored as a view; bind wraps it in its own
 * nested ConfigWindowLayoutBinding. Every field is final and set once, so the binding describes
 * exactly one inflated tree.
 */
package com.elvivan.implement_module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_camera.R;
import com.elvivan.implement_module_camera.widget.CountDownView;
import com.elvivan.module.common.widget.CameraGuideView;
import com.elvivan.module.common.widget.GridLineView;
import com.elvivan.module.common.widget.video.VideoView;

import me.charity.core.frame.XRecyclerView;

/**
 * Implements ViewBinding so generic code can ask for getRoot(). Because every field is final and
 * points into one inflated tree, inflating the layout again needs a new binding; an old one would
 * keep pointing at the old views.
 */
public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns this same object, and bind also passes it in
   * as rootConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allFunction;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final TextView bending;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatTextView btnIdentTakepic;

  @NonNull
  public final CameraGuideView cameraGuideView;

  @NonNull
  public final TextView cameraSwitch;

  @NonNull
  public final TextView cameraTips;

  @NonNull
  public final ImageView cameraTipsClose;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to the views it references in the
   * layout, so showing or hiding a set of views goes through the group rather than each view.
   */
  @NonNull
  public final Group cameraTipsGroup;

  @NonNull
  public final ConstraintLayout consCountImport;

  @NonNull
  public final ConstraintLayout consGuide;

  @NonNull
  public final ConstraintLayout constraintIdentTakepic;

  @NonNull
  public final ConstraintLayout constraintIdentifyCategory;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countText2;

  @NonNull
  public final TextView deMoirePatten;

  @NonNull
  public final Group firstUseGroup;

  @NonNull
  public final AppCompatImageView firstUseImage;

  @NonNull
  public final TextView firstUseModeBack;

  @NonNull
  public final TextView flashLight;

  /**
   * Not found by id. bind passes the root view itself here, so this field and rootView are one
   * object, and a change made through either affects the same layout.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final GridLineView gridLineView;

  @NonNull
  public final ImageView guochang;

  @NonNull
  public final ImageView guochangCenterImage;

  @NonNull
  public final ConstraintLayout guochangCenterLayout;

  @NonNull
  public final TextView guochangCenterTitle;

  @NonNull
  public final Group guochangGroup;

  @NonNull
  public final ImageView homeworkCenterImage;

  @NonNull
  public final ConstraintLayout homeworkLayout;

  @NonNull
  public final ImageView homeworkLine;

  @NonNull
  public final ImageFilterView imageIdentifyCircle;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final ImageFilterView imgIdentify;

  @NonNull
  public final ImageFilterView imgIdentpicPerson;

  @NonNull
  public final TextView inputImage;

  @NonNull
  public final ImageFilterView inputImages;

  @NonNull
  public final Group inputImagesGroup;

  @NonNull
  public final View inputImagesView;

  /**
   * Declared as a LottieAnimationView, so it can play Lottie animations as well as show an image;
   * its API is available without a cast.
   */
  @NonNull
  public final LottieAnimationView ivImport;

  @NonNull
  public final TextView licenseFocusModeBack;

  @NonNull
  public final TextView licenseFocusModeDes;

  @NonNull
  public final Group licenseFocusModeGroup;

  @NonNull
  public final AppCompatImageView licenseFocusModeImage;

  @NonNull
  public final TextView licenseFocusModeInputImage;

  @NonNull
  public final TextView licenseFocusModeRetake;

  @NonNull
  public final TextView licenseFocusModeTitle;

  @NonNull
  public final ConstraintLayout licenseLayout;

  @NonNull
  public final View licenseLayoutBottomView;

  @NonNull
  public final TextView licenseLayoutDes;

  @NonNull
  public final ImageView licenseLayoutImage;

  /**
   * Per the import, this is com.elvivan.module.common.widget.video.VideoView, not
   * android.widget.VideoView, so its methods are those of that class.
   */
  @NonNull
  public final VideoView licenseLayoutVideo;

  @NonNull
  public final ConstraintLayout licenseLayoutVideoImage;

  @NonNull
  public final RecyclerView licenseRecyclerView;

  @NonNull
  public final TextView licenseRestart;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView multipe;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final View previewView;

  @NonNull
  public final View recyclerViewBg;

  @NonNull
  public final RecyclerView recyclerViewIdentTakepic;

  /**
   * A nested binding, not a view. Its views are reached as settingWindow.<field>; bind builds it
   * from the view that has id setting_window in this layout.
   */
  @NonNull
  public final ConfigWindowLayoutBinding settingWindow;

  /**
   * An XRecyclerView from me.charity.core.frame, a different declared type from the RecyclerView
   * fields licenseRecyclerView and recyclerViewIdentTakepic.
   */
  @NonNull
  public final XRecyclerView shiliRecycler;

  @NonNull
  public final TextView signle;

  @NonNull
  public final View signleMutilpe;

  @NonNull
  public final Group signleOrMultipeGroup;

  @NonNull
  public final TextView startImmediately;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final AppCompatImageView takePhoto2;

  @NonNull
  public final AppCompatImageView takePhoto3;

  @NonNull
  public final View takePhotoView;

  @NonNull
  public final AppCompatTextView txtIdentify;

  @NonNull
  public final ViewPager2 viewPager2Ident;

  // The photo preview that shrinks onto the thumbnail, the count page's import guide and the
  // count-down label: looked up in the constructor from the same layout.
  public final View previewContainer;
  public final ImageView previewImage;
  public final View thumbnail;
  public final View importGuide;
  /**
   * findViewById returns its result cast to the field's type, so if the view with id
   * count_down_view is not a CountDownView, construction fails with ClassCastException.
   */
  public final CountDownView countDownView;

  /**
   * Parameters are positional and many share a type (many are TextView), so the argument order in
   * bind must match this list exactly. A swap still compiles and silently puts a view in the wrong
   * field. The five extra lookups at the end run however the binding was built, whether through
   * bind or by a direct call.
   */
  public FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allFunction,
      @NonNull ImageView animationImage, @NonNull TextView bending, @NonNull View bottomView,
      @NonNull AppCompatTextView btnIdentTakepic, @NonNull CameraGuideView cameraGuideView,
      @NonNull TextView cameraSwitch, @NonNull TextView cameraTips,
      @NonNull ImageView cameraTipsClose, @NonNull Group cameraTipsGroup,
      @NonNull ConstraintLayout consCountImport, @NonNull ConstraintLayout consGuide,
      @NonNull ConstraintLayout constraintIdentTakepic,
      @NonNull ConstraintLayout constraintIdentifyCategory, @NonNull TextView countText,
      @NonNull TextView countText2, @NonNull TextView deMoirePatten,
      @NonNull Group firstUseGroup, @NonNull AppCompatImageView firstUseImage,
      @NonNull TextView firstUseModeBack, @NonNull TextView flashLight,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull GridLineView gridLineView,
      @NonNull ImageView guochang, @NonNull ImageView guochangCenterImage,
      @NonNull ConstraintLayout guochangCenterLayout, @NonNull TextView guochangCenterTitle,
      @NonNull Group guochangGroup, @NonNull ImageView homeworkCenterImage,
      @NonNull ConstraintLayout homeworkLayout, @NonNull ImageView homeworkLine,
      @NonNull ImageFilterView imageIdentifyCircle, @NonNull TextView imageNum,
      @NonNull ImageFilterView imgIdentify, @NonNull ImageFilterView imgIdentpicPerson,
      @NonNull TextView inputImage, @NonNull ImageFilterView inputImages,
      @NonNull Group inputImagesGroup, @NonNull View inputImagesView,
      @NonNull LottieAnimationView ivImport, @NonNull TextView licenseFocusModeBack,
      @NonNull TextView licenseFocusModeDes, @NonNull Group licenseFocusModeGroup,
      @NonNull AppCompatImageView licenseFocusModeImage,
      @NonNull TextView licenseFocusModeInputImage, @NonNull TextView licenseFocusModeRetake,
      @NonNull TextView licenseFocusModeTitle, @NonNull ConstraintLayout licenseLayout,
      @NonNull View licenseLayoutBottomView, @NonNull TextView licenseLayoutDes,
      @NonNull ImageView licenseLayoutImage, @NonNull VideoView licenseLayoutVideo,
      @NonNull ConstraintLayout licenseLayoutVideoImage,
      @NonNull RecyclerView licenseRecyclerView, @NonNull TextView licenseRestart,
      @NonNull TextView moreText, @NonNull TextView multipe, @NonNull TextView nextStep,
      @NonNull View previewView, @NonNull View recyclerViewBg,
      @NonNull RecyclerView recyclerViewIdentTakepic,
      @NonNull ConfigWindowLayoutBinding settingWindow, @NonNull XRecyclerView shiliRecycler,
      @NonNull TextView signle, @NonNull View signleMutilpe,
      @NonNull Group signleOrMultipeGroup, @NonNull TextView startImmediately,
      @NonNull ImageView takePhoto, @NonNull AppCompatImageView takePhoto2,
      @NonNull AppCompatImageView takePhoto3, @NonNull View takePhotoView,
      @NonNull AppCompatTextView txtIdentify, @NonNull ViewPager2 viewPager2Ident) {
    // Plain assignments in parameter order. Nothing is validated here, so the non-null guarantee
    // for these fields depends entirely on the caller.
    this.rootView = rootView;
    this.allFunction = allFunction;
    this.animationImage = animationImage;
    this.bending = bending;
    this.bottomView = bottomView;
    this.btnIdentTakepic = btnIdentTakepic;
    this.cameraGuideView = cameraGuideView;
    this.cameraSwitch = cameraSwitch;
    this.cameraTips = cameraTips;
    this.cameraTipsClose = cameraTipsClose;
    this.cameraTipsGroup = cameraTipsGroup;
    this.consCountImport = consCountImport;
    this.consGuide = consGuide;
    this.constraintIdentTakepic = constraintIdentTakepic;
    this.constraintIdentifyCategory = constraintIdentifyCategory;
    this.countText = countText;
    this.countText2 = countText2;
    this.deMoirePatten = deMoirePatten;
    this.firstUseGroup = firstUseGroup;
    this.firstUseImage = firstUseImage;
    this.firstUseModeBack = firstUseModeBack;
    this.flashLight = flashLight;
    this.rootConstraintLayout = rootConstraintLayout;
    this.gridLineView = gridLineView;
    this.guochang = guochang;
    this.guochangCenterImage = guochangCenterImage;
    this.guochangCenterLayout = guochangCenterLayout;
    this.guochangCenterTitle = guochangCenterTitle;
    this.guochangGroup = guochangGroup;
    this.homeworkCenterImage = homeworkCenterImage;
    this.homeworkLayout = homeworkLayout;
    this.homeworkLine = homeworkLine;
    this.imageIdentifyCircle = imageIdentifyCircle;
    this.imageNum = imageNum;
    this.imgIdentify = imgIdentify;
    this.imgIdentpicPerson = imgIdentpicPerson;
    this.inputImage = inputImage;
    this.inputImages = inputImages;
    this.inputImagesGroup = inputImagesGroup;
    this.inputImagesView = inputImagesView;
    this.ivImport = ivImport;
    this.licenseFocusModeBack = licenseFocusModeBack;
    this.licenseFocusModeDes = licenseFocusModeDes;
    this.licenseFocusModeGroup = licenseFocusModeGroup;
    this.licenseFocusModeImage = licenseFocusModeImage;
    this.licenseFocusModeInputImage = licenseFocusModeInputImage;
    this.licenseFocusModeRetake = licenseFocusModeRetake;
    this.licenseFocusModeTitle = licenseFocusModeTitle;
    this.licenseLayout = licenseLayout;
    this.licenseLayoutBottomView = licenseLayoutBottomView;
    this.licenseLayoutDes = licenseLayoutDes;
    this.licenseLayoutImage = licenseLayoutImage;
    this.licenseLayoutVideo = licenseLayoutVideo;
    this.licenseLayoutVideoImage = licenseLayoutVideoImage;
    this.licenseRecyclerView = licenseRecyclerView;
    this.licenseRestart = licenseRestart;
    this.moreText = moreText;
    this.multipe = multipe;
    this.nextStep = nextStep;
    this.previewView = previewView;
    this.recyclerViewBg = recyclerViewBg;
    this.recyclerViewIdentTakepic = recyclerViewIdentTakepic;
    this.settingWindow = settingWindow;
    this.shiliRecycler = shiliRecycler;
    this.signle = signle;
    this.signleMutilpe = signleMutilpe;
    this.signleOrMultipeGroup = signleOrMultipeGroup;
    this.startImmediately = startImmediately;
    this.takePhoto = takePhoto;
    this.takePhoto2 = takePhoto2;
    this.takePhoto3 = takePhoto3;
    this.takePhotoView = takePhotoView;
    this.txtIdentify = txtIdentify;
    this.viewPager2Ident = viewPager2Ident;
    // findViewById on rootView also tests the root itself and searches the whole tree, returning
    // the first match. If an id appeared more than once, for example inside an included
    // sub-layout, whichever view the traversal reaches first would be stored.
    this.previewContainer = rootView.findViewById(R.id.preview_container);
    this.previewImage = rootView.findViewById(R.id.preview_image);
    this.thumbnail = rootView.findViewById(R.id.thumbnail);
    this.importGuide = rootView.findViewById(R.id.import_guide);
    this.countDownView = rootView.findViewById(R.id.count_down_view);
  }

  /**
   * The return type is narrowed from View to ConstraintLayout. It returns the same object as
   * rootView and rootConstraintLayout, so callers can use ConstraintLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the root's layout_* attributes
   * are not turned into LayoutParams, so whatever container the root is later added to supplies
   * its layout parameters.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent, even with attachToParent false, lets LayoutInflater build the root's
   * LayoutParams from that parent's type.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When LayoutInflater attaches, it returns the parent
    // instead of the inflated view; attaching by hand below keeps root pointing at the layout's
    // own top view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Checks the required ids one by one inside the labeled block missingId, in a fixed order. Each
   * step stores the id before the lookup, so on the first null the break leaves id naming the
   * absent view. Control reaches the return only when every lookup has succeeded, so a partly
   * filled binding is never produced. Otherwise the code after the block turns id into its
   * resource name and throws.
   */
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried. It is read only after a break, where it names the view
    // that could not be found.
    int id;
    missingId: {
      // Example: if the layout had no view with id bending, the first two lookups would succeed,
      // id would be set to R.id.bending, findChildViewById would return null, and the break would
      // jump straight to the throw with that id.
      id = R.id.all_function;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. Its result is cast to the local's declared type, so a view of an incompatible
      // class fails with ClassCastException rather than the missing-view exception.
      TextView allFunction = ViewBindings.findChildViewById(rootView, id);
      if (allFunction == null) {
        break missingId;
      }

      id = R.id.animation_image;
      ImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.bending;
      TextView bending = ViewBindings.findChildViewById(rootView, id);
      if (bending == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_ident_takepic;
      AppCompatTextView btnIdentTakepic = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentTakepic == null) {
        break missingId;
      }

      // The ids appear exactly as written in the layout, mixing camelCase such as cameraGuideView
      // with snake_case. This lookup is the only place a field is tied to its id, so renaming an
      // id in the layout means changing it here too.
      id = R.id.cameraGuideView;
      CameraGuideView cameraGuideView = ViewBindings.findChildViewById(rootView, id);
      if (cameraGuideView == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      TextView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.camera_tips;
      TextView cameraTips = ViewBindings.findChildViewById(rootView, id);
      if (cameraTips == null) {
        break missingId;
      }

      id = R.id.camera_tips_close;
      ImageView cameraTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (cameraTipsClose == null) {
        break missingId;
      }

      id = R.id.camera_tips_group;
      Group cameraTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraTipsGroup == null) {
        break missingId;
      }

      id = R.id.cons_count_import;
      ConstraintLayout consCountImport = ViewBindings.findChildViewById(rootView, id);
      if (consCountImport == null) {
        break missingId;
      }

      id = R.id.cons_guide;
      ConstraintLayout consGuide = ViewBindings.findChildViewById(rootView, id);
      if (consGuide == null) {
        break missingId;
      }

      id = R.id.constraint_ident_takepic;
      ConstraintLayout constraintIdentTakepic = ViewBindings.findChildViewById(rootView, id);
      if (constraintIdentTakepic == null) {
        break missingId;
      }

      id = R.id.constraint_identify_category;
      ConstraintLayout constraintIdentifyCategory = ViewBindings.findChildViewById(rootView, id);
      if (constraintIdentifyCategory == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.count_text2;
      TextView countText2 = ViewBindings.findChildViewById(rootView, id);
      if (countText2 == null) {
        break missingId;
      }

      id = R.id.de_moire_patten;
      TextView deMoirePatten = ViewBindings.findChildViewById(rootView, id);
      if (deMoirePatten == null) {
        break missingId;
      }

      id = R.id.first_use_group;
      Group firstUseGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstUseGroup == null) {
        break missingId;
      }

      id = R.id.first_use_image;
      AppCompatImageView firstUseImage = ViewBindings.findChildViewById(rootView, id);
      if (firstUseImage == null) {
        break missingId;
      }

      id = R.id.first_use_mode_back;
      TextView firstUseModeBack = ViewBindings.findChildViewById(rootView, id);
      if (firstUseModeBack == null) {
        break missingId;
      }

      id = R.id.flash_light;
      TextView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.gridLineView;
      GridLineView gridLineView = ViewBindings.findChildViewById(rootView, id);
      if (gridLineView == null) {
        break missingId;
      }

      id = R.id.guochang;
      ImageView guochang = ViewBindings.findChildViewById(rootView, id);
      if (guochang == null) {
        break missingId;
      }

      id = R.id.guochang_center_image;
      ImageView guochangCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterImage == null) {
        break missingId;
      }

      id = R.id.guochang_center_layout;
      ConstraintLayout guochangCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterLayout == null) {
        break missingId;
      }

      id = R.id.guochang_center_title;
      TextView guochangCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterTitle == null) {
        break missingId;
      }

      id = R.id.guochang_group;
      Group guochangGroup = ViewBindings.findChildViewById(rootView, id);
      if (guochangGroup == null) {
        break missingId;
      }

      id = R.id.homework_center_image;
      ImageView homeworkCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCenterImage == null) {
        break missingId;
      }

      id = R.id.homework_layout;
      ConstraintLayout homeworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLayout == null) {
        break missingId;
      }

      id = R.id.homework_line;
      ImageView homeworkLine = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLine == null) {
        break missingId;
      }

      id = R.id.image_identify_circle;
      ImageFilterView imageIdentifyCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageIdentifyCircle == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.img_identify;
      ImageFilterView imgIdentify = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentify == null) {
        break missingId;
      }

      id = R.id.img_identpic_person;
      ImageFilterView imgIdentpicPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentpicPerson == null) {
        break missingId;
      }

      id = R.id.input_image;
      TextView inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      id = R.id.input_images;
      ImageFilterView inputImages = ViewBindings.findChildViewById(rootView, id);
      if (inputImages == null) {
        break missingId;
      }

      // The field inputImagesGroup is bound from the id input_images_gourp as it is spelled in the
      // layout. The same holds later for signleOrMultipeGroup and signle_or_multipe_gourp.
      id = R.id.input_images_gourp;
      Group inputImagesGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputImagesGroup == null) {
        break missingId;
      }

      id = R.id.input_images_view;
      View inputImagesView = ViewBindings.findChildViewById(rootView, id);
      if (inputImagesView == null) {
        break missingId;
      }

      id = R.id.iv_import;
      LottieAnimationView ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_back;
      TextView licenseFocusModeBack = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeBack == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_des;
      TextView licenseFocusModeDes = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeDes == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_group;
      Group licenseFocusModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeGroup == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_image;
      AppCompatImageView licenseFocusModeImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeImage == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_input_image;
      TextView licenseFocusModeInputImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeInputImage == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_retake;
      TextView licenseFocusModeRetake = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeRetake == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_title;
      TextView licenseFocusModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeTitle == null) {
        break missingId;
      }

      id = R.id.license_layout;
      ConstraintLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.license_layout_bottom_view;
      View licenseLayoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayoutBottomView == null) {
        break missingId;
      }

      id = R.id.license_layout_des;
      TextView licenseLayoutDes = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayoutDes == null) {
        break missingId;
      }

      id = R.id.license_layout_image;
      ImageView licenseLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayoutImage == null) {
        break missingId;
      }

      id = R.id.license_layout_video;
      VideoView licenseLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayoutVideo == null) {
        break missingId;
      }

      id = R.id.license_layout_video_image;
      ConstraintLayout licenseLayoutVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayoutVideoImage == null) {
        break missingId;
      }

      id = R.id.license_recyclerView;
      RecyclerView licenseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (licenseRecyclerView == null) {
        break missingId;
      }

      id = R.id.license_restart;
      TextView licenseRestart = ViewBindings.findChildViewById(rootView, id);
      if (licenseRestart == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.multipe;
      TextView multipe = ViewBindings.findChildViewById(rootView, id);
      if (multipe == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.previewView;
      View previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerView_bg;
      View recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      id = R.id.recyclerView_ident_takepic;
      RecyclerView recyclerViewIdentTakepic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdentTakepic == null) {
        break missingId;
      }

      // Looked up as a plain View, because only its existence is checked here; the typed access
      // comes from the nested binding built next.
      id = R.id.setting_window;
      View settingWindow = ViewBindings.findChildViewById(rootView, id);
      if (settingWindow == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind only ever receives a non-null view. It
      // runs at this point in the order, before the ids after setting_window are checked.
      ConfigWindowLayoutBinding binding_settingWindow = ConfigWindowLayoutBinding.bind(settingWindow);

      id = R.id.shili_recycler;
      XRecyclerView shiliRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shiliRecycler == null) {
        break missingId;
      }

      id = R.id.signle;
      TextView signle = ViewBindings.findChildViewById(rootView, id);
      if (signle == null) {
        break missingId;
      }

      id = R.id.signle_mutilpe;
      View signleMutilpe = ViewBindings.findChildViewById(rootView, id);
      if (signleMutilpe == null) {
        break missingId;
      }

      id = R.id.signle_or_multipe_gourp;
      Group signleOrMultipeGroup = ViewBindings.findChildViewById(rootView, id);
      if (signleOrMultipeGroup == null) {
        break missingId;
      }

      id = R.id.start_immediately;
      TextView startImmediately = ViewBindings.findChildViewById(rootView, id);
      if (startImmediately == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo_2;
      AppCompatImageView takePhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto2 == null) {
        break missingId;
      }

      id = R.id.take_photo_3;
      AppCompatImageView takePhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto3 == null) {
        break missingId;
      }

      id = R.id.take_photo_view;
      View takePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoView == null) {
        break missingId;
      }

      id = R.id.txt_identify;
      AppCompatTextView txtIdentify = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentify == null) {
        break missingId;
      }

      id = R.id.view_pager2_ident;
      ViewPager2 viewPager2Ident = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Ident == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast repeats the one that produced
      // rootConstraintLayout, so rootView and rootConstraintLayout arrive as the same object, and
      // binding_settingWindow fills the settingWindow slot.
      return new FragmentCameraBinding((ConstraintLayout) rootView, allFunction, animationImage,
          bending, bottomView, btnIdentTakepic, cameraGuideView, cameraSwitch, cameraTips,
          cameraTipsClose, cameraTipsGroup, consCountImport, consGuide, constraintIdentTakepic,
          constraintIdentifyCategory, countText, countText2, deMoirePatten, firstUseGroup,
          firstUseImage, firstUseModeBack, flashLight, rootConstraintLayout, gridLineView, guochang,
          guochangCenterImage, guochangCenterLayout, guochangCenterTitle, guochangGroup,
          homeworkCenterImage, homeworkLayout, homeworkLine, imageIdentifyCircle, imageNum,
          imgIdentify, imgIdentpicPerson, inputImage, inputImages, inputImagesGroup,
          inputImagesView, ivImport, licenseFocusModeBack, licenseFocusModeDes,
          licenseFocusModeGroup, licenseFocusModeImage, licenseFocusModeInputImage,
          licenseFocusModeRetake, licenseFocusModeTitle, licenseLayout, licenseLayoutBottomView,
          licenseLayoutDes, licenseLayoutImage, licenseLayoutVideo, licenseLayoutVideoImage,
          licenseRecyclerView, licenseRestart, moreText, multipe, nextStep, previewView,
          recyclerViewBg, recyclerViewIdentTakepic, binding_settingWindow, shiliRecycler, signle,
          signleMutilpe, signleOrMultipeGroup, startImmediately, takePhoto, takePhoto2, takePhoto3,
          takePhotoView, txtIdentify, viewPager2Ident);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form; in the bending example above it ends in id/bending, so the message shows the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws NullPointerException instead of returning null, which keeps the @NonNull
    // return type true. inflate does not catch it, so a layout missing any required view fails as
    // soon as it is inflated, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
