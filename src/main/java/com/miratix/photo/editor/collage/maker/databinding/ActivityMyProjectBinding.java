/*
 * Binds the activity_my_project layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by ID and stops at the
 * first one that is absent. Only after every lookup succeeds is the private constructor called, so
 * a returned instance holds non-null references to the RelativeLayout root and all thirteen
 * children. Callers either inflate a fresh tree or bind an existing one whose root is a
 * RelativeLayout.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;

public final class ActivityMyProjectBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. Its type is RelativeLayout because bind
     * casts the passed view to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdsBannerView banner;

    @NonNull
    public final AppCompatImageView buttonCancelCollageImage;

    @NonNull
    public final AppCompatTextView buttonSaveCollageImage;

    @NonNull
    public final ConstraintLayout collageHeader;

    /**
     * The four cards projectprv1 to projectprv4 are bound to separate IDs. projectprvB (a
     * GridLayout) and projectprvMain (a ConstraintLayout) are each found by their own lookup, not
     * reached through the cards.
     */
    @NonNull
    public final CardView projectprv1;

    @NonNull
    public final CardView projectprv2;

    @NonNull
    public final CardView projectprv3;

    @NonNull
    public final CardView projectprv4;

    @NonNull
    public final GridLayout projectprvB;

    @NonNull
    public final ConstraintLayout projectprvMain;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button toEdit;

    /**
     * Private, so instances come only from bind after every lookup has returned a view. It stores
     * its arguments without checks and relies on bind for the non-null guarantee.
     */
    private ActivityMyProjectBinding(@NonNull RelativeLayout rootView,
            @NonNull AdsBannerView banner, @NonNull AppCompatImageView buttonCancelCollageImage,
            @NonNull AppCompatTextView buttonSaveCollageImage,
            @NonNull ConstraintLayout collageHeader, @NonNull CardView projectprv1,
            @NonNull CardView projectprv2, @NonNull CardView projectprv3,
            @NonNull CardView projectprv4, @NonNull GridLayout projectprvB,
            @NonNull ConstraintLayout projectprvMain, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull Button toEdit) {
        this.rootView = rootView;
        this.banner = banner;
        this.buttonCancelCollageImage = buttonCancelCollageImage;
        this.buttonSaveCollageImage = buttonSaveCollageImage;
        this.collageHeader = collageHeader;
        this.projectprv1 = projectprv1;
        this.projectprv2 = projectprv2;
        this.projectprv3 = projectprv3;
        this.projectprv4 = projectprv4;
        this.projectprvB = projectprvB;
        this.projectprvMain = projectprvMain;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toEdit = toEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches the root itself. parent is still
        // given so the root's layout params are generated for that container type, and attaching
        // is done in the next step.
        View root = inflater.inflate(R.layout.activity_my_project, parent, false);
        // When attachToParent is true, parent must be non-null. Otherwise addView is called on
        // null and a NullPointerException is thrown before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the call fails with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMyProjectBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break out of the labelled block, it
        // still names the view that was not found.
        int id;
        missingId: {
            id = R.id.banner;
            // findChildViewById searches beneath rootView. Its result type is inferred from the
            // variable, so a view with this ID but a different class makes this assignment throw
            // ClassCastException rather than yield null.
            AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.button_cancel_collage_image;
            AppCompatImageView buttonCancelCollageImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelCollageImage == null) {
                break missingId;
            }

            id = R.id.button_save_collage_image;
            AppCompatTextView buttonSaveCollageImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveCollageImage == null) {
                break missingId;
            }

            id = R.id.collage_header;
            ConstraintLayout collageHeader = ViewBindings.findChildViewById(rootView, id);
            if (collageHeader == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several IDs are missing only the first one
            // reached is reported. For example, with projectprv_2 and projectprv_4 both absent,
            // the exception names projectprv_2.
            id = R.id.projectprv_1;
            CardView projectprv1 = ViewBindings.findChildViewById(rootView, id);
            if (projectprv1 == null) {
                break missingId;
            }

            id = R.id.projectprv_2;
            CardView projectprv2 = ViewBindings.findChildViewById(rootView, id);
            if (projectprv2 == null) {
                break missingId;
            }

            id = R.id.projectprv_3;
            CardView projectprv3 = ViewBindings.findChildViewById(rootView, id);
            if (projectprv3 == null) {
                break missingId;
            }

            id = R.id.projectprv_4;
            CardView projectprv4 = ViewBindings.findChildViewById(rootView, id);
            if (projectprv4 == null) {
                break missingId;
            }

            id = R.id.projectprv_b;
            GridLayout projectprvB = ViewBindings.findChildViewById(rootView, id);
            if (projectprvB == null) {
                break missingId;
            }

            id = R.id.projectprv_main;
            ConstraintLayout projectprvMain = ViewBindings.findChildViewById(rootView, id);
            if (projectprvMain == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toEdit;
            Button toEdit = ViewBindings.findChildViewById(rootView, id);
            if (toEdit == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. A root that is not a RelativeLayout
            // fails this cast with ClassCastException, but only after all children have been
            // checked.
            return new ActivityMyProjectBinding((RelativeLayout) rootView, banner,
                    buttonCancelCollageImage, buttonSaveCollageImage, collageHeader, projectprv1,
                    projectprv2, projectprv3, projectprv4, projectprvB, projectprvMain,
                    recyclerView, titleText, toEdit);
        }
        // getResourceName turns the integer ID into package:type/entry form. For example, a
        // missing projectprv_3 gives a message ending in id/projectprv_3.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, and no
        // binding object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
