/*
 * Gives typed access to the views of the text-editing screen's layout, which must have a
 * RelativeLayout as its root. Either inflate overload creates that layout and passes it to bind,
 * or a caller passes an already inflated root straight to bind. bind looks up each required child
 * by id and builds the object only if every lookup succeeds; otherwise it throws, naming the first
 * missing id. After that, all fields are final, so the binding holds the same views for its whole
 * life, and callers reach the root through getRoot.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratix.photo.editor.collage.maker.Editor.EditText;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;

/**
 * Only bind creates instances, because the constructor is private, so every public field here has
 * passed bind's null check and refers to a descendant of rootView.
 */
public final class FragmentTextBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's own Editor.EditText class, so the view with id add_text_edit_text must be
     * an instance of that class, not just any text field.
     */
    @NonNull
    public final EditText addTextEditText;

    /**
     * An app-defined AdsBannerView; bind fails if the layout has no view with id banner, so this
     * is never null here.
     */
    @NonNull
    public final AdsBannerView banner;

    @NonNull
    public final CheckBox checkboxBackground;

    /**
     * Declared as a LinearLayout even though the id is constraint_layout; the view with that id
     * must really be a LinearLayout, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final ImageView imageViewAlignCenter;

    @NonNull
    public final ImageView imageViewAlignLeft;

    @NonNull
    public final ImageView imageViewAlignRight;

    /**
     * Holds the view whose id is image_view_color, because bind passes that lookup in this
     * constructor position.
     */
    @NonNull
    public final ImageView imageViewColor;

    /**
     * Holds the view whose id is imageViewColor; image_view_color and imageViewColor are two
     * separate resources.
     */
    @NonNull
    public final ImageView imageViewColor1;

    @NonNull
    public final ImageView imageViewFont;

    @NonNull
    public final ImageView imageViewKeyboard;

    @NonNull
    public final ImageView imageViewSaveChange;

    @NonNull
    public final ImageView imageViewSet;

    @NonNull
    public final ImageView imageViewShadow;

    @NonNull
    public final LinearLayout linLayoutColors;

    @NonNull
    public final LinearLayout linearLayoutAdjust;

    @NonNull
    public final LinearLayout linearLayoutColor;

    /**
     * A ConstraintLayout despite its name, because the declared type follows the view found under
     * linear_layout_edit_text_tools.
     */
    @NonNull
    public final ConstraintLayout linearLayoutEditTextTools;

    @NonNull
    public final LinearLayout linearLayoutFont;

    @NonNull
    public final LinearLayout linearLayoutPreview;

    @NonNull
    public final LinearLayout linearLayoutSet;

    @NonNull
    public final LinearLayout linearLayoutShadow;

    @NonNull
    public final RecyclerView recyclerViewBg;

    @NonNull
    public final RecyclerView recyclerViewColor;

    @NonNull
    public final RecyclerView recyclerViewFonts;

    @NonNull
    public final RecyclerView recyclerViewShadow;

    @NonNull
    public final RelativeLayout relativeLayoutBg;

    @NonNull
    public final LinearLayout scrollViewChangeFontLayout;

    /**
     * A TextView found under id seekbarBackground; the slider for the background value is the
     * separate SeekBar in seekbarBackgroundOpacity.
     */
    @NonNull
    public final TextView seekbarBackground;

    @NonNull
    public final SeekBar seekbarBackgroundOpacity;

    @NonNull
    public final TextView seekbarColor;

    /**
     * SeekBar found under id seekbar_height; the TextView under the camel-case id seekbarHeight
     * goes to seekbarHeight1.
     */
    @NonNull
    public final SeekBar seekbarHeight;

    @NonNull
    public final TextView seekbarHeight1;

    /**
     * SeekBar found under id seekbar_radius; seekbarRadius1 holds the TextView under id
     * seekbarRadius.
     */
    @NonNull
    public final SeekBar seekbarRadius;

    @NonNull
    public final TextView seekbarRadius1;

    @NonNull
    public final TextView seekbarSize;

    @NonNull
    public final SeekBar seekbarTextOpacity;

    @NonNull
    public final SeekBar seekbarTextSize;

    @NonNull
    public final SeekBar seekbarWidth;

    /**
     * TextView found under id seekbarWith; the SeekBar under id seekbar_width is the separate
     * field seekbarWidth.
     */
    @NonNull
    public final TextView seekbarWith;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView textViewColor;

    @NonNull
    public final TextView textViewFont;

    @NonNull
    public final TextView textViewPreviewEffect;

    @NonNull
    public final TextView textViewSet;

    @NonNull
    public final TextView textViewShadow;

    /**
     * Declared as a plain View, so any view type under id viewLine satisfies bind.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameters are matched by position only, and many of them share a type, so swapping two
     * arguments of the same type in bind's call still compiles and silently assigns the wrong
     * views.
     */
    private FragmentTextBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText addTextEditText,
            @NonNull AdsBannerView banner,
            @NonNull CheckBox checkboxBackground,
            @NonNull LinearLayout constraintLayout,
            @NonNull ImageView imageViewAlignCenter,
            @NonNull ImageView imageViewAlignLeft,
            @NonNull ImageView imageViewAlignRight,
            @NonNull ImageView imageViewColor,
            @NonNull ImageView imageViewColor1,
            @NonNull ImageView imageViewFont,
            @NonNull ImageView imageViewKeyboard,
            @NonNull ImageView imageViewSaveChange,
            @NonNull ImageView imageViewSet,
            @NonNull ImageView imageViewShadow,
            @NonNull LinearLayout linLayoutColors,
            @NonNull LinearLayout linearLayoutAdjust,
            @NonNull LinearLayout linearLayoutColor,
            @NonNull ConstraintLayout linearLayoutEditTextTools,
            @NonNull LinearLayout linearLayoutFont,
            @NonNull LinearLayout linearLayoutPreview,
            @NonNull LinearLayout linearLayoutSet,
            @NonNull LinearLayout linearLayoutShadow,
            @NonNull RecyclerView recyclerViewBg,
            @NonNull RecyclerView recyclerViewColor,
            @NonNull RecyclerView recyclerViewFonts,
            @NonNull RecyclerView recyclerViewShadow,
            @NonNull RelativeLayout relativeLayoutBg,
            @NonNull LinearLayout scrollViewChangeFontLayout,
            @NonNull TextView seekbarBackground,
            @NonNull SeekBar seekbarBackgroundOpacity,
            @NonNull TextView seekbarColor,
            @NonNull SeekBar seekbarHeight,
            @NonNull TextView seekbarHeight1,
            @NonNull SeekBar seekbarRadius,
            @NonNull TextView seekbarRadius1,
            @NonNull TextView seekbarSize,
            @NonNull SeekBar seekbarTextOpacity,
            @NonNull SeekBar seekbarTextSize,
            @NonNull SeekBar seekbarWidth,
            @NonNull TextView seekbarWith,
            @NonNull TextView text,
            @NonNull TextView text1,
            @NonNull TextView textViewColor,
            @NonNull TextView textViewFont,
            @NonNull TextView textViewPreviewEffect,
            @NonNull TextView textViewSet,
            @NonNull TextView textViewShadow,
            @NonNull View viewLine) {
        // Stores the root given to bind; getRoot returns this same object.
        this.rootView = rootView;
        this.addTextEditText = addTextEditText;
        this.banner = banner;
        this.checkboxBackground = checkboxBackground;
        this.constraintLayout = constraintLayout;
        this.imageViewAlignCenter = imageViewAlignCenter;
        this.imageViewAlignLeft = imageViewAlignLeft;
        this.imageViewAlignRight = imageViewAlignRight;
        this.imageViewColor = imageViewColor;
        this.imageViewColor1 = imageViewColor1;
        this.imageViewFont = imageViewFont;
        this.imageViewKeyboard = imageViewKeyboard;
        this.imageViewSaveChange = imageViewSaveChange;
        this.imageViewSet = imageViewSet;
        this.imageViewShadow = imageViewShadow;
        this.linLayoutColors = linLayoutColors;
        this.linearLayoutAdjust = linearLayoutAdjust;
        this.linearLayoutColor = linearLayoutColor;
        this.linearLayoutEditTextTools = linearLayoutEditTextTools;
        this.linearLayoutFont = linearLayoutFont;
        this.linearLayoutPreview = linearLayoutPreview;
        this.linearLayoutSet = linearLayoutSet;
        this.linearLayoutShadow = linearLayoutShadow;
        this.recyclerViewBg = recyclerViewBg;
        this.recyclerViewColor = recyclerViewColor;
        this.recyclerViewFonts = recyclerViewFonts;
        this.recyclerViewShadow = recyclerViewShadow;
        this.relativeLayoutBg = relativeLayoutBg;
        this.scrollViewChangeFontLayout = scrollViewChangeFontLayout;
        this.seekbarBackground = seekbarBackground;
        this.seekbarBackgroundOpacity = seekbarBackgroundOpacity;
        this.seekbarColor = seekbarColor;
        this.seekbarHeight = seekbarHeight;
        this.seekbarHeight1 = seekbarHeight1;
        this.seekbarRadius = seekbarRadius;
        this.seekbarRadius1 = seekbarRadius1;
        this.seekbarSize = seekbarSize;
        this.seekbarTextOpacity = seekbarTextOpacity;
        this.seekbarTextSize = seekbarTextSize;
        this.seekbarWidth = seekbarWidth;
        this.seekbarWith = seekbarWith;
        this.text = text;
        this.text1 = text1;
        this.textViewColor = textViewColor;
        this.textViewFont = textViewFont;
        this.textViewPreviewEffect = textViewPreviewEffect;
        this.textViewSet = textViewSet;
        this.textViewShadow = textViewShadow;
        this.viewLine = viewLine;
    }

    /**
     * Returns the root that bind received, already typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for, so the root
     * element's layout_ attributes are not applied, and the view stays detached.
     */
    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and attaches by hand afterwards, so bind always receives the
     * layout's own root rather than the parent.
     */
    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater generate layout params
        // from the parent, but leaves the actual attach to the step below.
        View root = inflater.inflate(R.layout.fragment_text, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView, so callers must
        // supply a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if it throws, the inflated view is left attached to
        // parent.
        return bind(root);
    }

    /**
     * Checks the views one at a time in a fixed order and stops at the first null. For example, if
     * both banner and viewLine are missing, only banner is reported. Each lookup result is cast to
     * the declared local type, so a view of the wrong class fails with a ClassCastException
     * instead of being reported as missing.
     */
    @NonNull
    public static FragmentTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, skipping
        // the return.
        missingId: {
            // id is set before each lookup, so when a break happens it still holds the id that was
            // just searched for.
            id = R.id.add_text_edit_text;
            EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
            if (addTextEditText == null) {
                break missingId;
            }

            id = R.id.banner;
            AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.checkbox_background;
            CheckBox checkboxBackground = ViewBindings.findChildViewById(rootView, id);
            if (checkboxBackground == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.imageViewAlignCenter;
            ImageView imageViewAlignCenter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAlignCenter == null) {
                break missingId;
            }

            id = R.id.imageViewAlignLeft;
            ImageView imageViewAlignLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAlignLeft == null) {
                break missingId;
            }

            id = R.id.imageViewAlignRight;
            ImageView imageViewAlignRight = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAlignRight == null) {
                break missingId;
            }

            // Found under image_view_color but stored in the local imageViewColor1, which is then
            // passed where the constructor expects imageViewColor.
            id = R.id.image_view_color;
            ImageView imageViewColor1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewColor1 == null) {
                break missingId;
            }

            // Found under imageViewColor and stored in the local imageViewColor, which ends up in
            // the field imageViewColor1.
            id = R.id.imageViewColor;
            ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
            if (imageViewColor == null) {
                break missingId;
            }

            id = R.id.imageViewFont;
            ImageView imageViewFont = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFont == null) {
                break missingId;
            }

            id = R.id.image_view_keyboard;
            ImageView imageViewKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (imageViewKeyboard == null) {
                break missingId;
            }

            id = R.id.image_view_save_change;
            ImageView imageViewSaveChange = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveChange == null) {
                break missingId;
            }

            id = R.id.imageViewSet;
            ImageView imageViewSet = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSet == null) {
                break missingId;
            }

            id = R.id.imageViewShadow;
            ImageView imageViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShadow == null) {
                break missingId;
            }

            id = R.id.linLayoutColors;
            LinearLayout linLayoutColors = ViewBindings.findChildViewById(rootView, id);
            if (linLayoutColors == null) {
                break missingId;
            }

            id = R.id.linearLayoutAdjust;
            LinearLayout linearLayoutAdjust = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAdjust == null) {
                break missingId;
            }

            id = R.id.linearLayoutColor;
            LinearLayout linearLayoutColor = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutColor == null) {
                break missingId;
            }

            id = R.id.linear_layout_edit_text_tools;
            ConstraintLayout linearLayoutEditTextTools = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEditTextTools == null) {
                break missingId;
            }

            id = R.id.linearLayoutFont;
            LinearLayout linearLayoutFont = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFont == null) {
                break missingId;
            }

            id = R.id.linear_layout_preview;
            LinearLayout linearLayoutPreview = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPreview == null) {
                break missingId;
            }

            id = R.id.linearLayoutSet;
            LinearLayout linearLayoutSet = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSet == null) {
                break missingId;
            }

            id = R.id.linearLayoutShadow;
            LinearLayout linearLayoutShadow = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutShadow == null) {
                break missingId;
            }

            id = R.id.recycler_view_bg;
            RecyclerView recyclerViewBg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBg == null) {
                break missingId;
            }

            id = R.id.recycler_view_color;
            RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewColor == null) {
                break missingId;
            }

            id = R.id.recycler_view_fonts;
            RecyclerView recyclerViewFonts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFonts == null) {
                break missingId;
            }

            id = R.id.recycler_view_shadow;
            RecyclerView recyclerViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewShadow == null) {
                break missingId;
            }

            id = R.id.relativeLayoutBg;
            RelativeLayout relativeLayoutBg = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutBg == null) {
                break missingId;
            }

            id = R.id.scroll_view_change_font_layout;
            LinearLayout scrollViewChangeFontLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewChangeFontLayout == null) {
                break missingId;
            }

            id = R.id.seekbarBackground;
            TextView seekbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBackground == null) {
                break missingId;
            }

            id = R.id.seekbar_background_opacity;
            SeekBar seekbarBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBackgroundOpacity == null) {
                break missingId;
            }

            id = R.id.seekbarColor;
            TextView seekbarColor = ViewBindings.findChildViewById(rootView, id);
            if (seekbarColor == null) {
                break missingId;
            }

            id = R.id.seekbar_height;
            SeekBar seekbarHeight = ViewBindings.findChildViewById(rootView, id);
            if (seekbarHeight == null) {
                break missingId;
            }

            // The resource seekbarHeight is distinct from seekbar_height looked up just above, and
            // must resolve to a TextView.
            id = R.id.seekbarHeight;
            TextView seekbarHeight1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbarHeight1 == null) {
                break missingId;
            }

            id = R.id.seekbar_radius;
            SeekBar seekbarRadius = ViewBindings.findChildViewById(rootView, id);
            if (seekbarRadius == null) {
                break missingId;
            }

            id = R.id.seekbarRadius;
            TextView seekbarRadius1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbarRadius1 == null) {
                break missingId;
            }

            id = R.id.seekbarSize;
            TextView seekbarSize = ViewBindings.findChildViewById(rootView, id);
            if (seekbarSize == null) {
                break missingId;
            }

            id = R.id.seekbar_text_opacity;
            SeekBar seekbarTextOpacity = ViewBindings.findChildViewById(rootView, id);
            if (seekbarTextOpacity == null) {
                break missingId;
            }

            id = R.id.seekbar_text_size;
            SeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
            if (seekbarTextSize == null) {
                break missingId;
            }

            id = R.id.seekbar_width;
            SeekBar seekbarWidth = ViewBindings.findChildViewById(rootView, id);
            if (seekbarWidth == null) {
                break missingId;
            }

            id = R.id.seekbarWith;
            TextView seekbarWith = ViewBindings.findChildViewById(rootView, id);
            if (seekbarWith == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.textViewColor;
            TextView textViewColor = ViewBindings.findChildViewById(rootView, id);
            if (textViewColor == null) {
                break missingId;
            }

            id = R.id.textViewFont;
            TextView textViewFont = ViewBindings.findChildViewById(rootView, id);
            if (textViewFont == null) {
                break missingId;
            }

            id = R.id.text_view_preview_effect;
            TextView textViewPreviewEffect = ViewBindings.findChildViewById(rootView, id);
            if (textViewPreviewEffect == null) {
                break missingId;
            }

            id = R.id.textViewSet;
            TextView textViewSet = ViewBindings.findChildViewById(rootView, id);
            if (textViewSet == null) {
                break missingId;
            }

            id = R.id.textViewShadow;
            TextView textViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (textViewShadow == null) {
                break missingId;
            }

            // This is the last check, so getting past it means every lookup in this block has
            // succeeded.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout runs only after all lookups succeed, so a
            // missing child is reported before a wrongly typed root could fail here. Note the two
            // color image views are passed as imageViewColor1, then imageViewColor.
            return new FragmentTextBinding((RelativeLayout) rootView, addTextEditText, banner,
                    checkboxBackground, constraintLayout, imageViewAlignCenter, imageViewAlignLeft,
                    imageViewAlignRight, imageViewColor1, imageViewColor, imageViewFont,
                    imageViewKeyboard, imageViewSaveChange, imageViewSet, imageViewShadow,
                    linLayoutColors, linearLayoutAdjust, linearLayoutColor, linearLayoutEditTextTools,
                    linearLayoutFont, linearLayoutPreview, linearLayoutSet, linearLayoutShadow,
                    recyclerViewBg, recyclerViewColor, recyclerViewFonts, recyclerViewShadow,
                    relativeLayoutBg, scrollViewChangeFontLayout, seekbarBackground,
                    seekbarBackgroundOpacity, seekbarColor, seekbarHeight, seekbarHeight1,
                    seekbarRadius, seekbarRadius1, seekbarSize, seekbarTextOpacity, seekbarTextSize,
                    seekbarWidth, seekbarWith, text, text1, textViewColor, textViewFont,
                    textViewPreviewEffect, textViewSet, textViewShadow, viewLine);
        }
        // Reached only through a break; this turns the int id into its full resource name, of the
        // form package:id/entry, such as one ending in id/banner.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the problem as a NullPointerException that carries the resource name, not the
        // raw int, so the message shows which layout view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
