/*
 * Gives typed access to the views of the item_language layout: a ConstraintLayout root, a nested
 * ConstraintLayout named container, a CircleImageView, a TextView and an AppCompatImageView named
 * checkboxLanguage. The two inflate overloads build the view tree and hand it to bind. bind checks
 * the four children in declaration order and stops at the first absent one. Callers keep the
 * returned instance and reach the views through its public final fields.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkboxLanguage;

    /**
     * container is a child ConstraintLayout, distinct from the root, which stays private and is
     * reached through getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CircleImageView imgLanguage;

    @NonNull
    public final TextView tvTitleLanguage;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView checkboxLanguage, @NonNull ConstraintLayout container,
                                @NonNull CircleImageView imgLanguage, @NonNull TextView tvTitleLanguage) {
        this.rootView = rootView;
        this.checkboxLanguage = checkboxLanguage;
        this.container = container;
        this.imgLanguage = imgLanguage;
        this.tvTitleLanguage = tvTitleLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // Four lookups run in sequence, and id is overwritten before each, so on failure it
        // identifies the view that was missing. For example, with checkbox_language and container
        // present but img_language absent, the message names img_language and tv_title_language is
        // never searched.
        int id;
        missingId:
        {
            id = R.id.checkbox_language;
            AppCompatImageView checkboxLanguage = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLanguage == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img_language;
            CircleImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = R.id.tv_title_language;
            TextView tvTitleLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLanguage == null) {
                break missingId;
            }

            return new ItemLanguageBinding((ConstraintLayout) rootView, checkboxLanguage, container,
                    imgLanguage, tvTitleLanguage);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the exception
        // text is readable. This line is reached only through one of the break statements above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
