/*
 * Holds typed, non-null references to the views of the activity_body_editor layout so that callers
 * can reach them without their own lookups. inflate creates the hierarchy from
 * R.layout.activity_body_editor and then calls bind. bind can also wrap a root view that already
 * exists. bind resolves thirty ids one after another and builds the instance only when all are
 * present; the first id it cannot find causes an exception that names it. Apart from these view
 * references the object holds no state, and getRoot returns the RelativeLayout at the top of the
 * hierarchy.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;

/**
 * Instances come only from bind through the private constructor, and every field is final, so each
 * public view field is non-null for the lifetime of the object.
 */
public final class ActivityBodyEditorBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed RelativeLayout because bind casts the incoming root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  /**
   * The btn prefix does not fix a type: btnBack is an ImageView, btnSave is a TextView, and
   * btnFace, btnHeight, btnManual and btnSlim are RelativeLayouts. Code that handles all of them
   * together has to use methods defined on View.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnFace;

  @NonNull
  public final RelativeLayout btnHeight;

  @NonNull
  public final RelativeLayout btnManual;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RelativeLayout btnSlim;

  @NonNull
  public final RelativeLayout chest;

  @NonNull
  public final ConstraintLayout constraintSaveControl;

  @NonNull
  public final RelativeLayout hip;

  /**
   * Bound from R.id.hs_bottom; this field and llBottom, resultLayout and constraintSaveControl
   * come from snake_case ids, so the field names differ from the ids.
   */
  @NonNull
  public final HorizontalScrollView hsBottom;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivHeight;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivSlim;

  /**
   * Fields such as ivchest, ivhip and ivwaist keep the exact lowercase form of their ids,
   * R.id.ivchest and so on, unlike ivFace or ivSlim.
   */
  @NonNull
  public final ImageView ivchest;

  @NonNull
  public final ImageView ivhip;

  @NonNull
  public final ImageView ivwaist;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final TextView tabTxt;

  /**
   * tabTxt, tabTxt0, tabTxt1, tabTxt2 and tabTxt3 are five separate TextViews, each under its own
   * id, and are not elements of one indexed group.
   */
  @NonNull
  public final TextView tabTxt0;

  @NonNull
  public final TextView tabTxt1;

  @NonNull
  public final TextView tabTxt2;

  @NonNull
  public final TextView tabTxt3;

  @NonNull
  public final TextView tabhtext;

  @NonNull
  public final TextView tabmtxt;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final RelativeLayout waist;

  /**
   * There are thirty view parameters in the same order as the call in bind. Several neighbouring
   * ones share a type, such as RelativeLayout or TextView, so a reordering there would compile but
   * bind the wrong views.
   */
  private ActivityBodyEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsBannerView banner, @NonNull ImageView btnBack, @NonNull RelativeLayout btnFace,
      @NonNull RelativeLayout btnHeight, @NonNull RelativeLayout btnManual,
      @NonNull TextView btnSave, @NonNull RelativeLayout btnSlim, @NonNull RelativeLayout chest,
      @NonNull ConstraintLayout constraintSaveControl, @NonNull RelativeLayout hip,
      @NonNull HorizontalScrollView hsBottom, @NonNull ImageView imageView1,
      @NonNull ImageView ivFace, @NonNull ImageView ivHeight, @NonNull ImageView ivManual,
      @NonNull ImageView ivSlim, @NonNull ImageView ivchest, @NonNull ImageView ivhip,
      @NonNull ImageView ivwaist, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout resultLayout, @NonNull TextView tabTxt, @NonNull TextView tabTxt0,
      @NonNull TextView tabTxt1, @NonNull TextView tabTxt2, @NonNull TextView tabTxt3,
      @NonNull TextView tabhtext, @NonNull TextView tabmtxt, @NonNull LinearLayout topbar,
      @NonNull RelativeLayout waist) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnFace = btnFace;
    this.btnHeight = btnHeight;
    this.btnManual = btnManual;
    this.btnSave = btnSave;
    this.btnSlim = btnSlim;
    this.chest = chest;
    this.constraintSaveControl = constraintSaveControl;
    this.hip = hip;
    this.hsBottom = hsBottom;
    this.imageView1 = imageView1;
    this.ivFace = ivFace;
    this.ivHeight = ivHeight;
    this.ivManual = ivManual;
    this.ivSlim = ivSlim;
    this.ivchest = ivchest;
    this.ivhip = ivhip;
    this.ivwaist = ivwaist;
    this.llBottom = llBottom;
    this.resultLayout = resultLayout;
    this.tabTxt = tabTxt;
    this.tabTxt0 = tabTxt0;
    this.tabTxt1 = tabTxt1;
    this.tabTxt2 = tabTxt2;
    this.tabTxt3 = tabTxt3;
    this.tabhtext = tabhtext;
    this.tabmtxt = tabmtxt;
    this.topbar = topbar;
    this.waist = waist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view passed to bind, so attaching it shows the same hierarchy that the
    // fields refer to.
    return rootView;
  }

  @NonNull
  public static ActivityBodyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so LayoutInflater creates no LayoutParams for the root and its
    // layout_* attributes take effect only once something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, not the
    // layout's root. The parent, when given, still sets the type of the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_body_editor, parent, false);
    // Precondition: parent must not be null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyEditorBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the error path after a break can read the id of the
    // view that was not found.
    int id;
    // Any null lookup breaks out to the error path. The return at the end is reached only after
    // all thirty views have been found. The fixed order, starting with banner, decides which id is
    // reported first.
    missingId: {
      id = R.id.banner;
      // The generic result is cast to the variable's type, so a view of the wrong class under
      // R.id.banner throws ClassCastException instead of being treated as missing.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFace;
      RelativeLayout btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btnHeight;
      RelativeLayout btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btnManual;
      RelativeLayout btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSlim;
      RelativeLayout btnSlim = ViewBindings.findChildViewById(rootView, id);
      if (btnSlim == null) {
        break missingId;
      }

      id = R.id.chest;
      RelativeLayout chest = ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
        break missingId;
      }

      id = R.id.constraint_save_control;
      ConstraintLayout constraintSaveControl = ViewBindings.findChildViewById(rootView, id);
      if (constraintSaveControl == null) {
        break missingId;
      }

      id = R.id.hip;
      RelativeLayout hip = ViewBindings.findChildViewById(rootView, id);
      if (hip == null) {
        break missingId;
      }

      id = R.id.hs_bottom;
      HorizontalScrollView hsBottom = ViewBindings.findChildViewById(rootView, id);
      if (hsBottom == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivHeight;
      ImageView ivHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeight == null) {
        break missingId;
      }

      id = R.id.ivManual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.ivSlim;
      ImageView ivSlim = ViewBindings.findChildViewById(rootView, id);
      if (ivSlim == null) {
        break missingId;
      }

      id = R.id.ivchest;
      ImageView ivchest = ViewBindings.findChildViewById(rootView, id);
      if (ivchest == null) {
        break missingId;
      }

      id = R.id.ivhip;
      ImageView ivhip = ViewBindings.findChildViewById(rootView, id);
      if (ivhip == null) {
        break missingId;
      }

      id = R.id.ivwaist;
      ImageView ivwaist = ViewBindings.findChildViewById(rootView, id);
      if (ivwaist == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.result_layout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.tabTxt;
      TextView tabTxt = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt == null) {
        break missingId;
      }

      id = R.id.tabTxt0;
      TextView tabTxt0 = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt0 == null) {
        break missingId;
      }

      id = R.id.tabTxt1;
      TextView tabTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt1 == null) {
        break missingId;
      }

      id = R.id.tabTxt2;
      TextView tabTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt2 == null) {
        break missingId;
      }

      id = R.id.tabTxt3;
      TextView tabTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt3 == null) {
        break missingId;
      }

      id = R.id.tabhtext;
      TextView tabhtext = ViewBindings.findChildViewById(rootView, id);
      if (tabhtext == null) {
        break missingId;
      }

      id = R.id.tabmtxt;
      TextView tabmtxt = ViewBindings.findChildViewById(rootView, id);
      if (tabmtxt == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.waist;
      RelativeLayout waist = ViewBindings.findChildViewById(rootView, id);
      if (waist == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after every lookup has succeeded; a root of another
      // class fails here with ClassCastException.
      return new ActivityBodyEditorBinding((RelativeLayout) rootView, banner, btnBack, btnFace,
          btnHeight, btnManual, btnSave, btnSlim, chest, constraintSaveControl, hip, hsBottom,
          imageView1, ivFace, ivHeight, ivManual, ivSlim, ivchest, ivhip, ivwaist, llBottom,
          resultLayout, tabTxt, tabTxt0, tabTxt1, tabTxt2, tabTxt3, tabhtext, tabmtxt, topbar,
          waist);
    }
    // getResourceName yields package:type/entry. For example, when all views up to btnSave exist
    // but btnSlim does not, id holds R.id.btnSlim and the message ends with :id/btnSlim.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
