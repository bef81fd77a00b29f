/*
 * Binds the views of the fragment_select_image layout to typed, final fields. The inflate methods
 * inflate the layout and pass its root to bind. bind looks up each required child by ID, stops at
 * the first one missing and throws naming it, and otherwise builds the instance through the
 * private constructor. One field, layoutGalleryFragment, is the root itself rather than a
 * looked-up child, and the root must be a RelativeLayout.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;

public final class FragmentSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerView banner;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView galleryDeleteAll;

  @NonNull
  public final TextView galleryMax;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the view at R.id.gallery_next
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView galleryNext;

  @NonNull
  public final TextView galleryRemoveAll;

  @NonNull
  public final RelativeLayout galleryToolNext;

  /**
   * A RecyclerView despite its name, bound to R.id.gridView.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final LinearLayout layAlbum;

  @NonNull
  public final LinearLayout layImagesSelected;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * The same object as the private rootView and the value of getRoot(); bind assigns it without a
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutGalleryFragment;

  @NonNull
  public final RecyclerView recyclerViewAlbum;

  @NonNull
  public final LinearLayout selectedImageLinear;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Called only from bind, with every view already checked non-null. The argument order must match
   * bind, since adjacent parameters of the same type would still compile if swapped.
   */
  private FragmentSelectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsBannerView banner, @NonNull LinearLayout footer,
      @NonNull TextView galleryDeleteAll, @NonNull TextView galleryMax,
      @NonNull AppCompatTextView galleryNext, @NonNull TextView galleryRemoveAll,
      @NonNull RelativeLayout galleryToolNext, @NonNull RecyclerView gridView,
      @NonNull AppCompatImageView imageBack, @NonNull LinearLayout layAlbum,
      @NonNull LinearLayout layImagesSelected, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout layoutGalleryFragment, @NonNull RecyclerView recyclerViewAlbum,
      @NonNull LinearLayout selectedImageLinear, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.banner = banner;
    this.footer = footer;
    this.galleryDeleteAll = galleryDeleteAll;
    this.galleryMax = galleryMax;
    this.galleryNext = galleryNext;
    this.galleryRemoveAll = galleryRemoveAll;
    this.galleryToolNext = galleryToolNext;
    this.gridView = gridView;
    this.imageBack = imageBack;
    this.layAlbum = layAlbum;
    this.layImagesSelected = layImagesSelected;
    this.layTop = layTop;
    this.layoutGalleryFragment = layoutGalleryFragment;
    this.recyclerViewAlbum = recyclerViewAlbum;
    this.selectedImageLinear = selectedImageLinear;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout root rather than the parent comes back. The parent
   * still supplies layout parameters, and addView does the attachment. A true attachToParent with
   * a null parent fails at addView.
   */
  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectImageBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so that after a break it names the view that was not
    // found.
    int id;
    // Every break exits to the error path after the block. The return inside runs only when all
    // lookups succeed, and only the first missing ID is reported.
    missingId: {
      id = R.id.banner;
      AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gallery_delete_all;
      TextView galleryDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (galleryDeleteAll == null) {
        break missingId;
      }

      id = R.id.gallery_max;
      TextView galleryMax = ViewBindings.findChildViewById(rootView, id);
      if (galleryMax == null) {
        break missingId;
      }

      id = R.id.gallery_next;
      AppCompatTextView galleryNext = ViewBindings.findChildViewById(rootView, id);
      if (galleryNext == null) {
        break missingId;
      }

      id = R.id.gallery_remove_all;
      TextView galleryRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (galleryRemoveAll == null) {
        break missingId;
      }

      id = R.id.gallery_tool_next;
      RelativeLayout galleryToolNext = ViewBindings.findChildViewById(rootView, id);
      if (galleryToolNext == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layAlbum;
      LinearLayout layAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layAlbum == null) {
        break missingId;
      }

      id = R.id.layImagesSelected;
      LinearLayout layImagesSelected = ViewBindings.findChildViewById(rootView, id);
      if (layImagesSelected == null) {
        break missingId;
      }

      id = R.id.layTop;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // Taken from the root itself instead of being looked up, so it can never trigger the
      // missing-view error. The cast throws ClassCastException for a root that is not a
      // RelativeLayout, before the remaining lookups run.
      RelativeLayout layoutGalleryFragment = (RelativeLayout) rootView;

      id = R.id.recyclerViewAlbum;
      RecyclerView recyclerViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlbum == null) {
        break missingId;
      }

      id = R.id.selected_image_linear;
      LinearLayout selectedImageLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageLinear == null) {
        break missingId;
      }

      id = R.id.textView_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The same root cast appears again here for the private rootView, so rootView and
      // layoutGalleryFragment end up as one object.
      return new FragmentSelectImageBinding((RelativeLayout) rootView, banner, footer,
          galleryDeleteAll, galleryMax, galleryNext, galleryRemoveAll, galleryToolNext, gridView,
          imageBack, layAlbum, layImagesSelected, layTop, layoutGalleryFragment, recyclerViewAlbum,
          selectedImageLinear, textViewHeader);
    }
    // getResourceName converts the failed numeric ID into its resource name for the message. For
    // example, a missing footer makes the message name R.id.footer's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
