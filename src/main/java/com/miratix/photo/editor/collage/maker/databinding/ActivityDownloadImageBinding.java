/*
 * Gives typed access to the views of the activity_download_image layout, whose root is a
 * LinearLayout. Callers get an instance from either inflate overload, which inflates that layout
 * and passes its root to bind, or call bind directly on a view already inflated from it. bind
 * looks up each required child by id in a fixed order, stops at the first one that is absent and
 * throws, and otherwise hands all of them to the private constructor. Each public field is
 * therefore set once and is non-null for the life of the object, and getRoot returns the top-level
 * view to show.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miratix.photo.editor.collage.maker.R;

public final class ActivityDownloadImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is private, so the layout's top level is reached only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Each public field below refers to the child with the matching id inside the root; all are
   * final and filled by bind, so they can be read without null checks.
   */
  @NonNull
  public final AppCompatImageView back;
  @NonNull
  public final ConstraintLayout collageHeader;
  @NonNull
  public final AppCompatTextView download;
  @NonNull
  public final AppCompatImageView ivDelete;
  @NonNull
  public final ShapeableImageView ivImage;
  @NonNull
  public final AppCompatImageView share;
  @NonNull
  public final AppCompatImageView shareFace;
  @NonNull
  public final AppCompatImageView shareFaceBook;
  @NonNull
  public final AppCompatImageView shareInstagram;
  @NonNull
  public final AppCompatImageView shareMail;
  @NonNull
  public final AppCompatImageView shareTwitter;
  /**
   * Private, so instances come only from bind after it has found every argument; the constructor
   * only stores references and does no lookups.
   */
  private ActivityDownloadImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout collageHeader,
      @NonNull AppCompatTextView download, @NonNull AppCompatImageView ivDelete,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView share,
      @NonNull AppCompatImageView shareFace, @NonNull AppCompatImageView shareFaceBook,
      @NonNull AppCompatImageView shareInstagram, @NonNull AppCompatImageView shareMail,
      @NonNull AppCompatImageView shareTwitter) {
    this.rootView = rootView;
    this.back = back;
    this.collageHeader = collageHeader;
    this.download = download;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.share = share;
    this.shareFace = shareFace;
    this.shareFaceBook = shareFaceBook;
    this.shareInstagram = shareInstagram;
    this.shareMail = shareMail;
    this.shareTwitter = shareTwitter;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of ActivityDownloadImageBinding
   */
  @NonNull
  public static ActivityDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and false keeps it
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy, using the specified parent view for its layout parameters.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view providing the layout parameters of the new view. If
   *               {@code attachToParent} is true, the inflated view will be attached to this
   *               view.
   * @param attachToParent Whether to attach the inflated view to the parent view.
   * @return A new instance of ActivityDownloadImageBinding
   */
  @NonNull
  public static ActivityDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters; with
    // true, inflate would return parent instead of the layout's own root, and bind would receive
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_download_image, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all required child views; throws if any of them is missing.
   */
  @NonNull
  public static ActivityDownloadImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so after a break it still holds the id that was not found; for example,
    // if R.id.download is absent, id equals R.id.download when the block exits.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collage_header;
      ConstraintLayout collageHeader = ViewBindings.findChildViewById(rootView, id);
      if (collageHeader == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareFace;
      AppCompatImageView shareFace = ViewBindings.findChildViewById(rootView, id);
      if (shareFace == null) {
        break missingId;
      }

      id = R.id.shareFaceBook;
      AppCompatImageView shareFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (shareFaceBook == null) {
        break missingId;
      }

      id = R.id.shareInstagram;
      AppCompatImageView shareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareInstagram == null) {
        break missingId;
      }

      id = R.id.shareMail;
      AppCompatImageView shareMail = ViewBindings.findChildViewById(rootView, id);
      if (shareMail == null) {
        break missingId;
      }

      id = R.id.shareTwitter;
      AppCompatImageView shareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDownloadImageBinding((LinearLayout) rootView, back, collageHeader,
          download, ivDelete, ivImage, share, shareFace, shareFaceBook, shareInstagram, shareMail,
          shareTwitter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
