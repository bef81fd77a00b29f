/*
 * Binds the item_pattern layout, whose FrameLayout root holds an extra icon, a rounded collage
 * image and a rounded container. The inflate overloads funnel into bind, which resolves the three
 * children in order and only then builds the holder. The wrapper field is not a separate child: it
 * aliases the root. When a child is missing, bind throws instead of returning a partly filled
 * object.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.miratix.photo.editor.collage.maker.R;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

public final class ItemPatternBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adicons;

  @NonNull
  public final RoundedImageView imageViewCollageIcon;

  @NonNull
  public final RoundedFrameLayout refreshButtonContainer;

  /**
   * This aliases the root FrameLayout; it is not a distinct view.
   */
  @NonNull
  public final FrameLayout relativeLayoutWrapperFilterItem;

  private ItemPatternBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView adicons,
      @NonNull RoundedImageView imageViewCollageIcon,
      @NonNull RoundedFrameLayout refreshButtonContainer,
      @NonNull FrameLayout relativeLayoutWrapperFilterItem) {
    this.rootView = rootView;
    this.adicons = adicons;
    this.imageViewCollageIcon = imageViewCollageIcon;
    this.refreshButtonContainer = refreshButtonContainer;
    this.relativeLayoutWrapperFilterItem = relativeLayoutWrapperFilterItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for layout params. The later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is adicons, then the collage icon, then the container. When several
    // children are absent, the error names whichever comes first in that order.
    missingId: {
      id = R.id.adicons;
      AppCompatImageView adicons = ViewBindings.findChildViewById(rootView, id);
      if (adicons == null) {
        break missingId;
      }

      id = R.id.image_view_collage_icon;
      RoundedImageView imageViewCollageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollageIcon == null) {
        break missingId;
      }

      id = R.id.refresh_button_container;
      RoundedFrameLayout refreshButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonContainer == null) {
        break missingId;
      }

      // The root type is checked only here, after all three lookups have succeeded. A root that is
      // not a FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout relativeLayoutWrapperFilterItem = (FrameLayout) rootView;

      return new ItemPatternBinding((FrameLayout) rootView, adicons, imageViewCollageIcon,
          refreshButtonContainer, relativeLayoutWrapperFilterItem);
    }
    // For example, without adicons the id still equals R.id.adicons. The message then ends in the
    // resource name "<package>:id/adicons".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
