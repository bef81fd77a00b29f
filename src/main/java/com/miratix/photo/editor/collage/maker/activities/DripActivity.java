/*
 * Lets the user build a drip-style composite from a person photo: a cut-out layer (dripViewImage)
 * sits between a chosen background layer and a tintable drip overlay, all inside
 * frameLayoutBackground. The photo arrives through the static faceBitmap. Once the image view is
 * laid out, initBitmap resizes it and setStartDrip runs MLCropAsyncTask, whose result becomes
 * foreground, the shared cut-out that the edge blur and the eraser screen read. The smoothing seek
 * bar feeds processingBitmap_Blur, which builds a shrunk and a grown blurred alpha mask on a
 * worker thread and clips the cut-out with both. Saving draws the whole frame into a bitmap,
 * leaves it in BitmapTransfer.bitmap and finishes with RESULT_OK.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.Editor.DripView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.DripAdapter;
import com.miratix.photo.editor.collage.maker.adapters.DripBackgroundAdapter;
import com.miratix.photo.editor.collage.maker.crop.MLCropAsyncTask;
import com.miratix.photo.editor.collage.maker.crop.MLOnCropTaskCompleted;
import com.miratix.photo.editor.collage.maker.drip.TouchListener;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.listener.BackgroundItemListener;
import com.miratix.photo.editor.collage.maker.listener.LayoutItemListener;
import com.miratix.photo.editor.collage.maker.listener.MultiTouchListener;
import com.miratix.photo.editor.collage.maker.support.Constants;
import com.miratix.photo.editor.collage.maker.support.MyExceptionHandlerPix;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;
import com.miratix.photo.editor.collage.maker.utils.ColorSlider;
import com.miratix.photo.editor.collage.maker.utils.FlipDirection;
import com.miratix.photo.editor.collage.maker.utils.ImageUtils;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;
import com.miratix.photo.editor.collage.maker.views.SquareLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as click listener for both thumbnail strips: the drip overlay list calls onLayoutListClick
 * and the background list calls onBackgroundListClick.
 */
public class DripActivity extends BaseActivity implements LayoutItemListener, BackgroundItemListener {

    /**
     * Hand-off slot filled by the eraser screen before it returns; onActivityResult reads it for
     * request 1024 and, if non-null, makes it the new foreground.
     */
    public static Bitmap resultBmp;

    /**
     * Sent with the gallery pick; the eraser screen uses 1024 instead, and onActivityResult tells
     * the two apart by that value alone.
     */
    private static final int IMAGE_GALLERY_REQUEST = 20;

    /**
     * Three stacked layers: the drip overlay that is tinted and flipped, the person cut-out, and
     * the background picture.
     */
    private DripView dripViewStyle;
    private DripView dripViewImage;
    private DripView dripViewBackground;

    private SquareLayout frameLayoutBackground;
    private LinearLayout linLayoutStyle;
    private LinearLayout linLayoutBg;
    private LinearLayout linLayoutColor;

    private TextView textViewStyle;
    private TextView textViewBg;
    private TextView textViewColor;
    private ImageView imageViewStyle;
    private ImageView imageViewBg;
    private ImageView imageViewColor;

    /**
     * Static so the caller can set the input photo through setFaceBitmap before this screen
     * starts; initBitmap does nothing while it is null. After a blur it holds the image currently
     * shown in dripViewImage.
     */
    private static Bitmap faceBitmap;
    private Bitmap mainBitmap = null;
    private Bitmap selectedBitmap;
    private Bitmap bitmapColor = null;
    /**
     * Guards initBitmap so that, of the two triggers in onCreate, only the first to run starts the
     * crop.
     */
    private boolean isFirst = true;
    /**
     * Counts progress-timer ticks; it is never reset, so a second setStartDrip continues from the
     * old count.
     */
    public int count = 0;
    /**
     * Set true once a cut-out is on screen, either from the crop or from the eraser screen.
     */
    private boolean isReady = false;

    private StartPointSeekBar seekBarSmooth;

    /**
     * Slider changes go straight to updateView, the same path the colour-picker dialog uses.
     */
    private ColorSlider.OnColorSelectedListener mListener = new ColorSlider.OnColorSelectedListener() {
        @Override
        public void onColorChanged(int position, int color) {
            updateView(color);
        }
    };

    /**
     * Applies one colour in two places: the frame behind every layer gets it as a solid fill, and
     * the drip overlay is tinted with it.
     */
    private void updateView(int color) {
        frameLayoutBackground.setBackgroundColor(color);
        dripViewStyle.setColorFilter(color);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature request has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drip);

        // This replaces the process-wide default handler, so it covers uncaught exceptions on any
        // thread without its own handler, including the blur worker, not only this screen's.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandlerPix(this));

        dripViewStyle = findViewById(R.id.dripViewStyle);
        dripViewImage = findViewById(R.id.dripViewImage);
        dripViewBackground = findViewById(R.id.dripViewBackground);
        frameLayoutBackground = findViewById(R.id.frameLayoutBackground);

        linLayoutStyle = findViewById(R.id.linLayoutStyle);
        linLayoutBg = findViewById(R.id.linLayoutBg);
        linLayoutColor = findViewById(R.id.linLayoutColor);
        textViewStyle = findViewById(R.id.textViewStyle);
        textViewBg = findViewById(R.id.textViewBg);
        textViewColor = findViewById(R.id.textViewColor);
        imageViewStyle = findViewById(R.id.imageViewStyle);
        imageViewBg = findViewById(R.id.imageViewBg);
        imageViewColor = findViewById(R.id.imageViewColor);

        dripViewStyle.setOnTouchListenerCustom(new TouchListener());
        dripViewImage.setOnTouchListenerCustom(new TouchListener());

        ColorSlider color_slider = findViewById(R.id.color_slider);
        color_slider.setSelectorColor(Color.WHITE);
        color_slider.setListener(mListener);
        // Runs once at start so the background fill and tint match the slider's initial selection
        // before any change.
        updateView(color_slider.getSelectedColor());

        seekBarSmooth = findViewById(R.id.seekBarSmooth);
        seekBarSmooth.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                // Zero means no smoothing: the raw cut-out is shown and remembered in faceBitmap
                // without a blur pass. Any other value is used as the blur radius in pixels.
                if (value == 0) {
                    faceBitmap = foreground;
                    dripViewImage.setImageBitmap(faceBitmap);
                } else {
                    processingBitmap_Blur(foreground, (int) value);
                }
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar startPointSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar startPointSeekBar) {

            }
        });

        // Fallback trigger one second later; it posts to the view so it too runs on the UI thread,
        // and the isFirst check keeps it from repeating the work of the immediate post below.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dripViewImage.post(new Runnable() {
                    public void run() {
                        if (isFirst) {
                            isFirst = false;
                            initBitmap();
                        }
                    }
                });
            }
        }, 1000);

        findViewById(R.id.imageViewCloseDrip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        findViewById(R.id.imageViewSaveDrip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a fresh task, since an AsyncTask instance can run only once.
                new saveFile().execute();
            }
        });

        // Position 0 holds the placeholder "null", which the click handlers treat as no overlay;
        // position i maps to asset drip_i, so the list has 14 entries.
        dripEffectList.add("null");
        for (int i = 1; i <= 13; i++)
            dripEffectList.add("drip_" + i);

        // Same layout for backgrounds: the placeholder at 0, then background_1 to background_25,
        // giving 26 entries.
        dripBackgroundList.add("null");
        for (int i = 1; i <= 25; i++)
            dripBackgroundList.add("background_" + i);

        recyclerViewStyle = findViewById(R.id.recyclerViewStyle);
        recyclerViewStyle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerViewBackground = findViewById(R.id.recyclerViewBackground);
        recyclerViewBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        setDripList();
        setBgList();

        // Posting to the view runs initBitmap after layout. This path checks and clears isFirst,
        // so the delayed path does not run it again.
        dripViewImage.post(new Runnable() {
            @Override
            public void run() {
                if (isFirst) {
                    isFirst = false;
                    initBitmap();
                }
            }
        });

        // The three tab handlers differ only in which icon and label get mainColor and which panel
        // is visible; the other two get iconColor and GONE.
        findViewById(R.id.linearLayoutStyle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewStyle.setColorFilter(getResources().getColor(R.color.mainColor));
                imageViewBg.setColorFilter(getResources().getColor(R.color.iconColor));
                imageViewColor.setColorFilter(getResources().getColor(R.color.iconColor));
                textViewStyle.setTextColor(getResources().getColor(R.color.mainColor));
                textViewBg.setTextColor(getResources().getColor(R.color.iconColor));
                textViewColor.setTextColor(getResources().getColor(R.color.iconColor));

                linLayoutStyle.setVisibility(View.VISIBLE);
                linLayoutBg.setVisibility(View.GONE);
                linLayoutColor.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.linearLayoutColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewStyle.setColorFilter(getResources().getColor(R.color.iconColor));
                imageViewBg.setColorFilter(getResources().getColor(R.color.iconColor));
                imageViewColor.setColorFilter(getResources().getColor(R.color.mainColor));
                textViewStyle.setTextColor(getResources().getColor(R.color.iconColor));
                textViewBg.setTextColor(getResources().getColor(R.color.iconColor));
                textViewColor.setTextColor(getResources().getColor(R.color.mainColor));

                linLayoutStyle.setVisibility(View.GONE);
                linLayoutBg.setVisibility(View.GONE);
                linLayoutColor.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.linearLayoutBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewStyle.setColorFilter(getResources().getColor(R.color.iconColor));
                imageViewBg.setColorFilter(getResources().getColor(R.color.mainColor));
                imageViewColor.setColorFilter(getResources().getColor(R.color.iconColor));
                textViewStyle.setTextColor(getResources().getColor(R.color.iconColor));
                textViewBg.setTextColor(getResources().getColor(R.color.mainColor));
                textViewColor.setTextColor(getResources().getColor(R.color.iconColor));

                linLayoutStyle.setVisibility(View.GONE);
                linLayoutBg.setVisibility(View.VISIBLE);
                linLayoutColor.setVisibility(View.GONE);
            }
        });

        // The result comes back in onActivityResult, where the decoded image replaces the
        // background layer.
        findViewById(R.id.imageViewPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, IMAGE_GALLERY_REQUEST);
            }
        });

        findViewById(R.id.imageViewColorPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog always opens on the fixed colour given here, not on the current one;
                // OK applies the choice through updateView, and cancel changes nothing.
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(DripActivity.this, Color.parseColor("#0090FF"), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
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

        findViewById(R.id.linearLayoutFlip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the drip overlay is mirrored; the cut-out and background stay as they are.
                flip(dripViewStyle, FlipDirection.HORIZONTAL);
            }
        });

        findViewById(R.id.linearLayoutEraser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cut-out goes to the eraser through its static field rather than the intent;
                // the edited bitmap returns through resultBmp under request code 1024.
                EraserBgActivity.cutout = foreground;
                Intent intent = new Intent(DripActivity.this, EraserBgActivity.class);
                intent.putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_DRIP);
                startActivityForResult(intent, 1024);
            }
        });

    }

    /**
     * Must be called before initBitmap runs for a crop to happen.
     */
    public static void setFaceBitmap(Bitmap bm) {
        faceBitmap = bm;
    }

    /**
     * Resizes the input through ImageUtils.getBitmapResize with 1024 by 1024 as the target and
     * starts the crop on the resized copy; with no input photo nothing starts.
     */
    private void initBitmap() {
        if (null != faceBitmap) {
            selectedBitmap = ImageUtils.getBitmapResize(this, faceBitmap, 1024, 1024);
            bitmapColor = mainBitmap;
            setStartDrip();
        }
    }

    /**
     * Request 1024 is the eraser screen, whose output arrives through the static resultBmp. Any
     * other OK result is taken as a gallery pick and becomes the background
     * image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // A null resultBmp leaves the current cut-out untouched.
        if (resultCode == RESULT_OK && requestCode == 1024) {
            if (resultBmp != null) {
                foreground = resultBmp;
                dripViewImage.setImageBitmap(foreground);
                isReady = true;
            }
        } else if (resultCode == RESULT_OK) {
            try {
                final Uri imageUri = imageReturnedIntent.getData();
                final Bitmap selectedImage;
                // try-with-resources closes the stream even when decoding fails; a URI that cannot
                // be opened throws and ends in the toast.
                try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                    selectedImage = BitmapFactory.decodeStream(imageStream);
                }
                dripViewBackground.setImageBitmap(selectedImage);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.Something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the progress bar, starts a timer and runs the ML crop; the crop callback sets
     * foreground, shows it and starts the first blur. selectedBitmap must already be set, since
     * the callback reads its size.
     */
    public void setStartDrip() {

        final ProgressBar progressBar = findViewById(R.id.crop_progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        // Five seconds at one tick per second. Each tick sets the bar to five times the tick
        // count, so after the third tick it reads 15. Ticks stop updating once the bar passes 90,
        // and the same bar is also handed to MLCropAsyncTask below.
        CountDownTimer timer = new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                count++;
                if (progressBar.getProgress() <= 90) {
                    progressBar.setProgress(count * 5);
                }
            }

            public void onFinish() {
            }
        };
        timer.start();

        MLCropAsyncTask asyncTask = new MLCropAsyncTask(new MLOnCropTaskCompleted() {
            @Override
            public void onTaskCompleted(Bitmap result, Bitmap croppedBitmap, int minX, int minY) {
                // selectedBitmap's size decides the mask size, and the ML result is scaled to that
                // size below.
                final int width = selectedBitmap.getWidth();
                final int height = selectedBitmap.getHeight();
                final int[] pixels = new int[width * height];
                selectedBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                int[] colors = new int[width * height];

                // res is a bitmap built from the untouched colors array and is passed as the
                // second bitmap to getMask.
                Bitmap res = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                res.setPixels(colors, 0, width, 0, 0, width, height);

                foreground = ImageUtils.getMask(DripActivity.this, selectedBitmap, res, width, height);

                // This overwrites the mask from getMask, keeping only its width and height: result
                // is stretched to them without filtering.
                foreground = Bitmap.createScaledBitmap(result, foreground.getWidth(), foreground.getHeight(), false);

                // runOnUiThread runs the block at once if already on the UI thread and otherwise
                // posts it there, so the view updates below are always made on that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Palette palette = Palette.from(foreground).generate();

                        Palette.Swatch dominant = palette.getDominantSwatch();

                        // No dominant colour means the cut-out is empty
                        if (dominant == null) {
                            Toast.makeText(DripActivity.this, getString(R.string.txt_not_detect_human), Toast.LENGTH_SHORT).show();
                        }

                        // The static BitmapTransfer.bitmap also receives the cut-out, so it holds
                        // an image even if the later save capture fails.
                        BitmapTransfer.bitmap = foreground;
                        dripViewImage.setImageBitmap(BitmapTransfer.bitmap);
                        isReady = true;

                        // The first blur uses whatever progress the seek bar starts with and reads
                        // foreground as the person image, so it runs once the cut-out exists.
                        processingBitmap_Blur(foreground, (int) seekBarSmooth.getProgress());

                    }
                });


            }
        }, DripActivity.this, progressBar);
        asyncTask.execute();
    }

    /**
     * Captures the composed frame and returns it to the caller; the background step does no work,
     * because the capture has to happen on the UI thread in onPreExecute.
     */
    private class saveFile extends AsyncTask<String, Bitmap, Bitmap> {

        private Bitmap captured;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The drawing cache is switched on only around the capture; the finally block turns it
            // off even when the capture throws.
            frameLayoutBackground.setDrawingCacheEnabled(true);
            try {
                // If the view has no size yet, createBitmap rejects the zero width or height; the
                // exception is swallowed and captured stays null.
                captured = getBitmapFromView(frameLayoutBackground);
            } catch (Exception ignored) {
            } finally {
                frameLayoutBackground.setDrawingCacheEnabled(false);
            }
        }

        /**
         * Draws the view and its children into a new bitmap of the view's current size, so the
         * result includes the background fill and all three layers.
         */
        public Bitmap getBitmapFromView(View view) {
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.draw(canvas);
            return returnedBitmap;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            return captured;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // On a failed capture BitmapTransfer.bitmap keeps whatever it held before, such as the
            // cut-out stored after the crop, and the screen still finishes with RESULT_OK.
            if (bitmap != null){
                BitmapTransfer.bitmap = bitmap;
            }

            // The image itself travels in BitmapTransfer.bitmap; the intent only carries the
            // MESSAGE extra "done".
            Intent returnIntent = new Intent(DripActivity.this, PhotoEditorActivity.class);
            returnIntent.putExtra("MESSAGE", "done");
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * pos indexes the adapter's item list, so pos 3 loads asset drip/drip_3.webp and pos 0 clears
     * the overlay. A new MultiTouchListener is attached on every click, replacing the previous
     * one.
     */
    @Override
    public void onLayoutListClick(View image, int pos) {
        if (pos != 0) {
            Bitmap holder = ImageUtils.getBitmapFromAsset(DripActivity.this, "drip/" + dripItemAdapter.getItemList().get(pos) + ".webp");
            dripViewStyle.setImageBitmap(holder);
        } else {
            dripViewStyle.setImageResource(0);
        }

        dripViewStyle.setOnTouchListener(new MultiTouchListener(DripActivity.this, true));
    }

    /**
     * Same rule for backgrounds: pos 5 loads drip/background_5.webp, and pos 0 clears the layer,
     * which also removes a gallery image set earlier.
     */
    @Override
    public void onBackgroundListClick(View image, int pos) {
        if (pos != 0) {
            Bitmap holder = ImageUtils.getBitmapFromAsset(DripActivity.this, "drip/" + dripBackgroundAdapter.getItemList().get(pos) + ".webp");
            dripViewBackground.setImageBitmap(holder);
        } else {
            dripViewBackground.setImageResource(0);
        }

        dripViewBackground.setOnTouchListener(new MultiTouchListener(DripActivity.this, true));
    }

    private DripAdapter dripItemAdapter;
    private ArrayList<String> dripEffectList = new ArrayList<>();
    private RecyclerView recyclerViewStyle;

    private DripBackgroundAdapter dripBackgroundAdapter;
    private ArrayList<String> dripBackgroundList = new ArrayList<>();
    private RecyclerView recyclerViewBackground;

    /**
     * Must run after dripEffectList is filled and recyclerViewStyle is found, as onCreate does;
     * the adapter gets this activity as its click listener.
     */
    public void setDripList() {
        dripItemAdapter = new DripAdapter(this);
        dripItemAdapter.setClickListener(this);
        recyclerViewStyle.setAdapter(dripItemAdapter);

        dripItemAdapter.addData(dripEffectList);
    }

    /**
     * Same order as setDripList: dripBackgroundList and recyclerViewBackground must be ready
     * first.
     */
    public void setBgList() {
        dripBackgroundAdapter = new DripBackgroundAdapter(this);
        dripBackgroundAdapter.setClickListener(this);
        recyclerViewBackground.setAdapter(dripBackgroundAdapter);

        dripBackgroundAdapter.addData(dripBackgroundList);
    }

    /**
     * Current cut-out: set by the crop callback or the eraser result, read by the seek bar, by
     * processBlurEffect on the worker thread, and passed to the eraser.
     */
    private Bitmap foreground;

    /**
     * The work runs on its own thread behind a non-cancelable dialog. The result is published only
     * in onDismiss, which runs on the UI thread, so faceBitmap and the view change after the
     * worker dismisses the dialog. A null result from processBlurEffect leaves the unblurred input
     * shown.
     */
    public void processingBitmap_Blur(final Bitmap bitmap, final int radius) {

        // Indeterminate and non-cancelable, so the user cannot dismiss it early and fire the
        // result listener before the blur ends.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.Processing_image), true);
        progressDialog.setCancelable(false);

        // The one-element array lets the worker hand its result to the dismiss listener, since
        // captured locals must be final.
        final Bitmap[] bitmapOut = new Bitmap[1];
        final Thread blurThread = new Thread(new Runnable() {
            @Override
            public void run() {
                bitmapOut[0] = processBlurEffect(bitmap, radius);

                // Dismissing from the worker thread posts the dismissal to the dialog's UI-thread
                // handler, so the listener set below is already in place when it fires, even
                // though the thread starts first.
                progressDialog.dismiss();
            }
        });

        blurThread.start();

        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                faceBitmap = bitmapOut[0] != null ? bitmapOut[0] : bitmap;
                dripViewImage.setImageBitmap(faceBitmap);
            }
        });
    }

    // Softens the edge of the cut-out by masking it with shrunk and grown blurred alpha layers
    public Bitmap processBlurEffect(Bitmap bitmap, int radius) {
        try {
            // sourceBitmap receives the person clipped to the grown mask; personBitmap is
            // foreground at the input's size, so the masks built from bitmap line up with it.
            Bitmap sourceBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Bitmap personBitmap = Bitmap.createScaledBitmap(foreground, bitmap.getWidth(), bitmap.getHeight(), false);

            Bitmap[] blurAlpha = getBlurAlpha(bitmap, radius);
            Bitmap grownAlpha = blurAlpha[1];
            Canvas canvasBitmap1 = new Canvas();
            canvasBitmap1.setBitmap(sourceBitmap);
            Paint paintBitmap1 = new Paint();
            paintBitmap1.setAntiAlias(true);
            // SRC_IN keeps the person's pixels only where the grown mask was drawn, scaled by that
            // mask's alpha; an opaque person pixel under mask alpha 0.5 ends at half opacity.
            canvasBitmap1.drawBitmap(grownAlpha, 0.0f, 0.0f, paintBitmap1);
            paintBitmap1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvasBitmap1.drawBitmap(personBitmap, 0.0f, 0.0f, paintBitmap1);

            Bitmap bitmapWithBackground = blurAlpha[0];

            Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            Canvas canvasBitmap = new Canvas();
            canvasBitmap.setBitmap(finalBitmap);
            Paint paintBitmap = new Paint();
            paintBitmap.setAntiAlias(true);
            // The second SRC_IN clips that result by the shrunk mask, so the final alpha is person
            // times grown times shrunk; the shrunk mask sits inside the grown one and so sets the
            // soft outline.
            canvasBitmap.drawBitmap(bitmapWithBackground, 0.0f, 0.0f, paintBitmap);
            paintBitmap.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvasBitmap.drawBitmap(sourceBitmap, 0.0f, 0.0f, paintBitmap);

            return finalBitmap;

        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }


    // Returns the blurred alpha mask shrunk by the radius (index 0) and grown by it (index 1)
    public Bitmap[] getBlurAlpha(Bitmap bitmap, int radius) {
        // The alpha-only bitmap from extractAlpha is drawn with a blur mask filter, so
        // sourceBitmap gets the outline of the input's opaque area spread by the radius, filled in
        // the paint's default colour.
        Bitmap sourceBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Bitmap blurBitmap = bitmap.extractAlpha();

        Canvas canvasBitmap = new Canvas();
        canvasBitmap.setBitmap(sourceBitmap);
        Paint paintBitmap = new Paint();
        paintBitmap.setAntiAlias(true);
        paintBitmap.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        canvasBitmap.drawBitmap(blurBitmap, 0.0f, 0.0f, paintBitmap);

        Bitmap[] bitmaps = new Bitmap[2];
        bitmaps[0] = getresizedAlpha(sourceBitmap, radius);
        bitmaps[1] = getresizedAlphaInc(sourceBitmap, radius);

        return bitmaps;
    }

    /**
     * Shrinks the mask by radius on each side and centres it: a 1000 by 800 mask with radius 10 is
     * scaled to 980 by 780 and drawn at (10, 10), leaving a 10-pixel empty border. Width and
     * height must exceed twice the radius, or createScaledBitmap gets a size of zero or less and
     * throws, which processBlurEffect catches.
     */
    public Bitmap getresizedAlpha(Bitmap bitmap, int radius) {
        Bitmap sourceBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Bitmap sourceBitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() - (radius * 2), bitmap.getHeight() - (radius * 2), true);
        Canvas canvasBitmap = new Canvas();
        canvasBitmap.setBitmap(sourceBitmap);
        canvasBitmap.drawBitmap(sourceBitmap1, radius, radius, null);
        return sourceBitmap;
    }

    /**
     * Grows the mask by radius on each side and crops the overflow: with 1000 by 800 and radius 10
     * the scaled copy is 1020 by 820, drawn at (-10, -10) so its centre stays aligned and 10
     * pixels fall off each edge.
     */
    public Bitmap getresizedAlphaInc(Bitmap bitmap, int radius) {
        Bitmap sourceBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Bitmap sourceBitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + (radius * 2), bitmap.getHeight() + (radius * 2), true);
        Canvas canvasBitmap = new Canvas();
        canvasBitmap.setBitmap(sourceBitmap);
        canvasBitmap.drawBitmap(sourceBitmap1, -radius, -radius, null);
        return sourceBitmap;
    }
}
