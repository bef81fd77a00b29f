/*
 * Binds the item_view_pattern layout, a LinearLayout root with a rounded filter image and a
 * rounded container. The inflate overloads end in bind, which looks up those two children in
 * order. The wrapper field is then filled by casting the root itself. Only a complete set is
 * wrapped, and a missing child raises a NullPointerException with its resource name.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.miratix.photo.editor.collage.maker.R;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

public final class ItemViewPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView filterImage;

  @NonNull
  public final RoundedFrameLayout refreshButtonContainer;

  /**
   * This is an alias of the root LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout relativeLayoutWrapperFilterItem;

  private ItemViewPatternBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView filterImage,
      @NonNull RoundedFrameLayout refreshButtonContainer,
      @NonNull LinearLayout relativeLayoutWrapperFilterItem) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.refreshButtonContainer = refreshButtonContainer;
    this.relativeLayoutWrapperFilterItem = relativeLayoutWrapperFilterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params during inflation. The later addView requires a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_view_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPatternBinding bind(@NonNull View rootView) {
    int id;
    // filter_image is checked before the container, so a layout missing both reports filter_image.
    missingId: {
      id = R.id.filter_image;
      RoundedImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.refresh_button_container;
      RoundedFrameLayout refreshButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups have passed.
      LinearLayout relativeLayoutWrapperFilterItem = (LinearLayout) rootView;

      return new ItemViewPatternBinding((LinearLayout) rootView, filterImage,
          refreshButtonContainer, relativeLayoutWrapperFilterItem);
    }
    // This names the ID stored in id at the moment of the break, such as
    // "<package>:id/filter_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
