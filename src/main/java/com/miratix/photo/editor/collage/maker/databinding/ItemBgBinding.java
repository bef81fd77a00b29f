/*
 * Binds the item_bg layout. inflate builds the view tree and passes its RelativeLayout root to
 * bind. bind finds each required child by id and returns a binding whose public final fields hold
 * those children; otherwise it throws, naming the first id it could not find.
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

public final class ItemBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewItem1;

  @NonNull
  public final View selectedBorder;

  private ItemBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewItem1,
      @NonNull View selectedBorder) {
    this.rootView = rootView;
    this.imageViewItem1 = imageViewItem1;
    this.selectedBorder = selectedBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater make layout params for it, while false makes inflate return
    // the item's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view; if
    // imageViewItem1 is found but selectedBorder is not, the message names selectedBorder.
    missingId: {
      id = R.id.imageViewItem1;
      ImageView imageViewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem1 == null) {
        break missingId;
      }

      id = R.id.selectedBorder;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      return new ItemBgBinding((RelativeLayout) rootView, imageViewItem1, selectedBorder);
    }
    // getResourceName turns the int id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
