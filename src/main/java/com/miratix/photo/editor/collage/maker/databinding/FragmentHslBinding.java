/*
 * Binds the views of the fragment_hsl layout to typed final fields, so callers can reach each
 * child without their own lookups. A binding comes from one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a tree that is
 * already inflated. bind resolves all nineteen required children and passes them, with the root,
 * to the private constructor. If any child is absent, no binding is produced and a
 * NullPointerException names that id. The fields are assigned once and never reassigned, so a
 * binding stays tied to the view tree it was built from.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.Editor.PhotoEditorView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

public final class FragmentHslBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the view it is given to
   * RelativeLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final RadioButton blue;

  @NonNull
  public final RadioGroup colorselection;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout constraintLayoutRatio;

  @NonNull
  public final ConstraintLayout constraintLayoutRatioCont;

  @NonNull
  public final RadioButton cyan;

  @NonNull
  public final RadioButton green;

  @NonNull
  public final LinearLayout hsl;

  @NonNull
  public final StartPointSeekBar hue;

  @NonNull
  public final ImageView imageViewCloseRatio;

  @NonNull
  public final ImageView imageViewSaveRatio;

  @NonNull
  public final StartPointSeekBar light;

  @NonNull
  public final RadioButton mergenta;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RadioButton red;

  @NonNull
  public final StartPointSeekBar sat;

  @NonNull
  public final RadioButton white;

  @NonNull
  public final RadioButton yellow;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private FragmentHslBinding(@NonNull RelativeLayout rootView, @NonNull AdsBannerView banner,
      @NonNull RadioButton blue, @NonNull RadioGroup colorselection,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout constraintLayoutRatio,
      @NonNull ConstraintLayout constraintLayoutRatioCont, @NonNull RadioButton cyan,
      @NonNull RadioButton green, @NonNull LinearLayout hsl, @NonNull StartPointSeekBar hue,
      @NonNull ImageView imageViewCloseRatio, @NonNull ImageView imageViewSaveRatio,
      @NonNull StartPointSeekBar light, @NonNull RadioButton mergenta,
      @NonNull PhotoEditorView photoEditorView, @NonNull RadioButton red,
      @NonNull StartPointSeekBar sat, @NonNull RadioButton white, @NonNull RadioButton yellow) {
    this.rootView = rootView;
    this.banner = banner;
    this.blue = blue;
    this.colorselection = colorselection;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutRatio = constraintLayoutRatio;
    this.constraintLayoutRatioCont = constraintLayoutRatioCont;
    this.cyan = cyan;
    this.green = green;
    this.hsl = hsl;
    this.hue = hue;
    this.imageViewCloseRatio = imageViewCloseRatio;
    this.imageViewSaveRatio = imageViewSaveRatio;
    this.light = light;
    this.mergenta = mergenta;
    this.photoEditorView = photoEditorView;
    this.red = red;
    this.sat = sat;
    this.white = white;
    this.yellow = yellow;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHslBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; without a parent, the inflater ignores the root's
    // layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from parent, but leaves the actual adding to the explicit addView below, so the view is
    // attached at most once.
    View root = inflater.inflate(R.layout.fragment_hsl, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHslBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // The only way out of the block without breaking is the constructor call's return, so reaching
    // the code after the block always means a view was missing.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView, so the root's own id never counts as
      // a match.
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blue;
      RadioButton blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.colorselection;
      RadioGroup colorselection = ViewBindings.findChildViewById(rootView, id);
      if (colorselection == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRatio;
      RelativeLayout constraintLayoutRatio = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRatio == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRatioCont;
      ConstraintLayout constraintLayoutRatioCont = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRatioCont == null) {
        break missingId;
      }

      id = R.id.cyan;
      RadioButton cyan = ViewBindings.findChildViewById(rootView, id);
      if (cyan == null) {
        break missingId;
      }

      id = R.id.green;
      RadioButton green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.hsl;
      LinearLayout hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.hue;
      StartPointSeekBar hue = ViewBindings.findChildViewById(rootView, id);
      if (hue == null) {
        break missingId;
      }

      id = R.id.imageViewCloseRatio;
      ImageView imageViewCloseRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseRatio == null) {
        break missingId;
      }

      id = R.id.imageViewSaveRatio;
      ImageView imageViewSaveRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveRatio == null) {
        break missingId;
      }

      id = R.id.light;
      StartPointSeekBar light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.mergenta;
      RadioButton mergenta = ViewBindings.findChildViewById(rootView, id);
      if (mergenta == null) {
        break missingId;
      }

      // The field is photoEditorView but the layout id is photo_editor_view, so renaming either
      // one must keep this lookup in step.
      id = R.id.photo_editor_view;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.red;
      RadioButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.sat;
      StartPointSeekBar sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.white;
      RadioButton white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yellow;
      RadioButton yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a RelativeLayout,
      // even when every child was found.
      return new FragmentHslBinding((RelativeLayout) rootView, banner, blue, colorselection,
          constraintLayout, constraintLayoutRatio, constraintLayoutRatioCont, cyan, green, hsl, hue,
          imageViewCloseRatio, imageViewSaveRatio, light, mergenta, photoEditorView, red, sat,
          white, yellow);
    }
    // getResourceName turns the numeric id into its full package:id/entry name. For example, if
    // sat is absent, id equals R.id.sat and the message ends with the name whose entry is sat.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, which keeps the method's @NonNull result
    // honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
