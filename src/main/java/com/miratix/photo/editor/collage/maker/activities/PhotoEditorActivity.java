/*
 * Hosts the single-photo editor. It loads a bitmap from a file path or from the shared
 * BitmapTransfer slot, shows it in a GL-backed editor view, and offers paint, text, stickers,
 * filters, overlays and adjustments, plus hand-offs to other editing activities and fragments.
 * Choosing a tool sets currentMode and opens a bottom panel. Each panel's save bakes the live
 * result into a new source bitmap, and onBackPressed reads currentMode to close the panel. Bitmap
 * work runs in AsyncTask subclasses that show the loading overlay through mLoading, and
 * updateLayout re-fits the view after every new source. A final result screen saves the current
 * bitmap to storage or shares it.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hold1.keyboardheightprovider.KeyboardHeightProvider;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.Editor.OnPhotoEditorListener;
import com.miratix.photo.editor.collage.maker.Editor.PTextView;
import com.miratix.photo.editor.collage.maker.Editor.PhotoEditor;
import com.miratix.photo.editor.collage.maker.Editor.PhotoEditorView;
import com.miratix.photo.editor.collage.maker.Editor.Text;
import com.miratix.photo.editor.collage.maker.Editor.ViewType;
import com.miratix.photo.editor.collage.maker.adapters.AdjustAdapter;
import com.miratix.photo.editor.collage.maker.adapters.FilterAdapter;
import com.miratix.photo.editor.collage.maker.adapters.OverlayAdapter;
import com.miratix.photo.editor.collage.maker.adapters.RecyclerTabLayout;
import com.miratix.photo.editor.collage.maker.adapters.StickerAdapter;
import com.miratix.photo.editor.collage.maker.adapters.StickerTabAdapter;
import com.miratix.photo.editor.collage.maker.adapters.ToolsAdapter;
import com.miratix.photo.editor.collage.maker.adapters.ToolsEffectAdapter;
import com.miratix.photo.editor.collage.maker.ads.AdsManager;
import com.miratix.photo.editor.collage.maker.ads.AdsNativeListener;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils;
import com.miratix.photo.editor.collage.maker.ads.reward.RewardManage;
import com.miratix.photo.editor.collage.maker.bodyeditor.dialog.LoadingDialog;
import com.miratix.photo.editor.collage.maker.constants.StoreManager;
import com.miratix.photo.editor.collage.maker.databinding.ActivityPhotoEditorBinding;
import com.miratix.photo.editor.collage.maker.event.AlignHorizontallyEvent;
import com.miratix.photo.editor.collage.maker.event.DeleteIconEvent;
import com.miratix.photo.editor.collage.maker.event.EditTextIconEvent;
import com.miratix.photo.editor.collage.maker.event.FlipHorizontallyEvent;
import com.miratix.photo.editor.collage.maker.event.ZoomIconEvent;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.features.download.ShareUtils;
import com.miratix.photo.editor.collage.maker.features.project.MyProjectActivity;
import com.miratix.photo.editor.collage.maker.fragment.CropperFragment;
import com.miratix.photo.editor.collage.maker.fragment.HSlFragment;
import com.miratix.photo.editor.collage.maker.fragment.MosaicFragment;
import com.miratix.photo.editor.collage.maker.fragment.RatioFragment;
import com.miratix.photo.editor.collage.maker.fragment.SplashFragment;
import com.miratix.photo.editor.collage.maker.fragment.SquareFragment;
import com.miratix.photo.editor.collage.maker.fragment.TextFragment;
import com.miratix.photo.editor.collage.maker.listener.AdjustListener;
import com.miratix.photo.editor.collage.maker.listener.FilterListener;
import com.miratix.photo.editor.collage.maker.listener.OverlayListener;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.picker.PermissionsUtils;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.resource.FilterFile;
import com.miratix.photo.editor.collage.maker.resource.OverlayFile;
import com.miratix.photo.editor.collage.maker.resource.StickerFile;
import com.miratix.photo.editor.collage.maker.sticker.BitmapStickerIcon;
import com.miratix.photo.editor.collage.maker.sticker.DrawableSticker;
import com.miratix.photo.editor.collage.maker.sticker.Sticker;
import com.miratix.photo.editor.collage.maker.sticker.StickerView;
import com.miratix.photo.editor.collage.maker.support.Constants;
import com.miratix.photo.editor.collage.maker.tools.ToolEditor;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.FileUtils;
import com.miratix.photo.editor.collage.maker.utils.FilterUtils;
import com.miratix.photo.editor.collage.maker.utils.PreferenceUtil;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;
import com.miratix.photo.editor.collage.maker.utils.SystemUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.wysaid.myUtils.MsgUtil;
import org.wysaid.nativePort.CGENativeLibrary;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements the callbacks of every tool adapter, fragment and list it opens, so each one reports
 * its selection or finished bitmap straight back here. Most bitmap results replace the editor's
 * source through setImageSource and reset currentMode to NONE.
 */
public class PhotoEditorActivity extends BaseActivity implements OnPhotoEditorListener,
        View.OnClickListener, SplashFragment.SplashSaturationBackgrundListener, MosaicFragment.MosaicListener,
        HSlFragment.OnFilterSavePhoto, StickerAdapter.OnClickStickerListener, CropperFragment.OnCropPhoto, RatioFragment.RatioSaveListener,
        SquareFragment.SplashDialogListener, ToolsAdapter.OnItemSelected, ToolsEffectAdapter.OnItemEffectSelected, FilterListener, OverlayListener, AdjustListener {

    private static final String TAG = "PhotoEditorActivity";

    /**
     * Tracks which tool panel is open. onBackPressed switches on it to close that panel, the save
     * buttons reset it to NONE, and the discard dialog sets it to null so any later back press
     * does nothing.
     */
    public ToolEditor currentMode = ToolEditor.NONE;

    /**
     * Filter preview thumbnails. LoadFilterBitmap refills this list on a worker thread and hands
     * it to FilterAdapter, and leaving the filter panel with back clears it and refreshes the
     * list.
     */
    public ArrayList lstBitmapWithFilter = new ArrayList<>();
    /**
     * Each of these lists holds 100x100 previews for one overlay category. LoadOverlayBitmap
     * refills the list named by selectedFeatures and wraps it in a new OverlayAdapter. OVERLAY and
     * EFFECT both use lstBitmapWithOverlay.
     */
    public java.util.List<Bitmap> lstBitmapWithOverlay = new ArrayList<>();
    public java.util.List<Bitmap> lstBitmapWithGradient = new ArrayList<>();
    public java.util.List<Bitmap> lstBitmapWithLight = new ArrayList<>();
    public java.util.List<Bitmap> lstBitmapWithDust = new ArrayList<>();
    public java.util.List<Bitmap> lstBitmapWithMask = new ArrayList<>();
    TabLayout tabLayout;
    private Animation slideDownAnimation;
    private Animation slideUpAnimation;
    public RecyclerView recycler_view_tools;
    public RecyclerView recycler_view_tools_effect;
    private RelativeLayout relative_layout_loading;
    public ConstraintLayout constraint_layout_filter;
    public ConstraintLayout constraint_layout_overlay;
    private ConstraintLayout constraint_layout_adjust;
    public ConstraintLayout constraint_layout_confirmP;
    private ConstraintLayout constraint_layout_root_view;
    public RecyclerView recycler_view_filter;
    public RecyclerView recycler_view_overlay;
    private RecyclerView recycler_view_adjust;
    /**
     * Color strip whose selection is routed through updateView. Its current color is also read
     * directly whenever the color or neon brush is chosen.
     */
    ColorSlider slider;
    public LinearLayout linLayoutColor;
    public StartPointSeekBar seekbar_overlay;
    private StartPointSeekBar seekbar_adjust;
    private ConstraintLayout constraint_layout_brush;
    /**
     * Empty container that receives a freshly inflated result screen each time the final save
     * button is tapped. The screen's back button hides the container again and removes the screen
     * from it.
     */
    public FrameLayout resuiltView;
    private Guideline guidelinePaint;
    private Guideline guideline;
    private RelativeLayout relativeLayoutSaveSticker, relativeLayoutSaveText;
    private LinearLayout linearLayoutEraser, linearLayoutSize;
    public StartPointSeekBar seekbarStickerAlpha;
    public StartPointSeekBar seekbar_filter;
    private StartPointSeekBar seekbar_brush_size, seekbar_erase_size;
    private ConstraintLayout constraint_save_control;

    TextView textViewNeon, textViewPaint, textViewEraser;
    private TextView textViewSizeValue, textViewEraerValue;
    private ConstraintLayout constraint_layout_sticker;
    public RelativeLayout relative_layout_wrapper_photo;
    public PhotoEditor photoEditor;
    public PhotoEditorView photo_editor_view;
    public LinearLayout linear_layout_wrapper_sticker_list;
    ImageView imageViewEraser;
    ImageView imageViewPaint;
    ImageView imageViewNeon;
    private ImageView image_view_compare_adjust;
    public ImageView image_view_compare_filter;
    public ImageView image_view_compare_overlay;
    public ImageView imageViewAddSticker;
    /**
     * Listener attached to the most recent text dialog. It is rebuilt each time a dialog opens,
     * either for new text or for editing an existing text sticker, with different Done and back
     * behaviour in each case.
     */
    public TextFragment.TextEditor textEditor;
    /**
     * Most recent text dialog. The keyboard listener in onCreate sends the measured keyboard
     * height to it only while this is non-null.
     */
    public TextFragment textEditorDialogFragment;
    private TextView addNewText;
    private RelativeLayout relativeLayoutText;
    private ActivityPhotoEditorBinding binding;
    /**
     * Startup dialog. The banner's load callback or the 2000 ms timer in onCreate dismisses it,
     * whichever fires first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Adjust adapter whose current model receives every adjust bar change. Opening the ADJUST tool
     * replaces it with a new instance that starts at item 0.
     */
    public AdjustAdapter mAdjustAdapter;
    /**
     * Time of the last accepted save navigation. SaveBitmap skips opening the project screen again
     * when it finishes within 1000 ms of this.
     */
    private long timeClick;

    /**
     * Creates a new dialog on each call and gives its window a transparent background, so only the
     * dialog's own layout is drawn. The field then refers to the newest dialog.
     */
    private void showLoading() {
        loadingDialog = new LoadingDialog(this);
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept as a field because the confirm bars, the banner and the effect close
        // button are reached through it rather than through findViewById fields.
        binding = ActivityPhotoEditorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Must run before anything below, because every view field used in the rest of onCreate is
        // assigned there.
        initViews();
        // The adaptive banner is made visible and loaded only when its remote config flag is on.
        // Otherwise it keeps the visibility it has in the layout.
        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_edit_banneradsaptive).isOn()) {
            AdsBannerView bannerViewAdaptive = findViewById(R.id.banner);
            bannerViewAdaptive.setVisibility(View.VISIBLE);
            bannerViewAdaptive.setKeyAds(new AdUtils().getKeyAdmobEditBannerAdaptive());
            bannerViewAdaptive.loadAd();
        }

        // Loaded once here. slideUp replaces slideUpAnimation with a fresh copy on every call,
        // while slideDown keeps reusing this instance.
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);


        // Registers the asset loader that the native filter library calls when a filter needs an
        // image by name. See mLoadImageCallback for how it loads the image and then recycles it.
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, null);

        // Below API 26 the window is told not to resize for the soft keyboard. The keyboard height
        // is instead measured by the provider set up further down and pushed to the text dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The main tool row and the effect tool row are horizontal lists. Their adapters are the
        // final fields built at construction with this activity as the selection listener.
        recycler_view_tools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_tools.setAdapter(mEditingToolsAdapter);
        recycler_view_tools.setHasFixedSize(true);

        recycler_view_tools_effect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycler_view_tools_effect.setAdapter(toolsEffectAdapter);
        recycler_view_tools_effect.setHasFixedSize(true);

        // The filter and overlay lists get layout managers now, but their adapters are set only
        // later, once LoadFilterBitmap or LoadOverlayBitmap has built the preview thumbnails.
        recycler_view_filter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_filter.setHasFixedSize(true);

        recycler_view_overlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_overlay.setHasFixedSize(true);

        recycler_view_adjust.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_adjust.setHasFixedSize(true);
        // Gives the adjust list a first adapter. onToolSelected swaps in a new one each time
        // ADJUST opens.
        mAdjustAdapter = new AdjustAdapter(getApplicationContext(), this);
        recycler_view_adjust.setAdapter(mAdjustAdapter);

        // The editor wraps photo_editor_view with pinch scaling enabled for text. Its add, remove
        // and change callbacks come back to this activity, which only logs them.
        photoEditor = new PhotoEditor.Builder(this, photo_editor_view)
                .setPinchTextScalable(true)
                .build();
        photoEditor.setOnPhotoEditorListener(this);

        // Hides the eraser button until the PAINT tool opens the brush panel.
        toogleDrawBottomToolbar(false);
        // The stored keyboard height is reset to zero every time the editor is created, before the
        // provider reports anything.
        PreferenceUtil.setHeightOfKeyboard(getApplicationContext(), 0);
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // A height of zero or less is treated as the notch offset and stored negated. A positive
        // height is a real keyboard and is stored and sent with that offset added. For example,
        // -80 stores a notch of 80, and a later 700 sends 780 to the open text dialog. With no
        // text dialog the positive height is dropped.
        keyboardHeightProvider.addKeyboardListener(keyboardHeight -> {
            if (keyboardHeight <= 0) {
                PreferenceUtil.setHeightOfNotch(getApplicationContext(), -keyboardHeight);
            } else {
                if (textEditorDialogFragment != null) {
                    textEditorDialogFragment.updateAddTextBottomToolbarHeight(keyboardHeight + PreferenceUtil.getHeightOfNotch(getApplicationContext()));
                    PreferenceUtil.setHeightOfKeyboard(getApplicationContext(), keyboardHeight +
                            PreferenceUtil.getHeightOfNotch(getApplicationContext()));
                }
            }
        });
        slider = findViewById(R.id.color_slider);
        slider.setSelectorColor(Color.WHITE);
        slider.setListener(mListener);
        // Applies the slider's initial color. Because selectedFeatures starts at COLOR, this sets
        // the brush color before any brush has been picked.
        updateView(slider.getSelectedColor());
        // Drawing starts off, so touches on the photo handle stickers rather than paint until the
        // PAINT tool enables it.
        photoEditor.setBrushDrawingMode(false);

        findViewById(R.id.imageViewColorPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at a fixed blue with alpha allowed. Only a confirmed pick
                // reaches updateView; cancel leaves the color unchanged.
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(PhotoEditorActivity.this, Color.parseColor(
                        "#0090FF"), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // Executes, if a color was picked
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        updateView(color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });
                dialog.show();
            }
        });
        // Chooses the start image. A file path under SELECTED_PHOTOS takes priority. Otherwise a
        // MESSAGE of done together with a bitmap in BitmapTransfer reuses that bitmap. With
        // neither, no image is loaded and the loading overlay made visible in initViews stays on
        // screen.
        Bundle extra = getIntent().getExtras();
        if (extra != null && extra.getString("SELECTED_PHOTOS") != null) {
            new OnLoadBitmapFromUri().execute(extra.getString("SELECTED_PHOTOS"));
        } else if (extra != null && "done".equals(extra.getString("MESSAGE")) && BitmapTransfer.bitmap != null) {
            new loadBitmap().execute(new Bitmap[]{BitmapTransfer.bitmap});
        }


        tabLayout = findViewById(R.id.tabLayout);

// Add tabs with names Overlay, light, dust, gradient, and mask
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.overlay)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.light)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.dust)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.gradient)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.mask)));
        // The tab position picks the overlay category, and every selection reloads previews for
        // it. Tab 0 selects EFFECT, which fills the same list and effect names as OVERLAY, but
        // unlike OVERLAY its load does not reopen the panel or move the photo.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        selectedFeatures = FEATURES.EFFECT;
                        new LoadOverlayBitmap().execute();
                        break;
                    case 1:
                        selectedFeatures = FEATURES.LIGHT;
                        new LoadOverlayBitmap().execute();
                        break;
                    case 2:
                        selectedFeatures = FEATURES.DUST;
                        new LoadOverlayBitmap().execute();
                        break;
                    case 3:
                        selectedFeatures = FEATURES.GRADIENT;
                        new LoadOverlayBitmap().execute();
                        break;
                    case 4:
                        selectedFeatures = FEATURES.MASK;
                        new LoadOverlayBitmap().execute();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A loading dialog covers startup until the banner reports a result or 2000 ms pass. Both
        // paths call dismiss, so the dialog closes on whichever comes first.
        showLoading();
        binding.banner.setLoadAdsBannerLoadedListener(new AdsBannerView.LoadAdsBannerLoadedListener() {
            @Override
            public void onLoaded(boolean isLoaded) {
                loadingDialog.dismiss();
            }
        });
        new Handler().postDelayed(() -> {
            loadingDialog.dismiss();
        }, 2000);
    }

    /**
     * Only the eraser button is toggled here; the paint and neon buttons keep their layout
     * visibility.
     */
    private void toogleDrawBottomToolbar(boolean flag) {
        int nVisibility = flag ? View.VISIBLE : View.GONE;
        imageViewEraser.setVisibility(nVisibility);
    }

    /**
     * Switches the paint panel to eraser mode. The color and size rows hide, the eraser size row
     * shows, and only the eraser icon and label take the main color. selectedFeatures is left
     * unchanged, so slider changes still recolor the last color or neon brush, and the eraser bar
     * is reset to 20.
     */
    public void iEraserBrush() {
        //1. change UI
        linLayoutColor.setVisibility(View.GONE);
        linearLayoutSize.setVisibility(View.GONE);
        linearLayoutEraser.setVisibility(View.VISIBLE);
        imageViewEraser.setColorFilter(ContextCompat.getColor(this, R.color.mainColor));
        imageViewPaint.setColorFilter(ContextCompat.getColor(this, R.color.black));
        imageViewNeon.setColorFilter(ContextCompat.getColor(this, R.color.black));
        textViewEraser.setTextColor(ContextCompat.getColor(this, R.color.mainColor));
        textViewPaint.setTextColor(ContextCompat.getColor(this, R.color.black));
        textViewNeon.setTextColor(ContextCompat.getColor(this, R.color.black));

        //2. set brush eraser
        photoEditor.brushEraser();
        //3. change progress

        seekbar_erase_size.setProgress(20);
    }

    /**
     * Selects the neon brush. It sets selectedFeatures so slider colors apply, highlights only the
     * neon button, sets brush mode 2 with drawing on, uses the slider's current color, and resets
     * the size bar to 20.
     */
    public void iNeonBrush() {
        selectedFeatures = FEATURES.NEON;
        //1. change UI
        linLayoutColor.setVisibility(View.VISIBLE);
        linearLayoutSize.setVisibility(View.VISIBLE);
        linearLayoutEraser.setVisibility(View.GONE);
        imageViewEraser.setColorFilter(ContextCompat.getColor(this, R.color.black));
        imageViewPaint.setColorFilter(ContextCompat.getColor(this, R.color.black));
        imageViewNeon.setColorFilter(ContextCompat.getColor(this, R.color.mainColor));
        textViewEraser.setTextColor(ContextCompat.getColor(this, R.color.black));
        textViewPaint.setTextColor(ContextCompat.getColor(this, R.color.black));
        textViewNeon.setTextColor(ContextCompat.getColor(this, R.color.mainColor));
        //2. set brush neon
        photoEditor.setBrushMode(2);
        photoEditor.setBrushDrawingMode(true);
        photoEditor.getBrushDrawingView().setBrushColor(slider.getSelectedColor());
        //3. change progress
        seekbar_brush_size.setProgress(20);
    }

    /**
     * Same steps as iNeonBrush, but with selectedFeatures COLOR, the paint button highlighted and
     * brush mode 1.
     */
    public void iColorBrush() {
        selectedFeatures = FEATURES.COLOR;
        //1. change UI
        linLayoutColor.setVisibility(View.VISIBLE);
        linearLayoutSize.setVisibility(View.VISIBLE);
        linearLayoutEraser.setVisibility(View.GONE);
        imageViewEraser.setColorFilter(ContextCompat.getColor(this, R.color.black));
        imageViewNeon.setColorFilter(ContextCompat.getColor(this, R.color.black));
        imageViewPaint.setColorFilter(ContextCompat.getColor(this, R.color.mainColor));
        textViewEraser.setTextColor(ContextCompat.getColor(this, R.color.black));
        textViewPaint.setTextColor(ContextCompat.getColor(this, R.color.mainColor));
        textViewNeon.setTextColor(ContextCompat.getColor(this, R.color.black));
        //2. set brush color
        photoEditor.setBrushMode(1);
        photoEditor.setBrushDrawingMode(true);
        photoEditor.getBrushDrawingView().setBrushColor(slider.getSelectedColor());
        //3. change progress
        seekbar_brush_size.setProgress(20);
    }

    /**
     * Binds every view field and attaches listeners to them. photoEditor is built only after this
     * returns, so the listeners here use it only when they fire later.
     */
    private void initViews() {
        relative_layout_loading = findViewById(R.id.relative_layout_loading);
        linLayoutColor = findViewById(R.id.linLayoutColor);
        // The loading overlay starts visible and the editor view invisible. updateLayout shows the
        // view and hides the overlay once it has sized the first image.
        relative_layout_loading.setVisibility(View.VISIBLE);
        linear_layout_wrapper_sticker_list = findViewById(R.id.linear_layout_wrapper_sticker_list);
        photo_editor_view = findViewById(R.id.photo_editor_view);
        photo_editor_view.setVisibility(View.INVISIBLE);
        recycler_view_tools = findViewById(R.id.recycler_view_tools);
        recycler_view_tools_effect = findViewById(R.id.recycler_view_tools_effect);
        linearLayoutEraser = findViewById(R.id.linearLayoutEraser);
        linearLayoutSize = findViewById(R.id.linearLayoutSize);
        guidelinePaint = findViewById(R.id.guidelinePaint);
        textViewSizeValue = findViewById(R.id.textViewSizeValue);
        textViewEraerValue = findViewById(R.id.textViewEraserValue);
        guideline = findViewById(R.id.guideline);
        recycler_view_filter = findViewById(R.id.recycler_view_filter);
        recycler_view_overlay = findViewById(R.id.recycler_view_overlay);
        recycler_view_adjust = findViewById(R.id.recycler_view_adjust);
        constraint_layout_root_view = findViewById(R.id.constraint_layout_root_view);
        constraint_layout_filter = findViewById(R.id.constraint_layout_filter);
        constraint_layout_confirmP = findViewById(R.id.constraint_layout_confirmP);
        constraint_layout_overlay = findViewById(R.id.constraint_layout_overlay);
        constraint_layout_adjust = findViewById(R.id.constraint_layout_adjust);
        constraint_layout_sticker = findViewById(R.id.constraint_layout_sticker);
        relativeLayoutSaveSticker = findViewById(R.id.relativeLayoutSaveSticker);
        relativeLayoutSaveText = findViewById(R.id.relativeLayoutSaveText);
        ViewPager stickerPager = findViewById(R.id.sticker_viewpaper);
        seekbar_filter = findViewById(R.id.seekbar_filter);
        textViewPaint = findViewById(R.id.textViewPaint);
        textViewNeon = findViewById(R.id.textViewNeon);
        textViewEraser = findViewById(R.id.textViewEraser);
        seekbar_overlay = findViewById(R.id.seekbar_overlay);
        seekbarStickerAlpha = findViewById(R.id.seekbarStickerAlpha);
        seekbarStickerAlpha.setVisibility(View.GONE);
        constraint_layout_brush = findViewById(R.id.constraintLayoutPaint);
        relative_layout_wrapper_photo = findViewById(R.id.relative_layout_wrapper_photo);
        imageViewPaint = findViewById(R.id.imageViewPaint);
        imageViewNeon = findViewById(R.id.imageViewNeon);
        imageViewEraser = findViewById(R.id.imageViewEraser);
        seekbar_brush_size = findViewById(R.id.seekbarBrushSize);
        seekbar_erase_size = findViewById(R.id.seekbarEraserSize);
        TextView imageViewSaveFinal = findViewById(R.id.imageViewSaveFinal);
        constraint_save_control = findViewById(R.id.constraint_save_control);
        resuiltView = findViewById(R.id.result_layout);
        // The final save button inflates a new result screen into resuiltView on every tap. That
        // screen shows the current bitmap and offers save and share actions on it.
        imageViewSaveFinal.setOnClickListener(v -> {
            View containerView = LayoutInflater.from(this).inflate(R.layout.results_view, resuiltView, false);
            resuiltView.setVisibility(View.VISIBLE);
            FrameLayout bannerAds = containerView.findViewById(R.id.bannerAds);
            // When the native ad flag is on, a loading placeholder fills the slot until the ad
            // callback either puts in the ad view or hides the slot. An exception while requesting
            // the ad also hides the slot.
            if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_edit_native).isOn()) {
                try {
                    bannerAds.removeAllViews();
                    bannerAds.addView(LayoutInflater.from(this).inflate(R.layout.item_loading_native_light, null));
                    Objects.requireNonNull(NativeUtils.Companion.getInstance()).loadAdsCustomNative(AdConfig.AM_edit_native, new AdUtils().getKeyAdmobEditNative1(), new AdUtils().getKeyAdmobEditNative2(), new AdUtils().getKeyAdmobEditNative3(), new AdsNativeListener() {
                        @Override
                        public void onLoaded(boolean isLoaded, @Nullable NativeCustomView nativeCustomView) {
                            bannerAds.removeAllViews();
                            if (isLoaded) {
                                // Detaches the ad view from any earlier parent first, because a
                                // view that still has a parent cannot be added to another one.
                                if (nativeCustomView.getParent() != null)
                                    ((ViewGroup) nativeCustomView.getParent()).removeView(nativeCustomView);
                                bannerAds.addView(nativeCustomView);
                            } else {
                                bannerAds.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onClick() {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    bannerAds.setVisibility(View.GONE);
                }
            } else {
                bannerAds.setVisibility(View.GONE);
            }

            resuiltView.addView(containerView);
            // Back hides the container and removes this screen, so the next tap on save starts
            // from an empty container.
            containerView.findViewById(R.id.imageBack_res).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resuiltView.setVisibility(View.GONE);
                    resuiltView.removeView(containerView);
                }
            });
            ImageView photo_editor_view_resuilt = containerView.findViewById(R.id.photo_editor_view_resuilt);
            // The preview is set once from the bitmap current when the screen opens.
            photo_editor_view_resuilt.setImageBitmap(photo_editor_view.getCurrentBitmap());
            containerView.findViewById(R.id.btn_Save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving goes through the reward ad flow. Only when its completion callback
                    // runs is the result screen removed and saveImageView started.
                    RewardManage.getInstance().load3RewardNShow1(PhotoEditorActivity.this, new AdUtils().getKeyAdmobEditReward1(), new AdUtils().getKeyAdmobEditReward2(), new AdUtils().getKeyAdmobEditReward3(), () -> {
                        resuiltView.removeView(containerView);
                        resuiltView.setVisibility(View.GONE);
                        saveImageView();
                    });
                }
            });
            containerView.findViewById(R.id.shareFace).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each of these share buttons passes the current bitmap to ShareUtils with a
                    // fixed target app package. The two generic share buttons below use
                    // shareMore_uri with no package.
                    ShareUtils.INSTANCE.shareBitmapToApp(PhotoEditorActivity.this, "com.facebook.orca", photo_editor_view.getCurrentBitmap());
                }
            });
            containerView.findViewById(R.id.shareMail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.INSTANCE.shareBitmapToApp(PhotoEditorActivity.this, "com.google.android.gm", photo_editor_view.getCurrentBitmap());
                }
            });
            containerView.findViewById(R.id.shareInstagram).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.INSTANCE.shareBitmapToApp(PhotoEditorActivity.this, "com.instagram.android", photo_editor_view.getCurrentBitmap());
                }
            });
            containerView.findViewById(R.id.shareTwitter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.INSTANCE.shareBitmapToApp(PhotoEditorActivity.this, "com.twitter.android", photo_editor_view.getCurrentBitmap());
                }
            });
            containerView.findViewById(R.id.shareFaceBook).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.INSTANCE.shareBitmapToApp(PhotoEditorActivity.this, "com.facebook.katana", photo_editor_view.getCurrentBitmap());
                }
            });
            containerView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.INSTANCE.shareMore_uri(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                }
            });
            containerView.findViewById(R.id.btn_Share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.INSTANCE.shareMore_uri(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                }
            });

        });
        // All three compare buttons share onCompareTouchListener and stay hidden until their own
        // panel opens.
        image_view_compare_adjust = findViewById(R.id.image_view_compare_adjust);
        image_view_compare_adjust.setOnTouchListener(onCompareTouchListener);
        image_view_compare_adjust.setVisibility(View.GONE);
        image_view_compare_filter = findViewById(R.id.image_view_compare_filter);
        image_view_compare_filter.setOnTouchListener(onCompareTouchListener);
        image_view_compare_filter.setVisibility(View.GONE);
        image_view_compare_overlay = findViewById(R.id.image_view_compare_overlay);
        image_view_compare_overlay.setOnTouchListener(onCompareTouchListener);
        image_view_compare_overlay.setVisibility(View.GONE);

        // The exit button goes through onBackPressed, so it closes any open panel first and shows
        // the discard dialog only in NONE mode.
        findViewById(R.id.image_view_exit).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.linearLayoutPaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iColorBrush();
            }
        });
        findViewById(R.id.linearLayoutNeon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iNeonBrush();
            }
        });
        findViewById(R.id.linearLayoutEraserBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iEraserBrush();
            }
        });
        // Each change sends the eraser size to the editor and the label. Releasing the thumb calls
        // brushEraser again after the drag.
        seekbar_erase_size.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                photoEditor.setBrushEraserSize(value);
                textViewEraerValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {
                photoEditor.brushEraser();
            }
        });
        // The editor's brush size is the bar value plus 10, while the label shows the raw value.
        // For example, progress 20 gives a size of 30 and progress 0 gives 10.
        seekbar_brush_size.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                photoEditor.setBrushSize(10 + value);
                textViewSizeValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {

            }
        });
        // Applies the bar value, cast to int, as the alpha of the selected sticker. Nothing
        // happens when no sticker is selected. The sticker listener below shows this bar with the
        // sticker's current alpha.
        seekbarStickerAlpha.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                Sticker currentSticker = photo_editor_view.getCurrentSticker();
                if (currentSticker != null) {
                    currentSticker.setAlpha((int) value);
                }
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {

            }
        });
        // The floating add button reopens the sticker list. addSticker shows this button after
        // each placement and hides the list.
        imageViewAddSticker = findViewById(R.id.imageViewAddSticker);
        imageViewAddSticker.setVisibility(View.GONE);
        imageViewAddSticker.setOnClickListener(v -> {
            imageViewAddSticker.setVisibility(View.GONE);
            slideUp(linear_layout_wrapper_sticker_list);
        });

        addNewText = findViewById(R.id.addNewText);
        relativeLayoutText = findViewById(R.id.relativeLayoutText);
        // Deselects any sticker, then opens a dialog for a new text.
        addNewText.setOnClickListener(v -> {
            photo_editor_view.setHandlingSticker(null);
            openTextFragment();
        });
        seekbar_adjust = findViewById(R.id.seekbar_adjust);
        // Divides the bar value by the bar maximum and passes the result to the selected adjust
        // model, which applies it through photoEditor. For example, 30 with a maximum of 100 gives
        // 0.3. onAdjustSelected does the reverse when another adjust item is picked.
        seekbar_adjust.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {

                mAdjustAdapter
                        .getCurrentAdjustModel()
                        .setSeekBarIntensity(photoEditor, value / (float) seekBar.getMax(), true);
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {

            }
        });
        // Builds the six sticker handle icons. Each pairs a drawable and a corner with the event
        // that runs when it is touched. The zoom and rotate icons share the bottom-right corner
        // and both use ZoomIconEvent.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_outline_close),
                BitmapStickerIcon.LEFT_TOP,
                "REMOVE");
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_outline_scale),
                BitmapStickerIcon.RIGHT_BOTTOM,
                "ZOOM");
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_outline_flip),
                BitmapStickerIcon.RIGHT_TOP,
                "FLIP");
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon rotateIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_outline_rotate),
                BitmapStickerIcon.RIGHT_BOTTOM,
                "ROTATE");
        rotateIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon editIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_outline_edit),
                BitmapStickerIcon.RIGHT_TOP,
                "EDIT");
        editIcon.setIconEvent(new EditTextIconEvent());

        BitmapStickerIcon alignIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_outline_center),
                BitmapStickerIcon.LEFT_BOTTOM,
                "ALIGN_HORIZONTALLY");
        alignIcon.setIconEvent(new AlignHorizontallyEvent());

        // Registers the icons in this order, paints the background black and leaves stickers
        // unlocked. The sticker and text saves lock them.
        photo_editor_view.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon, editIcon, rotateIcon, alignIcon));
        photo_editor_view.setBackgroundColor(Color.BLACK);
        photo_editor_view.setLocked(false);
        photo_editor_view.setConstrained(true);
        // Keeps the alpha bar in step with sticker selection. It appears with the sticker's alpha
        // when a sticker is added or clicked, and it hides on delete or on a touch outside any
        // sticker.
        photo_editor_view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                seekbarStickerAlpha.setVisibility(View.VISIBLE);
                seekbarStickerAlpha.setProgress(sticker.getAlpha());


            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // A clicked text sticker is passed to replace and the view is redrawn. Other
                // sticker types only update the alpha bar.
                if (sticker instanceof PTextView) {
                    photo_editor_view.replace(sticker);
                    photo_editor_view.invalidate();
                }
                seekbarStickerAlpha.setVisibility(View.VISIBLE);
                seekbarStickerAlpha.setProgress(sticker.getAlpha());
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                seekbarStickerAlpha.setVisibility(View.GONE);
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            // Double-tapping a text sticker edits it. The sticker is hidden and deselected, and
            // the dialog opens with its text. Done swaps the last handled sticker for a new text
            // sticker, and back shows the old one again. Double taps on other sticker types are
            // ignored.
            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                if (sticker instanceof PTextView) {
                    sticker.setShow(false);
                    photo_editor_view.setHandlingSticker(null);
                    textEditorDialogFragment = TextFragment.show(PhotoEditorActivity.this, ((PTextView) sticker).getPolishText());
                    textEditor = new TextFragment.TextEditor() {
                        @Override
                        public void onDone(Text inputText) {
                            // A null result leaves the hidden old sticker in the list unchanged.
                            if (inputText != null) {
                                photo_editor_view.getStickers().remove(photo_editor_view.getLastHandlingSticker());
                                photo_editor_view.addSticker(new PTextView(PhotoEditorActivity.this, inputText));
                            }
                        }

                        @Override
                        public void onBackButton() {
                            photo_editor_view.showLastHandlingSticker();
                        }
                    };
                    textEditorDialogFragment.setOnTextEditorListener(textEditor);
                }

            }

            @Override
            public void onStickerTouchOutside() {
                seekbarStickerAlpha.setVisibility(View.GONE);
            }

            @Override
            public void onTouchDownForBeauty(float x, float y) {

            }

            @Override
            public void onTouchDragForBeauty(float x, float y) {

            }

            @Override
            public void onTouchUpForBeauty(float x, float y) {

            }
        });

        // The filter bar and the overlay bar both divide their value by 100 and set that as the
        // editor view's filter intensity; a value of 50 gives 0.5.
        seekbar_filter.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                photo_editor_view.setFilterIntensity(value / 100.0f);
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {

            }
        });
        seekbar_overlay.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                photo_editor_view.setFilterIntensity(value / 100.0f);
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {

            }
        });

        Point displaySize = new Point();
        getWindowManager().getDefaultDisplay().getSize(displaySize);


        // Sticker pager with one page per sticker set. Each page is a 6-column grid whose adapter
        // reports taps to addSticker along with the page position.
        stickerPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view.equals(object);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates its own list view and adds it to the container. destroyItem
                // removes that same view, and isViewFromObject matches it by identity.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.sticker_list, null, false);
                RecyclerView recycler_view_sticker = view.findViewById(R.id.recycler_view_sticker);
                recycler_view_sticker.setHasFixedSize(true);
                recycler_view_sticker.setLayoutManager(new GridLayoutManager(getApplicationContext(), 6));
                // The page position chooses the sticker set. A position outside 0 to 14 gets a
                // grid with no adapter.
                switch (position) {
                    case 0:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.amojiList(), position, PhotoEditorActivity.this));
                        break;
                    case 1:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.chickenList(), position, PhotoEditorActivity.this));
                        break;
                    case 2:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.childList(), position, PhotoEditorActivity.this));
                        break;
                    case 3:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.christmasList(), position, PhotoEditorActivity.this));
                        break;
                    case 4:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.cuteList(), position, PhotoEditorActivity.this));
                        break;
                    case 5:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.emojList(), position, PhotoEditorActivity.this));
                        break;
                    case 6:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.emojiList(), position, PhotoEditorActivity.this));
                        break;
                    case 7:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.fruitList(), position, PhotoEditorActivity.this));
                        break;
                    case 8:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.heartList(), position, PhotoEditorActivity.this));
                        break;
                    case 9:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.lovedayList(), position, PhotoEditorActivity.this));
                        break;
                    case 10:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.plantList(), position, PhotoEditorActivity.this));
                        break;
                    case 11:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.stickerList(), position, PhotoEditorActivity.this));
                        break;
                    case 12:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.sweetList(), position, PhotoEditorActivity.this));
                        break;
                    case 13:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.textcolorList(), position, PhotoEditorActivity.this));
                        break;
                    case 14:
                        recycler_view_sticker.setAdapter(new StickerAdapter(getApplicationContext(), StickerFile.textneonList(), position, PhotoEditorActivity.this));
                        break;
                }

                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                // Must stay equal to the number of cases in instantiateItem.
                return 15;
            }
        });

        // Tab strip for the sticker pager. It is built from a tab adapter that takes the pager,
        // with the 0.5 position threshold and the background color as configured here.
        RecyclerTabLayout recyclerTabLayout = findViewById(R.id.recycler_tab_layout);
        recyclerTabLayout.setUpWithAdapter(new StickerTabAdapter(stickerPager, getApplicationContext()));
        recyclerTabLayout.setPositionThreshold(0.5f);
        recyclerTabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.BackgroundColor));
    }

    /**
     * Runs SaveBitmap only when the storage permission check passes. isPermissionGranted also
     * starts it when it reports a grant.
     */
    private void saveImageView() {
        if (PermissionsUtils.checkWriteStoragePermission(PhotoEditorActivity.this)) {
            new SaveBitmap().execute();
        }
    }

    /**
     * Makes the view visible and plays a newly loaded slide-up animation on it. The listener
     * attached afterwards has empty callbacks.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        view.startAnimation(slideUpAnimation);

        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Hides the view immediately, then starts the shared slide-down animation on it.
     */
    public void slideDown(View view) {
        view.setVisibility(View.GONE);
        view.startAnimation(slideDownAnimation);
        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Editor callbacks from photoEditor. Each one only logs its arguments.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onAddViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {
        Log.d(TAG, "onRemoveViewListener() called with: numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        Log.d(TAG, "onRemoveViewListener() called with: viewType = [" + viewType + "], numberOfAddedViews = [" + numberOfAddedViews + "]");
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStartViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        Log.d(TAG, "onStopViewChangeListener() called with: viewType = [" + viewType + "]");
    }

    /**
     * Handles panel button clicks by view id. Every close button brings back the main save bar and
     * then reuses onBackPressed to undo the open tool.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewUndo:
                setUndo();
                break;
            case R.id.imageViewRedo:
                setRedo();
                break;
            case R.id.imageViewClosePaint:
            case R.id.image_view_close_overlay:
            case R.id.image_view_close_filter:
            case R.id.image_view_close_effect:
            case R.id.image_view_close_text:
            case R.id.image_view_close_adjust:
            case R.id.closeSticker:
                slideDownSaveView();
                onBackPressed();
                break;
            case R.id.imageViewPaintUndo:
                photoEditor.undoBrush();
                break;
            case R.id.imageViewPaintRedo:
                photoEditor.redoBrush();
                break;
            // Saving paint shows the loading overlay and hides the paint confirm bar, then
            // performs the steps in the block below. Afterwards it restores the save bar and
            // resets the mode.
            case R.id.imageViewSavePaint:
                mLoading(true);
                constraint_layout_confirmP.setVisibility(View.GONE);
                // A click already runs on the UI thread, so this block runs at once, before
                // slideDownSaveView below.
                runOnUiThread(() -> {
                    photoEditor.setBrushDrawingMode(false);
                    imageViewEraser.setVisibility(View.GONE);
                    slideDown(constraint_layout_brush);
                    slideUp(recycler_view_tools);
                    setGuideLine();
                    // Draws the strokes onto the current bitmap and makes the result the new
                    // source. The stroke views are cleared next so they are not drawn twice.
                    photo_editor_view.setImageSource(photoEditor.getBrushDrawingView().getDrawBitmap(photo_editor_view.getCurrentBitmap()));
                    photoEditor.clearBrushAllViews();
                    mLoading(false);
                    updateLayout();
                });
                slideDownSaveView();
                currentMode = ToolEditor.NONE;
                break;
            // Saving text deselects and locks the stickers. It bakes them into the source with
            // SaveStickerAsBitmap only when at least one sticker exists.
            case R.id.image_view_save_text:
                photo_editor_view.setHandlingSticker(null);
                photo_editor_view.setLocked(true);
                relativeLayoutSaveText.setVisibility(View.GONE);
                if (!photo_editor_view.getStickers().isEmpty()) {
                    new SaveStickerAsBitmap().execute();
                }
                setGuideLine();
                slideDown(relativeLayoutText);
                slideUp(recycler_view_tools);
                slideDownSaveView();
                updateLayout();
                currentMode = ToolEditor.NONE;
                break;
            // Overlay, filter and adjust saves follow one pattern: SaveFilterAsBitmap captures the
            // GL output as the new source while the panel closes, its compare button hides and the
            // mode returns to NONE.
            case R.id.image_view_save_overlay:
                new SaveFilterAsBitmap().execute();
                slideDown(constraint_layout_overlay);
                slideUp(recycler_view_tools);
                image_view_compare_overlay.setVisibility(View.GONE);
                slideDownSaveView();
                setGuideLine();
                updateLayout();
                currentMode = ToolEditor.NONE;
                break;
            case R.id.image_view_save_filter:
                new SaveFilterAsBitmap().execute();
                image_view_compare_filter.setVisibility(View.GONE);
                slideDown(constraint_layout_filter);
                slideUp(recycler_view_tools);
                slideDownSaveView();
                setGuideLine();
                updateLayout();
                currentMode = ToolEditor.NONE;
                break;
            case R.id.image_view_save_adjust:
                new SaveFilterAsBitmap().execute();
                image_view_compare_adjust.setVisibility(View.GONE);
                slideDown(constraint_layout_adjust);
                slideUp(recycler_view_tools);
                slideDownSaveView();
                setGuideLine();
                updateLayout();
                currentMode = ToolEditor.NONE;
                break;

            // Sticker save follows text save, and also hides the add button, the list, the sticker
            // panel and its save bar.
            case R.id.saveSticker:
                photo_editor_view.setHandlingSticker(null);
                photo_editor_view.setLocked(true);
                relativeLayoutSaveSticker.setVisibility(View.GONE);
                imageViewAddSticker.setVisibility(View.GONE);
                if (!photo_editor_view.getStickers().isEmpty()) {
                    new SaveStickerAsBitmap().execute();
                }
                updateLayout();
                setGuideLine();
                slideDown(linear_layout_wrapper_sticker_list);
                slideDown(constraint_layout_sticker);
                slideDown(relativeLayoutSaveSticker);
                slideUp(recycler_view_tools);
                slideDownSaveView();
                currentMode = ToolEditor.NONE;
                break;
        }
    }

    /**
     * Undo and redo act on the editor view's own history. This is separate from the brush undo and
     * redo that photoEditor handles.
     */
    private void setUndo() {
        photo_editor_view.undo();
    }

    private void setRedo() {
        photo_editor_view.redo();
    }

    /**
     * Adapters built at construction with this activity as the listener; onCreate attaches them to
     * the two tool rows.
     */
    private final ToolsAdapter mEditingToolsAdapter = new ToolsAdapter(this);
    private final ToolsEffectAdapter toolsEffectAdapter = new ToolsEffectAdapter(this);

    /**
     * Created in onCreate and paused and resumed together with the activity.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.onResume();
    }

    /**
     * Opens a dialog for new text. Done with non-null text adds it as a text sticker. Back leaves
     * text mode through onBackPressed only when no sticker exists yet; otherwise the mode stays
     * open.
     */
    public void openTextFragment() {
        textEditorDialogFragment = TextFragment.show(this);
        textEditor = new TextFragment.TextEditor() {
            @Override
            public void onDone(Text inputText) {
                if (inputText != null) {
                    photo_editor_view.addSticker(
                            new PTextView(getApplicationContext(), inputText));
                }
            }

            @Override
            public void onBackButton() {
                if (photo_editor_view.getStickers().isEmpty()) onBackPressed();
            }
        };

        textEditorDialogFragment.setOnTextEditorListener(textEditor);
    }

    /**
     * Records the chosen tool as currentMode, then opens its panel or starts its task. Every
     * branch ends by deselecting the current sticker.
     */
    @Override
    public void onToolSelected(ToolEditor toolType) {
        currentMode = toolType;
        switch (toolType) {
            // Paint selects the color brush with drawing on, swaps the tool row for the brush
            // panel and the eraser button, and anchors the photo to guidelinePaint.
            case PAINT:
                iColorBrush();
                updateLayout();
                photoEditor.setBrushDrawingMode(true);
                constraint_layout_confirmP.setVisibility(View.VISIBLE);
                slideDown(recycler_view_tools);
                slideUp(constraint_layout_brush);
                recycler_view_tools_effect.setVisibility(View.GONE);
                slideUpSaveControl();
                toogleDrawBottomToolbar(true);
                setGuideLinePaint();
                photoEditor.setBrushMode(1);
                // Pins the paint confirm bar between the root's sides, directly above
                // guidelinePaint, so it sits over the brush panel.
                ConstraintSet set = new ConstraintSet();
                set.clone(constraint_layout_root_view);
                set.connect(constraint_layout_confirmP.getId(), ConstraintSet.LEFT,
                        constraint_layout_root_view.getId(), ConstraintSet.LEFT, 0);
                set.connect(constraint_layout_confirmP.getId(), ConstraintSet.BOTTOM,
                        guidelinePaint.getId(), ConstraintSet.TOP, 0);
                set.connect(constraint_layout_confirmP.getId(), ConstraintSet.RIGHT,
                        constraint_layout_root_view.getId(), ConstraintSet.RIGHT, 0);
                set.applyTo(constraint_layout_root_view);
                break;
            // Text unlocks stickers, opens a text dialog at once, and shows the text save bar with
            // the photo on the main guideline.
            case TEXT:
                slideUpSaveView();
                photo_editor_view.setLocked(false);
                openTextFragment();
                slideDown(recycler_view_tools);
                slideUp(relativeLayoutSaveText);
                relativeLayoutText.setVisibility(View.VISIBLE);
                recycler_view_tools_effect.setVisibility(View.GONE);
                setGuideLine();
                break;
            case ADJUST:
                slideUpSaveView();
                updateLayout();
                image_view_compare_adjust.setVisibility(View.VISIBLE);
                // Each visit gets a fresh adapter with item 0 selected, and that item's filter
                // config is applied to the editor before the panel slides up.
                mAdjustAdapter = new AdjustAdapter(getApplicationContext(), this);
                recycler_view_adjust.setAdapter(mAdjustAdapter);

                mAdjustAdapter.setSelectedAdjust(0);
                photoEditor.setAdjustFilter(mAdjustAdapter.getFilterConfig());
                ConstraintSet set2 = new ConstraintSet();
                // Anchors the photo wrapper above the adjust panel, so the panel does not cover
                // the image.
                set2.clone(constraint_layout_root_view);
                set2.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.LEFT,
                        constraint_layout_root_view.getId(), ConstraintSet.LEFT, 0);
                set2.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.BOTTOM,
                        constraint_layout_adjust.getId(), ConstraintSet.TOP, 0);
                set2.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.RIGHT,
                        constraint_layout_root_view.getId(), ConstraintSet.RIGHT, 0);
                set2.applyTo(constraint_layout_root_view);
                slideUp(constraint_layout_adjust);
                slideDown(recycler_view_tools);
                recycler_view_tools_effect.setVisibility(View.GONE);
                binding.constraintLayoutConfirmAdjust.setVisibility(View.VISIBLE);
                break;
            // The filter panel opens only after LoadFilterBitmap has built its previews; that
            // task's onPostExecute shows it.
            case FILTER:
                slideUpSaveView();
                new LoadFilterBitmap().execute();
                recycler_view_tools_effect.setVisibility(View.GONE);
                break;
            // Sticker unlocks the view and shows both the sticker panel and its list, with the
            // photo on the main guideline.
            case STICKER:
                constraint_layout_sticker.setVisibility(View.VISIBLE);
                linear_layout_wrapper_sticker_list.setVisibility(View.VISIBLE);
                updateLayout();
                slideUpSaveView();
                photo_editor_view.setLocked(false);
                slideDown(recycler_view_tools);
                recycler_view_tools_effect.setVisibility(View.GONE);
                slideUp(constraint_layout_sticker);
                slideUp(relativeLayoutSaveSticker);
                setGuideLine();
                break;
            // Swaps the main tool row for the effect row and installs the close handler that swaps
            // them back. onToolEffectSelected and onBackPressed reuse that handler through
            // performClick.
            case E_TOOLS:
                slideUp(recycler_view_tools_effect);
                slideDown(recycler_view_tools);
                constraint_save_control.setVisibility(View.GONE);
                binding.constraintLayoutConfirmEffect.setVisibility(View.VISIBLE);
                binding.imageViewCloseEffect.setOnClickListener(v -> {
                    slideUp(recycler_view_tools);
                    slideDown(recycler_view_tools_effect);
                    constraint_save_control.setVisibility(View.VISIBLE);
                    binding.constraintLayoutConfirmEffect.setVisibility(View.GONE);
                });
                break;
            // The branches below each start a task, fragment or activity that returns a bitmap
            // through one of the save callbacks or onActivityResult, where currentMode is reset.
            case RATIO:
                new ShowRatioFragment().execute();
                recycler_view_tools_effect.setVisibility(View.GONE);
                break;
            case SQUARE:
                new ShowSplashFragment(true).execute();
                recycler_view_tools_effect.setVisibility(View.GONE);
                break;
            case CROP:
                CropperFragment.show(PhotoEditorActivity.this, PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                recycler_view_tools_effect.setVisibility(View.GONE);
                break;
            case MOSAIC:
                new openShapeFragment().execute();
                recycler_view_tools_effect.setVisibility(View.GONE);
                break;
            case MIRROR:
                // Mirror passes the bitmap through the static BitmapTransfer slot.
                // onActivityResult with request code 900 reloads the slot when the result carries
                // MESSAGE done.
                BitmapTransfer.bitmap = photo_editor_view.getCurrentBitmap();
                Intent mirror = new Intent(this, MirrorActivity.class);
                startActivityForResult(mirror, 900);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                recycler_view_tools_effect.setVisibility(View.GONE);
                break;
            case SPLASHING:
                new openSplashFragment(true).execute();
                recycler_view_tools_effect.setVisibility(View.GONE);
                break;
            case HSL:
                HSlFragment.show(PhotoEditorActivity.this, PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                recycler_view_tools_effect.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Deselects any sticker so that sticker handles do not follow the user into the newly
        // opened tool.
        photo_editor_view.setHandlingSticker(null);

    }

    @Override
    public void onToolEffectSelected(ToolEditor toolType) {
        currentMode = toolType;
        // The chosen effect runs only inside the interstitial popup's callback, so nothing changes
        // until that callback fires.
        AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
            switch (toolType) {
                // EFFECT loads the overlay category with selectedFeatures set to OVERLAY, the only
                // category whose onPostExecute opens the panel and moves the photo.
                case EFFECT:
                    slideUpSaveView();
                    selectedFeatures = FEATURES.OVERLAY;
                    new LoadOverlayBitmap().execute();
                    recycler_view_tools_effect.setVisibility(View.GONE);
                    break;
                // Branches that return skip the deselect and close at the end, leaving the effect
                // row as it is while another activity or task takes over.
                case BLUR:
                    BitmapTransfer.bitmap = photo_editor_view.getCurrentBitmap();
                    Intent blur = new Intent(this, BlurActivity.class);
                    startActivityForResult(blur, 900);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                // Each of these stores a FEATURES value and runs dripEffect. Its onPostExecute
                // starts the activity matching that value with request code 900.
                case DRIP:
                    selectedFeatures = FEATURES.DRIP;
                    new dripEffect().execute();
                    return;
                case NEON:
                    selectedFeatures = FEATURES.WING;
                    new dripEffect().execute();
                    return;
                case DOUBLE:
                    selectedFeatures = FEATURES.DOUBLE;
                    new dripEffect().execute();
                    return;
                case ART:
                    selectedFeatures = FEATURES.ART;
                    new dripEffect().execute();
                    return;
                case SPLASH:
                    BitmapTransfer.bitmap = photo_editor_view.getCurrentBitmap();
                    Intent splash = new Intent(this, SplashActivity.class);
                    startActivityForResult(splash, 900);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case BG_CHANGE:
                    selectedFeatures = FEATURES.BG_CHANGE;
                    new dripEffect().execute();
                    return;
                case BODY:
                    selectedFeatures = FEATURES.BODY;
                    new dripEffect().execute();
                    return;
                case FRAME:
                    selectedFeatures = FEATURES.BORDER;
                    new dripEffect().execute();
                    return;
                default:
                    break;
            }
            // Reached only by EFFECT and unmatched types. It deselects the sticker and triggers
            // the effect close handler, which brings back the main tool row and save bar.
            photo_editor_view.setHandlingSticker(null);
            binding.imageViewCloseEffect.performClick();
        });

    }

    /**
     * Pins the photo wrapper between the root's sides and above guideline, the layout used when no
     * panel needs extra room. setGuideLinePaint does the same with guidelinePaint instead.
     */
    public void setGuideLine() {
        ConstraintSet set = new ConstraintSet();
        set.clone(constraint_layout_root_view);
        set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.LEFT,
                constraint_layout_root_view.getId(), ConstraintSet.LEFT, 0);
        set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.BOTTOM,
                guideline.getId(), ConstraintSet.TOP, 0);
        set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.RIGHT,
                constraint_layout_root_view.getId(), ConstraintSet.RIGHT, 0);
        set.applyTo(constraint_layout_root_view);
    }

    public void setGuideLinePaint() {
        ConstraintSet set = new ConstraintSet();
        set.clone(constraint_layout_root_view);
        set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.LEFT,
                constraint_layout_root_view.getId(), ConstraintSet.LEFT, 0);
        set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.BOTTOM,
                guidelinePaint.getId(), ConstraintSet.TOP, 0);
        set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.RIGHT,
                constraint_layout_root_view.getId(), ConstraintSet.RIGHT, 0);
        set.applyTo(constraint_layout_root_view);
    }

    /**
     * Both save-bar helpers only hide the main save bar.
     */
    public void slideUpSaveView() {
        constraint_save_control.setVisibility(View.GONE);
    }

    public void slideUpSaveControl() {
        constraint_save_control.setVisibility(View.GONE);
    }

    /**
     * Brings back the main save bar and hides only the filter confirm bar. slideDownSaveView also
     * hides the adjust and overlay confirm bars.
     */
    public void slideDownSaveControl() {
        constraint_save_control.setVisibility(View.VISIBLE);
        binding.constraintLayoutConfirmFilter.setVisibility(View.GONE);
    }

    public void slideDownSaveView() {
        constraint_save_control.setVisibility(View.VISIBLE);
        binding.constraintLayoutConfirmFilter.setVisibility(View.GONE);
        binding.constraintLayoutConfirmAdjust.setVisibility(View.GONE);
        binding.constraintLayoutConfirmOverlay.setVisibility(View.GONE);
    }

    /**
     * Closes the panel for currentMode and usually resets it to NONE. NONE, and the tools that run
     * in fragments or other activities, show the discard dialog instead. A null mode does nothing,
     * and any exception while closing is printed and swallowed.
     */
    @Override
    public void onBackPressed() {
        recycler_view_tools_effect.setVisibility(View.GONE);
        System.out.println("XXXXXX" + currentMode);
        if (currentMode != null) {
            try {
                switch (currentMode) {
                    case NONE:
                        setOnBackPressDialog();
                        break;
                    // Leaving paint drops every unsaved stroke, turns drawing off and hides the
                    // eraser and the paint confirm bar.
                    case PAINT:
                        slideDown(constraint_layout_brush);
                        slideUp(recycler_view_tools);
                        slideDownSaveControl();
                        imageViewEraser.setVisibility(View.GONE);
                        constraint_layout_confirmP.setVisibility(View.GONE);
                        photoEditor.setBrushDrawingMode(false);
                        setGuideLine();
                        photoEditor.clearBrushAllViews();
                        slideDownSaveView();
                        currentMode = ToolEditor.NONE;
                        updateLayout();
                        break;
                    // Leaving text discards all stickers, not only text ones, and locks the view.
                    case TEXT:
                        if (!photo_editor_view.getStickers().isEmpty()) {
                            photo_editor_view.getStickers().clear();

                            photo_editor_view.setHandlingSticker(null);
                        }
                        slideDown(relativeLayoutSaveText);
                        relativeLayoutText.setVisibility(View.GONE);
                        photo_editor_view.setHandlingSticker(null);
                        slideUp(recycler_view_tools);
                        photo_editor_view.setLocked(true);
                        slideDownSaveView();
                        setGuideLine();
                        currentMode = ToolEditor.NONE;
                        updateLayout();
                        break;
                    // With stickers present, the first back hides the list, shows the add button
                    // and stays in STICKER. A second back, recognised by the add button being
                    // visible, discards every sticker. With no stickers the panel closes at once
                    // and the view is locked.
                    case STICKER:
                        if (photo_editor_view.getStickers().size() > 0) {
                            if (imageViewAddSticker.getVisibility() == View.VISIBLE) {
                                photo_editor_view.getStickers().clear();
                                imageViewAddSticker.setVisibility(View.GONE);
                                slideUp(recycler_view_tools);
                                slideDown(constraint_layout_sticker);
                                photo_editor_view.setHandlingSticker(null);
                                linear_layout_wrapper_sticker_list.setVisibility(View.VISIBLE);
                                currentMode = ToolEditor.NONE;

                            } else {
                                linear_layout_wrapper_sticker_list.setVisibility(View.GONE);
                                imageViewAddSticker.setVisibility(View.VISIBLE);
                                break;
                            }
                        } else {
                            linear_layout_wrapper_sticker_list.setVisibility(View.VISIBLE);
                            slideUp(recycler_view_tools);
                            slideDown(constraint_layout_sticker);
                            imageViewAddSticker.setVisibility(View.GONE);
                            photo_editor_view.setHandlingSticker(null);
                            photo_editor_view.setLocked(true);
                            currentMode = ToolEditor.NONE;
                        }

                        // Unless only the sticker list was hidden, the mode ends as NONE, the save
                        // bar returns and the photo is re-anchored to the main guideline.
                        linear_layout_wrapper_sticker_list.setVisibility(View.VISIBLE);
                        // Reached by every path except the one that breaks out early to keep the
                        // sticker mode open.
                        currentMode = ToolEditor.NONE;
                        slideDownSaveView();
                        relativeLayoutSaveSticker.setVisibility(View.GONE);
                        setGuideLine();
                        updateLayout();
                        break;
                    // Leaving adjust clears the live effect by setting an empty effect name, which
                    // discards any unsaved adjustment.
                    case ADJUST:
                        photoEditor.setFilterEffect("");
                        image_view_compare_adjust.setVisibility(View.GONE);
                        slideDown(constraint_layout_adjust);
                        slideUp(recycler_view_tools);
                        slideDownSaveView();
                        setGuideLine();
                        currentMode = ToolEditor.NONE;
                        updateLayout();
                        break;
                    // Leaving filter also clears the live effect, drops the previews and refreshes
                    // the list if it has an adapter.
                    case FILTER:
                        slideDown(constraint_layout_filter);
                        slideUp(recycler_view_tools);
                        slideDownSaveView();
                        photoEditor.setFilterEffect("");
                        image_view_compare_filter.setVisibility(View.GONE);
                        lstBitmapWithFilter.clear();
                        if (recycler_view_filter.getAdapter() != null)
                            recycler_view_filter.getAdapter().notifyDataSetChanged();
                        setGuideLine();
                        currentMode = ToolEditor.NONE;
                        updateLayout();
                        break;
                    // E_TOOLS closes through the same handler as the effect close button.
                    case E_TOOLS:
                        binding.imageViewCloseEffect.performClick();
                        currentMode = ToolEditor.NONE;
                        break;
                    case CROP:
                    case RATIO:
                    case SQUARE:
                    case MIRROR:
                    case HSL:
                    case MOSAIC:
                    case SPLASHING:
                    case BLUR:
                    case DRIP:
                    case NEON:
                    case DOUBLE:
                    case ART:
                    case SPLASH:
                    case BG_CHANGE:
                    case BODY:
                    case FRAME:
                        setOnBackPressDialog();

                        break;
                    // EFFECT clears the live overlay and its previews. requireNonNull throws if
                    // the overlay list has no adapter, and the catch below absorbs it.
                    case EFFECT:
                        photoEditor.setFilterEffect("");
                        image_view_compare_overlay.setVisibility(View.GONE);
                        lstBitmapWithOverlay.clear();
                        slideUp(recycler_view_tools);
                        slideDown(constraint_layout_overlay);
                        slideDownSaveView();
                        setGuideLine();
                        Objects.requireNonNull(recycler_view_overlay.getAdapter()).notifyDataSetChanged();
                        currentMode = ToolEditor.NONE;
                        updateLayout();
                        break;
                    default:
                        super.onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a non-cancelable, untitled dialog centered in a transparent window. Cancel only
     * closes it; Discard clears currentMode and finishes the activity without saving.
     */
    private void setOnBackPressDialog() {
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.setContentView(R.layout.dialog_exit);

        TextView textViewCancel = dialog.findViewById(R.id.textViewCancel);
        TextView textViewDiscard = dialog.findViewById(R.id.textViewDiscard);

        textViewCancel.setOnClickListener(v -> dialog.dismiss());
        textViewDiscard.setOnClickListener(v -> {
            dialog.dismiss();
            // A null mode turns any back press that arrives while finishing into a no-op.
            currentMode = null;
            this.finish();
            this.finish();
        });
        dialog.show();
    }


    /**
     * Request 123 carries a picked image URI. Request 900 is used by every activity this editor
     * starts, and it returns the edited bitmap through BitmapTransfer with MESSAGE done.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                try {
                    // A cancelled pick finishes the editor. Any failure while decoding shows an
                    // error toast and keeps the current image.
                    Uri pickedImage = data.getData();
                    Bitmap bitmap;
                    try (InputStream inputStream = getContentResolver().openInputStream(pickedImage)) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                    float width = bitmap.getWidth(), height = bitmap.getHeight();
                    // Scales the image down so its longer side is at most 1280 pixels, keeping the
                    // aspect ratio. For example, 2560x1920 gives a ratio of 2 and becomes
                    // 1280x960. Images already within the limit keep their size.
                    float ratio = Math.max(width / 1280.0f, height / 1280.0f);
                    if (ratio > 1.0f) {
                        width /= ratio;
                        height /= ratio;
                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
                    }

                    //rotate Bitmap
                    ExifInterface exif;
                    // The URI is opened a second time because decoding used up the first stream.
                    // The EXIF orientation read from it drives the rotation.
                    try (InputStream exifStream = getContentResolver().openInputStream(pickedImage)) {
                        exif = new ExifInterface(exifStream);
                    }
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    final Bitmap resBitmap = SystemUtil.rotateBitmap(bitmap, exifOrientation);
                    // When rotation produced a new bitmap, the unrotated one is recycled. When
                    // rotation returned the same object, nothing is freed.
                    if (resBitmap != bitmap) {
                        bitmap.recycle();
                        bitmap = resBitmap;
                    }

                    photo_editor_view.setImageSource(bitmap);
                    updateLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                    MsgUtil.toastMsg(PhotoEditorActivity.this, getString(R.string.Error_Can_not_open_image));
                }
            } else {
                finish();
            }
        } else if (requestCode == 900) {
            if (data != null && "done".equals(data.getStringExtra("MESSAGE")) && BitmapTransfer.bitmap != null) {
                // Only a result that says done and has left a bitmap in the slot is loaded,
                // through the same 1280-pixel cap as startup. Other results leave the image as it
                // was.
                new loadBitmap().execute(BitmapTransfer.bitmap);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Moves the adjust bar to the stored intensity of the newly selected model, the inverse of the
     * bar listener. For example, 0.4 with a maximum of 100 sets the bar to 40.
     */
    @Override
    public void onAdjustSelected(AdjustAdapter.AdjustModel adjustModel) {
        seekbar_adjust.setProgress((int) (adjustModel.seekbarIntensity *
                (float) seekbar_adjust.getMax()));
    }

    /**
     * Adds the tapped bitmap as a drawable sticker, then hides the list and shows the add button
     * so the sticker can be placed.
     */
    @Override
    public void addSticker(int position, Bitmap bitmap) {
        photo_editor_view.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));

        slideDown(linear_layout_wrapper_sticker_list);
        imageViewAddSticker.setVisibility(View.VISIBLE);
    }

    /**
     * Fragment save callbacks replace the source with the returned bitmap and reset currentMode.
     * Most also call updateLayout, but onBeautySave, onSaveFilter and onSaveMosaic do not.
     */
    @Override
    public void finishCrop(Bitmap bitmap) {
        photo_editor_view.setImageSource(bitmap);
        currentMode = ToolEditor.NONE;
        updateLayout();
    }

    private ColorSlider.OnColorSelectedListener mListener = new ColorSlider.OnColorSelectedListener() {
        @Override
        public void onColorChanged(int position, int color) {
            updateView(color);
        }
    };

    /**
     * Holding a compare button sets the GL surface alpha to 0, which hides the rendered effect;
     * release or cancel restores it. Returning true on down keeps the rest of the gesture coming
     * to this listener.
     */
    View.OnTouchListener onCompareTouchListener = (v, event) -> {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                photo_editor_view.getGLSurfaceView().setAlpha(0.0f);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                photo_editor_view.getGLSurfaceView().setAlpha(1.0f);
                return false;
        }
        return true;
    };

    /**
     * Slider and picker colors reach the brush only while selectedFeatures is COLOR or NEON. For
     * any other value the color is ignored.
     */
    private void updateView(int color) {
        if (selectedFeatures == FEATURES.COLOR) {
            photoEditor.setBrushColor(color);
        } else if (selectedFeatures == FEATURES.NEON) {
            photoEditor.setBrushColor(color);
        }
    }


    @Override
    public void onSaveSplashBackground(Bitmap bmp) {
        photo_editor_view.setImageSource(bmp);
        currentMode = ToolEditor.NONE;
        updateLayout();
    }

    @Override
    public void ratioSavedBitmap(Bitmap bmp) {
        photo_editor_view.setImageSource(bmp);
        currentMode = ToolEditor.NONE;
        updateLayout();
    }

    public void onBeautySave(Bitmap bmp) {
        photo_editor_view.setImageSource(bmp);
        currentMode = ToolEditor.NONE;
    }

    @Override
    public void onSaveBlurBackground(Bitmap bitmap) {
        photo_editor_view.setImageSource(bitmap);
        currentMode = ToolEditor.NONE;
        updateLayout();
    }

    @Override
    public void onSaveFilter(Bitmap bitmap) {
        photo_editor_view.setImageSource(bitmap);
        currentMode = ToolEditor.NONE;
    }

    @Override
    public void onSaveMosaic(Bitmap bitmap) {
        photo_editor_view.setImageSource(bitmap);
        currentMode = ToolEditor.NONE;
    }

    /**
     * Choosing an overlay applies it and moves the overlay bar to 70. Only in EFFECT mode is 0.7
     * also set directly on the GL view.
     */
    @Override
    public void onOverlaySelected(int position, String filterName) {
        photoEditor.setFilterEffect(filterName);
        seekbar_overlay.setProgress(70);
        if (currentMode == ToolEditor.EFFECT) {
            photo_editor_view.getGLSurfaceView().setFilterIntensity(.7f);
        }
    }

    /**
     * Filters flagged as VIP are applied only after the interstitial callback runs; others are
     * applied at once. In both cases the filter bar moves to 50, and 0.7 is set directly only in
     * EFFECT mode.
     */
    @Override
    public void onFilterSelected(int position, String filterName, boolean isVip) {
        if (isVip) {
            AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                photoEditor.setFilterEffect(filterName);

                seekbar_filter.setProgress(50);

                if (currentMode == ToolEditor.EFFECT) {
                    photo_editor_view.getGLSurfaceView().setFilterIntensity(.7f);
                }
            });
        } else {
            photoEditor.setFilterEffect(filterName);

            seekbar_filter.setProgress(50);

            if (currentMode == ToolEditor.EFFECT) {
                photo_editor_view.getGLSurfaceView().setFilterIntensity(.7f);
            }
        }
    }

    /**
     * Starts the save when the permission result reports a grant. A denial does nothing.
     */
    @Override
    public void isPermissionGranted(boolean isGranted, String permission) {
        if (isGranted) {
            new SaveBitmap().execute();
        }
    }

    /**
     * Caps a bitmap handed over through BitmapTransfer at 1280 pixels on its longer side off the
     * UI thread, then shows it. An exception yields null, which is still passed to setImageSource
     * and updateLayout.
     */
    class loadBitmap extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            try {
                Bitmap bitmap = bitmaps[0];
                float width = bitmap.getWidth(), height = bitmap.getHeight();
                float ratio = Math.max(width / 1280.0f, height / 1280.0f);
                if (ratio > 1.0f) {
                    width /= ratio;
                    height /= ratio;
                    return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
                } else {
                    return bitmap;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            photo_editor_view.setImageSource(bitmap);
            updateLayout();
        }
    }

    /**
     * Waits 300 ms for the wrapper to be laid out, then sizes the editor view to the image aspect,
     * centered both ways. It uses the full width when the resulting height fits the wrapper, and
     * otherwise the full wrapper height with a matching width. It always hides the loading overlay
     * afterwards, even on error.
     */
    public void updateLayout() {
        photo_editor_view.postDelayed(() -> {
            try {
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int screen_width = size.x;
                int wrapper_height = relative_layout_wrapper_photo.getHeight();
                int image_width = photo_editor_view.getGLSurfaceView().getRenderViewport().width;
                float image_height = photo_editor_view.getGLSurfaceView().getRenderViewport().height;
                // The height the image would take at full screen width. For example, a screen 1080
                // wide and an image of 1000x1500 give 1620; with a 1400 wrapper the else branch
                // sets the width to 1400 × 1000 / 1500 = 933.
                int result_height = (int) (screen_width * image_height / image_width);

                if (result_height <= wrapper_height) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    photo_editor_view.setLayoutParams(params);
                    photo_editor_view.setVisibility(View.VISIBLE);
                } else {
                    int result_width = (int) (wrapper_height * (float) image_width / image_height);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            result_width, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    photo_editor_view.setLayoutParams(params);
                    photo_editor_view.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            mLoading(false);
        }, 300);
    }

    /**
     * Moves the saved file on the io scheduler and emits true when done. Anything the move throws
     * reaches the subscriber's error callback.
     */
    private Observable<Object> moveFile(File file) {
        return Observable.create(emitter -> {
            FileUtils.moveFileNew(file);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Prepares the current bitmap and a 2.5 blur of it for SquareFragment. onToolSelected always
     * constructs it with true, so index 1 exists when onPostExecute reads it.
     */
    class ShowSplashFragment extends AsyncTask<Void, List<Bitmap>, List<Bitmap>> {


        boolean isSplashSquared = false;

        public ShowSplashFragment(boolean isSplashSquared) {
            this.isSplashSquared = isSplashSquared;
        }


        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected List<Bitmap> doInBackground(Void... voids) {
            Bitmap bmp = photo_editor_view.getCurrentBitmap();
            List<Bitmap> bitmapList = new ArrayList<>();
            bitmapList.add(bmp);
            if (isSplashSquared) {
                Bitmap blurImage = FilterFile.getBlurImageFromBitmap(bmp, 2.5f);
                bitmapList.add(blurImage);
            }

            return bitmapList;
        }

        @Override
        protected void onPostExecute(List<Bitmap> bitmapList) {


            if (isSplashSquared)
                SquareFragment.show(PhotoEditorActivity.this, bitmapList.get(0), null,
                        bitmapList.get(1), PhotoEditorActivity.this, true);
            mLoading(false);
        }
    }

    /**
     * Same pattern for SplashFragment, with a black and white copy as the second bitmap.
     */
    class openSplashFragment extends AsyncTask<Void, List<Bitmap>, List<Bitmap>> {


        boolean isSplashSquared = false;

        public openSplashFragment(boolean isSplashSquared) {
            this.isSplashSquared = isSplashSquared;
        }


        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected List<Bitmap> doInBackground(Void... voids) {
            Bitmap bmp = photo_editor_view.getCurrentBitmap();
            List<Bitmap> bitmapList = new ArrayList<>();
            bitmapList.add(bmp);
            if (isSplashSquared) {
                Bitmap blackAndWhiteImage = FilterUtils.getBlackAndWhiteImageFromBitmap(bmp);
                bitmapList.add(blackAndWhiteImage);
            }

            return bitmapList;
        }

        @Override
        protected void onPostExecute(List<Bitmap> bitmapList) {


            if (isSplashSquared)
                SplashFragment.show(PhotoEditorActivity.this, bitmapList.get(0), null,
                        bitmapList.get(1), PhotoEditorActivity.this, true);
            mLoading(false);
        }
    }

    /**
     * Writes the current bitmap to a file named with a yyyyMMdd_HHmmss timestamp. On success it
     * records the project, moves the file in the background, opens the project screen and finishes
     * this task's activities.
     */
    class SaveBitmap extends AsyncTask<Void, String, String> {
        private LoadingDialog loadingDialog;

        /**
         * The dialog is shown in the constructor, so the task has to be created on the UI thread.
         */
        public SaveBitmap() {
            loadingDialog = new LoadingDialog(PhotoEditorActivity.this);
            Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
        }

        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                File file = SaveFileUtils.saveBitmapFileRemoveBg(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap(),
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()),
                        null);
                // A null path from the save and an IOException both lead to the error toast in
                // onPostExecute.
                return file != null ? file.getAbsolutePath() : null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String path) {
            mLoading(false);
            if (path == null) {
                loadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.Oop_Something_went_wrong), Toast.LENGTH_LONG).show();
            } else {
                loadingDialog.dismiss();
                // A success within 1000 ms of the previous accepted one skips the navigation, so
                // two quick saves open the project screen only once.
                if (System.currentTimeMillis() - timeClick > 1000) {
                    timeClick = System.currentTimeMillis();
                    Intent intent = new Intent(PhotoEditorActivity.this, MyProjectActivity.class);
                    intent.putExtra("path", path);


                    SaveFileUtils.saveImage(new ImageModel(System.currentTimeMillis(), path));
                    System.out.println("PhotoEditorActivity_path" + path);
                    File file = new File(path);
                    // The subscribe callbacks may run on the io thread, so their toasts are posted
                    // to the UI thread.
                    moveFile(file).subscribe(o -> {
                        System.out.println("Download image successfully");
                        runOnUiThread(() -> Toast.makeText(PhotoEditorActivity.this, getString(R.string.Download_image_successfully), Toast.LENGTH_SHORT).show());

                    }, error -> {
                        System.err.println("Download image error" + error.getMessage());
                        runOnUiThread(() -> Toast.makeText(PhotoEditorActivity.this, getString(R.string.Download_image_error), Toast.LENGTH_SHORT).show());

                    });
                    // The project screen gets the saved path as an extra. It starts before
                    // finishAffinity closes this task's activities.
                    startActivity(intent);
                    ActivityCompat.finishAffinity(PhotoEditorActivity.this);
                    finish();
                }

            }

        }
    }

    /**
     * Loads a named asset image for the native filter library and returns null when the asset
     * cannot be opened. loadImageOK recycles the bitmap after the library reports it has loaded
     * it.
     */
    public CGENativeLibrary.LoadImageCallback mLoadImageCallback = new CGENativeLibrary.LoadImageCallback() {

        @Override
        public Bitmap loadImage(String name, Object arg) {
            try {
                try (InputStream stream = getAssets().open(name)) {
                    return BitmapFactory.decodeStream(stream);
                }
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            bmp.recycle();
        }
    };

    /**
     * Shows the loading overlay and makes the whole window ignore touches, or undoes both. Each
     * task shows it in onPreExecute and must hide it later, often through updateLayout.
     */
    public void mLoading(boolean isShow) {
        if (isShow) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            relative_layout_loading.setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            relative_layout_loading.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the start image from a file path. It decodes the image through the media store, caps
     * its longer side at 1280 pixels, and applies EXIF rotation the same way as the pick path in
     * onActivityResult.
     */
    class OnLoadBitmapFromUri extends AsyncTask<String, Bitmap, Bitmap> {

        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected Bitmap doInBackground(String... paths) {
            try {
                Uri uri = Uri.fromFile(new File(paths[0]));
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                float width = bitmap.getWidth(), height = bitmap.getHeight();
                float ratio = Math.max(width / 1280.0f, height / 1280.0f);

                if (ratio > 1.0f) {
                    width /= ratio;
                    height /= ratio;
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
                }

                //rotate Bitmap
                ExifInterface exif;
                // The EXIF data is read from a second stream on the same file URI, after the
                // bitmap has been decoded.
                try (InputStream exifStream = getContentResolver().openInputStream(uri)) {
                    exif = new ExifInterface(exifStream);
                }
                int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                final Bitmap resBitmap = SystemUtil.rotateBitmap(bitmap, exifOrientation);
                if (resBitmap != bitmap) {
                    bitmap.recycle();
                    bitmap = resBitmap;
                }
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            photo_editor_view.setImageSource(bitmap);
            updateLayout();
        }
    }

    /**
     * Builds a clone and an 8.0 blur of the current bitmap, then opens MosaicFragment with both
     * once the overlay is hidden.
     */
    class openShapeFragment extends AsyncTask<Void, List<Bitmap>, List<Bitmap>> {
        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected List<Bitmap> doInBackground(Void... voids) {
            List<Bitmap> bitmapList = new ArrayList<>();
            bitmapList.add(FilterUtils.cloneBitmap(photo_editor_view.getCurrentBitmap()));
            bitmapList.add(FilterUtils.getBlurImageFromBitmap(photo_editor_view.getCurrentBitmap(), 8.0f));
            return bitmapList;
        }

        @Override
        protected void onPostExecute(List<Bitmap> bitmapList) {
            mLoading(false);
            MosaicFragment.show(PhotoEditorActivity.this, bitmapList.get(0), bitmapList.get(1), PhotoEditorActivity.this);
        }
    }

    /**
     * Opens RatioFragment with the current bitmap and a 5.0 blur of it.
     */
    class ShowRatioFragment extends AsyncTask<Void, Bitmap, Bitmap> {
        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            return FilterFile.getBlurImageFromBitmap(photo_editor_view.getCurrentBitmap(), 5.0f);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            mLoading(false);
            RatioFragment.show(PhotoEditorActivity.this, PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap(), bitmap);

        }
    }

    /**
     * Does no background work. onPostExecute clears StoreManager's cropped bitmaps, hands the
     * current bitmap to the editor activity for selectedFeatures, and starts it with request 900.
     * A value with no branch starts nothing.
     */
    class dripEffect extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void bitmapList) {
            StoreManager.setCurrentCropedBitmap(PhotoEditorActivity.this, null);
            StoreManager.setCurrentCroppedMaskBitmap(PhotoEditorActivity.this, null);
            if (selectedFeatures == FEATURES.DRIP) {
                DripActivity.setFaceBitmap(photo_editor_view.getCurrentBitmap());
                StoreManager.setCurrentOriginalBitmap(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                Intent intent = new Intent(PhotoEditorActivity.this, DripActivity.class);
                intent.putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL);
                startActivityForResult(intent, 900);
            } else if (selectedFeatures == FEATURES.ART) {
                PortraitActivity.setFaceBitmap(photo_editor_view.getCurrentBitmap());
                StoreManager.setCurrentOriginalBitmap(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                Intent intent = new Intent(PhotoEditorActivity.this, PortraitActivity.class);
                intent.putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL);
                startActivityForResult(intent, 900);
            } else if (selectedFeatures == FEATURES.WING) {
                NeonActivity.setFaceBitmap(photo_editor_view.getCurrentBitmap());
                StoreManager.setCurrentOriginalBitmap(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                Intent intent = new Intent(PhotoEditorActivity.this, NeonActivity.class);
                intent.putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL);
                startActivityForResult(intent, 900);
            } else if (selectedFeatures == FEATURES.BORDER) {
                BorderActivity.setFaceBitmap(photo_editor_view.getCurrentBitmap());
                StoreManager.setCurrentOriginalBitmap(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                Intent intent = new Intent(PhotoEditorActivity.this, BorderActivity.class);
                intent.putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL);
                startActivityForResult(intent, 900);
            } else if (selectedFeatures == FEATURES.DOUBLE) {
                DoubleActivity.setFaceBitmap(photo_editor_view.getCurrentBitmap());
                StoreManager.setCurrentOriginalBitmap(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                Intent intent = new Intent(PhotoEditorActivity.this, DoubleActivity.class);
                // DOUBLE is started without an open-from extra, and BG_CHANGE sends the change
                // variant.
                startActivityForResult(intent, 900);
            } else if (selectedFeatures == FEATURES.BG_CHANGE) {
                RemoveBgActivity.setFaceBitmap(photo_editor_view.getCurrentBitmap());
                StoreManager.setCurrentOriginalBitmap(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                Intent intent = new Intent(PhotoEditorActivity.this, RemoveBgActivity.class);
                intent.putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL_CHANGE);
                startActivityForResult(intent, 900);
            } else if (selectedFeatures == FEATURES.BODY) {
                BodyActivity.setFaceBitmap(photo_editor_view.getCurrentBitmap());
                StoreManager.setCurrentOriginalBitmap(PhotoEditorActivity.this, photo_editor_view.getCurrentBitmap());
                Intent intent = new Intent(PhotoEditorActivity.this, BodyActivity.class);
                intent.putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_TOOL);
                startActivityForResult(intent, 900);
            }

            // The transition and the overlay reset run after every branch, including when no
            // activity was started.
            overridePendingTransition(R.anim.enter, R.anim.exit);
            mLoading(false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Captures the GL surface, with its live filter, as a bitmap. The callback fills a one-element
     * array because a lambda may write to one, and the worker polls every 100 ms until it is
     * filled.
     */
    class SaveFilterAsBitmap extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap bitmap[] = {null};
            photo_editor_view.saveGLSurfaceViewAsBitmap(bmp -> bitmap[0] = bmp);

            while (bitmap[0] == null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return bitmap[0];
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The capture becomes the new source and the live effect is cleared, so the effect now
            // lives in the pixels rather than in the GL pass.
            photo_editor_view.setImageSource(bitmap);
            photo_editor_view.setFilterEffect("");
            mLoading(false);
        }
    }

    /**
     * Bakes stickers into the source. The GL surface is hidden first, the save is retried whenever
     * it throws, and afterwards the stickers are cleared and the surface is shown again.
     */
    class SaveStickerAsBitmap extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            photo_editor_view.getGLSurfaceView().setAlpha(0.0f);
            mLoading(true);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap bitmap[] = {null};
            while (bitmap[0] == null)
                try {
                    // Any exception from the save is swallowed, and the outer loop starts the
                    // capture again until a bitmap arrives.
                    photoEditor.saveStickerAsBitmap(bmp -> bitmap[0] = bmp);
                    while (bitmap[0] == null) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                }

            return bitmap[0];
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            photo_editor_view.setImageSource(bitmap);
            // Clears the stickers after baking, since they are now part of the source pixels.
            photo_editor_view.getStickers().clear();
            photo_editor_view.getGLSurfaceView().setAlpha(1.0f);
            mLoading(false);
            updateLayout();
        }
    }

    /**
     * Secondary selection state. COLOR and NEON control where slider colors go, the overlay
     * categories choose what LoadOverlayBitmap builds, and the remaining values choose
     * dripEffect's target activity.
     */
    enum FEATURES {
        COLOR,
        NEON,
        BODY,
        DRIP,
        WING,
        BG_CHANGE,
        ART,
        DOUBLE,
        BORDER,
        LIGHT,
        DUST,
        MASK,
        GRADIENT,
        EFFECT,
        OVERLAY
    }


    /**
     * Starts at COLOR so that slider colors reach the brush before any brush is chosen.
     */
    FEATURES selectedFeatures = FEATURES.COLOR;

    /**
     * Builds 100x100 previews of the current bitmap for the category in selectedFeatures and hands
     * them to a new OverlayAdapter with that category's effect names. Only OVERLAY also opens the
     * panel, re-anchors the photo and swaps the save bar for the overlay confirm bar. The overlay
     * bar always ends at 100.
     */
    class LoadOverlayBitmap extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // OVERLAY and EFFECT fill the same list with the same effects. Any other value leaves
            // every list untouched.
            if (selectedFeatures == FEATURES.OVERLAY) {
                lstBitmapWithOverlay.clear();
                List<Bitmap> bitmapList = OverlayFile.getListBitmapOverlayEffect(ThumbnailUtils.extractThumbnail(photo_editor_view.getCurrentBitmap(), 100, 100));
                if (!bitmapList.isEmpty()) {
                    lstBitmapWithOverlay.addAll(bitmapList);
                }
            } else if (selectedFeatures == FEATURES.LIGHT) {
                lstBitmapWithLight.clear();
                List<Bitmap> bitmapList = OverlayFile.getListBitmapLightEffect(ThumbnailUtils.extractThumbnail(photo_editor_view.getCurrentBitmap(), 100, 100));
                if (!bitmapList.isEmpty()) {
                    lstBitmapWithLight.addAll(bitmapList);
                }
            } else if (selectedFeatures == FEATURES.DUST) {
                lstBitmapWithDust.clear();
                List<Bitmap> bitmapList = OverlayFile.getListBitmapDustEffect(ThumbnailUtils.extractThumbnail(photo_editor_view.getCurrentBitmap(), 100, 100));
                if (!bitmapList.isEmpty()) {
                    lstBitmapWithDust.addAll(bitmapList);
                }
            } else if (selectedFeatures == FEATURES.MASK) {
                lstBitmapWithMask.clear();
                List<Bitmap> bitmapList = OverlayFile.getListBitmapMaskEffect(ThumbnailUtils.extractThumbnail(photo_editor_view.getCurrentBitmap(), 100, 100));
                if (!bitmapList.isEmpty()) {
                    lstBitmapWithMask.addAll(bitmapList);
                }
            } else if (selectedFeatures == FEATURES.GRADIENT) {
                lstBitmapWithGradient.clear();
                List<Bitmap> bitmapList = OverlayFile.getListBitmapGradientEffect(ThumbnailUtils.extractThumbnail(photo_editor_view.getCurrentBitmap(), 100, 100));
                if (!bitmapList.isEmpty()) {
                    lstBitmapWithGradient.addAll(bitmapList);
                }
            } else if (selectedFeatures == FEATURES.EFFECT) {
                lstBitmapWithOverlay.clear();
                List<Bitmap> bitmapList = OverlayFile.getListBitmapOverlayEffect(ThumbnailUtils.extractThumbnail(photo_editor_view.getCurrentBitmap(), 100, 100));
                if (!bitmapList.isEmpty()) {
                    lstBitmapWithOverlay.addAll(bitmapList);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void bitmapList) {
            if (selectedFeatures == FEATURES.OVERLAY) {
                // Anchors the photo above the overlay panel and hides the main save bar, so only
                // the overlay confirm bar can commit.
                recycler_view_overlay.setAdapter(new OverlayAdapter(lstBitmapWithOverlay, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayFile.OVERLAY_EFFECTS)));
                slideDown(recycler_view_tools);
                slideUp(constraint_layout_overlay);
                image_view_compare_overlay.setVisibility(View.VISIBLE);

                ConstraintSet set = new ConstraintSet();
                set.clone(constraint_layout_root_view);
                set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.LEFT,
                        constraint_layout_root_view.getId(), ConstraintSet.LEFT, 0);
                set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.BOTTOM,
                        constraint_layout_overlay.getId(), ConstraintSet.TOP, 0);
                set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.RIGHT,
                        constraint_layout_root_view.getId(), ConstraintSet.RIGHT, 0);
                set.applyTo(constraint_layout_root_view);
                updateLayout();
                constraint_save_control.setVisibility(View.GONE);
                binding.constraintLayoutConfirmOverlay.setVisibility(View.VISIBLE);
            } else if (selectedFeatures == FEATURES.LIGHT) {
                recycler_view_overlay.setAdapter(new OverlayAdapter(lstBitmapWithLight, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayFile.LIGHT_EFFECTS)));
            } else if (selectedFeatures == FEATURES.DUST) {
                recycler_view_overlay.setAdapter(new OverlayAdapter(lstBitmapWithDust, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayFile.DUST_EFFECTS)));
            } else if (selectedFeatures == FEATURES.MASK) {
                recycler_view_overlay.setAdapter(new OverlayAdapter(lstBitmapWithMask, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayFile.MASK_EFFECTS)));
            } else if (selectedFeatures == FEATURES.GRADIENT) {
                recycler_view_overlay.setAdapter(new OverlayAdapter(lstBitmapWithGradient, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayFile.GRADIENT_EFFECTS)));
            } else if (selectedFeatures == FEATURES.EFFECT) {
                recycler_view_overlay.setAdapter(new OverlayAdapter(lstBitmapWithOverlay, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(OverlayFile.OVERLAY_EFFECTS)));
            }
            mLoading(false);
            seekbar_overlay.setProgress(100);
        }
    }


    /**
     * Builds filter previews from a 100x100 thumbnail, then opens the filter panel with the bar at
     * 100, the photo anchored above it and the filter confirm bar shown.
     */
    class LoadFilterBitmap extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            mLoading(true);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            lstBitmapWithFilter.clear();
            List<Bitmap> bitmapList = FilterFile.getListBitmapFilter(ThumbnailUtils.extractThumbnail(photo_editor_view.getCurrentBitmap(), 100, 100));
            if (!bitmapList.isEmpty()) {
                lstBitmapWithFilter.addAll(bitmapList);
            }
            Log.d("XXXXXXXX", "LoadFilterBitmap " + lstBitmapWithFilter.size());
            return null;
        }

        @Override
        protected void onPostExecute(Void bitmapList) {
            recycler_view_filter.setAdapter(new FilterAdapter(lstBitmapWithFilter, PhotoEditorActivity.this, getApplicationContext(), Arrays.asList(FilterFile.FILTERS)));
            slideDown(recycler_view_tools);
            slideUp(constraint_layout_filter);
            image_view_compare_filter.setVisibility(View.VISIBLE);
            seekbar_filter.setProgress(100);
            ConstraintSet set = new ConstraintSet();
            set.clone(constraint_layout_root_view);
            set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.LEFT,
                    constraint_layout_root_view.getId(), ConstraintSet.LEFT, 0);
            set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.BOTTOM,
                    constraint_layout_filter.getId(), ConstraintSet.TOP, 0);
            set.connect(relative_layout_wrapper_photo.getId(), ConstraintSet.RIGHT,
                    constraint_layout_root_view.getId(), ConstraintSet.RIGHT, 0);
            set.applyTo(constraint_layout_root_view);
            mLoading(false);
            updateLayout();
            binding.constraintLayoutConfirmFilter.setVisibility(View.VISIBLE);
        }
    }

}
