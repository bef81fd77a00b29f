/*
 * Turns the activity_photo_editor layout into one object that holds a typed, final reference to
 * each view the screen needs, so callers look views up once instead of calling findViewById again
 * and again. Control runs from either inflate overload to bind. inflate builds the view tree from
 * the layout resource and, if asked, attaches it to a parent. bind then searches below the root
 * for each required id in a fixed sequence and hands every result to the private constructor. The
 * first id that cannot be found ends the search with a NullPointerException naming that id, so no
 * instance ever exists with a null field. The root LinearLayout serves both as linearLayoutEditor
 * and as the value getRoot returns.
 */
package com.miratix.photo.editor.collage.maker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.miratix.photo.editor.collage.maker.Editor.PhotoEditorView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.RecyclerTabLayout;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

/**
 * Implements ViewBinding so that generic code can reach the top view through getRoot. The class is
 * final and its constructor private, so every instance comes from bind, either directly or through
 * inflate. Each public field is final and set once, which ties an instance to the one view tree it
 * was built from; after the layout is inflated again, a fresh binding is needed, because the old
 * fields still point at the old views.
 */
public final class ActivityPhotoEditorBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, cast to LinearLayout in bind. It is private and
     * reachable only through getRoot. It is the same object that bind passes in as
     * linearLayoutEditor, so the two references always agree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from R.id.addNewText. It is the first lookup in bind. If this view is absent, the
     * exception names this id even when views further down the sequence are absent too, because
     * the search stops at the first failure.
     */
    @NonNull
    public final TextView addNewText;

    /**
     * An AdsBannerView found under R.id.banner. Because the lookup's generic return type is cast
     * to the declared local type, a view of some other class at this id makes bind throw
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final AdsBannerView banner;

    /**
     * Set from R.id.closeSticker. The field name and the id match exactly, so renaming one in the
     * layout XML means renaming the R.id reference in bind as well.
     */
    @NonNull
    public final ImageView closeSticker;

    /**
     * Backed by R.id.color_slider. The snake_case id maps to this camelCase field name, so
     * searches for the id in the layout will not match the field's spelling.
     */
    @NonNull
    public final ColorSlider colorSlider;

    /**
     * Set from R.id.constraintLP, which is looked up like the others and must be present for bind
     * to succeed.
     */
    @NonNull
    public final ConstraintLayout constraintLP;

    /**
     * Declared as LinearLayout even though its id is constraint_layout. Its type follows the
     * layout XML element, not the name, so changing that element's class means changing this
     * field, the matching constructor parameter and the local in bind together.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    /**
     * Uses the camelCase id constraintLayoutAddSticker, while most neighbouring ConstraintLayout
     * ids are snake_case. The R.id reference in bind has to follow whichever spelling the layout
     * actually uses.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutAddSticker;

    /**
     * Set from R.id.constraint_layout_adjust. Like every field here it is guaranteed non-null,
     * because bind aborts before construction if the lookup fails.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutAdjust;

    /**
     * Set from R.id.constraint_layout_confirm_adjust, the first of several confirm containers that
     * bind requires one after another.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutConfirmAdjust;

    /**
     * Set from R.id.constraint_layout_confirm_compare. Many fields in this class share the
     * ConstraintLayout type, so the compiler cannot catch these being swapped in the constructor's
     * argument order.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutConfirmCompare;

    @NonNull
    public final ConstraintLayout constraintLayoutConfirmCompareAdjust;

    @NonNull
    public final ConstraintLayout constraintLayoutConfirmCompareOverlay;

    @NonNull
    public final ConstraintLayout constraintLayoutConfirmEffect;

    @NonNull
    public final ConstraintLayout constraintLayoutConfirmFilter;

    @NonNull
    public final ConstraintLayout constraintLayoutConfirmOverlay;

    /**
     * Its id constraint_layout_confirmP mixes snake_case with a trailing capital, which the
     * generated field name keeps as confirmP.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutConfirmP;

    @NonNull
    public final ConstraintLayout constraintLayoutFilter;

    @NonNull
    public final ConstraintLayout constraintLayoutOverlay;

    @NonNull
    public final ConstraintLayout constraintLayoutPaint;

    /**
     * Despite the RootView in its name, this is not the binding's root. findChildViewById searches
     * only below rootView and never matches rootView itself, so this id must sit on a descendant.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutRootView;

    @NonNull
    public final ConstraintLayout constraintLayoutSticker;

    /**
     * Set from R.id.constraint_save_control. It is the last ConstraintLayout container in bind's
     * lookup sequence.
     */
    @NonNull
    public final ConstraintLayout constraintSaveControl;

    /**
     * A FrameLayout found under R.id.frame_layout_wrapper_horizontal.
     */
    @NonNull
    public final FrameLayout frameLayoutWrapperHorizontal;

    /**
     * A Guideline is a ConstraintLayout helper view rather than a visible widget, but bind still
     * demands it. Removing the guideline from the layout would make every bind call fail.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Set from R.id.guidelinePaint. Like guideline it is required, even though it only positions
     * other views.
     */
    @NonNull
    public final Guideline guidelinePaint;

    /**
     * Set from R.id.imageViewAddSticker. The ImageView fields that follow mix camelCase ids such
     * as this one with snake_case ids such as image_view_close_adjust, and each R.id reference
     * must match the layout exactly.
     */
    @NonNull
    public final ImageView imageViewAddSticker;

    /**
     * Set from R.id.image_view_close_adjust, the first of the close-button ImageViews that bind
     * looks up in sequence.
     */
    @NonNull
    public final ImageView imageViewCloseAdjust;

    @NonNull
    public final ImageView imageViewCloseEffect;

    @NonNull
    public final ImageView imageViewCloseFilter;

    @NonNull
    public final ImageView imageViewCloseOverlay;

    @NonNull
    public final ImageView imageViewClosePaint;

    @NonNull
    public final ImageView imageViewCloseText;

    @NonNull
    public final ImageView imageViewColorPicker;

    /**
     * Set from R.id.image_view_compare_adjust, one of three compare ImageViews that share the same
     * lookup pattern.
     */
    @NonNull
    public final ImageView imageViewCompareAdjust;

    @NonNull
    public final ImageView imageViewCompareFilter;

    @NonNull
    public final ImageView imageViewCompareOverlay;

    @NonNull
    public final ImageView imageViewEraser;

    /**
     * Set from R.id.image_view_exit.
     */
    @NonNull
    public final ImageView imageViewExit;

    @NonNull
    public final ImageView imageViewNeon;

    @NonNull
    public final ImageView imageViewPaint;

    /**
     * Set from R.id.imageViewPaintRedo. It is distinct from imageViewRedo, and both ids must exist
     * in the layout.
     */
    @NonNull
    public final ImageView imageViewPaintRedo;

    @NonNull
    public final ImageView imageViewPaintUndo;

    @NonNull
    public final ImageView imageViewRedo;

    @NonNull
    public final ImageView imageViewSaveAdjust;

    /**
     * Set from R.id.imageViewSaveCrop, which bind looks up between the adjust-save and filter-save
     * views.
     */
    @NonNull
    public final ImageView imageViewSaveCrop;

    @NonNull
    public final ImageView imageViewSaveFilter;

    /**
     * Declared as TextView even though its name starts with imageView. The layout element under
     * R.id.imageViewSaveFinal is a TextView, and code that treats it as an ImageView will not
     * compile.
     */
    @NonNull
    public final TextView imageViewSaveFinal;

    @NonNull
    public final ImageView imageViewSaveOverlay;

    @NonNull
    public final ImageView imageViewSavePaint;

    @NonNull
    public final ImageView imageViewSaveText;

    /**
     * Set from R.id.imageViewUndo. Its partner is imageViewRedo, not imageViewPaintRedo, which is
     * bound separately.
     */
    @NonNull
    public final ImageView imageViewUndo;

    /**
     * Set from R.id.linLayoutColor. This is the last lookup before bind casts the root to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout linLayoutColor;

    /**
     * No lookup fills this field. bind passes in the root view itself, cast to LinearLayout, so it
     * is always the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout linearLayoutEditor;

    @NonNull
    public final LinearLayout linearLayoutEraser;

    @NonNull
    public final LinearLayout linearLayoutEraserBtn;

    @NonNull
    public final LinearLayout linearLayoutNeon;

    @NonNull
    public final LinearLayout linearLayoutOption;

    @NonNull
    public final LinearLayout linearLayoutPaint;

    /**
     * Declared as RelativeLayout despite its linearLayout prefix, because the element under
     * R.id.linearLayoutSeekBar is a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout linearLayoutSeekBar;

    @NonNull
    public final LinearLayout linearLayoutSize;

    /**
     * Set from R.id.linear_layout_wrapper_sticker_list.
     */
    @NonNull
    public final LinearLayout linearLayoutWrapperStickerList;

    /**
     * A Lottie LottieAnimationView found under R.id.lottie_animation_view. Binding only locates it
     * and does not set or start any animation.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * The project's PhotoEditorView found under R.id.photo_editor_view. A view of another class at
     * that id makes bind throw ClassCastException.
     */
    @NonNull
    public final PhotoEditorView photoEditorView;

    /**
     * The project's RecyclerTabLayout found under R.id.recycler_tab_layout.
     */
    @NonNull
    public final RecyclerTabLayout recyclerTabLayout;

    /**
     * First of the RecyclerView fields. This class attaches no adapter or layout manager to any of
     * them; everything beyond what the layout XML sets is left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerViewAdjust;

    @NonNull
    public final RecyclerView recyclerViewFilter;

    @NonNull
    public final RecyclerView recyclerViewOverlay;

    /**
     * Set from R.id.recycler_view_tools, with recyclerViewToolsEffect bound from a separate id
     * right after it.
     */
    @NonNull
    public final RecyclerView recyclerViewTools;

    @NonNull
    public final RecyclerView recyclerViewToolsEffect;

    /**
     * Set from R.id.relative_layout_loading. Binding does not change its visibility; it stays as
     * the layout declares it.
     */
    @NonNull
    public final RelativeLayout relativeLayoutLoading;

    @NonNull
    public final RelativeLayout relativeLayoutSaveSticker;

    @NonNull
    public final RelativeLayout relativeLayoutSaveText;

    @NonNull
    public final RelativeLayout relativeLayoutText;

    @NonNull
    public final RelativeLayout relativeLayoutWrapperPhoto;

    /**
     * A FrameLayout found under R.id.result_layout.
     */
    @NonNull
    public final FrameLayout resultLayout;

    @NonNull
    public final ImageView saveSticker;

    /**
     * First of the StartPointSeekBar fields, found under R.id.seekbar_adjust. Binding sets no
     * range or listener on any of these seek bars.
     */
    @NonNull
    public final StartPointSeekBar seekbarAdjust;

    @NonNull
    public final StartPointSeekBar seekbarBrushSize;

    @NonNull
    public final StartPointSeekBar seekbarEraserSize;

    @NonNull
    public final StartPointSeekBar seekbarFilter;

    @NonNull
    public final StartPointSeekBar seekbarOverlay;

    /**
     * Set from R.id.seekbarStickerAlpha. It is the last seek bar in bind's lookup sequence.
     */
    @NonNull
    public final StartPointSeekBar seekbarStickerAlpha;

    /**
     * A ViewPager found under R.id.sticker_viewpaper. The field keeps the id's spelling, so search
     * for viewpaper, not viewpager, when tracing its uses.
     */
    @NonNull
    public final ViewPager stickerViewpaper;

    /**
     * A Material Components TabLayout found under R.id.tabLayout. It is distinct from the
     * project's RecyclerTabLayout field.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textViewEraser;

    /**
     * Set from R.id.textViewEraserValue, which bind looks up right after textViewEraser.
     */
    @NonNull
    public final TextView textViewEraserValue;

    @NonNull
    public final TextView textViewNeon;

    @NonNull
    public final TextView textViewPaint;

    @NonNull
    public final TextView textViewSizeValue;

    /**
     * Typed as plain View, so any widget class under R.id.viewLine satisfies bind. Only its
     * presence is checked, with no narrower cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup has returned
     * non-null. Many parameters share a type, such as dozens of ImageViews and ConstraintLayouts,
     * so the compiler cannot catch a wrong order. The order here must match bind's argument list
     * exactly, or fields will silently hold the wrong views.
     */
    private ActivityPhotoEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView addNewText,
            @NonNull AdsBannerView banner, @NonNull ImageView closeSticker,
            @NonNull ColorSlider colorSlider, @NonNull ConstraintLayout constraintLP,
            @NonNull LinearLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayoutAddSticker,
            @NonNull ConstraintLayout constraintLayoutAdjust,
            @NonNull ConstraintLayout constraintLayoutConfirmAdjust,
            @NonNull ConstraintLayout constraintLayoutConfirmCompare,
            @NonNull ConstraintLayout constraintLayoutConfirmCompareAdjust,
            @NonNull ConstraintLayout constraintLayoutConfirmCompareOverlay,
            @NonNull ConstraintLayout constraintLayoutConfirmEffect,
            @NonNull ConstraintLayout constraintLayoutConfirmFilter,
            @NonNull ConstraintLayout constraintLayoutConfirmOverlay,
            @NonNull ConstraintLayout constraintLayoutConfirmP,
            @NonNull ConstraintLayout constraintLayoutFilter,
            @NonNull ConstraintLayout constraintLayoutOverlay,
            @NonNull ConstraintLayout constraintLayoutPaint,
            @NonNull ConstraintLayout constraintLayoutRootView,
            @NonNull ConstraintLayout constraintLayoutSticker,
            @NonNull ConstraintLayout constraintSaveControl,
            @NonNull FrameLayout frameLayoutWrapperHorizontal, @NonNull Guideline guideline,
            @NonNull Guideline guidelinePaint, @NonNull ImageView imageViewAddSticker,
            @NonNull ImageView imageViewCloseAdjust, @NonNull ImageView imageViewCloseEffect,
            @NonNull ImageView imageViewCloseFilter, @NonNull ImageView imageViewCloseOverlay,
            @NonNull ImageView imageViewClosePaint, @NonNull ImageView imageViewCloseText,
            @NonNull ImageView imageViewColorPicker, @NonNull ImageView imageViewCompareAdjust,
            @NonNull ImageView imageViewCompareFilter,
            @NonNull ImageView imageViewCompareOverlay, @NonNull ImageView imageViewEraser,
            @NonNull ImageView imageViewExit, @NonNull ImageView imageViewNeon,
            @NonNull ImageView imageViewPaint, @NonNull ImageView imageViewPaintRedo,
            @NonNull ImageView imageViewPaintUndo, @NonNull ImageView imageViewRedo,
            @NonNull ImageView imageViewSaveAdjust, @NonNull ImageView imageViewSaveCrop,
            @NonNull ImageView imageViewSaveFilter, @NonNull TextView imageViewSaveFinal,
            @NonNull ImageView imageViewSaveOverlay, @NonNull ImageView imageViewSavePaint,
            @NonNull ImageView imageViewSaveText, @NonNull ImageView imageViewUndo,
            @NonNull LinearLayout linLayoutColor, @NonNull LinearLayout linearLayoutEditor,
            @NonNull LinearLayout linearLayoutEraser,
            @NonNull LinearLayout linearLayoutEraserBtn,
            @NonNull LinearLayout linearLayoutNeon, @NonNull LinearLayout linearLayoutOption,
            @NonNull LinearLayout linearLayoutPaint,
            @NonNull RelativeLayout linearLayoutSeekBar,
            @NonNull LinearLayout linearLayoutSize,
            @NonNull LinearLayout linearLayoutWrapperStickerList,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull PhotoEditorView photoEditorView, @NonNull RecyclerTabLayout recyclerTabLayout,
            @NonNull RecyclerView recyclerViewAdjust, @NonNull RecyclerView recyclerViewFilter,
            @NonNull RecyclerView recyclerViewOverlay, @NonNull RecyclerView recyclerViewTools,
            @NonNull RecyclerView recyclerViewToolsEffect,
            @NonNull RelativeLayout relativeLayoutLoading,
            @NonNull RelativeLayout relativeLayoutSaveSticker,
            @NonNull RelativeLayout relativeLayoutSaveText,
            @NonNull RelativeLayout relativeLayoutText,
            @NonNull RelativeLayout relativeLayoutWrapperPhoto,
            @NonNull FrameLayout resultLayout, @NonNull ImageView saveSticker,
            @NonNull StartPointSeekBar seekbarAdjust,
            @NonNull StartPointSeekBar seekbarBrushSize,
            @NonNull StartPointSeekBar seekbarEraserSize,
            @NonNull StartPointSeekBar seekbarFilter, @NonNull StartPointSeekBar seekbarOverlay,
            @NonNull StartPointSeekBar seekbarStickerAlpha,
            @NonNull ViewPager stickerViewpaper, @NonNull TabLayout tabLayout,
            @NonNull TextView textViewEraser, @NonNull TextView textViewEraserValue,
            @NonNull TextView textViewNeon, @NonNull TextView textViewPaint,
            @NonNull TextView textViewSizeValue, @NonNull View viewLine) {
        // Stores the root. The same object arrives again as linearLayoutEditor, because bind
        // passes the root into both positions.
        this.rootView = rootView;
        this.addNewText = addNewText;
        this.banner = banner;
        this.closeSticker = closeSticker;
        this.colorSlider = colorSlider;
        this.constraintLP = constraintLP;
        // Receives the LinearLayout that bind found under R.id.constraint_layout, not any
        // ConstraintLayout.
        this.constraintLayout = constraintLayout;
        this.constraintLayoutAddSticker = constraintLayoutAddSticker;
        this.constraintLayoutAdjust = constraintLayoutAdjust;
        this.constraintLayoutConfirmAdjust = constraintLayoutConfirmAdjust;
        this.constraintLayoutConfirmCompare = constraintLayoutConfirmCompare;
        this.constraintLayoutConfirmCompareAdjust = constraintLayoutConfirmCompareAdjust;
        this.constraintLayoutConfirmCompareOverlay = constraintLayoutConfirmCompareOverlay;
        this.constraintLayoutConfirmEffect = constraintLayoutConfirmEffect;
        this.constraintLayoutConfirmFilter = constraintLayoutConfirmFilter;
        this.constraintLayoutConfirmOverlay = constraintLayoutConfirmOverlay;
        this.constraintLayoutConfirmP = constraintLayoutConfirmP;
        this.constraintLayoutFilter = constraintLayoutFilter;
        this.constraintLayoutOverlay = constraintLayoutOverlay;
        this.constraintLayoutPaint = constraintLayoutPaint;
        this.constraintLayoutRootView = constraintLayoutRootView;
        this.constraintLayoutSticker = constraintLayoutSticker;
        this.constraintSaveControl = constraintSaveControl;
        this.frameLayoutWrapperHorizontal = frameLayoutWrapperHorizontal;
        this.guideline = guideline;
        this.guidelinePaint = guidelinePaint;
        this.imageViewAddSticker = imageViewAddSticker;
        this.imageViewCloseAdjust = imageViewCloseAdjust;
        this.imageViewCloseEffect = imageViewCloseEffect;
        this.imageViewCloseFilter = imageViewCloseFilter;
        this.imageViewCloseOverlay = imageViewCloseOverlay;
        this.imageViewClosePaint = imageViewClosePaint;
        this.imageViewCloseText = imageViewCloseText;
        this.imageViewColorPicker = imageViewColorPicker;
        this.imageViewCompareAdjust = imageViewCompareAdjust;
        this.imageViewCompareFilter = imageViewCompareFilter;
        this.imageViewCompareOverlay = imageViewCompareOverlay;
        this.imageViewEraser = imageViewEraser;
        this.imageViewExit = imageViewExit;
        this.imageViewNeon = imageViewNeon;
        this.imageViewPaint = imageViewPaint;
        this.imageViewPaintRedo = imageViewPaintRedo;
        this.imageViewPaintUndo = imageViewPaintUndo;
        this.imageViewRedo = imageViewRedo;
        this.imageViewSaveAdjust = imageViewSaveAdjust;
        this.imageViewSaveCrop = imageViewSaveCrop;
        this.imageViewSaveFilter = imageViewSaveFilter;
        this.imageViewSaveFinal = imageViewSaveFinal;
        this.imageViewSaveOverlay = imageViewSaveOverlay;
        this.imageViewSavePaint = imageViewSavePaint;
        this.imageViewSaveText = imageViewSaveText;
        this.imageViewUndo = imageViewUndo;
        this.linLayoutColor = linLayoutColor;
        // Receives rootView_, the root cast in bind, so this field and rootView refer to one view.
        this.linearLayoutEditor = linearLayoutEditor;
        this.linearLayoutEraser = linearLayoutEraser;
        this.linearLayoutEraserBtn = linearLayoutEraserBtn;
        this.linearLayoutNeon = linearLayoutNeon;
        this.linearLayoutOption = linearLayoutOption;
        this.linearLayoutPaint = linearLayoutPaint;
        this.linearLayoutSeekBar = linearLayoutSeekBar;
        this.linearLayoutSize = linearLayoutSize;
        this.linearLayoutWrapperStickerList = linearLayoutWrapperStickerList;
        this.lottieAnimationView = lottieAnimationView;
        this.photoEditorView = photoEditorView;
        this.recyclerTabLayout = recyclerTabLayout;
        this.recyclerViewAdjust = recyclerViewAdjust;
        this.recyclerViewFilter = recyclerViewFilter;
        this.recyclerViewOverlay = recyclerViewOverlay;
        this.recyclerViewTools = recyclerViewTools;
        this.recyclerViewToolsEffect = recyclerViewToolsEffect;
        this.relativeLayoutLoading = relativeLayoutLoading;
        this.relativeLayoutSaveSticker = relativeLayoutSaveSticker;
        this.relativeLayoutSaveText = relativeLayoutSaveText;
        this.relativeLayoutText = relativeLayoutText;
        this.relativeLayoutWrapperPhoto = relativeLayoutWrapperPhoto;
        this.resultLayout = resultLayout;
        this.saveSticker = saveSticker;
        this.seekbarAdjust = seekbarAdjust;
        this.seekbarBrushSize = seekbarBrushSize;
        this.seekbarEraserSize = seekbarEraserSize;
        this.seekbarFilter = seekbarFilter;
        this.seekbarOverlay = seekbarOverlay;
        this.seekbarStickerAlpha = seekbarStickerAlpha;
        this.stickerViewpaper = stickerViewpaper;
        this.tabLayout = tabLayout;
        this.textViewEraser = textViewEraser;
        this.textViewEraserValue = textViewEraserValue;
        this.textViewNeon = textViewNeon;
        this.textViewPaint = textViewPaint;
        this.textViewSizeValue = textViewSizeValue;
        // Last assignment. viewLine is also the last argument in bind's constructor call, keeping
        // the two lists in step.
        this.viewLine = viewLine;
    }

    /**
     * Satisfies ViewBinding. Returns the LinearLayout root, which callers typically pass to
     * setContentView or add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root without any lookup, so repeated calls are cheap and always yield
        // the same view.
        return rootView;
    }

    /**
     * Convenience overload for when there is no container, such as when the result is given
     * straight to setContentView.
     */
    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which avoids the parent.addView
        // call that a null parent could not take.
        return inflate(inflater, null, false);
    }

    /**
     * Builds a fresh view tree from the layout on every call, so two calls yield two independent
     * bindings. When attachToParent is true, parent must be non-null, because the method calls
     * addView on it.
     */
    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach, so LayoutInflater returns the new layout's own root
        // rather than the parent. A non-null parent still supplies the layout parameters the root
        // receives. bind then needs this exact root in order to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
        // Attaches only after inflation, so a single code path handles both cases and the returned
        // root is the same either way.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is fully built before bind runs, so every required id is already present or
        // not, and bind either returns a complete binding or throws.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of activity_photo_editor. A root that is not a
     * LinearLayout makes the casts throw ClassCastException, and a root lacking any required id
     * makes the method throw NullPointerException naming that id.
     */
    @NonNull
    public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break. The
        // failure path after the block reads it to name whichever lookup failed.
        int id;
        // Each lookup below stores its id here first, then leaves the block with break on a null
        // result. Example: if R.id.guideline is absent, id holds R.id.guideline when its lookup
        // returns null, the break skips all later lookups and the return, and the exception names
        // guideline.
        missingId: {
            id = R.id.addNewText;
            // findChildViewById searches only the children of rootView, not rootView itself, and
            // returns the first match it meets. If two views share this id, the one found first is
            // bound and the other is ignored.
            TextView addNewText = ViewBindings.findChildViewById(rootView, id);
            if (addNewText == null) {
                break missingId;
            }

            id = R.id.banner;
            AdsBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.closeSticker;
            ImageView closeSticker = ViewBindings.findChildViewById(rootView, id);
            if (closeSticker == null) {
                break missingId;
            }

            // The id color_slider differs in spelling from the field colorSlider. A null here
            // reports color_slider in the exception, not the field name.
            id = R.id.color_slider;
            ColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
            if (colorSlider == null) {
                break missingId;
            }

            id = R.id.constraintLP;
            ConstraintLayout constraintLP = ViewBindings.findChildViewById(rootView, id);
            if (constraintLP == null) {
                break missingId;
            }

            // The result is assigned to a LinearLayout local, so a ConstraintLayout under
            // constraint_layout would fail with ClassCastException here rather than be reported as
            // missing.
            id = R.id.constraint_layout;
            LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayoutAddSticker;
            ConstraintLayout constraintLayoutAddSticker = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAddSticker == null) {
                break missingId;
            }

            id = R.id.constraint_layout_adjust;
            ConstraintLayout constraintLayoutAdjust = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAdjust == null) {
                break missingId;
            }

            id = R.id.constraint_layout_confirm_adjust;
            ConstraintLayout constraintLayoutConfirmAdjust = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmAdjust == null) {
                break missingId;
            }

            id = R.id.constraint_layout_confirm_compare;
            ConstraintLayout constraintLayoutConfirmCompare = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmCompare == null) {
                break missingId;
            }

            id = R.id.constraint_layout_confirm_compare_adjust;
            ConstraintLayout constraintLayoutConfirmCompareAdjust = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmCompareAdjust == null) {
                break missingId;
            }

            id = R.id.constraint_layout_confirm_compare_overlay;
            ConstraintLayout constraintLayoutConfirmCompareOverlay = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmCompareOverlay == null) {
                break missingId;
            }

            id = R.id.constraint_layout_confirm_effect;
            ConstraintLayout constraintLayoutConfirmEffect = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmEffect == null) {
                break missingId;
            }

            id = R.id.constraint_layout_confirm_filter;
            ConstraintLayout constraintLayoutConfirmFilter = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmFilter == null) {
                break missingId;
            }

            id = R.id.constraint_layout_confirm_overlay;
            ConstraintLayout constraintLayoutConfirmOverlay = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmOverlay == null) {
                break missingId;
            }

            id = R.id.constraint_layout_confirmP;
            ConstraintLayout constraintLayoutConfirmP = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutConfirmP == null) {
                break missingId;
            }

            id = R.id.constraint_layout_filter;
            ConstraintLayout constraintLayoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutFilter == null) {
                break missingId;
            }

            id = R.id.constraint_layout_overlay;
            ConstraintLayout constraintLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOverlay == null) {
                break missingId;
            }

            id = R.id.constraintLayoutPaint;
            ConstraintLayout constraintLayoutPaint = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPaint == null) {
                break missingId;
            }

            id = R.id.constraint_layout_root_view;
            ConstraintLayout constraintLayoutRootView = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutRootView == null) {
                break missingId;
            }

            id = R.id.constraint_layout_sticker;
            ConstraintLayout constraintLayoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutSticker == null) {
                break missingId;
            }

            id = R.id.constraint_save_control;
            ConstraintLayout constraintSaveControl = ViewBindings.findChildViewById(rootView, id);
            if (constraintSaveControl == null) {
                break missingId;
            }

            id = R.id.frame_layout_wrapper_horizontal;
            FrameLayout frameLayoutWrapperHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutWrapperHorizontal == null) {
                break missingId;
            }

            // Guideline views are looked up like any other, so a layout that drops this guideline
            // fails here even though nothing visible is lost.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guidelinePaint;
            Guideline guidelinePaint = ViewBindings.findChildViewById(rootView, id);
            if (guidelinePaint == null) {
                break missingId;
            }

            id = R.id.imageViewAddSticker;
            ImageView imageViewAddSticker = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAddSticker == null) {
                break missingId;
            }

            id = R.id.image_view_close_adjust;
            ImageView imageViewCloseAdjust = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseAdjust == null) {
                break missingId;
            }

            id = R.id.image_view_close_effect;
            ImageView imageViewCloseEffect = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseEffect == null) {
                break missingId;
            }

            id = R.id.image_view_close_filter;
            ImageView imageViewCloseFilter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseFilter == null) {
                break missingId;
            }

            id = R.id.image_view_close_overlay;
            ImageView imageViewCloseOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseOverlay == null) {
                break missingId;
            }

            id = R.id.imageViewClosePaint;
            ImageView imageViewClosePaint = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClosePaint == null) {
                break missingId;
            }

            id = R.id.image_view_close_text;
            ImageView imageViewCloseText = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseText == null) {
                break missingId;
            }

            id = R.id.imageViewColorPicker;
            ImageView imageViewColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (imageViewColorPicker == null) {
                break missingId;
            }

            id = R.id.image_view_compare_adjust;
            ImageView imageViewCompareAdjust = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCompareAdjust == null) {
                break missingId;
            }

            id = R.id.image_view_compare_filter;
            ImageView imageViewCompareFilter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCompareFilter == null) {
                break missingId;
            }

            id = R.id.image_view_compare_overlay;
            ImageView imageViewCompareOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCompareOverlay == null) {
                break missingId;
            }

            id = R.id.imageViewEraser;
            ImageView imageViewEraser = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEraser == null) {
                break missingId;
            }

            id = R.id.image_view_exit;
            ImageView imageViewExit = ViewBindings.findChildViewById(rootView, id);
            if (imageViewExit == null) {
                break missingId;
            }

            id = R.id.imageViewNeon;
            ImageView imageViewNeon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNeon == null) {
                break missingId;
            }

            id = R.id.imageViewPaint;
            ImageView imageViewPaint = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPaint == null) {
                break missingId;
            }

            id = R.id.imageViewPaintRedo;
            ImageView imageViewPaintRedo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPaintRedo == null) {
                break missingId;
            }

            id = R.id.imageViewPaintUndo;
            ImageView imageViewPaintUndo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPaintUndo == null) {
                break missingId;
            }

            id = R.id.imageViewRedo;
            ImageView imageViewRedo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRedo == null) {
                break missingId;
            }

            id = R.id.image_view_save_adjust;
            ImageView imageViewSaveAdjust = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveAdjust == null) {
                break missingId;
            }

            id = R.id.imageViewSaveCrop;
            ImageView imageViewSaveCrop = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveCrop == null) {
                break missingId;
            }

            id = R.id.image_view_save_filter;
            ImageView imageViewSaveFilter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveFilter == null) {
                break missingId;
            }

            id = R.id.imageViewSaveFinal;
            // The local is a TextView to match the layout element under imageViewSaveFinal. An
            // ImageView there would throw ClassCastException.
            TextView imageViewSaveFinal = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveFinal == null) {
                break missingId;
            }

            id = R.id.image_view_save_overlay;
            ImageView imageViewSaveOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveOverlay == null) {
                break missingId;
            }

            id = R.id.imageViewSavePaint;
            ImageView imageViewSavePaint = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSavePaint == null) {
                break missingId;
            }

            id = R.id.image_view_save_text;
            ImageView imageViewSaveText = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSaveText == null) {
                break missingId;
            }

            id = R.id.imageViewUndo;
            ImageView imageViewUndo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewUndo == null) {
                break missingId;
            }

            id = R.id.linLayoutColor;
            LinearLayout linLayoutColor = ViewBindings.findChildViewById(rootView, id);
            if (linLayoutColor == null) {
                break missingId;
            }

            // Casts the root once for use as linearLayoutEditor. No lookup is needed, because the
            // root is that view. The cast sits in the same alphabetical slot the field occupies,
            // and a non-LinearLayout root fails here with ClassCastException, after the lookups
            // above have succeeded.
            LinearLayout rootView_ = (LinearLayout) rootView;
            id = R.id.linearLayoutEraser;
            LinearLayout linearLayoutEraser = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEraser == null) {
                break missingId;
            }

            id = R.id.linearLayoutEraserBtn;
            LinearLayout linearLayoutEraserBtn = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEraserBtn == null) {
                break missingId;
            }

            id = R.id.linearLayoutNeon;
            LinearLayout linearLayoutNeon = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNeon == null) {
                break missingId;
            }

            id = R.id.linearLayoutOption;
            LinearLayout linearLayoutOption = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOption == null) {
                break missingId;
            }

            id = R.id.linearLayoutPaint;
            LinearLayout linearLayoutPaint = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPaint == null) {
                break missingId;
            }

            id = R.id.linearLayoutSeekBar;
            // Typed RelativeLayout to match the layout element, despite the linearLayout prefix.
            RelativeLayout linearLayoutSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSeekBar == null) {
                break missingId;
            }

            id = R.id.linearLayoutSize;
            LinearLayout linearLayoutSize = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSize == null) {
                break missingId;
            }

            id = R.id.linear_layout_wrapper_sticker_list;
            LinearLayout linearLayoutWrapperStickerList = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWrapperStickerList == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.photo_editor_view;
            PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
            if (photoEditorView == null) {
                break missingId;
            }

            id = R.id.recycler_tab_layout;
            RecyclerTabLayout recyclerTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTabLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_adjust;
            RecyclerView recyclerViewAdjust = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAdjust == null) {
                break missingId;
            }

            id = R.id.recycler_view_filter;
            RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFilter == null) {
                break missingId;
            }

            id = R.id.recycler_view_overlay;
            RecyclerView recyclerViewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOverlay == null) {
                break missingId;
            }

            id = R.id.recycler_view_tools;
            RecyclerView recyclerViewTools = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTools == null) {
                break missingId;
            }

            id = R.id.recycler_view_tools_effect;
            RecyclerView recyclerViewToolsEffect = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewToolsEffect == null) {
                break missingId;
            }

            id = R.id.relative_layout_loading;
            RelativeLayout relativeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutLoading == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSaveSticker;
            RelativeLayout relativeLayoutSaveSticker = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSaveSticker == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSaveText;
            RelativeLayout relativeLayoutSaveText = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSaveText == null) {
                break missingId;
            }

            id = R.id.relativeLayoutText;
            RelativeLayout relativeLayoutText = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutText == null) {
                break missingId;
            }

            id = R.id.relative_layout_wrapper_photo;
            RelativeLayout relativeLayoutWrapperPhoto = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutWrapperPhoto == null) {
                break missingId;
            }

            id = R.id.result_layout;
            FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.saveSticker;
            ImageView saveSticker = ViewBindings.findChildViewById(rootView, id);
            if (saveSticker == null) {
                break missingId;
            }

            id = R.id.seekbar_adjust;
            StartPointSeekBar seekbarAdjust = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAdjust == null) {
                break missingId;
            }

            id = R.id.seekbarBrushSize;
            StartPointSeekBar seekbarBrushSize = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBrushSize == null) {
                break missingId;
            }

            id = R.id.seekbarEraserSize;
            StartPointSeekBar seekbarEraserSize = ViewBindings.findChildViewById(rootView, id);
            if (seekbarEraserSize == null) {
                break missingId;
            }

            id = R.id.seekbar_filter;
            StartPointSeekBar seekbarFilter = ViewBindings.findChildViewById(rootView, id);
            if (seekbarFilter == null) {
                break missingId;
            }

            id = R.id.seekbar_overlay;
            StartPointSeekBar seekbarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (seekbarOverlay == null) {
                break missingId;
            }

            id = R.id.seekbarStickerAlpha;
            StartPointSeekBar seekbarStickerAlpha = ViewBindings.findChildViewById(rootView, id);
            if (seekbarStickerAlpha == null) {
                break missingId;
            }

            id = R.id.sticker_viewpaper;
            // Uses the id's own spelling, sticker_viewpaper. A layout that renames the id to
            // another spelling fails here with the missing-view exception.
            ViewPager stickerViewpaper = ViewBindings.findChildViewById(rootView, id);
            if (stickerViewpaper == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textViewEraser;
            TextView textViewEraser = ViewBindings.findChildViewById(rootView, id);
            if (textViewEraser == null) {
                break missingId;
            }

            id = R.id.textViewEraserValue;
            TextView textViewEraserValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewEraserValue == null) {
                break missingId;
            }

            id = R.id.textViewNeon;
            TextView textViewNeon = ViewBindings.findChildViewById(rootView, id);
            if (textViewNeon == null) {
                break missingId;
            }

            id = R.id.textViewPaint;
            TextView textViewPaint = ViewBindings.findChildViewById(rootView, id);
            if (textViewPaint == null) {
                break missingId;
            }

            id = R.id.textViewSizeValue;
            TextView textViewSizeValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewSizeValue == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // Only presence is checked, since any View subclass fits the plain View local.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, which is what makes the
            // @NonNull fields hold. The argument order mirrors the constructor's parameter order,
            // with rootView_ placed in the linearLayoutEditor slot.
            return new ActivityPhotoEditorBinding((LinearLayout) rootView, addNewText, banner,
                    closeSticker, colorSlider, constraintLP, constraintLayout,
                    constraintLayoutAddSticker, constraintLayoutAdjust,
                    constraintLayoutConfirmAdjust, constraintLayoutConfirmCompare,
                    constraintLayoutConfirmCompareAdjust, constraintLayoutConfirmCompareOverlay,
                    constraintLayoutConfirmEffect, constraintLayoutConfirmFilter,
                    constraintLayoutConfirmOverlay, constraintLayoutConfirmP,
                    constraintLayoutFilter, constraintLayoutOverlay, constraintLayoutPaint,
                    constraintLayoutRootView, constraintLayoutSticker, constraintSaveControl,
                    frameLayoutWrapperHorizontal, guideline, guidelinePaint, imageViewAddSticker,
                    imageViewCloseAdjust, imageViewCloseEffect, imageViewCloseFilter,
                    imageViewCloseOverlay, imageViewClosePaint, imageViewCloseText,
                    imageViewColorPicker, imageViewCompareAdjust, imageViewCompareFilter,
                    imageViewCompareOverlay, imageViewEraser, imageViewExit, imageViewNeon,
                    imageViewPaint, imageViewPaintRedo, imageViewPaintUndo, imageViewRedo,
                    imageViewSaveAdjust, imageViewSaveCrop, imageViewSaveFilter, imageViewSaveFinal,
                    imageViewSaveOverlay, imageViewSavePaint, imageViewSaveText, imageViewUndo,
                    linLayoutColor, rootView_, linearLayoutEraser, linearLayoutEraserBtn,
                    linearLayoutNeon, linearLayoutOption, linearLayoutPaint, linearLayoutSeekBar,
                    linearLayoutSize, linearLayoutWrapperStickerList, lottieAnimationView, photoEditorView,
                    recyclerTabLayout, recyclerViewAdjust, recyclerViewFilter, recyclerViewOverlay,
                    recyclerViewTools, recyclerViewToolsEffect, relativeLayoutLoading,
                    relativeLayoutSaveSticker, relativeLayoutSaveText, relativeLayoutText,
                    relativeLayoutWrapperPhoto, resultLayout, saveSticker, seekbarAdjust,
                    seekbarBrushSize, seekbarEraserSize, seekbarFilter, seekbarOverlay,
                    seekbarStickerAlpha, stickerViewpaper, tabLayout, textViewEraser,
                    textViewEraserValue, textViewNeon, textViewPaint, textViewSizeValue, viewLine);
        }
        // Runs only after a break, with id holding the failed lookup's resource id.
        // getResourceName turns it into a package:type/entry name; for a missing banner, the
        // message ends in a name of the form package:id/banner.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers get either a complete
        // binding or an exception naming exactly one absent id, the first one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
