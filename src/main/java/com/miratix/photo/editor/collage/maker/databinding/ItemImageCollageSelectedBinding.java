/*
 * Wraps the item_image_collage_selected layout so callers get typed references to its
 * RelativeLayout root, an ImageView and a delete AppCompatImageView. Both inflate overloads lead
 * into bind, which looks up each required child by id and then either builds the holder or throws,
 * naming the first id that was absent. The fields are final and set once in the private
 * constructor, so an instance stays tied to the view tree it was bound from.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

public final class ItemImageCollageSelectedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageView imageViewDelete;

    private ItemImageCollageSelectedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                                            @NonNull AppCompatImageView imageViewDelete) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageViewDelete = imageViewDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageCollageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageCollageSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent so it can build the root's layout params for it, but
        // attachToRoot is false. Attaching is done by hand below, so bind receives the item root
        // and not the parent.
        View root = inflater.inflate(R.layout.item_image_collage_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageCollageSelectedBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // that failed. For example, if imageView_delete is absent, the message names that resource
        // and not imageView.
        int id;
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView_delete;
            AppCompatImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDelete == null) {
                break missingId;
            }

            return new ItemImageCollageSelectedBinding((RelativeLayout) rootView, imageView,
                    imageViewDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
