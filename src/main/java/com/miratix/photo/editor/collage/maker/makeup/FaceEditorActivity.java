/*
 * Hosts the face makeup screen: it loads a picked image scaled to the screen width, stores a
 * working copy as temp.png, and runs face detection in the background to fill the static face box
 * and landmark fields. Tab buttons open the eye, lip/blush/foundation, blur and whitening editors
 * with the working image path. onActivityResult swaps in the bitmap each editor returns. The done
 * button overlays a result panel with ads, save and share actions. Back clears the landmarks,
 * recycles the bitmap and deletes the temp folder. onCreate must allocate the static fields before
 * detection writes into them.
 */
package com.miratix.photo.editor.collage.maker.makeup;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.AdsManager;
import com.miratix.photo.editor.collage.maker.ads.AdsNativeListener;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils;
import com.miratix.photo.editor.collage.maker.ads.reward.RewardManage;
import com.miratix.photo.editor.collage.maker.bodyeditor.dialog.LoadingDialog;
import com.miratix.photo.editor.collage.maker.eventbus.RxBus;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.features.base.WorkingManager;
import com.miratix.photo.editor.collage.maker.features.download.ShareUtils;
import com.miratix.photo.editor.collage.maker.features.project.MyProjectActivity;
import com.miratix.photo.editor.collage.maker.makeup.blur.FaceBlurActivity;
import com.miratix.photo.editor.collage.maker.makeup.eye.EyeActivity;
import com.miratix.photo.editor.collage.maker.makeup.helper.Constant;
import com.miratix.photo.editor.collage.maker.makeup.helper.Landmark;
import com.miratix.photo.editor.collage.maker.makeup.helper.ResizeImage;
import com.miratix.photo.editor.collage.maker.makeup.lip.LipActivity;
import com.miratix.photo.editor.collage.maker.makeup.whitten.WhittenFaceActivity;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.utils.FileUtils;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;
import com.tzutalin.dlib.FaceDet;
import com.tzutalin.dlib.VisionDetRet;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FaceEditorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so these outlive this instance; onCreate replaces rect, faceRects and faceLandmarks
     * with fresh objects on every creation, and loadFaceImageBody then fills them for the current
     * image.
     */
    public static Rect rect;
    public static int CAMERA_PREVIEW_RESULT = 123;
    public static List<Landmark> faceLandmarks = null;
    public static int faceRects[] = null;
    /**
     * Starts as the "imagePath" extra. It is then replaced by the saved temp.png path, by the path
     * of each editor's result, and finally by the saved output file. Each editor is launched with
     * its current value.
     */
    public static String imagePath;
    private ImageView editorImageview;
    ImageView ic_back;
    Animation animation;
    public FrameLayout resuiltView;
    private TextView editor_done;
    public boolean flag = false;
    public int currentapiVersion;
    String datFilePath;
    Handler handler = new Handler();

    /**
     * The bitmap currently shown and shared. Each editor result replaces it; the old one is
     * recycled first, and it is recycled again on back.
     */
    public Bitmap originalBmp;

    public Context context;
    /**
     * Request codes for the editor screens. onActivityResult tests them against resultCode rather
     * than requestCode, so each editor must also finish with one of these values as its result
     * code.
     */
    private int BLEMISH_RESULT_CODE = 300;
    private int BLUR_RESULT_CODE = 400;
    private int EYE_RESULT_CODE = 100;
    private int LIPS_RESULT_CODE = 200;
    private int WHITTEN_RESULT_CODE = 500;
    private int activeColor;
    private int deactiveColor;
    ImageView popUpImageView;

    /**
     * Set by GetImageImageRemaker when an editor result carries a readable content URI.
     */
    public Uri imageuri = null;
    public String uriExtra = null;

    private ImageView imgEye;
    private ImageView imgBlush;
    private ImageView imgLips;
    private ImageView imgBlur;
    private ImageView imgWhitten;
    private ImageView imgFoundation;

    private TextView tv_eyes;
    private TextView tv_blush;
    private TextView tv_lips;
    private TextView tv_blur;
    private TextView tv_whitten;
    private TextView tv_foundation;

    private View layoutEyes;
    private View layoutBlush;
    private View layoutLips;
    private View layoutBlur;
    private View layoutWhitten;
    private View layoutFoundation;

    /**
     * Shows a loading dialog, runs detection on an I/O thread and dismisses the dialog on both the
     * success and the error callback. The dialog therefore never stays up, even when detection
     * finds nothing.
     */
    private void loadFaceImage() {
        LoadingDialog dialog = new LoadingDialog(FaceEditorActivity.this);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        runOnUiThread(dialog::show);
        // fromCallable defers loadFaceImageBody until subscription. subscribeOn moves it off the
        // main thread, since model loading and detection are slow; observeOn brings the callbacks
        // back to the main thread.
        Observable<Boolean> load = Observable.fromCallable(this::loadFaceImageBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        load.subscribe(s -> runOnUiThread(dialog::dismiss)
                , e -> runOnUiThread(dialog::dismiss));
    }

    /**
     * Makes sure the landmark model file exists, runs the detector on originalBmp and writes the
     * face box and points into the static fields. Returns true when detection ran, even if it
     * found no face. Returns false after any caught failure.
     */
    private boolean loadFaceImageBody(){
        try {
            Log.e("MTAG", "onCreate_imagePath__1111");
            // The model lives in the app's private files directory, so it is copied from raw
            // resources only on the first launch, or again after a failed copy deleted it.
            datFilePath = new File(getFilesDir().getAbsolutePath() + "/shape_detector.dat").toString();
            if (!new File(datFilePath).exists()) {
                copyDatToFilesDir();
            }
            Log.e("MTAG", "originalBmp" + originalBmp);
            // These branches only log whether the copy produced a file; detection below runs
            // either way and fails into the catch if the file is missing.
            if (new File(datFilePath).exists()) {
                Log.e("MTAG", "Extis" + datFilePath);
            } else {
                Log.e("MTAG", "Notisexist" + datFilePath);
            }

            // The detector reads the model from the file path, which is why the raw resource has
            // to be copied to disk first.
            FaceDet faceDet = new FaceDet(datFilePath);
            List<VisionDetRet> results = faceDet.detect(originalBmp);
            // A null result list throws here and ends in the "could not find face" toast. An empty
            // list skips the loop and returns true with rect and faceLandmarks left empty.
            for (final VisionDetRet ret : Objects.requireNonNull(results)) {
                // With several faces, faceRects and rect end up holding the last face's box, while
                // faceLandmarks collects the points of every face in turn.
                faceRects[0] = ret.getLeft();
                faceRects[1] = ret.getTop();
                faceRects[2] = ret.getRight();
                faceRects[3] = ret.getBottom();
                rect.left = faceRects[0];
                rect.top = faceRects[1];
                rect.right = faceRects[2];
                rect.bottom = faceRects[3];
                final ArrayList<Point> landmark = ret.getFaceLandmarks();
                // Each point keeps its position in the detector's list as its index, so code
                // reading faceLandmarks can pick points by number. With two faces, the indices
                // restart at 0 for the second one.
                for (int i = 0; i != landmark.size(); i++) {
                    PointF point = new PointF();
                    point.set(landmark.get(i).x, landmark.get(i).y);
                    faceLandmarks.add(new Landmark(point, i));
                }
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(FaceEditorActivity.this.context, FaceEditorActivity.this.getText(R.string.Could_not_find_face), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_edit);
        this.context = this;
        // These fresh objects must exist before loadFaceImage runs, because loadFaceImageBody
        // writes into them instead of creating them.
        faceLandmarks = new ArrayList<>();
        faceRects = new int[4];
        rect = new Rect();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        currentapiVersion = Build.VERSION.SDK_INT;
        ResizeImage resizeImage = new ResizeImage();
        imagePath = getIntent().getStringExtra("imagePath");
        uriExtra = getIntent().getStringExtra("myuri");
        try {
            Log.e("MTAG__", "onCreate" + imagePath);
            // The image is read from the path or from the "myuri" extra and scaled against the
            // screen width in pixels, so detection and the editors work on a display-sized bitmap.
            originalBmp = resizeImage.getScaledBitamp(context, imagePath, this.uriExtra, dm.widthPixels);
            Log.e("MTAG__", "onCreate_imagePath" + originalBmp);
            // The scaled bitmap is written to temp.png in the temp folder, and imagePath now
            // points at that copy, which is what the editors receive.
            imagePath = saveBitmap(this.context, Constant.TEMP_FOLDER_NAME, this.originalBmp);
            // A null return means the file could not be opened. Throwing sends control to the
            // catch below, which shows a toast and finishes the activity.
            if (imagePath == null) {
                throw new FileNotFoundException(Constant.TEMP_FOLDER_NAME);
            }
            Log.e("MTAG__", "onCreate_imagePath__" + imagePath);
            this.editorImageview = findViewById(R.id.editor_image_view);
            editor_done = findViewById(R.id.facetuneditor_done_btn);
            this.editorImageview.setImageBitmap(this.originalBmp);
            // init looks up the tab icons, labels and colours; it must run before any tab click,
            // because the active* methods dereference those fields.
            init();

            layoutLips = findViewById(R.id.layoutLips);
            layoutEyes = findViewById(R.id.layoutEyes);
            layoutBlush = findViewById(R.id.layoutBlush);
            layoutWhitten = findViewById(R.id.layoutWhitten);
            layoutBlur = findViewById(R.id.layoutBlur);
            layoutFoundation = findViewById(R.id.layoutFoundation);
            layoutLips.setOnClickListener(this);
            layoutEyes.setOnClickListener(this);
            layoutBlush.setOnClickListener(this);
            layoutWhitten.setOnClickListener(this);
            layoutBlur.setOnClickListener(this);
            layoutFoundation.setOnClickListener(this);

            resuiltView = findViewById(R.id.result_layout);

            // Started only after originalBmp is set, since the background detection reads it.
            loadFaceImage();

            // Each tap inflates a new result panel into resuiltView. The panel's own back button
            // removes it again, so panels do not pile up as long as the user leaves through that
            // button or save.
            editor_done.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Inflating with the parent but attachToRoot false gives the panel
                    // resuiltView's layout params; it is attached later with addView.
                    View mView = LayoutInflater.from(FaceEditorActivity.this).inflate(R.layout.results_view, FaceEditorActivity.this.resuiltView, false);
                    FaceEditorActivity.this.resuiltView.setVisibility(View.VISIBLE);
                    FrameLayout bannerAds = mView.findViewById(R.id.bannerAds);
                    // The native ad is shown only when its remote flag is on; otherwise, or on any
                    // exception while requesting it, the ad frame is hidden.
                    if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_makeup_native).isOn()) {
                        try {
                            bannerAds.removeAllViews();
                            // A loading placeholder fills the frame until the ad callback replaces
                            // it.
                            bannerAds.addView(LayoutInflater.from(FaceEditorActivity.this).inflate(R.layout.item_loading_native_light, null));
                            Objects.requireNonNull(NativeUtils.Companion.getInstance()).loadAdsCustomNative(AdConfig.AM_makeup_native, new AdUtils().getKeyAdmobmakeupNative1(), new AdUtils().getKeyAdmobmakeupNative2()
                                    , new AdUtils().getKeyAdmobmakeupNative3(), new AdsNativeListener() {
                                @Override
                                public void onLoaded(boolean isSuccess, NativeCustomView ad) {
                                    bannerAds.removeAllViews();
                                    if (isSuccess) {
                                        // A view can have only one parent, so a cached ad view
                                        // still attached elsewhere is detached before it is added
                                        // here.
                                        if (ad.getParent() != null) {
                                            ((ViewGroup) ad.getParent()).removeView(ad);
                                        }

                                        bannerAds.addView(ad);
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
                    FaceEditorActivity.this.resuiltView.addView(mView);
                    mView.findViewById(R.id.imageBack_res).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            FaceEditorActivity.this.resuiltView.setVisibility(View.GONE);
                            FaceEditorActivity.this.resuiltView.removeView(mView);
                        }
                    });
                    ((ImageView) mView.findViewById(R.id.photo_editor_view_resuilt)).setImageBitmap(FaceEditorActivity.this.originalBmp);
                    mView.findViewById(R.id.btn_Save).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The save steps run in the reward ad's completion callback, so
                            // nothing is saved until that callback fires.
                            RewardManage.getInstance().load3RewardNShow1(FaceEditorActivity.this,
                                    new AdUtils().getKeyAdmobmakeupReward1(),
                                    new AdUtils().getKeyAdmobmakeupReward2(),
                                    new AdUtils().getKeyAdmobmakeupReward3(), () -> {
                                        FaceEditorActivity.this.resuiltView.removeView(mView);
                                        FaceEditorActivity.this.resuiltView.setVisibility(View.GONE);
                                        WorkingManager.goToBackHome();
                                        // A sticky event keyed by the project screen's class name
                                        // reaches subscribers even if they register after the
                                        // post.
                                        RxBus.getDefault().postSticky(MyProjectActivity.class.getName());
                                        // The record gets a file of its own in the save folder:
                                        // temp.png is overwritten by the next makeup session.
                                        try {
                                            FaceEditorActivity.imagePath = SaveFileUtils.saveBitmapFileRemoveBg(FaceEditorActivity.this, originalBmp, "makeup_" + System.currentTimeMillis(), null).getAbsolutePath();
                                        } catch (IOException e) {
                                            Log.e("MTAG", "save: " + e);
                                            Toast.makeText(FaceEditorActivity.this, getString(R.string.Download_image_error), Toast.LENGTH_SHORT).show();
                                            // Returning here skips the record, the move and the
                                            // navigation, but the panel has already been removed
                                            // and the home navigation already called.
                                            return;
                                        }
                                        Intent intent_to_save = new Intent(FaceEditorActivity.this, MyProjectActivity.class);
                                        // The local File named imagePath is declared two lines
                                        // below, so here the name still refers to the static field
                                        // holding the new saved path.
                                        intent_to_save.putExtra("path", imagePath);
                                        SaveFileUtils.saveImage(new ImageModel(System.currentTimeMillis(), imagePath));
                                        // The local variable shadows the static field, which is
                                        // why the surrounding lines qualify it as
                                        // FaceEditorActivity.imagePath.
                                        File imagePath = new File(FaceEditorActivity.imagePath);
                                        // moveFile delivers its result on an I/O thread, so both
                                        // toasts are posted to the UI thread.
                                        moveFile(imagePath).subscribe(result -> {
                                            System.out.println("Download image successfully");
                                            runOnUiThread(() -> Toast.makeText(FaceEditorActivity.this, getString(R.string.Download_image_successfully), Toast.LENGTH_SHORT).show());
                                        }, error -> {
                                            System.err.println("Download image error" + error.getMessage());
                                            runOnUiThread(() -> Toast.makeText(FaceEditorActivity.this, getString(R.string.Download_image_error), Toast.LENGTH_SHORT).show());
                                        });
                                        System.out.println("PhotoEditorActivity_path" + FaceEditorActivity.imagePath);
                                        // The project screen starts straight away, without waiting
                                        // for the move to finish.
                                        FaceEditorActivity.this.startActivity(intent_to_save);
                                    });
                        }
                    });
                    mView.findViewById(R.id.shareFace).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Each of these buttons hands the current bitmap to ShareUtils aimed
                            // at one fixed app package.
                            ShareUtils.INSTANCE.shareBitmapToApp(FaceEditorActivity.this, "com.facebook.orca", originalBmp);
                        }
                    });
                    mView.findViewById(R.id.shareMail).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            ShareUtils.INSTANCE.shareBitmapToApp(FaceEditorActivity.this, "com.google.android.gm", originalBmp);
                        }
                    });
                    mView.findViewById(R.id.shareInstagram).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            ShareUtils.INSTANCE.shareBitmapToApp(FaceEditorActivity.this, "com.instagram.android", originalBmp);
                        }
                    });
                    mView.findViewById(R.id.shareTwitter).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            ShareUtils.INSTANCE.shareBitmapToApp(FaceEditorActivity.this, "com.twitter.android", originalBmp);
                        }
                    });
                    mView.findViewById(R.id.shareFaceBook).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            ShareUtils.INSTANCE.shareBitmapToApp(FaceEditorActivity.this, "com.facebook.katana", originalBmp);
                        }
                    });
                    mView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // This button and btn_Share below both use the general share path
                            // rather than a fixed target app.
                            ShareUtils.INSTANCE.shareMore_uri(FaceEditorActivity.this, originalBmp);
                        }
                    });
                    mView.findViewById(R.id.btn_Share).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            ShareUtils.INSTANCE.shareMore_uri(FaceEditorActivity.this, originalBmp);
                        }
                    });
                }
            });

        } catch (Exception e) {
            // finish() does not stop this method, so the back button and banner setup below still
            // run after a failure.
            Log.e("TAG", "onCreate: " + e.getMessage());
            Toast.makeText(getApplicationContext(), getString(R.string.unsupported_image_file), Toast.LENGTH_SHORT).show();
            finish();
        }

        ic_back = findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FaceEditorActivity.this.onBackPressed();
            }
        });
        // The adaptive banner is shown and loaded only when its remote flag is on; otherwise it
        // keeps its layout visibility.
        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_makeup_banneradsaptive).isOn()) {
            AdsBannerView bannerContainerHome = findViewById(R.id.banner);
            bannerContainerHome.setVisibility(View.VISIBLE);
            bannerContainerHome.setKeyAds(new AdUtils().getKeyAdmobmakeupBannerAdaptive());
            bannerContainerHome.loadAd();
        }
    }

    /**
     * Uses RxJava 2 types, unlike the RxJava 3 ones in loadFaceImage. Runs FileUtils.moveFileNew
     * on an I/O thread, emits true once and completes. An exception thrown by the move reaches the
     * subscriber's error callback through Observable.create.
     */
    private io.reactivex.Observable<Object> moveFile(File imagePath) {
        return io.reactivex.Observable.create(emitter -> {
            FileUtils.moveFileNew(imagePath);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Writes the bitmap as PNG to storagePath/temp.png, creating the folder if needed, and asks
     * the media scanner to index it. It returns null only when the file cannot be opened for
     * writing. Every call overwrites the same temp.png.
     */
    public static String saveBitmap(Context context, String storagePath, Bitmap bitmap) {
        Log.e("TAG", "saveBitmap: " + bitmap);
        File dir = new File(storagePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File bmFile = new File(dir + "/" + File.separator + "temp.png");
        try {
            boolean success;
            try (FileOutputStream fos = new FileOutputStream(bmFile)) {
                // PNG is lossless, so the quality value 99 does not change the output; success is
                // false when the compressor fails.
                success = bitmap.compress(Bitmap.CompressFormat.PNG, 99, fos);
                fos.flush();
            }
            // The scan request is sent whether or not compress succeeded.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(bmFile)));
            if (success) {
                return bmFile.getAbsolutePath();
            }
            // The same path is returned on success, on a failed compress and on I/O errors after
            // the file was opened, so callers cannot tell from the return value whether the file
            // was written.
            return bmFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            // This clause has to come before the IOException one, because FileNotFoundException is
            // a subclass of IOException.
            Log.e("MTAG", "FileNotFoundException 1 " + e);
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("MTAG", "IOException" + e);
            return bmFile.getAbsolutePath();
        }
    }

    /**
     * Looks up the colours and the tab icons and labels that the active* methods recolour. The
     * typeface loaded from assets is not kept.
     */
    private void init() {
        Typeface.createFromAsset(getAssets(), Constant.FONT_STYLE);
        activeColor = getResources().getColor(R.color.drawable_active);
        deactiveColor = getResources().getColor(R.color.drawable_deactive);

        imgEye = findViewById(R.id.img_eyes);
        imgLips = findViewById(R.id.img_lips);
        imgBlush = findViewById(R.id.img_blush);
        imgBlur = findViewById(R.id.img_blur);
        imgWhitten = findViewById(R.id.img_whitten);
        imgFoundation = findViewById(R.id.img_foundation);

        tv_blur = findViewById(R.id.tv_blur);
        tv_blush = findViewById(R.id.tv_blush);
        tv_eyes = findViewById(R.id.tv_eyes);
        tv_lips = findViewById(R.id.tv_lips);
        tv_foundation = findViewById(R.id.tv_foundation);
        tv_whitten = findViewById(R.id.tv_whitten);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any of the five editor codes means an edited image came back, so the shown bitmap is
        // replaced.
        if (resultCode == BLEMISH_RESULT_CODE ||
                resultCode == BLUR_RESULT_CODE || resultCode == LIPS_RESULT_CODE || resultCode == EYE_RESULT_CODE
                || resultCode == WHITTEN_RESULT_CODE) {
            // The previous bitmap is recycled before the new one is decoded, to free its memory.
            // It must not be drawn after this point, which is why the image view is updated
            // straight after.
            if (originalBmp != null && !originalBmp.isRecycled()) {
                originalBmp.recycle();
                originalBmp = null;
                System.gc();
            }
            // This can return null when the result has no URI and the fallback file cannot be
            // decoded, leaving the view empty and originalBmp null.
            originalBmp = GetImageImageRemaker(intent, resultCode, requestCode);
            editorImageview.setImageBitmap(originalBmp);
        }
        // The current bitmap is shown again unchanged.
        if (resultCode == RESULT_CANCELED) {
            editorImageview.setImageBitmap(originalBmp);
        }
        // The saved file's path is read from the extra with an empty key.
        if (resultCode == RESULT_OK && requestCode == CAMERA_PREVIEW_RESULT) {
            String path = intent.getStringExtra("");
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
            Toast.makeText(this, getString(R.string.photo_saved_toast_string), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Releases this screen's state before leaving. The static landmarks are cleared, the bitmap is
     * recycled and the temp folder with its gallery entries is deleted. Any exception is logged
     * and back navigation still happens.
     */
    public void onBackPressed() {
        try {
            faceLandmarks.clear();
            if (originalBmp != null && !originalBmp.isRecycled()) {
                originalBmp.recycle();
                originalBmp = null;
                System.gc();
            }
            // Removes the temp.png copies this screen and the editors wrote, so they do not remain
            // in storage or in the gallery.
            File folder = new File(Constant.TEMP_FOLDER_NAME);
            if (folder.exists()) {
                DeleteRecursive(folder);
            }
            super.onBackPressed();
        } catch (Exception e) {
            Log.e("MTAG", "FaceEditorActivity.class,onBackPressed():" + e.getMessage());
            super.onBackPressed();
        }
    }

    /**
     * Deletes depth-first: children go before their directory, because deleting a non-empty
     * directory fails. Each child's gallery entry is removed after the child itself is deleted.
     */
    public void DeleteRecursive(File fileOrDirectory) {
        currentapiVersion = Build.VERSION.SDK_INT;
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                DeleteRecursive(child);
                // Called after the child is gone from disk, so the lookup can only match by the
                // stored path, not by the file.
                deleteFromGallery(child.getPath());
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Looks up the MediaStore row whose _data column equals the path. If it finds one, it deletes
     * that row. Otherwise it deletes the file and asks ScanFileClass to refresh the gallery for
     * that path.
     */
    private void deleteFromGallery(String path) {
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = getContentResolver();
        Cursor c = resolver.query(imagesUri, new String[]{"_id"}, "_data = ?", new String[]{path}, null);
        // Only the first matching row is deleted; any duplicates with the same path stay.
        if (c.moveToFirst()) {
            resolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(c.getColumnIndexOrThrow("_id"))), null, null);
        } else {
            File originalFile = new File(path);
            originalFile.delete();
            new ScanFileClass().refreshGallery(this, path, currentapiVersion);
        }
        c.close();
    }

    /**
     * Turns an editor's result intent into a bitmap. It first tries the intent's data URI through
     * MediaStore. On any exception it falls back to decoding a temp.png under the "path" extra. A
     * missing URI returns null without trying the fallback.
     */
    private Bitmap GetImageImageRemaker(Intent data, int resultCode, int requestCode) {
        try {
            Uri selectedImage = data.getData();
            Log.e("GetImageImageRemaker", "========>" + selectedImage);
            if (selectedImage == null) {
                return null;
            }
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
            // Both fields are updated so the next editor is launched with the image this result
            // produced.
            imageuri = selectedImage;
            imagePath = selectedImage.getPath().toString();
            Log.e("bitmap", "========>" + bitmap);
            return bitmap;
        } catch (Exception e) {
            // The extra is concatenated without a separator, so it must end in one: "path" =
            // "/a/temp/" gives "/a/temp/temp.png", while "/a/temp" would give "/a/temptemp.png".
            imagePath = data.getStringExtra("path") + "temp.png";
            Log.e("imagepath new", "========>" + imagePath);
            return BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath(), new BitmapFactory.Options());
        }
    }

    /**
     * Each tab highlights itself and opens its editor with the current imagePath. When the
     * filter-ad flag is on, an interstitial is shown first and the launch happens in its callback;
     * otherwise it launches immediately.
     */
    public void onClick(View view) {
        final int viewId = view.getId();

        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_filterads).isOn()) {
            AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                // The id is read into viewId before the popup, so the callback switches on a value
                // fixed at click time.
                switch (viewId) {
                    case R.id.layoutBlur: {
                        activeBlur();
                        Intent intent = new Intent(FaceEditorActivity.this, FaceBlurActivity.class);
                        intent.putExtra("imagePath", imagePath);
                        startActivityForResult(intent, BLUR_RESULT_CODE);
                        break;
                    }
                    // Blush, foundation and lips all open LipActivity and differ only in the
                    // Options value passed as "isBlushChecked". All three use LIPS_RESULT_CODE, so
                    // onActivityResult handles them alike.
                    case R.id.layoutBlush: {
                        activeBlush();
                        Intent intent = new Intent(FaceEditorActivity.this, LipActivity.class);
                        intent.putExtra("imagePath", imagePath);
                        intent.putExtra("isBlushChecked", Options.BLUSH);
                        startActivityForResult(intent, LIPS_RESULT_CODE);
                        break;
                    }
                    case R.id.layoutEyes: {
                        activeEyes();
                        Intent intent = new Intent(FaceEditorActivity.this, EyeActivity.class);
                        intent.putExtra("imagePath", imagePath);
                        startActivityForResult(intent, EYE_RESULT_CODE);
                        break;
                    }
                    case R.id.layoutFoundation: {
                        activeFoundation();
                        Intent intent = new Intent(FaceEditorActivity.this, LipActivity.class);
                        intent.putExtra("imagePath", imagePath);
                        intent.putExtra("isBlushChecked", Options.FOUNDATION);
                        startActivityForResult(intent, LIPS_RESULT_CODE);
                        break;
                    }
                    case R.id.layoutLips: {
                        activeLips();
                        Intent intent = new Intent(FaceEditorActivity.this, LipActivity.class);
                        intent.putExtra("imagePath", imagePath);
                        intent.putExtra("isBlushChecked", Options.LIPCOLOR);
                        startActivityForResult(intent, LIPS_RESULT_CODE);
                        break;
                    }
                    case R.id.layoutWhitten: {
                        activeWhitten();
                        Intent activityIntent = new Intent(FaceEditorActivity.this, WhittenFaceActivity.class);
                        activityIntent.putExtra("imagePath", imagePath);
                        startActivityForResult(activityIntent, WHITTEN_RESULT_CODE);
                        break;

                    }
                }
            });
        } else {

            // Same mapping as the ad branch, but it starts the editor at once with this as the
            // context.
            switch (view.getId()) {
                case R.id.layoutBlur: {
                    activeBlur();
                    Intent intent = new Intent(this, FaceBlurActivity.class);
                    intent.putExtra("imagePath", imagePath);
                    startActivityForResult(intent, BLUR_RESULT_CODE);
                }
                break;
                case R.id.layoutBlush: {
                    activeBlush();
                    Intent intent = new Intent(this, LipActivity.class);
                    intent.putExtra("imagePath", imagePath);
                    intent.putExtra("isBlushChecked", Options.BLUSH);
                    startActivityForResult(intent, LIPS_RESULT_CODE);
                }
                break;
                case R.id.layoutEyes: {
                    activeEyes();
                    Intent intent = new Intent(this, EyeActivity.class);
                    intent.putExtra("imagePath", imagePath);
                    startActivityForResult(intent, EYE_RESULT_CODE);
                }
                break;
                case R.id.layoutFoundation: {
                    activeFoundation();
                    Intent intent = new Intent(this, LipActivity.class);
                    intent.putExtra("imagePath", imagePath);
                    intent.putExtra("isBlushChecked", Options.FOUNDATION);
                    startActivityForResult(intent, LIPS_RESULT_CODE);
                }
                break;
                case R.id.layoutLips: {
                    activeLips();
                    Intent intent = new Intent(this, LipActivity.class);
                    intent.putExtra("imagePath", imagePath);
                    intent.putExtra("isBlushChecked", Options.LIPCOLOR);
                    startActivityForResult(intent, LIPS_RESULT_CODE);
                }
                break;
                case R.id.layoutWhitten: {
                    activeWhitten();
                    Intent activityIntent = new Intent(this, WhittenFaceActivity.class);
                    activityIntent.putExtra("imagePath", imagePath);
                    startActivityForResult(activityIntent, WHITTEN_RESULT_CODE);
                }
                break;

            }
        }
    }

    /**
     * Each active* method sets activeColor on one tab's icon and label and deactiveColor on all
     * the others, so exactly one tab looks selected.
     */
    private void activeWhitten() {
        imgLips.setColorFilter(deactiveColor);
        imgBlush.setColorFilter(deactiveColor);
        imgBlur.setColorFilter(deactiveColor);
        imgFoundation.setColorFilter(deactiveColor);
        imgWhitten.setColorFilter(activeColor);
        imgEye.setColorFilter(deactiveColor);
        tv_blur.setTextColor(deactiveColor);
        tv_blush.setTextColor(deactiveColor);
        tv_whitten.setTextColor(activeColor);
        tv_lips.setTextColor(deactiveColor);
        tv_eyes.setTextColor(deactiveColor);
        tv_foundation.setTextColor(deactiveColor);
    }

    private void activeBlur() {
        imgLips.setColorFilter(deactiveColor);
        imgBlush.setColorFilter(deactiveColor);
        imgBlur.setColorFilter(activeColor);
        imgFoundation.setColorFilter(deactiveColor);
        imgWhitten.setColorFilter(deactiveColor);
        imgEye.setColorFilter(deactiveColor);
        tv_blur.setTextColor(activeColor);
        tv_blush.setTextColor(deactiveColor);
        tv_whitten.setTextColor(deactiveColor);
        tv_lips.setTextColor(deactiveColor);
        tv_eyes.setTextColor(deactiveColor);
        tv_foundation.setTextColor(deactiveColor);
    }

    private void activeEyes() {
        imgLips.setColorFilter(deactiveColor);
        imgBlush.setColorFilter(deactiveColor);
        imgBlur.setColorFilter(deactiveColor);
        imgFoundation.setColorFilter(deactiveColor);
        imgWhitten.setColorFilter(deactiveColor);
        imgEye.setColorFilter(activeColor);
        tv_blur.setTextColor(deactiveColor);
        tv_blush.setTextColor(deactiveColor);
        tv_whitten.setTextColor(deactiveColor);
        tv_lips.setTextColor(deactiveColor);
        tv_eyes.setTextColor(activeColor);
        tv_foundation.setTextColor(deactiveColor);
    }

    public void activeBlush() {
        imgLips.setColorFilter(deactiveColor);
        imgBlush.setColorFilter(activeColor);
        imgBlur.setColorFilter(deactiveColor);
        imgFoundation.setColorFilter(deactiveColor);
        imgWhitten.setColorFilter(deactiveColor);
        imgEye.setColorFilter(deactiveColor);
        tv_blur.setTextColor(deactiveColor);
        tv_blush.setTextColor(activeColor);
        tv_whitten.setTextColor(deactiveColor);
        tv_lips.setTextColor(deactiveColor);
        tv_eyes.setTextColor(deactiveColor);
        tv_foundation.setTextColor(deactiveColor);
    }

    public void activeLips() {
        imgLips.setColorFilter(activeColor);
        imgBlush.setColorFilter(deactiveColor);
        imgBlur.setColorFilter(deactiveColor);
        imgFoundation.setColorFilter(deactiveColor);
        imgWhitten.setColorFilter(deactiveColor);
        imgEye.setColorFilter(deactiveColor);
        tv_blur.setTextColor(deactiveColor);
        tv_blush.setTextColor(deactiveColor);
        tv_whitten.setTextColor(deactiveColor);
        tv_lips.setTextColor(activeColor);
        tv_eyes.setTextColor(deactiveColor);
        tv_foundation.setTextColor(deactiveColor);
    }

    /**
     * Dims every icon but, unlike the other tab methods, leaves the text labels unchanged.
     */
    private void activeBlemish() {
        imgLips.setColorFilter(deactiveColor);
        imgBlush.setColorFilter(deactiveColor);
        imgBlur.setColorFilter(deactiveColor);
        imgFoundation.setColorFilter(deactiveColor);
        imgWhitten.setColorFilter(deactiveColor);
        imgEye.setColorFilter(deactiveColor);
    }

    public void activeFoundation() {
        imgLips.setColorFilter(deactiveColor);
        imgBlush.setColorFilter(deactiveColor);
        imgBlur.setColorFilter(deactiveColor);
        imgFoundation.setColorFilter(activeColor);
        imgWhitten.setColorFilter(deactiveColor);
        imgEye.setColorFilter(deactiveColor);
        tv_blur.setTextColor(deactiveColor);
        tv_blush.setTextColor(deactiveColor);
        tv_whitten.setTextColor(deactiveColor);
        tv_lips.setTextColor(deactiveColor);
        tv_eyes.setTextColor(deactiveColor);
        tv_foundation.setTextColor(activeColor);
    }

    /**
     * Sent to LipActivity as a Serializable extra, since enums are serializable, to pick which
     * effect that screen applies.
     */
    public enum Options {
        LIPCOLOR,
        BLUSH,
        FOUNDATION
    }

    /*
     * Copies the face landmark model from the raw resources
     * to datFilePath so that the native detector can read it.
     */
    public void copyDatToFilesDir() {
        // Copies in 4 KB chunks until read returns -1. A failure is logged, and any bytes
        // already written are deleted so the next launch copies again.
        try (InputStream in = getResources().openRawResource(R.raw.shape_predictor_68_face_landmarks);
             FileOutputStream out = new FileOutputStream(datFilePath)) {
            byte[] buff = new byte[4096];
            while (true) {
                int read = in.read(buff);
                if (read == -1) {
                    break;
                }
                out.write(buff, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MTAG", "FaceEditorActivity.class,copyDatToFilesDir():" + e);
            new File(datFilePath).delete();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
