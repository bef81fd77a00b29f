/*
 * Binds the item_editing layout: a RelativeLayout root holding a tool icon, an AppCompatImageView
 * with id textAds and a tool name text. inflate builds the tree. bind then finds the three
 * children by id in order and returns the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ItemEditingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewToolIcon;

  /**
   * Points at the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutWrapperTool;

  /**
   * Found by id textAds and cast to AppCompatImageView on assignment, so a different view type
   * under that id throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView textAds;

  @NonNull
  public final TextView textViewToolName;

  private ItemEditingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewToolIcon, @NonNull RelativeLayout relativeLayoutWrapperTool,
      @NonNull AppCompatImageView textAds,
      @NonNull TextView textViewToolName) {
    this.rootView = rootView;
    this.imageViewToolIcon = imageViewToolIcon;
    this.relativeLayoutWrapperTool = relativeLayoutWrapperTool;
    this.textAds = textAds;
    this.textViewToolName = textViewToolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new item root, which bind casts;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the icon is found but textAds is not, the break leaves id set to R.id.textAds, so the
      // exception message names textAds.
      id = R.id.image_view_tool_icon;
      ImageView imageViewToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolIcon == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so this step cannot trigger the missing-id path.
      RelativeLayout relativeLayoutWrapperTool = (RelativeLayout) rootView;
      id = R.id.textAds;
      AppCompatImageView textAds = ViewBindings.findChildViewById(rootView, id);
      if (textAds == null) {
        break missingId;
      }

      id = R.id.text_view_tool_name;
      TextView textViewToolName = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolName == null) {
        break missingId;
      }

      return new ItemEditingBinding((RelativeLayout) rootView, imageViewToolIcon,
          relativeLayoutWrapperTool, textAds, textViewToolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
