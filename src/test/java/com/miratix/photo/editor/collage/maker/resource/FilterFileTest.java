/*
 * Tests the filter and overlay preview lists on a gradient photo, with native graphics so that
 * filters work on real pixels. getListBitmapFilter must return one preview per FILTERS entry; the
 * first must equal the photo and every other one must differ from it. Each of OverlayFile's five
 * effect lists must be non-empty and change the centre pixel. Their textures come through a
 * CGENativeLibrary callback that reads the requested name from the app's assets.
 */
package com.miratix.photo.editor.collage.maker.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.wysaid.nativePort.CGENativeLibrary;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterFileTest {

    static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Pixel (x,y) is rgb(200, 80+x, 40+y): green runs 80–179 and blue 40–139, and the centre
        // (50,50) is rgb(200,130,90).
        for (int y = 0; y < 100; y++) for (int x = 0; x < 100; x++) b.setPixel(x, y, Color.rgb(200, 80 + x, 40 + y));
        return b;
    }

    @Test
    public void filterPreviewsStartWithTheOriginalAndChangeThePhoto() {
        Bitmap photo = photo();
        List<Bitmap> previews = FilterFile.getListBitmapFilter(photo);
        assertEquals(FilterFile.FILTERS.length, previews.size());
        assertTrue(previews.get(0).sameAs(photo));
        for (int i = 1; i < previews.size(); i++) assertFalse(FilterFile.FILTERS[i], previews.get(i).sameAs(photo));
        int grey = previews.get(2).getPixel(50, 50); // "@adjust saturation 0"
        // A fully desaturated pixel is grey, so red and blue must agree within 1, allowing for
        // rounding.
        assertEquals(Color.red(grey), Color.blue(grey), 1);
    }

    @Test
    public void everyEffectListBlendsItsTextureFromTheAssets() {
        Context context = RuntimeEnvironment.getApplication();
        // as PhotoEditorActivity registers it: textures come from the assets
        CGENativeLibrary.setLoadImageCallback(new CGENativeLibrary.LoadImageCallback() {
            public Bitmap loadImage(String name, Object arg) {
                try {
                    // The name passed in is opened as an asset path; a missing asset yields null
                    // instead of throwing.
                    return BitmapFactory.decodeStream(context.getAssets().open(name));
                } catch (IOException e) {
                    return null;
                }
            }

            public void loadImageOK(Bitmap bmp, Object arg) {
                // Recycles each texture bitmap as it is handed back after loading.
                bmp.recycle();
            }
        }, null);
        Bitmap photo = photo();
        List<List<Bitmap>> lists = List.of(OverlayFile.getListBitmapOverlayEffect(photo), OverlayFile.getListBitmapLightEffect(photo),
                OverlayFile.getListBitmapDustEffect(photo), OverlayFile.getListBitmapGradientEffect(photo), OverlayFile.getListBitmapMaskEffect(photo));
        for (List<Bitmap> list : lists) {
            assertFalse(list.isEmpty());
            // Every preview in every list must change the centre pixel from rgb(200,130,90).
            for (Bitmap preview : list) assertTrue(preview.getPixel(50, 50) != photo.getPixel(50, 50));
        }
    }
}
