/*
 * Binds the item_font layout, a ConstraintLayout root with one text child. inflate builds the
 * tree, and bind returns the binding once the text is found by id, or throws a
 * NullPointerException naming that id.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot() are one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutWrapperFontItem;

  @NonNull
  public final TextView textViewFontItem;

  private ItemFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutWrapperFontItem,
      @NonNull TextView textViewFontItem) {
    this.rootView = rootView;
    this.constraintLayoutWrapperFontItem = constraintLayoutWrapperFontItem;
    this.textViewFontItem = textViewFontItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; attaching
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any id is set, so a root of another type fails with ClassCastException, not
      // with the missing-id exception.
      ConstraintLayout constraintLayoutWrapperFontItem = (ConstraintLayout) rootView;
      id = R.id.text_view_font_item;
      TextView textViewFontItem = ViewBindings.findChildViewById(rootView, id);
      // Only this lookup can break out, so a thrown message always names text_view_font_item.
      if (textViewFontItem == null) {
        break missingId;
      }

      return new ItemFontBinding((ConstraintLayout) rootView, constraintLayoutWrapperFontItem,
          textViewFontItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
