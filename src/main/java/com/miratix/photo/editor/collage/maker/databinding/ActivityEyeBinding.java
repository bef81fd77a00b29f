/*
 * Turns the inflated activity_eye layout into an object holding typed references to its 24 named
 * child views plus the RelativeLayout root. Callers either pass a LayoutInflater to inflate, which
 * builds the view tree and hands it to bind, or pass an already inflated tree to bind directly.
 * bind looks up every view by resource ID and calls the private constructor only after all lookups
 * succeed, so no field of a returned instance is null. Every field is final and set once, and
 * getRoot returns the same root view that bind received.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Implementing ViewBinding lets code that only knows the interface reach the screen's root view
 * through getRoot.
 */
public final class ActivityEyeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as RelativeLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final LinearLayout beautyLayout;

  @NonNull
  public final AppCompatImageView beforeAfterEyeLayout;

  @NonNull
  public final LinearLayout bottmLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final LinearLayout bttomlin;

  @NonNull
  public final RelativeLayout closeDone;

  @NonNull
  public final LinearLayout closebtn;

  @NonNull
  public final LinearLayout doneBtn;

  @NonNull
  public final LinearLayout eyeBagLayout;

  @NonNull
  public final LinearLayout eyeBrightLayout;

  @NonNull
  public final LinearLayout eyeColorLayout;

  @NonNull
  public final LinearLayout eyeEnlargeLayout;

  @NonNull
  public final LinearLayout eyeModes;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView imgEyBrighten;

  @NonNull
  public final AppCompatImageView imgEyeBag;

  @NonNull
  public final AppCompatImageView imgEyeColor;

  @NonNull
  public final ImageView imgEyeEnlarge;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final LinearLayout recycleViewLayout;

  @NonNull
  public final StartPointSeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null; the parameter order must match the argument order in the call
   * at the end of bind.
   */
  private ActivityEyeBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull LinearLayout beautyLayout, @NonNull AppCompatImageView beforeAfterEyeLayout,
      @NonNull LinearLayout bottmLayout, @NonNull AppCompatTextView btnSave,
      @NonNull LinearLayout bttomlin, @NonNull RelativeLayout closeDone,
      @NonNull LinearLayout closebtn, @NonNull LinearLayout doneBtn,
      @NonNull LinearLayout eyeBagLayout, @NonNull LinearLayout eyeBrightLayout,
      @NonNull LinearLayout eyeColorLayout, @NonNull LinearLayout eyeEnlargeLayout,
      @NonNull LinearLayout eyeModes, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView imgEyBrighten, @NonNull AppCompatImageView imgEyeBag,
      @NonNull AppCompatImageView imgEyeColor, @NonNull ImageView imgEyeEnlarge,
      @NonNull RecyclerView myRecyclerView, @NonNull LinearLayout recycleViewLayout,
      @NonNull StartPointSeekBar seekBar, @NonNull LinearLayout seekBarLayout,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.beautyLayout = beautyLayout;
    this.beforeAfterEyeLayout = beforeAfterEyeLayout;
    this.bottmLayout = bottmLayout;
    this.btnSave = btnSave;
    this.bttomlin = bttomlin;
    this.closeDone = closeDone;
    this.closebtn = closebtn;
    this.doneBtn = doneBtn;
    this.eyeBagLayout = eyeBagLayout;
    this.eyeBrightLayout = eyeBrightLayout;
    this.eyeColorLayout = eyeColorLayout;
    this.eyeEnlargeLayout = eyeEnlargeLayout;
    this.eyeModes = eyeModes;
    this.icBack = icBack;
    this.imgEyBrighten = imgEyBrighten;
    this.imgEyeBag = imgEyeBag;
    this.imgEyeColor = imgEyeColor;
    this.imgEyeEnlarge = imgEyeEnlarge;
    this.myRecyclerView = myRecyclerView;
    this.recycleViewLayout = recycleViewLayout;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view passed to bind, so repeated calls yield the same object rather than a
    // new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityEyeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent; the
    // caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the layout's own root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_eye, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEyeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, leaving id set to
    // the view that was not found; only when all 24 lookups succeed does the return inside the
    // block run and skip the throw.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views beneath rootView, and its generic return type lets
      // the result be assigned to the declared view type without an explicit cast.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.beautyLayout;
      LinearLayout beautyLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyLayout == null) {
        break missingId;
      }

      id = R.id.beforeAfterEyeLayout;
      AppCompatImageView beforeAfterEyeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterEyeLayout == null) {
        break missingId;
      }

      id = R.id.bottmLayout;
      LinearLayout bottmLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottmLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.bttomlin;
      LinearLayout bttomlin = ViewBindings.findChildViewById(rootView, id);
      if (bttomlin == null) {
        break missingId;
      }

      id = R.id.close_done;
      RelativeLayout closeDone = ViewBindings.findChildViewById(rootView, id);
      if (closeDone == null) {
        break missingId;
      }

      id = R.id.closebtn;
      LinearLayout closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      LinearLayout doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.eyeBagLayout;
      LinearLayout eyeBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeBagLayout == null) {
        break missingId;
      }

      id = R.id.eyeBrightLayout;
      LinearLayout eyeBrightLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeBrightLayout == null) {
        break missingId;
      }

      id = R.id.eyeColorLayout;
      LinearLayout eyeColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeColorLayout == null) {
        break missingId;
      }

      id = R.id.eyeEnlargeLayout;
      LinearLayout eyeEnlargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eyeEnlargeLayout == null) {
        break missingId;
      }

      id = R.id.eyeModes;
      LinearLayout eyeModes = ViewBindings.findChildViewById(rootView, id);
      if (eyeModes == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_eyBrighten;
      AppCompatImageView imgEyBrighten = ViewBindings.findChildViewById(rootView, id);
      if (imgEyBrighten == null) {
        break missingId;
      }

      id = R.id.img_eyeBag;
      AppCompatImageView imgEyeBag = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeBag == null) {
        break missingId;
      }

      id = R.id.img_eyeColor;
      AppCompatImageView imgEyeColor = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeColor == null) {
        break missingId;
      }

      id = R.id.img_eyeEnlarge;
      ImageView imgEyeEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeEnlarge == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycleViewLayout;
      LinearLayout recycleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      StartPointSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout; a root of another type
      // throws ClassCastException here, but only after every child lookup has passed.
      return new ActivityEyeBinding((RelativeLayout) rootView, banner, beautyLayout,
          beforeAfterEyeLayout, bottmLayout, btnSave, bttomlin, closeDone, closebtn, doneBtn,
          eyeBagLayout, eyeBrightLayout, eyeColorLayout, eyeEnlargeLayout, eyeModes, icBack,
          imgEyBrighten, imgEyeBag, imgEyeColor, imgEyeEnlarge, myRecyclerView, recycleViewLayout,
          seekBar, seekBarLayout, txtTitle);
    }
    // getResourceName turns the numeric ID into the full name in package:id/entry form; for
    // example, if seek_bar is absent, id still holds R.id.seek_bar and the message ends with
    // :id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message names the view,
    // rather than handing the caller a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
