package com.miratix.photo.editor.collage.maker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.collage.utils.CollageView;
import com.miratix.photo.editor.collage.maker.features.project.MyProjectActivity;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    private CollageActivity open(int count) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cell" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putStringArrayListExtra("SELECTED_PHOTOS", paths);
        return Robolectric.buildActivity(CollageActivity.class, intent).setup().visible().get();
    }

    private static Bitmap render(CollageActivity activity) {
        return ((CollageView) activity.findViewById(R.id.collage_view)).render(200);
    }

    @Test
    public void twoAndFourPhotosFillTwoAndFourCells() throws IOException {
        Bitmap two = render(open(2));
        assertEquals(Color.RED, two.getPixel(50, 100));
        assertEquals(Color.GREEN, two.getPixel(150, 100));

        Bitmap four = render(open(4));
        assertEquals(Color.RED, four.getPixel(50, 50));
        assertEquals(Color.GREEN, four.getPixel(150, 50));
        assertEquals(Color.BLUE, four.getPixel(50, 150));
        assertEquals(Color.YELLOW, four.getPixel(150, 150));
    }

    @Test
    public void borderWidthChangesTheGap() throws IOException {
        CollageActivity activity = open(2);
        activity.findViewById(R.id.relativeLayoutSpace).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = activity.findViewById(R.id.seekbar_padding);
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1, 0));
        assertEquals(Color.GREEN, render(activity).getPixel(100, 100));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
        Bitmap wide = render(activity);
        assertEquals(Color.WHITE, wide.getPixel(100, 100));
        assertEquals(Color.WHITE, wide.getPixel(91, 100));
        assertEquals(Color.RED, wide.getPixel(88, 100));
    }

    @Test
    public void savingWritesAnImageOfTheChosenRatioAndRecordsIt() throws IOException {
        CollageActivity activity = open(3);
        activity.findViewById(R.id.relativeLayoutCrop9_16).performClick();
        activity.findViewById(R.id.button_save_collage_image).performClick();
        activity.findViewById(R.id.btn_Save).performClick();

        List<ImageModel> saved = SaveFileUtils.getListImage();
        assertEquals(1, saved.size());
        Bitmap file = BitmapFactory.decodeStream(new FileInputStream(saved.get(0).pathImage));
        assertEquals(1080, file.getWidth());
        assertEquals(1920, file.getHeight());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyProjectActivity.class.getName(), next.getComponent().getClassName());
    }
}
