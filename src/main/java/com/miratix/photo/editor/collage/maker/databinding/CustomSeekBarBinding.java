/*
 * Binds a layout whose FrameLayout root contains a FrameLayout under barProgress and an
 * AppCompatSeekBar under seekbar. Both inflate overloads finish in bind, which checks both
 * children before building the object. A missing child throws a NullPointerException naming it.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class CustomSeekBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout barProgress;

  @NonNull
  public final AppCompatSeekBar seekbar;

  private CustomSeekBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout barProgress,
      @NonNull AppCompatSeekBar seekbar) {
    this.rootView = rootView;
    this.barProgress = barProgress;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the FrameLayout root; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSeekBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if barProgress exists but seekbar does not, id holds R.id.seekbar at the break and
    // the message ends in the seekbar resource name.
    missingId: {
      id = R.id.barProgress;
      FrameLayout barProgress = ViewBindings.findChildViewById(rootView, id);
      if (barProgress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new CustomSeekBarBinding((FrameLayout) rootView, barProgress, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
