/*
 * Builds a collage from the photo paths in the intent, decoding each to at most SAVE_WIDTH and
 * closing if none decode. CollageView holds the photos, the cells and the look of each cell. Most
 * controls write into it directly, or into the selected cell's CellState followed by invalidate.
 * Selection changes come back through onCellSelected, which toggles the photo tools and completes
 * a pending swap. Text and stickers live in a separate StickerView. showResult renders the collage
 * at SAVE_WIDTH, draws the stickers onto it at scale, and offers save or share.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.Editor.PTextView;
import com.miratix.photo.editor.collage.maker.Editor.Text;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.CollageAdapter;
import com.miratix.photo.editor.collage.maker.adapters.StickerAdapter;
import com.miratix.photo.editor.collage.maker.collage.adapter.ColorPickerAdapter;
import com.miratix.photo.editor.collage.maker.collage.model.GridViewItem;
import com.miratix.photo.editor.collage.maker.collage.utils.CollageView;
import com.miratix.photo.editor.collage.maker.databinding.ActivityCollageBinding;
import com.miratix.photo.editor.collage.maker.databinding.FragmentCollageFilterBinding;
import com.miratix.photo.editor.collage.maker.databinding.ResultsViewBinding;
import com.miratix.photo.editor.collage.maker.features.project.MyProjectActivity;
import com.miratix.photo.editor.collage.maker.features.download.ShareUtils;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.resource.OverlayFile;
import com.miratix.photo.editor.collage.maker.resource.StickerFile;
import com.miratix.photo.editor.collage.maker.sticker.DrawableSticker;
import com.miratix.photo.editor.collage.maker.sticker.StickerView;
import com.miratix.photo.editor.collage.maker.utils.FileUtils;
import com.miratix.photo.editor.collage.maker.utils.ImageUtils;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

import org.wysaid.nativePort.CGENativeLibrary;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The collage editor: the picked photos (extra "SELECTED_PHOTOS", a list of paths, or
 * "selected_image_path", one path) in a layout, with border, corner, ratio, background, blur,
 * per-photo tools and filters, text and stickers, then save (listed in My projects) or share.
 */
public class CollageActivity extends AppCompatActivity {
    /**
     * Width of the saved collage, and the decode bound for every photo.
     */
    public static final int SAVE_WIDTH = 1080;
    private static final int[] PATTERNS = {R.drawable.collage_pattern_1, R.drawable.collage_pattern_2, R.drawable.collage_pattern_3,
            R.drawable.collage_pattern_4, R.drawable.collage_pattern_5, R.drawable.collage_pattern_6};
    ActivityCollageBinding binding;
    CollageView collageView;
    StickerView stickerView;
    /**
     * Layouts for the current photo count, at the same indexes as the layout list. Each layout
     * holds one float array per cell, the form layoutIcon also takes for the ratio icons.
     */
    private List<float[][]> layouts;
    /**
     * True between the Swap tap and the next cell tap.
     */
    private boolean swapMode;
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires. uri is null when the picker is dismissed, and a negative index
     * means no cell is selected.
     */
    private final ActivityResultLauncher<String> replacePhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        int index = collageView.getSelected();
        if (uri == null || index < 0) return;
        Bitmap bitmap = GridViewItem.decode(() -> getContentResolver().openInputStream(uri), SAVE_WIDTH);
        if (bitmap == null) Toast.makeText(this, R.string.gallery_pick_first, Toast.LENGTH_SHORT).show();
        else collageView.replace(index, bitmap);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        collageView = findViewById(R.id.collage_view);

        // Either extra may be missing; the single path is added after the list.
        ArrayList<String> paths = getIntent().getStringArrayListExtra("SELECTED_PHOTOS");
        if (paths == null) paths = new ArrayList<>();
        String single = getIntent().getStringExtra("selected_image_path");
        if (single != null) paths.add(single);
        List<Bitmap> photos = new ArrayList<>();
        for (String path : paths) {
            // Paths that fail to decode are dropped without notice.
            Bitmap bitmap = GridViewItem.decodeFile(path, SAVE_WIDTH);
            if (bitmap != null) photos.add(bitmap);
        }
        // With no photos the collage has nothing to lay out, so the screen closes and the return
        // skips the rest of the setup.
        if (photos.isEmpty()) {
            Toast.makeText(this, R.string.gallery_pick_first, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        collageView.setPhotos(photos);
        // The light and texture blends read their art from the assets.
        CGENativeLibrary.setLoadImageCallback(new CGENativeLibrary.LoadImageCallback() {
            @Override
            public Bitmap loadImage(String name, Object arg) {
                return ImageUtils.getBitmapFromAsset(getApplicationContext(), name);
            }

            @Override
            public void loadImageOK(Bitmap bmp, Object arg) {
                // Recycles the bitmap it is handed, so asset art is not kept once loaded.
                bmp.recycle();
            }
        }, null);
        collageView.setOnCellSelectedListener(this::onCellSelected);
        showLayouts();

        // Transparent marks unselected items and the accent colour the selected one.
        int colorDefault = Color.TRANSPARENT, colorSelected = ContextCompat.getColor(this, R.color.colorAccent);
        binding.recyclerViewColor.setAdapter(new ColorPickerAdapter(color -> collageView.setCollageBackgroundColor(color), colorDefault, colorSelected));
        List<Bitmap> patterns = new ArrayList<>();
        for (int pattern : PATTERNS) patterns.add(BitmapFactory.decodeResource(getResources(), pattern));
        CollageAdapter patternAdapter = new CollageAdapter(patterns, index -> collageView.setPattern(patterns.get(index)), colorDefault, colorSelected);
        patternAdapter.setSelectedPositinVoid();
        binding.recyclerViewPattern.setAdapter(patternAdapter);

        // onSeek also sends each bar's current value at once, so the view starts in step with the
        // bars. Progress 30 gives space 0.03, progress 40 gives corner 0.2, and blur is cast to
        // int before dividing, so 10 gives 2.
        onSeek(binding.seekbarPadding, value -> collageView.setSpace(value / 1000f));
        onSeek(binding.seekbarSize, value -> collageView.setMargin(value / 1000f));
        onSeek(binding.seekbarRound, value -> collageView.setCorner(value / 200f));
        onSeek(binding.seekbarCollageBlur, value -> collageView.setBlur((int) value / 4));

        // Flipper children 0 to 4 are these panels, and 5 is the sticker list; hiding the colour
        // panel returns to child 0.
        showPanel(binding.relativeLayoutLayer, 0);
        showPanel(binding.relativeLayoutSpace, 1);
        showPanel(binding.relativeLayoutRatio, 2);
        showPanel(binding.relativeLayoutBg, 3);
        showPanel(binding.relativeLayoutBlur, 4);
        binding.hideColorContainer.setOnClickListener(v -> binding.collageViewFlipper.setDisplayedChild(0));
        float[][] ratios = {{1, 1}, {1, 2}, {2, 1}, {2, 3}, {3, 2}, {3, 4}, {4, 3}, {4, 5}, {5, 7}, {9, 16}, {16, 9}};
        View[] ratioViews = {binding.relativeLayoutCrop11, binding.relativeLayoutCrop12, binding.relativeLayoutCrop21, binding.relativeLayoutCrop23,
                binding.relativeLayoutCrop32, binding.relativeLayoutCrop34, binding.relativeLayoutCrop43, binding.relativeLayoutCrop45,
                binding.relativeLayoutCrop57, binding.relativeLayoutCrop916, binding.relativeLayoutCrop169};
        ImageView[] ratioIcons = {binding.imageViewAspect11, binding.imageViewAspect12, binding.imageViewAspect21, binding.imageViewAspect23,
                binding.imageViewAspect32, binding.imageViewAspect34, binding.imageViewAspect43, binding.imageViewAspect45,
                binding.imageViewAspect57, binding.imageViewAspect916, binding.imageViewAspect169};
        for (int i = 0; i < ratios.length; i++) {
            float[] ratio = ratios[i];
            // Scales the ratio so its longer side spans half the icon: 2:3 gives w = 1/3 and h =
            // 0.5, a box from 0.167 to 0.833 across and 0 to 1 down.
            float w = ratio[0] / Math.max(ratio[0], ratio[1]) / 2, h = ratio[1] / Math.max(ratio[0], ratio[1]) / 2;
            ratioIcons[i].setImageBitmap(CollageView.layoutIcon(new float[][]{{0.5f - w, 0.5f - h, 0.5f + w, 0.5f + h}}, 96, ContextCompat.getColor(this, R.color.mainColor)));
            // ratio is a new local on each pass, so each click uses its own pair.
            ratioViews[i].setOnClickListener(v -> collageView.setRatio(ratio[0], ratio[1]));
        }

        // Filter and adjust need a selected cell; otherwise the warning shows.
        binding.relativeLayoutFilter.setOnClickListener(v -> {
            if (collageView.getSelected() < 0) binding.selectImageFilter.setVisibility(View.VISIBLE);
            else showFilters();
        });
        binding.relativeLayoutAdjust.setOnClickListener(v -> {
            if (collageView.getSelected() < 0) binding.selectImageFilter.setVisibility(View.VISIBLE);
            else onCellSelected(collageView.getSelected());
        });
        binding.hideSelectImageWarningFilter.setOnClickListener(v -> binding.selectImageFilter.setVisibility(View.GONE));
        binding.hideSelectImageWarning.setOnClickListener(v -> setSwapMode(false));
        binding.relativeLayoutSwap.setOnClickListener(v -> setSwapMode(true));
        findViewById(R.id.relativeLayoutReplace).setOnClickListener(v -> {
            if (collageView.getSelected() >= 0) replacePhoto.launch("image/*");
        });
        binding.relativeLayoutDelete.setOnClickListener(v -> {
            // The collage always keeps at least one photo. After a removal the layouts are rebuilt
            // for the smaller count and the selection is cleared.
            if (collageView.getPhotos().size() < 2) return;
            collageView.remove(collageView.getSelected());
            showLayouts();
            onCellSelected(-1);
        });
        // Each tool edits the selected cell's state in place: rotation in steps of 90 or 10, scale
        // by a factor of 1.1 either way, and offsets in steps of 0.05. Center zeroes only the
        // offsets.
        onTool(binding.relativeLayoutFlipH, s -> s.flipH = !s.flipH);
        onTool(binding.relativeLayoutFlipV, s -> s.flipV = !s.flipV);
        onTool(binding.relativeLayoutRTLeft, s -> s.rotation -= 90);
        onTool(binding.relativeLayoutRTRight, s -> s.rotation += 90);
        onTool(binding.relativeLayoutPositive, s -> s.rotation += 10);
        onTool(binding.relativeLayoutNegative, s -> s.rotation -= 10);
        onTool(binding.relativeLayoutZoomIn, s -> s.scale *= 1.1f);
        onTool(binding.relativeLayoutZoomOut, s -> s.scale /= 1.1f);
        onTool(binding.relativeLayoutUp, s -> s.dy -= 0.05f);
        onTool(binding.relativeLayoutDown, s -> s.dy += 0.05f);
        onTool(binding.relativeLayoutLeft, s -> s.dx -= 0.05f);
        onTool(binding.relativeLayoutRight, s -> s.dx += 0.05f);
        onTool(binding.relativeLayoutFit, s -> s.fit = !s.fit);
        onTool(binding.relativeLayoutCenter, s -> s.dx = s.dy = 0);

        stickerView = findViewById(R.id.collage_sticker_view);
        RecyclerView stickers = findViewById(R.id.recyclerViewCollageSticker);
        stickers.setAdapter(new StickerAdapter(this, StickerFile.stickerList(), 0, (position, bitmap) ->
                stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)))));
        showPanel(findViewById(R.id.relativeLayoutCollageSticker), 5);
        findViewById(R.id.relativeLayoutCollageText).setOnClickListener(v -> {
            EditText input = new EditText(this);
            new AlertDialog.Builder(this).setTitle(R.string.collage_text).setView(input)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        // Empty input adds nothing; otherwise the text gets Text's default style.
                        if (input.getText().length() == 0) return;
                        Text text = new Text();
                        text.setText(input.getText().toString());
                        stickerView.addSticker(new PTextView(this, text));
                    }).setNegativeButton(android.R.string.cancel, null).show();
        });

        // Closes without saving or asking.
        binding.buttonCancelCollageImage.setOnClickListener(v -> finish());
        binding.buttonSaveCollageImage.setOnClickListener(v -> showResult());
    }

    interface SeekValue {
        void onValue(long value);
    }

    interface CellTool {
        void apply(CollageView.CellState state);
    }

    private void onSeek(StartPointSeekBar seekBar, SeekValue value) {
        // Sends the bar's present value first, then every later change.
        value.onValue((long) seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener((StartPointSeekBar.OnValueChangeListener) (bar, progress) -> value.onValue(progress));
    }

    private void onTool(View view, CellTool tool) {
        view.setOnClickListener(v -> {
            // Does nothing with no selection; invalidate is needed because the tools change the
            // state in place.
            if (collageView.getSelected() < 0) return;
            tool.apply(collageView.getState(collageView.getSelected()));
            collageView.invalidate();
        });
    }

    private void showPanel(View tool, int child) {
        tool.setOnClickListener(v -> binding.collageViewFlipper.setDisplayedChild(child));
    }

    /** Fills the layout list with the layouts for the current number of photos, and applies the first. */
    private void showLayouts() {
        // Three photos get the layouts for three cells, and the first is applied straight away.
        layouts = CollageView.layoutsFor(collageView.getPhotos().size());
        collageView.setCells(layouts.get(0));
        List<Bitmap> icons = new ArrayList<>();
        int color = ContextCompat.getColor(this, R.color.mainColor);
        for (float[][] layout : layouts) icons.add(CollageView.layoutIcon(layout, 96, color));
        binding.recyclerViewCollage.setAdapter(new CollageAdapter(icons, index -> collageView.setCells(layouts.get(index)),
                Color.TRANSPARENT, ContextCompat.getColor(this, R.color.colorAccent)));
    }

    private void setSwapMode(boolean on) {
        // Swap mode can only start with a cell selected, since that cell is the swap's source.
        swapMode = on && collageView.getSelected() >= 0;
        binding.selectImageSwap.setVisibility(swapMode ? View.VISIBLE : View.GONE);
    }

    /** A tap on a cell: finishes a swap, or shows the photo tools (hidden again when no cell is hit). */
    private void onCellSelected(int index) {
        // swapFrom still holds the cell chosen before Swap was tapped. A tap on another cell swaps
        // the two, and a tap on the same cell or on no cell just ends swap mode.
        if (swapMode) {
            int from = swapFrom;
            setSwapMode(false);
            if (index >= 0 && from >= 0 && index != from) collageView.swap(from, index);
        }
        // Every tap is recorded, so it can serve as the source of the next swap.
        swapFrom = index;
        binding.selectImageFilter.setVisibility(View.GONE);
        binding.collageContextMenu.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
        binding.collageFooter.setVisibility(index >= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * -1 means no cell has been tapped.
     */
    private int swapFrom = -1;

    /** The filter, light and texture lists for the selected photo, previewed on its thumbnail; the tabs switch lists, Ok keeps, Cancel restores. */
    private void showFilters() {
        int index = collageView.getSelected();
        CollageView.CellState state = collageView.getState(index);
        // Saved so Cancel can restore them; picks apply to the state at once.
        int before = state.filter;
        String overlayBefore = state.overlay, textureBefore = state.texture;
        Bitmap photo = collageView.getPhotos().get(index);
        // A 96 px wide thumbnail with its height in proportion and at least 1: 1080x1440 gives
        // 96x128.
        Bitmap thumb = Bitmap.createScaledBitmap(photo, 96, Math.max(1, 96 * photo.getHeight() / photo.getWidth()), true);
        List<Bitmap> previews = new ArrayList<>();
        // One 96x96 preview per filter index, drawn by the same drawPhoto with a fresh state that
        // differs only in filter.
        for (int f = 0; f < CollageView.FILTER_COUNT; f++) {
            Bitmap preview = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            CollageView.CellState look = new CollageView.CellState();
            look.filter = f;
            CollageView.drawPhoto(new android.graphics.Canvas(preview), thumb, new android.graphics.RectF(0, 0, 96, 96), look, new android.graphics.Paint());
            previews.add(preview);
        }
        // Cleared so that opening the panel again does not stack a second copy.
        binding.collageEffectFragmentContainer.removeAllViews();
        FragmentCollageFilterBinding panel = FragmentCollageFilterBinding.inflate(getLayoutInflater(), binding.collageEffectFragmentContainer, true);
        panel.recyclerViewFilter.setAdapter(new CollageAdapter(previews, f -> {
            state.filter = f;
            collageView.invalidate();
        }, Color.TRANSPARENT, ContextCompat.getColor(this, R.color.colorAccent)));
        // Light and texture picks store the effect name found at the tapped index.
        showBlends(panel.recyclerViewOverlay, OverlayFile.getListBitmapLightEffect(thumb), i -> state.overlay = OverlayFile.LIGHT_EFFECTS[i]);
        showBlends(panel.recyclerViewTexture, OverlayFile.getListBitmapOverlayEffect(thumb), i -> state.texture = OverlayFile.OVERLAY_EFFECTS[i]);
        View[] tabs = {panel.relativeLayoutFx, panel.relativeLayoutLight, panel.relativeLayoutTexture};
        for (int i = 0; i < tabs.length; i++) {
            int child = i;
            tabs[i].setOnClickListener(v -> panel.controlContainer.setDisplayedChild(child));
        }
        // Ok only hides the panel, because the picks are already in the state.
        panel.buttonOk.setOnClickListener(v -> binding.collageEffectFragmentContainer.setVisibility(View.GONE));
        panel.buttonCancel.setOnClickListener(v -> {
            state.filter = before;
            state.overlay = overlayBefore;
            state.texture = textureBefore;
            collageView.invalidate();
            binding.collageEffectFragmentContainer.setVisibility(View.GONE);
        });
        binding.collageEffectFragmentContainer.setVisibility(View.VISIBLE);
    }

    /** A list of blend previews, none marked; a tap hands its index on and redraws. */
    private void showBlends(RecyclerView list, List<Bitmap> previews, CollageAdapter.CurrentCollageIndexChangedListener pick) {
        CollageAdapter adapter = new CollageAdapter(previews, i -> {
            pick.onIndexChanged(i);
            collageView.invalidate();
        }, Color.TRANSPARENT, ContextCompat.getColor(this, R.color.colorAccent));
        adapter.setSelectedPositinVoid();
        list.setAdapter(adapter);
    }

    /** The result screen: a preview of the collage, Save and Share. */
    private void showResult() {
        collageView.setSelected(-1);
        Bitmap bitmap = collageView.render(SAVE_WIDTH);
        // Stickers sit in view coordinates, so they are scaled by SAVE_WIDTH over the view's
        // width: a 540 px view doubles them. This is skipped when the view has no width, which
        // also avoids dividing by zero.
        if (collageView.getWidth() > 0) {
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(SAVE_WIDTH / (float) collageView.getWidth(), SAVE_WIDTH / (float) collageView.getWidth());
            stickerView.drawStickers(canvas, false);
        }
        binding.resultLayout.removeAllViews();
        ResultsViewBinding result = ResultsViewBinding.inflate(getLayoutInflater(), binding.resultLayout, true);
        result.bannerAds.setVisibility(View.GONE);
        result.photoEditorViewResuilt.setImageBitmap(bitmap);
        result.imageBackRes.setOnClickListener(v -> binding.resultLayout.setVisibility(View.GONE));
        result.btnSave.setOnClickListener(v -> save(bitmap));
        // One listener serves both share buttons.
        View.OnClickListener share = v -> ShareUtils.INSTANCE.shareMore_uri(this, bitmap);
        result.btnShare.setOnClickListener(share);
        result.share.setOnClickListener(share);
        View[] apps = {result.shareFace, result.shareMail, result.shareInstagram, result.shareTwitter, result.shareFaceBook};
        // Package names pair with the buttons above by index.
        String[] packages = {"com.facebook.orca", "com.google.android.gm", "com.instagram.android", "com.twitter.android", "com.facebook.katana"};
        for (int i = 0; i < apps.length; i++) {
            String app = packages[i];
            apps[i].setOnClickListener(v -> ShareUtils.INSTANCE.shareBitmapToApp(this, app, bitmap));
        }
        binding.resultLayout.setVisibility(View.VISIBLE);
    }

    /** Writes the collage, records it in My projects' list, copies it to the gallery and opens My projects, as the editor's save does. */
    void save(Bitmap bitmap) {
        try {
            // The file is named from the current time in yyyyMMdd_HHmmss form.
            File file = SaveFileUtils.saveBitmapFileRemoveBg(this, bitmap, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()), null);
            // A null file is turned into an IOException, so one catch reports every failure.
            if (file == null) throw new IOException("not written");
            SaveFileUtils.saveImage(new ImageModel(System.currentTimeMillis(), file.getAbsolutePath()));
            FileUtils.moveFileNew(file);
            startActivity(new Intent(this, MyProjectActivity.class).putExtra("path", file.getAbsolutePath()));
            finish();
        } catch (IOException e) {
            Toast.makeText(this, R.string.collage_save_failed, Toast.LENGTH_LONG).show();
        }
    }
}
