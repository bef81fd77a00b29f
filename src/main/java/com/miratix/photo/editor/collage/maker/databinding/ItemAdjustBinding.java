/*
 * Gives typed access to the views of one adjust-list item, whose layout root must be a
 * RelativeLayout. inflate creates the item and passes it to bind, which looks up the icon, the
 * inner edit container and the name label by id. Unlike the other fields, the wrapper field is not
 * looked up at all; it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ItemAdjustBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewAdjustIcon;

    /**
     * Always the same object as rootView, since bind assigns the cast root here instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout linearLayoutWrapperAdjust;

    @NonNull
    public final RelativeLayout relativeLayoutEdit;

    @NonNull
    public final TextView textViewAdjustName;

    private ItemAdjustBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewAdjustIcon,
            @NonNull RelativeLayout linearLayoutWrapperAdjust,
            @NonNull RelativeLayout relativeLayoutEdit,
            @NonNull TextView textViewAdjustName) {
        this.rootView = rootView;
        this.imageViewAdjustIcon = imageViewAdjustIcon;
        this.linearLayoutWrapperAdjust = linearLayoutWrapperAdjust;
        this.relativeLayoutEdit = relativeLayoutEdit;
        this.textViewAdjustName = textViewAdjustName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdjustBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image_view_adjust_icon;
            ImageView imageViewAdjustIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAdjustIcon == null) {
                break missingId;
            }

            // No lookup and no null check for this view, so it cannot trigger the missing-view
            // error; a root that is not a RelativeLayout throws a ClassCastException here, after
            // the icon lookup has succeeded.
            RelativeLayout linearLayoutWrapperAdjust = (RelativeLayout) rootView;

            id = R.id.relativeLayoutEdit;
            RelativeLayout relativeLayoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEdit == null) {
                break missingId;
            }

            id = R.id.text_view_adjust_name;
            TextView textViewAdjustName = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdjustName == null) {
                break missingId;
            }

            return new ItemAdjustBinding((RelativeLayout) rootView, imageViewAdjustIcon,
                    linearLayoutWrapperAdjust, relativeLayoutEdit, textViewAdjustName);
        }
        // Runs only after a break, and names the lookup that failed; for example, a missing label
        // gives a name ending in id/text_view_adjust_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
