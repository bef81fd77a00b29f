/*
 * Shows a full-screen dialog where the user tunes hue, saturation and lightness of a bitmap,
 * previews it in a PhotoEditorView and hands the rendered image back through OnFilterSavePhoto.
 * show() builds the fragment with its bitmap and listener. onCreateView fills six AdjustModel
 * entries, builds a PhotoEditor over the view and, after a delay, applies the whole filter string
 * from getFilterConfig. Each seekbar move then maps its 0..1 position through an AdjustModel to an
 * intensity for one filter step, while a change of colour band rebuilds the whole string. Saving
 * polls the GL view for a bitmap on a background thread, passes it back and then dismisses.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.miratix.photo.editor.collage.maker.Editor.OnPhotoEditorListener;
import com.miratix.photo.editor.collage.maker.Editor.PhotoEditor;
import com.miratix.photo.editor.collage.maker.Editor.PhotoEditorView;
import com.miratix.photo.editor.collage.maker.Editor.ViewType;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.tools.Hue;
import com.miratix.photo.editor.collage.maker.utils.StartPointSeekBar;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HSlFragment extends DialogFragment implements OnPhotoEditorListener {
    /**
     * Placeholders {0} to {5} take the six list entries by list position, and {6} takes the band's
     * degree. The steps appear in the order brightness, contrast, saturation, sharpen, exposure,
     * hue, which matches the step index (0 to 5) that each AdjustModel passes to the editor.
     */
    public String ADJUST = " @adjust brightness {0} @adjust contrast {1} @adjust saturation {2} @adjust sharpen {4} @adjust exposure {5} @adjust hue {3} {6} ";
    private static final String TAG = "HSlFragment";
    public OnFilterSavePhoto onFilterSavePhoto;
    public PhotoEditor photoEditor;
    public PhotoEditorView photo_editor_view;
    Handler mHandler = new Handler();
    private StartPointSeekBar seekbarIntensityHue, seekbarIntensitySaturation, seekbarIntensityLightness;
    private RadioGroup colorselection;
    /**
     * bitmap is the image shown and edited; tempbitmap is the source that HsvChannelMapTask reads,
     * and it is cleared whenever the colour band changes.
     */
    private Bitmap bitmap, tempbitmap, tempbitmap2;

    /**
     * Colour band last chosen for the hue step; it starts at Red and enters the filter string
     * through its degree.
     */
    Hue type = Hue.Red;

    public void setOnFilterSavePhoto(OnFilterSavePhoto onFilterSavePhoto) {
        this.onFilterSavePhoto = onFilterSavePhoto;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The bitmap and listener are set before the fragment is shown, so onCreateView already finds
     * both.
     */
    public static HSlFragment show(AppCompatActivity appCompatActivity, OnFilterSavePhoto onFilterSavePhoto, Bitmap bitmap) {
        HSlFragment fragment = new HSlFragment();
        fragment.setBitmap(bitmap);
        fragment.setOnFilterSavePhoto(onFilterSavePhoto);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the bitmap and listener set by
        // show() remain after the activity is recreated.
        setRetainInstance(true);
    }

    public List<AdjustModel> adjustModelList = new ArrayList<>();

    /**
     * Intensities are turned into strings first, so MessageFormat inserts their Float.toString
     * text as it stands instead of formatting them as locale numbers with grouping or a local
     * decimal sign.
     */
    public String getFilterConfig() {
        // Reads positions 0 to 5, so init() must have filled all six entries first. The hue step
        // also names the chosen colour band.
        return MessageFormat.format(ADJUST, adjustModelList.get(0).intensity + "", adjustModelList.get(1).intensity + "", adjustModelList.get(2).intensity + "", adjustModelList.get(3).intensity + "", adjustModelList.get(4).intensity + "", adjustModelList.get(5).intensity + "", type.degree + "");
    }

    /**
     * Rebuilds the list from scratch on each call. List position follows the placeholders of
     * ADJUST, while the first argument is the filter step index, so hue sits at position 3 with
     * step 5 and sharpen at position 4 with step 3. Each entry starts with its intensity at the
     * middle value, for example contrast at 1 in the range 0.1 to 3.
     */
    private void init() {
        adjustModelList = new ArrayList<>();
        adjustModelList.add(new AdjustModel(0, getString(R.string.brightness), "brightness", getContext().getDrawable(R.drawable.ic_brightness), -1f, 0f, 1f));
        adjustModelList.add(new AdjustModel(1, getString(R.string.contrast), "contrast", getContext().getDrawable(R.drawable.ic_contrast), 0.1f, 1f, 3f));
        adjustModelList.add(new AdjustModel(2, getString(R.string.saturation), "saturation", getContext().getDrawable(R.drawable.ic_saturation), 0f, 1f, 3f));
        adjustModelList.add(new AdjustModel(5, getString(R.string.hue), "hue", getContext().getDrawable(R.drawable.ic_hue), -2f, 0f, 2f));
        adjustModelList.add(new AdjustModel(3, getString(R.string.sharpen), "sharpen", getContext().getDrawable(R.drawable.ic_sharpen), -1f, 0f, 10f));
        adjustModelList.add(new AdjustModel(4, getString(R.string.exposure), "exposure", getContext().getDrawable(R.drawable.ic_exposure), -2f, 0f, 2f));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog has any content, so this comes ahead
        // of everything else here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before the progress setup and the delayed getFilterConfig call, since both
        // index into the list.
        init();
        View rootView = inflater.inflate(R.layout.fragment_hsl, container, false);

        seekbarIntensityHue = rootView.findViewById(R.id.hue);

        seekbarIntensitySaturation = rootView.findViewById(R.id.sat);
        seekbarIntensityLightness = rootView.findViewById(R.id.light);
        // Each bar starts at its model's seekbarIntensity, 0.5 by default, which is half of its
        // max; calcHue and calcIntensity map that back to originValue. Hue uses list position 3,
        // saturation position 2 and lightness the brightness entry at 0.
        seekbarIntensityHue.setProgress((int) (adjustModelList.get(3).seekbarIntensity * (float) seekbarIntensityHue.getMax()));
        seekbarIntensitySaturation.setProgress((int) (adjustModelList.get(2).seekbarIntensity * (float) seekbarIntensitySaturation.getMax()));
        seekbarIntensityLightness.setProgress((int) (adjustModelList.get(0).seekbarIntensity * (float) seekbarIntensityLightness.getMax()));

        colorselection = rootView.findViewById(R.id.colorselection);

        photo_editor_view = rootView.findViewById(R.id.photo_editor_view);

        photo_editor_view.setImageSource(bitmap);

        photoEditor = new PhotoEditor.Builder(requireActivity(), photo_editor_view)
                .setPinchTextScalable(true)
                .build();
        photoEditor.setOnPhotoEditorListener(this);
        // The full string is applied once, 300 ms later on the main thread; the seekbar listeners
        // below change only one step's intensity, by index, within it.
        new Handler().postDelayed(() -> photoEditor.setAdjustFilter(getFilterConfig()), 300);

        rootView.findViewById(R.id.imageViewCloseRatio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.findViewById(R.id.imageViewSaveRatio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the save off the main thread; the result comes back through onPostExecute.
                new SaveFilterAsBitmap().execute();
            }
        });

        seekbarIntensityHue.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                // Keeps the band from before the radio group is read so a change can be detected;
                // an unchecked group or an id not listed leaves type as it was.
                Hue band = type;
                if (colorselection.getCheckedRadioButtonId() == R.id.red) {
                    type = Hue.Red;
                } else if (colorselection.getCheckedRadioButtonId() == R.id.green) {
                    type = Hue.Green;
                } else if (colorselection.getCheckedRadioButtonId() == R.id.blue) {
                    type = Hue.Blue;
                } else if (colorselection.getCheckedRadioButtonId() == R.id.mergenta) {
                    type = Hue.Magenta;
                } else if (colorselection.getCheckedRadioButtonId() == R.id.yellow) {
                    type = Hue.Yellow;
                } else if (colorselection.getCheckedRadioButtonId() == R.id.cyan) {
                    type = Hue.Cyan;
                } else if (colorselection.getCheckedRadioButtonId() == R.id.white) {
                    type = Hue.White;
                }
                // A new band goes into the config before its hue value is set.
                if (type != band) photoEditor.setAdjustFilter(getFilterConfig());

                // The fraction value / max, for example 300 of 600 giving 0.5, is mapped into the
                // chosen band's slice of the hue range.
                adjustModelList.get(3).setSeekBarIntensityHue(photoEditor, value / (float) seekBar.getMax(), type, true);

            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {

            }
        });

        seekbarIntensitySaturation.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                // Saturation is list position 2 and also filter step 2.
                adjustModelList.get(2).setSeekBarIntensity(photoEditor, value / (float) seekBar.getMax(), true);

            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {

            }
        });

        colorselection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clears the cached source on every band change; HsvChannelMapTask reads
                // tempbitmap, so a new one has to be set before that task runs again.
                tempbitmap = null;
            }
        });

        seekbarIntensityLightness.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                // The lightness bar drives the brightness step at position 0, whose range is -1 to
                // 1.
                adjustModelList.get(0).setSeekBarIntensity(photoEditor, value / (float) seekBar.getMax(), true);
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {

            }
        });


        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each requireNonNull call throws at once if the dialog or its window is missing.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window over the whole screen with a black background; clearing
            // FLAG_NOT_FOCUSABLE lets the window take key focus.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // hideNavigationBar replaces the activity's visibility flags, and showStatusBar then reads
        // them back and adds one flag, so this order keeps the immersive and hidden-navigation
        // bits.
        hideNavigationBar();
        showStatusBar();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the source image when the fragment is destroyed.
        bitmap = null;
    }

    public Bitmap getBitmapFromView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(returnedBitmap));
        return returnedBitmap;
    }

    class SaveFilterAsBitmap extends AsyncTask<Void, Void, Bitmap> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Bitmap doInBackground(Void... unsued) {
            // A one-element array lets the callback lambda write the result, because a local
            // captured by a lambda must be effectively final.
            final Bitmap[] bitmap = {null};
            photo_editor_view.saveGLSurfaceViewAsBitmap(bitmap1 -> bitmap[0] = bitmap1);
            // wait until the GL surface has delivered its bitmap
            while (bitmap[0] == null) {
                try {
                    // Polls every 100 ms. An interrupt is only printed and polling goes on, so the
                    // loop ends only once the callback has stored a non-null bitmap.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return bitmap[0];
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Runs on the main thread: the caller receives the rendered bitmap first, and then the
            // dialog closes.
            onFilterSavePhoto.onSaveFilter(result);
            dismiss();
        }
    }

    private void hideNavigationBar() {
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void showStatusBar() {
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int flags = requireActivity().getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing keeps the flags already on the decor view, such as those set by
        // hideNavigationBar.
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    /**
     * Receives the saved bitmap on the main thread, just before the dialog is dismissed.
     */
    public interface OnFilterSavePhoto {
        void onSaveFilter(Bitmap bitmap);
    }

    /**
     * Turns tempbitmap into one false-colour map of a shifted HSV channel; the first argument
     * picks saturation (1), value (2) or hue (any other value). The three bars are read as offsets
     * around a centre of 256, and tempbitmap must be set before this runs.
     */
    class HsvChannelMapTask extends AsyncTask<Integer, Bitmap, Bitmap> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Bitmap doInBackground(Integer... channel) {
            int value = channel[0];

            int huevalue, satvalue, lightnessValue;
            float hueDegree, satRatio, lightnessRatio;


            huevalue = (int) (seekbarIntensityHue.getProgress() - 256);

            satvalue = (int) (seekbarIntensitySaturation.getProgress() - 256);

            lightnessValue = (int) (seekbarIntensityLightness.getProgress() - 256);

            // Example: hue progress 384 gives 128, and 128 * 360 / 256 = 180 degrees; saturation
            // progress 320 gives 64 / 256 = 0.25 added to saturation.
            hueDegree = (huevalue * 360) / 256.0f;
            satRatio = satvalue / 256.f;
            lightnessRatio = lightnessValue / 256.f;
            float[] hsv = new float[3];


            Bitmap source = tempbitmap;
            final int width = source.getWidth();
            final int height = source.getHeight();
            final int len = width * height;
            // All four arrays hold width * height ints row by row, so their memory grows with the
            // image size.
            int[] hueMap = new int[len];
            int[] saturationMap = new int[len];
            int[] valueMap = new int[len];
            int[] pixels = new int[len];
            tempbitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            int pixel = 0;
            // iteration through pixels
            for (int y = 0; y < height; ++y) {
                for (int x = 0; x < width; ++x) {
                    int index = y * width + x;
                    // get current pixel color
                    pixel = pixels[index];
                    Color.colorToHSV(pixel, hsv);
                    // The shifted hue is clamped to 0..360 rather than wrapped, so 300 + 180
                    // becomes 360.
                    hsv[0] += hueDegree;
                    if(hsv[0] < 0.0f)
					{
						hsv[0] = 0.0f;
					}
					else if (hsv[0] > 360.0f)
					{
						hsv[0] = 360.0f;
					}
					
					// Saturation and value are likewise clamped to 0..1 after their offsets are
					// added.
					hsv[1] += satRatio;
					if(hsv[1] < 0.0f)
					{
						hsv[1] = 0.0f;
					}
					else if (hsv[1] > 1.0f)
					{
						hsv[1] = 1.0f;
					}
					
					hsv[2] += lightnessRatio;
					if(hsv[2] < 0.0f)
					{
						hsv[2] = 0.0f;
					}
					else if (hsv[2] > 1.0f)
					{
						hsv[2] = 1.0f;
					}
					
					// Each channel is scaled to 0..255 in a colour of its own: HSV (180, 0.5, 1)
					// gives red 127, green 127 and blue 255.
					int r = (int) (Math.floor((hsv[0] * 255) / 360.0f));
					int g = (int) (Math.floor(hsv[1] * 255));
					int b = (int) (Math.floor(hsv[2] * 255));
					
					int finalPixelRed = Color.rgb(r, 0, 0);
					int finalPixelGreen = Color.rgb(0, g, 0);
					int finalPixelBlue = Color.rgb(0, 0, b);
					hueMap[index] = finalPixelRed;
					saturationMap[index] = finalPixelGreen;
					valueMap[index] = finalPixelBlue;
                }

            }
            // RGB_565 keeps fewer bits per channel, so the maps come out coarser than the 0..255
            // values computed above.
            if (value == 1) {
                return Bitmap.createBitmap(saturationMap, width, height, Bitmap.Config.RGB_565);
            }
            if (value == 2) {
                return Bitmap.createBitmap(valueMap, width, height, Bitmap.Config.RGB_565);
            }
            return Bitmap.createBitmap(hueMap, width, height, Bitmap.Config.RGB_565);
        }

        @Override
        public void onPostExecute(Bitmap unused) {
        }
    }

    /**
     * Describes one filter step: its range from minValue to maxValue with originValue as the
     * neutral middle, its step index in the editor, and the slider position and intensity last
     * set.
     */
    public static class AdjustModel {
        public float originValue;//std value
        public float minValue; //min value
        public float maxValue;//max value
        public float seekbarIntensity = 0.5f;//must be between [0,1], set this for init value only
        public float intensity;
        public String code;
        public int index;
        public String name;
        public Drawable icon;

        /**
         * Close to one sixth; calcHue multiplies maxValue by whole multiples of it to get each
         * band's bounds.
         */
        float STEP = 0.166667f;

        public AdjustModel(int index, String name, String code, Drawable icon, float minValue, float originValue, float maxValue) {
            this.index = index;
            this.name = name;
            this.code = code;
            this.icon = icon;
            this.minValue = minValue;
            this.originValue = originValue;
            this.maxValue = maxValue;
            // The intensity starts neutral, so getFilterConfig gives the middle value for any step
            // not yet moved.
            this.intensity = originValue;
        }

        /**
         * Does nothing without an editor. Otherwise it stores the position, maps it through
         * calcIntensity and sends the result to the editor for this step index, passing apply
         * through.
         */
        public void setSeekBarIntensity(PhotoEditor photoEditor, float seekbarIntensity, boolean apply) {
            if (photoEditor != null) {
                this.seekbarIntensity = seekbarIntensity;
                Log.d("aaaaaaaa", "aaaaaaaa seekbarIntensity :" + this.seekbarIntensity);
                this.intensity = calcIntensity(seekbarIntensity);
                Log.d("aaaaaaaa", "aaaaaaaa intensity:" + this.intensity);
                photoEditor.setFilterIntensityForIndex(intensity, index, apply);
            }
        }

        public void setSeekBarIntensityHue(PhotoEditor photoEditor, float seekbarIntensity, Hue hue, boolean apply) {
            if (photoEditor != null) {
                this.seekbarIntensity = seekbarIntensity;
                Log.d("aaaaaaaa", "aaaaaaaa seekbarIntensity :" + this.seekbarIntensity);
                this.intensity = calcHue(seekbarIntensity, hue);
                Log.d("aaaaaaaa", "aaaaaaaa intensity:" + this.intensity);
                // Caps the result at maxValue. For the hue model, Magenta's upper bound is 2 *
                // 0.166667 * 6 = 2.000004, so a full slider gives 2.
                if (intensity > maxValue) intensity = maxValue;
                photoEditor.setFilterIntensityForIndex(intensity, index, apply);
            }
        }

        /**
         * Piecewise linear mapping: 0 to 0.5 runs from minValue to originValue, and 0.5 to 1 runs
         * from originValue to maxValue. Brightness (-1, 0, 1) at 0.25 gives -1 + 1 * 0.25 * 2 =
         * -0.5, and contrast (0.1, 1, 3) at 0.75 gives 3 - 2 * 0.25 * 2 = 2.
         */
        public float calcIntensity(float seekbarIntensity) {
            if (seekbarIntensity <= 0)
                return minValue;
            if (seekbarIntensity >= 1)
                return maxValue;
            if (seekbarIntensity <= 0.5f)
                return (minValue + (originValue - minValue) * seekbarIntensity * 2);
            else
                return (maxValue + (originValue - maxValue) * (1 - seekbarIntensity) * 2);
        }

        /**
         * Uses the same piecewise mapping as calcIntensity, but with the bounds narrowed to the
         * band, and the middle still returns originValue. For the hue model (max 2), Green spans
         * 0.666668 to 1.000002, so 0.75 gives 1.000002 + (0 - 1.000002) * 0.25 * 2 = 0.500001.
         * White is not in the switch and keeps the full -2 to 2.
         */
        public float calcHue(float seekbarIntensity, Hue hue) {
            float minValueCal = minValue;
            float maxValueCal = maxValue;

            // each hue covers one sixth of the value range
            switch (hue) {
                // Red is the only band whose lower bound is minValue itself, so for the hue model
                // it spans -2 to 0.333334.
                case Red:
                    minValueCal = minValue;
                    maxValueCal = maxValue * STEP * 1;
                    break;
                case Yellow:
                    minValueCal = maxValue * STEP * 1;
                    maxValueCal = maxValue * STEP * 2;
                    break;
                case Green:
                    minValueCal = maxValue * STEP * 2;
                    maxValueCal = maxValue * STEP * 3;
                    break;
                case Cyan:
                    minValueCal = maxValue * STEP * 3;
                    maxValueCal = maxValue * STEP * 4;
                    break;
                case Blue:
                    minValueCal = maxValue * STEP * 4;
                    maxValueCal = maxValue * STEP * 5;
                    break;
                case Magenta:
                    minValueCal = maxValue * STEP * 5;
                    maxValueCal = maxValue * STEP * 6;
                    break;
            }


            if (seekbarIntensity <= 0)
                return minValueCal;
            if (seekbarIntensity >= 1)
                return maxValueCal;
            if (seekbarIntensity <= 0.5f)
                return (minValueCal + (originValue - minValueCal) * seekbarIntensity * 2);
            else
                return (maxValueCal + (originValue - maxValueCal) * (1 - seekbarIntensity) * 2);
        }
    }
}
