/*
 * Collects the child views of layout activity_setting, whose root is a LinearLayout, into public
 * final fields. The inflate methods build the tree and hand its root to bind. bind checks nine ids
 * below the root in order and either returns an instance holding them all or throws a
 * NullPointerException naming the first missing id.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

/**
 * The constructor is private and is called only from bind after every check, so each public field
 * is non-null on any instance.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatTextView buttonSaveCollageImage;

  @NonNull
  public final ConstraintLayout collageHeader;

  @NonNull
  public final LinearLayout itemLanguage;

  @NonNull
  public final LinearLayout layContactUs;

  @NonNull
  public final LinearLayout layPrivacyPolicy;

  @NonNull
  public final LinearLayout layTermOfService;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Stores references without checks. Several parameters share a type, such as the four
   * LinearLayouts, so the argument order in bind must match this list.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull FrameLayout bannerAds,
      @NonNull AppCompatTextView buttonSaveCollageImage, @NonNull ConstraintLayout collageHeader,
      @NonNull LinearLayout itemLanguage, @NonNull LinearLayout layContactUs,
      @NonNull LinearLayout layPrivacyPolicy, @NonNull LinearLayout layTermOfService,
      @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.back = back;
    this.bannerAds = bannerAds;
    this.buttonSaveCollageImage = buttonSaveCollageImage;
    this.collageHeader = collageHeader;
    this.itemLanguage = itemLanguage;
    this.layContactUs = layContactUs;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layTermOfService = layTermOfService;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so parent only supplies layout
   * params and bind receives the layout's root rather than parent. attachToParent true with a null
   * parent throws at parent.addView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, no lookup can succeed and the exception names back, the first
   * id checked.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A break skips the return and leaves id set to the failed lookup, which is then turned into a
    // resource name for the message.
    missingId: {
      id = R.id.back;
      // The lookup starts at rootView's children, so it never matches rootView itself. A view with
      // the right id but an incompatible class throws ClassCastException at this assignment.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.button_save_collage_image;
      AppCompatTextView buttonSaveCollageImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCollageImage == null) {
        break missingId;
      }

      id = R.id.collage_header;
      ConstraintLayout collageHeader = ViewBindings.findChildViewById(rootView, id);
      if (collageHeader == null) {
        break missingId;
      }

      id = R.id.itemLanguage;
      LinearLayout itemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguage == null) {
        break missingId;
      }

      id = R.id.layContact_us;
      LinearLayout layContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layContactUs == null) {
        break missingId;
      }

      id = R.id.layPrivacy_policy;
      LinearLayout layPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layTerm_of_service;
      LinearLayout layTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (layTermOfService == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups pass, so a missing id is reported
      // before a wrong root type.
      return new ActivitySettingBinding((LinearLayout) rootView, back, bannerAds,
          buttonSaveCollageImage, collageHeader, itemLanguage, layContactUs, layPrivacyPolicy,
          layTermOfService, tvLanguage);
    }
    // For example, when only tvLanguage is absent, id still holds R.id.tvLanguage and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
