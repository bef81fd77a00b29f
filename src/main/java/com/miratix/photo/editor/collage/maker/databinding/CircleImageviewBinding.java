/*
 * Binds a small layout whose RelativeLayout root holds a CircleView under color_picker and an
 * ImageView under imageSelection. The inflate overloads create the tree and pass it to bind, which
 * can also take a tree inflated elsewhere. bind resolves the two children and reuses the root as
 * filterRoot. A missing child throws a NullPointerException naming its ID.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.makeup.helper.CircleView;

public final class CircleImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView colorPicker;

  /**
   * Filled from the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout filterRoot;

  @NonNull
  public final ImageView imageSelection;

  private CircleImageviewBinding(@NonNull RelativeLayout rootView, @NonNull CircleView colorPicker,
      @NonNull RelativeLayout filterRoot, @NonNull ImageView imageSelection) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.filterRoot = filterRoot;
    this.imageSelection = imageSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so bind always receives this layout's root; attaching, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.circle_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleImageviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id on the lookup that failed, so the error names that child.
    missingId: {
      id = R.id.color_picker;
      CircleView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      // The root is cast after color_picker is found but before imageSelection is looked up, so a
      // non-RelativeLayout root throws ClassCastException even when imageSelection is also
      // missing.
      RelativeLayout filterRoot = (RelativeLayout) rootView;

      id = R.id.imageSelection;
      ImageView imageSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelection == null) {
        break missingId;
      }

      return new CircleImageviewBinding((RelativeLayout) rootView, colorPicker, filterRoot,
          imageSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
