/*
 * Binds the test layout, a LinearLayout root holding two ConstraintLayout containers, an
 * ImageView, a RecyclerView and a CustomSeekbar from the app's own views package. Callers inflate
 * through either overload or bind an existing view. bind checks all five children in field order
 * and throws a NullPointerException naming the first absent id before any binding is built, so a
 * returned TestBinding has every field non-null.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.views.CustomSeekbar;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmCompare;

  @NonNull
  public final ConstraintLayout constraintLayoutFilter;

  @NonNull
  public final ImageView imageViewCompareFilter;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final CustomSeekbar seekbarFilter;

  private TestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutConfirmCompare,
      @NonNull ConstraintLayout constraintLayoutFilter,
      @NonNull ImageView imageViewCompareFilter, @NonNull RecyclerView recyclerViewFilter,
      @NonNull CustomSeekbar seekbarFilter) {
    this.rootView = rootView;
    this.constraintLayoutConfirmCompare = constraintLayoutConfirmCompare;
    this.constraintLayoutFilter = constraintLayoutFilter;
    this.imageViewCompareFilter = imageViewCompareFilter;
    this.recyclerViewFilter = recyclerViewFilter;
    this.seekbarFilter = seekbarFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately so that bind
    // always receives the LinearLayout root, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, on a break, it holds the failing id. For
    // example, if recycler_view_filter is missing, the first three lookups succeed, the message
    // names recycler_view_filter, and seekbar_filter is never searched.
    missingId: {
      id = R.id.constraint_layout_confirm_compare;
      ConstraintLayout constraintLayoutConfirmCompare = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmCompare == null) {
        break missingId;
      }

      id = R.id.constraint_layout_filter;
      ConstraintLayout constraintLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFilter == null) {
        break missingId;
      }

      id = R.id.image_view_compare_filter;
      ImageView imageViewCompareFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompareFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view_filter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.seekbar_filter;
      // The result is typed as CustomSeekbar, so the view at seekbar_filter must be that class. A
      // view of another type there fails with ClassCastException at this assignment, not with the
      // missing-view exception.
      CustomSeekbar seekbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFilter == null) {
        break missingId;
      }

      return new TestBinding((LinearLayout) rootView, constraintLayoutConfirmCompare,
          constraintLayoutFilter, imageViewCompareFilter, recyclerViewFilter, seekbarFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
