/*
 * Inflates the activity_lip layout and looks up its ten child views by ID, holding them as final
 * fields of one binding object whose root is a RelativeLayout. Both inflate overloads end in bind,
 * which searches for the views in a fixed order. It either builds the binding with every view
 * found or throws, naming the first ID it could not find.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

public final class ActivityLipBinding implements ViewBinding {
  /**
   * The inflated or supplied root view, kept private and exposed only through getRoot so the
   * ViewBinding contract returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final LinearLayout beautyView;

  @NonNull
  public final AppCompatImageView beforeAfteLipLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RelativeLayout colorsView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final StartPointSeekBar lipSeekBar;

  @NonNull
  public final RelativeLayout lipTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, after every view has been found and none of the
   * fields can be null.
   */
  private ActivityLipBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull LinearLayout beautyView, @NonNull AppCompatImageView beforeAfteLipLayout,
      @NonNull AppCompatTextView btnSave, @NonNull RelativeLayout colorsView,
      @NonNull AppCompatImageView icBack, @NonNull StartPointSeekBar lipSeekBar,
      @NonNull RelativeLayout lipTitle, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.beautyView = beautyView;
    this.beforeAfteLipLayout = beforeAfteLipLayout;
    this.btnSave = btnSave;
    this.colorsView = colorsView;
    this.icBack = icBack;
    this.lipSeekBar = lipSeekBar;
    this.lipTitle = lipTitle;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attachToRoot stays false and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.activity_lip, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLipBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to the shared error path below, while id
    // keeps the value of the lookup that failed.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches only the children of rootView, so a view whose ID matches the
      // root itself is not returned here.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.beautyView;
      LinearLayout beautyView = ViewBindings.findChildViewById(rootView, id);
      if (beautyView == null) {
        break missingId;
      }

      id = R.id.beforeAfteLipLayout;
      AppCompatImageView beforeAfteLipLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfteLipLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.colorsView;
      RelativeLayout colorsView = ViewBindings.findChildViewById(rootView, id);
      if (colorsView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.lipSeekBar;
      StartPointSeekBar lipSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lipSeekBar == null) {
        break missingId;
      }

      id = R.id.lipTitle;
      RelativeLayout lipTitle = ViewBindings.findChildViewById(rootView, id);
      if (lipTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a bind call on any other view
      // type fails here with a ClassCastException after all lookups succeed.
      return new ActivityLipBinding((RelativeLayout) rootView, banner, beautyView,
          beforeAfteLipLayout, btnSave, colorsView, icBack, lipSeekBar, lipTitle, recyclerView,
          txtTitle);
    }
    // Reached only through a break, so id names the first missing view; for example, if banner is
    // found but beautyView is not, the message reports the beautyView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
