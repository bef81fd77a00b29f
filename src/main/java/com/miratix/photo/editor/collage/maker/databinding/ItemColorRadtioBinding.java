/*
 * Binds the item_color_radtio layout, whose RelativeLayout root carries an ImageView, a
 * RoundedFrameLayout and a square view. inflate builds the tree and hands its root to bind. bind
 * reads the root as filterRoot, then finds the three children by id in order. It returns the
 * binding, or throws a NullPointerException named after the first missing id.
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
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

public final class ItemColorRadtioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout filterRoot;

  @NonNull
  public final ImageView imageSelection;

  @NonNull
  public final RoundedFrameLayout refreshButtonContainer;

  @NonNull
  public final View squareView;

  private ItemColorRadtioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterRoot, @NonNull ImageView imageSelection,
      @NonNull RoundedFrameLayout refreshButtonContainer, @NonNull View squareView) {
    this.rootView = rootView;
    this.filterRoot = filterRoot;
    this.imageSelection = imageSelection;
    this.refreshButtonContainer = refreshButtonContainer;
    this.squareView = squareView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorRadtioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorRadtioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the item root; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_color_radtio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorRadtioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any id is set and needs no lookup; a root that is not a RelativeLayout fails
      // here with ClassCastException before any child is searched.
      RelativeLayout filterRoot = (RelativeLayout) rootView;
      id = R.id.imageSelection;
      ImageView imageSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelection == null) {
        break missingId;
      }

      id = R.id.refresh_button_container;
      // The lookup is generic, so the found view is cast to RoundedFrameLayout on assignment; a
      // view of another type under this id throws ClassCastException rather than a missing-id
      // error.
      RoundedFrameLayout refreshButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshButtonContainer == null) {
        break missingId;
      }

      id = R.id.square_view;
      View squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      return new ItemColorRadtioBinding((RelativeLayout) rootView, filterRoot, imageSelection,
          refreshButtonContainer, squareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
