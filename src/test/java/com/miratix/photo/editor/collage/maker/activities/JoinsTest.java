package com.miratix.photo.editor.collage.maker.activities;

import static com.miratix.photo.editor.collage.maker.activities.EffectScreensTest.await;
import static com.miratix.photo.editor.collage.maker.activities.EffectScreensTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.bodyeditor.JustCheckActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.ShapeEditorActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.Utils;
import com.miratix.photo.editor.collage.maker.collage.utils.CollageHelper;
import com.miratix.photo.editor.collage.maker.collage.fragment.SelectImageFragmentTest;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.features.splash.SplashScreenActivity;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;
import com.miratix.photo.editor.collage.maker.utils.BitmapTransfer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** The hand-overs between screens, each started where the app starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinsTest {
    static String file(Bitmap b) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "joins.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    @Test
    public void splashGoesToTheLanguageScreenFirstAndHomeLater() {
        for (boolean homeSeen : new boolean[]{false, true}) {
            StorageLocal.put(HomeActivity.class.getName(), homeSeen);
            Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals((homeSeen ? HomeActivity.class : Languagedup.class).getName(), next.getComponent().getClassName());
        }
    }

    /** Home ▸ Body: the picker's photo reaches the body hub, a tool changes it and the hub shows the change. */
    @Test
    public void bodyTileToPickerToHubToToolAndBack() throws Exception {
        String path = file(photo());
        SelectImageFragmentTest.FakeMedia.files = List.of(path);
        SelectImageFragmentTest.FakeMedia media = new SelectImageFragmentTest.FakeMedia();
        media.onCreate();
        ShadowContentResolver.registerProviderInternal("media", media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.itemBody).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = CollageHelper.getGalleryFragment(home).requireView().findViewById(R.id.gridView);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        home.findViewById(R.id.gallery_next).performClick();
        Intent hubIntent = shadowOf(home).getNextStartedActivity();

        ShapeEditorActivity hub = Robolectric.buildActivity(ShapeEditorActivity.class, hubIntent).setup().visible().get();
        hub.findViewById(R.id.btnSlim).performClick();
        Intent toolIntent = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(JustCheckActivity.class.getName(), toolIntent.getComponent().getClassName());
        JustCheckActivity tool = Robolectric.buildActivity(JustCheckActivity.class, toolIntent).setup().visible().get();
        for (int i = 0; i < 200 && tool.isBlocked; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tool.findViewById(R.id.mDoneButton).performClick();
        shadowOf(hub).receiveResult(toolIntent, shadowOf(tool).getResultCode(), null);
        ImageView preview = hub.findViewById(R.id.imageView1);
        assertSame(Utils.mBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());
    }
}
