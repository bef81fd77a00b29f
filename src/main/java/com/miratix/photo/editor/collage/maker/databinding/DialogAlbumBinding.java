/*
 * Binds the album dialog layout, whose LinearLayout root also serves as layoutDialogShow, to typed
 * references for a plain View under llView and a RecyclerView under recyclerViewAlbum. Both
 * inflate overloads end in bind, which can also take a tree inflated elsewhere. bind casts the
 * root first and then resolves the two children, throwing a NullPointerException naming the first
 * missing one.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class DialogAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDialogShow;

  /**
   * Typed as plain View, so any view class carrying the llView ID satisfies the lookup.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final RecyclerView recyclerViewAlbum;

  private DialogAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDialogShow, @NonNull View llView,
      @NonNull RecyclerView recyclerViewAlbum) {
    this.rootView = rootView;
    this.layoutDialogShow = layoutDialogShow;
    this.llView = llView;
    this.recyclerViewAlbum = recyclerViewAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the LinearLayout root; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before llView or recyclerViewAlbum is checked.
      LinearLayout layoutDialogShow = (LinearLayout) rootView;

      id = R.id.llView;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlbum;
      RecyclerView recyclerViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlbum == null) {
        break missingId;
      }

      return new DialogAlbumBinding((LinearLayout) rootView, layoutDialogShow, llView,
          recyclerViewAlbum);
    }
    // Reached only through a break, with id on the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
