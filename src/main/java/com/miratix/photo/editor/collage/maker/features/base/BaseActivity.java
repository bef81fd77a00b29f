/*
 * Base screen class that subclasses inherit for shared startup and navigation behaviour. onCreate
 * reads the saved language code from private preferences and applies it, registers the activity
 * with WorkingManager after a short delay and caches the application object. onResume and
 * onDestroy then keep that object's current-activity pointer in step. The class also hides the
 * system bars on each start, wraps intent launching, result returning and bundle packing keyed by
 * class name, and offers static helpers that mirror bitmaps.
 */
package com.miratix.photo.editor.collage.maker.features.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.miratix.photo.editor.collage.maker.ArtRoom;
import com.miratix.photo.editor.collage.maker.utils.FlipDirection;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and used by onResume and clearReferences to track which activity is in
     * front.
     */
    protected ArtRoom mMyApp;
    public SharedPreferences share = null;
    /**
     * Language code read from preferences in onCreate; falls back to "en" when none is stored.
     */
    public String code = "";
    /**
     * Also changes the process-wide default locale, so later Locale.getDefault() calls anywhere
     * see this code too. The Malaysia row stores "mai", which names Malay ("ms") here.
     */
    public void setLanguage(Activity activity, String code) {
        Locale locale = new Locale("mai".equals(code) ? "ms" : code);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }


    /**
     * Lets the window draw past the screen limits, under the status and navigation bars.
     */
    public void makeFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    /**
     * Hook with an empty body; subclasses override it to react to a response for request code 52.
     */
    public void isPermissionGranted(boolean isGranted, String permission) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Arrays are empty when the request was interrupted
        if (requestCode == 52 && grantResults.length > 0 && permissions.length > 0) {
            // Only index 0 is forwarded, so any further permissions in the same request are not
            // reported to the hook.
            isPermissionGranted(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the immersive flags are applied again
        // after returning from another screen.
        hideNavigationBar();
    }

    private void hideNavigationBar() {
        final View decorView = getWindow().getDecorView();
        // Sticky immersive mode: the bars are hidden and content is laid out behind them; a swipe
        // shows them briefly before they hide again.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }
    public void openActivity(Class<? extends Activity> clazz) {
        openActivity(clazz, null);
    }
    public void openActivity(Class<? extends Activity> clazz, boolean isFinishCurrent) {
        // Goes through the single-argument overload, which ends in the three-argument one with no
        // extras and without finishing, then finishes here if asked.
        openActivity(clazz);
        if (isFinishCurrent) finish();
    }
    public void openActivity(Class<? extends Activity> clazz, Bundle bundle) {
        openActivity(clazz, bundle, false);
    }
    public void openActivityForResult(Class<? extends Activity> clazz, Bundle bundle, int code) {
        openActivityForResult(clazz, bundle, false, code);
    }
    public void openActivity(Class<? extends Activity> clazz, Bundle bundle, boolean isFinishCurrent) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
        // Finishing comes after startActivity, so the new screen is already launched when this one
        // closes.
        if (isFinishCurrent) finish();
    }
    public void openActivityForResult(Class<? extends Activity> clazz, Bundle bundle, boolean isFinishCurrent, int code) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, code);
        if (isFinishCurrent) finish();
    }
    public void callResultActivity() {
        callResultDataActivity(null);
    }
    /**
     * Returns RESULT_OK to the caller and closes this screen; with a null bundle the result intent
     * carries no extras.
     */
    public void callResultDataActivity(Bundle mBundle) {
        Intent i = new Intent();
        if (mBundle != null) i.putExtras(mBundle);
        setResult(RESULT_OK, i);
        finish();
    }
    public <K> Bundle pushBundle(K k) {
        Bundle bundle = new Bundle();
        // The key is the runtime class name of k, and k must implement Parcelable or this cast
        // throws ClassCastException.
        bundle.putParcelable(k.getClass().getName(), (Parcelable) k);
        return bundle;
    }
    /**
     * Looks up clz.getName(), so clz must be the exact runtime class used in pushBundle: pushing a
     * subclass instance and asking for its parent returns null. Throws NullPointerException when
     * the intent has no extras at all.
     */
    public <K> K getFromBundle(Class<K> clz) {
        if (clz == null) return null;
        String key = clz.getName();
        if (!Objects.requireNonNull(getIntent().getExtras()).containsKey(key)) return null;
        return clz.cast(getIntent().getExtras().getParcelable(key));
    }
    public <K> Bundle pushSerializable(K k) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(k.getClass().getName(), (Serializable) k);
        return bundle;
    }
    /**
     * Unlike getFromBundle, this returns null for a missing intent or missing extras. The cast to
     * K is unchecked, so a wrong type fails only where the result is used. Pass the class name to
     * read what pushSerializable stored.
     */
    public <K> K getDataSerializable(String key) {
        if (getIntent() == null || getIntent().getExtras() == null || !getIntent().getExtras().containsKey(key))
            return null;
        return (K) getIntent().getExtras().getSerializable(key);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration with WorkingManager is deferred 200 ms on this thread's looper rather than
        // done immediately.
        new Handler().postDelayed(() -> {
            WorkingManager.addActivity(BaseActivity.this);
        }, 200);
        share = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        code = share.getString("lanquage", "en");
        // The locale is applied here, before BaseBindingActivity calls setContentView after
        // super.onCreate, so layouts load with the chosen language.
        setLanguage(this, code);

        mMyApp = (ArtRoom) this.getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy. The pointer is cleared only if it still names this
        // activity, so a newer screen that has already resumed keeps its entry.
        clearReferences();
        super.onDestroy();
        WorkingManager.removeActivity(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mMyApp.setCurrentActivity(this);
    }
    private void clearReferences(){
        Activity currActivity = mMyApp.getCurrentActivity();
        if (this.equals(currActivity))
            mMyApp.setCurrentActivity(null);
    }

    // Static methods for flipping images
    public static void flip(ImageView imageView, FlipDirection flipDirection) {
        // Replaces the view's drawable with a mirrored copy; a null drawable yields null, which
        // clears the image.
        imageView.setImageDrawable(flip(imageView.getDrawable(), flipDirection));
    }
    public static Drawable flip(Drawable d, FlipDirection flipDirection) {
        if (d == null) return null;
        // Only BitmapDrawable is supported, and other drawable types throw ClassCastException. The
        // new drawable is built with system resources, not the app's.
        Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
        return new BitmapDrawable(Resources.getSystem(), flip(bitmap, flipDirection));
    }
    public static Bitmap flip(Bitmap src, FlipDirection type) {
        Bitmap bitmap = null;
        switch (type) {
            case VERTICAL:
                bitmap = flipVertical(src);
                break;
            case HORIZONTAL:
                bitmap = flipHorizontal(src);
                break;
            // Any other direction leaves bitmap null, so callers receive null.
            default:
                break;
        }
        return bitmap;
    }
    private static Bitmap flipVertical(Bitmap src) {
        Matrix matrix = new Matrix();
        // Scales y by -1 about the integer-divided centre. For a 100x60 bitmap the pivot is
        // (50,30), so row 0 maps to the bottom. createBitmap returns a bitmap of the same width
        // and height.
        matrix.postScale(1, -1, src.getWidth() / 2, src.getHeight() / 2);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
    }
    private static Bitmap flipHorizontal(Bitmap src) {
        Matrix matrix = new Matrix();
        // Same as flipVertical but negates x, mirroring left to right.
        matrix.postScale(-1, 1, src.getWidth() / 2, src.getHeight() / 2);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
    }

}
