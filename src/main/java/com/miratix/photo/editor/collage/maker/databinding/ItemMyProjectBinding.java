/*
 * Binds item_my_project, whose root is a CardLayoutNew holding one AppCompatImageView named image.
 * inflate builds the tree, and bind checks for image before wrapping both views. If image is
 * absent, the NullPointerException names the image resource.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.views.CardLayoutNew;

public final class ItemMyProjectBinding implements ViewBinding {
    /**
     * Typed as CardLayoutNew, so getRoot returns that class instead of a plain View.
     */
    @NonNull
    private final CardLayoutNew rootView;

    @NonNull
    public final AppCompatImageView image;

    private ItemMyProjectBinding(@NonNull CardLayoutNew rootView,
                                 @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public CardLayoutNew getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyProjectBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyProjectBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With a single lookup, the missing-id path can name only the image resource.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a CardLayoutNew; any other root
            // type throws ClassCastException.
            return new ItemMyProjectBinding((CardLayoutNew) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
