/*
 * Runs a body-shape editing screen that shows the shared bitmap in Utils.mBitmap, opens
 * JustCheckActivity with a "function" extra for each edit tool, and reloads the preview when an
 * edit returns RESULT_OK. Pressing save first shows a result overlay with a snapshot of the
 * preview and share buttons. The overlay's own save button, once the reward ad flow calls back,
 * runs SaveTask: it snapshots again on the UI thread, writes a PNG on a worker thread, then
 * records the file, moves it through moveFile and opens MyProjectActivity. Remote configuration
 * flags decide whether banner, native and interstitial ads appear; with a flag off, the matching
 * action runs with no ad. The back key and back button both go through a confirmation dialog
 * instead of closing at once.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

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
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.utils.FilePathUtil;
import com.miratix.photo.editor.collage.maker.utils.FileUtils;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public class ShapeEditorActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Preview of the image being edited; its drawn content is what both the overlay and SaveTask
     * snapshot, at its current on-screen size.
     */
    ImageView mainIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_editor);
        mainIV = findViewById(R.id.imageView1);
        // The preview holds the shared static bitmap itself, so what it shows is whatever
        // Utils.mBitmap references when this line or onActivityResult runs.
        mainIV.setImageBitmap(Utils.mBitmap);
        findViewById(R.id.btnSlim).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.waist).setOnClickListener(this);
        findViewById(R.id.hip).setOnClickListener(this);
        findViewById(R.id.chest).setOnClickListener(this);
        findViewById(R.id.btnFace).setOnClickListener(this);
        findViewById(R.id.btnHeight).setOnClickListener(this);
        findViewById(R.id.btnManual).setOnClickListener(this);

        // The banner is made visible, given its key and loaded only when this remote flag is on;
        // otherwise this code leaves it untouched.
        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_bodyshape_banneradsaptive).isOn()) {
            AdsBannerView adsBannerView = findViewById(R.id.banner);
            adsBannerView.setVisibility(View.VISIBLE);
            adsBannerView.setKeyAds(new AdUtils().getKeyAdmobBodyshapeBannerAdaptive());
            adsBannerView.loadAd();
        }
    }


    /**
     * The Observable is lazy, so nothing is moved until subscribe is called; subscribeOn(io) runs
     * moveFileNew off the UI thread. It emits a single true and completes, and an exception thrown
     * by moveFileNew inside create reaches the subscriber's error callback.
     */
    private Observable<Object> moveFile(File outFile) {
        return Observable.create(emitter -> {
                    FileUtils.moveFileNew(outFile);
                    emitter.onNext(true);
                    emitter.onComplete();
                }
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never finishes the activity directly; only the dialog's
        // Discard button does.
        setOnBackPressDialog();
    }

    /**
     * Builds the exit confirmation; because setCancelable(false) is set, touching outside or
     * pressing back does not close it, leaving Cancel (dismiss only) and Discard (dismiss and
     * finish) as the only ways out.
     */
    private void setOnBackPressDialog() {
        final Dialog dialog = new Dialog(ShapeEditorActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        dialog.setContentView(R.layout.dialog_exit);
        TextView textViewCancel = dialog.findViewById(R.id.textViewCancel);
        TextView textViewDiscard = dialog.findViewById(R.id.textViewDiscard);
        textViewCancel.setOnClickListener(v -> dialog.dismiss());
        textViewDiscard.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every edit tool below follows one pattern: with the interstitial flag on, the launch
            // runs from the ad's completion callback; with it off, the launch runs directly. Each
            // tool uses its own request code: slim 456, enhance 29, height 27, manual 28, hips 21,
            // chest 30, waist 10. onActivityResult accepts all of these.
            case R.id.btnSlim: {
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_filterads).isOn()) {
                    AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                        Intent intent = new Intent(this, JustCheckActivity.class);
                        intent.putExtra("function", "slim");
                        startActivityForResult(intent, 456);
                    });
                } else {
                    Intent intent = new Intent(this, JustCheckActivity.class);
                    intent.putExtra("function", "slim");
                    startActivityForResult(intent, 456);
                }

                break;
            }
            case R.id.btnFace: {
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_filterads).isOn()) {
                    AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                        Intent intent = new Intent(this, JustCheckActivity.class);
                        intent.putExtra("function", "enhance");
                        startActivityForResult(intent, 29);
                    });
                } else {
                    Intent intent = new Intent(this, JustCheckActivity.class);
                    intent.putExtra("function", "enhance");
                    startActivityForResult(intent, 29);
                }
                break;
            }
            case R.id.btnHeight: {
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_filterads).isOn()) {
                    AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                        Intent intent = new Intent(this, JustCheckActivity.class);
                        intent.putExtra("function", "height");
                        startActivityForResult(intent, 27);
                    });
                } else {
                    Intent intent = new Intent(this, JustCheckActivity.class);
                    intent.putExtra("function", "height");
                    startActivityForResult(intent, 27);
                }
                break;
            }
            case R.id.btnManual: {
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_filterads).isOn()) {
                    AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                        Intent intent = new Intent(this, JustCheckActivity.class);
                        intent.putExtra("function", "manual");
                        startActivityForResult(intent, 28);
                    });
                } else {
                    Intent intent = new Intent(this, JustCheckActivity.class);
                    intent.putExtra("function", "manual");
                    startActivityForResult(intent, 28);
                }
                break;
            }
            case R.id.hip: {
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_filterads).isOn()) {
                    AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                        Intent intent = new Intent(this, JustCheckActivity.class);
                        intent.putExtra("function", "hips");
                        startActivityForResult(intent, 21);
                    });
                } else {
                    Intent intent = new Intent(this, JustCheckActivity.class);
                    intent.putExtra("function", "hips");
                    startActivityForResult(intent, 21);
                }
                break;
            }
            case R.id.chest: {
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_filterads).isOn()) {
                    AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                        Intent intent = new Intent(this, JustCheckActivity.class);
                        intent.putExtra("function", "chest");
                        startActivityForResult(intent, 30);
                    });
                } else {
                    Intent intent = new Intent(this, JustCheckActivity.class);
                    intent.putExtra("function", "chest");
                    startActivityForResult(intent, 30);
                }
                break;
            }
            case R.id.waist: {
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_filterads).isOn()) {
                    AdsManager.INSTANCE.showAdsPopup(this, AdsManager.INSTANCE.getInterstitialAdHome(), () -> {
                        Intent intent = new Intent(this, JustCheckActivity.class);
                        intent.putExtra("function", "waist");
                        startActivityForResult(intent, 10);
                    });
                } else {
                    Intent intent = new Intent(this, JustCheckActivity.class);
                    intent.putExtra("function", "waist");
                    startActivityForResult(intent, 10);
                }
                break;
            }
            case R.id.btnSave: {

                // The overlay container is looked up again on every save press and kept in the
                // field, so the back and save listeners below can remove the view they added.
                resuiltView = findViewById(R.id.result_layout);
                // Inflated with attachToRoot false so layout params come from the container, then
                // added explicitly further down once its ad slot is set up.
                final View containerView = LayoutInflater.from(ShapeEditorActivity.this).inflate(R.layout.results_view, resuiltView, false);
                FrameLayout frameLayout = containerView.findViewById(R.id.bannerAds);
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_bodyshape_native).isOn()) {


                    try {
                        frameLayout.removeAllViews();
                        // A loading placeholder fills the ad slot until the listener clears it and
                        // puts either the ad or GONE in its place.
                        frameLayout.addView(LayoutInflater.from(this).inflate(R.layout.item_loading_native_light, null));
                        NativeUtils.Companion.getInstance().loadAdsCustomNative(AdConfig.AM_bodyshape_native, new AdUtils().getKeyAdmobBodyshapeNative1(), new AdUtils().getKeyAdmobBodyshapeNative2(), new AdUtils().getKeyAdmobBodyshapeNative3(), new AdsNativeListener() {
                            @Override
                            public void onLoaded(boolean isLoaded, @Nullable NativeCustomView nativeAdView) {
                                frameLayout.removeAllViews();
                                if (isLoaded) {
                                    // A View can have only one parent, and addView throws
                                    // IllegalStateException otherwise, so a native view still
                                    // attached elsewhere is detached first. nativeAdView is only
                                    // dereferenced when isLoaded is true, since it is nullable.
                                    if (nativeAdView.getParent() != null) ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);

                                    frameLayout.addView(nativeAdView);
                                } else {
                                    frameLayout.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onClick() {

                            }
                        });

                    } catch (Exception exception) {
                        // A failure while starting the load hides the ad slot so the overlay shows
                        // no empty placeholder.
                        exception.printStackTrace();
                        frameLayout.setVisibility(View.GONE);
                    }
                } else {
                    frameLayout.setVisibility(View.GONE);
                }

                resuiltView.setVisibility(View.VISIBLE);
                resuiltView.addView(containerView);
                containerView.findViewById(R.id.imageBack_res).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resuiltView.setVisibility(View.GONE);
                        resuiltView.removeView(containerView);
                    }
                });
                // The snapshot is taken once per save press and captured by every share listener
                // below, so all share targets receive the same bitmap. A later edit does not
                // change it until save is pressed again.
                Bitmap photoEditorBitmap = mainIVDraw(mainIV, mainIV.getWidth(), mainIV.getHeight());
                ImageView imageView = containerView.findViewById(R.id.photo_editor_view_resuilt);
                imageView.setImageBitmap(photoEditorBitmap);
                containerView.findViewById(R.id.btn_Save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Three reward keys are passed, and the save runs only from the completion
                        // callback. The overlay is removed before SaveTask starts, so a second tap
                        // on this button has no view to receive it.
                        RewardManage.getInstance().load3RewardNShow1(ShapeEditorActivity.this, new AdUtils().getKeyAdmobBodyshapeReward1(), new AdUtils().getKeyAdmobBodyshapeReward2(), new AdUtils().getKeyAdmobBodyshapeReward3(), () -> {

                            resuiltView.removeView(containerView);
                            resuiltView.setVisibility(View.GONE);
                            // executeOnExecutor with THREAD_POOL_EXECUTOR runs the task on the
                            // shared pool rather than behind other tasks on the default serial
                            // executor.
                            new SaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        });


                    }


                });
                containerView.findViewById(R.id.shareFace).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each share button passes a fixed package name so ShareUtils targets that
                        // one app; the share and btn_Share buttons below use shareMore_uri with no
                        // package.
                        ShareUtils.INSTANCE.shareBitmapToApp(ShapeEditorActivity.this, "com.facebook.orca", photoEditorBitmap);
                    }

                });

                containerView.findViewById(R.id.shareMail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ShareUtils.INSTANCE.shareBitmapToApp(ShapeEditorActivity.this, "com.google.android.gm", photoEditorBitmap);
                    }

                });
                containerView.findViewById(R.id.shareInstagram).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ShareUtils.INSTANCE.shareBitmapToApp(ShapeEditorActivity.this, "com.instagram.android", photoEditorBitmap);
                    }

                });
                containerView.findViewById(R.id.shareTwitter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ShareUtils.INSTANCE.shareBitmapToApp(ShapeEditorActivity.this, "com.twitter.android", photoEditorBitmap);
                    }

                });
                containerView.findViewById(R.id.shareFaceBook).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ShareUtils.INSTANCE.shareBitmapToApp(ShapeEditorActivity.this, "com.facebook.katana", photoEditorBitmap);
                    }

                });
                containerView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ShareUtils.INSTANCE.shareMore_uri(ShapeEditorActivity.this, photoEditorBitmap);
                    }

                });
                containerView.findViewById(R.id.btn_Share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ShareUtils.INSTANCE.shareMore_uri(ShapeEditorActivity.this, photoEditorBitmap);
                    }

                });
                break;
            }
            case R.id.btnBack: {
                onBackPressed();
                break;
            }


        }
    }

    /**
     * Allocates a width by height ARGB_8888 bitmap (4 bytes per pixel) and renders the view into
     * it through draw(). For example, a 1080 by 1440 view needs 1080 × 1440 × 4 = 6,220,800 bytes.
     * A width or height of zero, as for a view not yet laid out, makes createBitmap throw
     * IllegalArgumentException. Drawing a view belongs on the UI thread, which is why SaveTask
     * calls this from onPreExecute.
     */
    public static Bitmap mainIVDraw(View view, int width, int height) {
        Bitmap bitmapResuilt = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapResuilt);
        view.draw(canvas);
        return bitmapResuilt;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any editing screen that finished successfully has updated Utils.mBitmap; refresh the preview.
        if (resultCode == Activity.RESULT_OK && (requestCode == 456 || requestCode == 123 || requestCode == 213 || requestCode == 10 || requestCode == 21 || requestCode == 22 || requestCode == 23 || requestCode == 27 || requestCode == 28 || requestCode == 29 || requestCode == 30)) {
            // Requests that end with any other result code leave the preview showing its previous
            // content.
            mainIV.setImageBitmap(Utils.mBitmap);

        }
    }


    /**
     * Overlay container shared by the save press and its listeners; it stays null until save is
     * first pressed.
     */
    public FrameLayout resuiltView;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Three-phase save. onPreExecute (UI thread) shows the loading dialog and takes the snapshot,
     * doInBackground writes it, and onPostExecute (UI thread) reports the result. errMsg carries
     * the first failure from either phase to onPostExecute.
     */
    private final class SaveTask extends AsyncTask<Void, Void, File> {
        String errMsg;
        LoadingDialog loadingDialog;
        Bitmap snapshot;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new LoadingDialog(ShapeEditorActivity.this);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
            try {
                // The snapshot is taken here, not in doInBackground, because the view must be
                // drawn on the UI thread. A failure leaves snapshot null, and doInBackground then
                // returns at once.
                snapshot = mainIVDraw(mainIV, mainIV.getWidth(), mainIV.getHeight());
            } catch (final Exception | OutOfMemoryError e) {
                e.printStackTrace();
                // Some throwables carry no message, so toString() gives the class name instead and
                // the toast never shows the text "null".
                errMsg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
        }

        @Override
        protected File doInBackground(Void... params) {
            // A null snapshot means onPreExecute already failed and set errMsg; returning null
            // sends that message to onPostExecute.
            if (snapshot == null) {
                return null;
            }
            try {
                // Colons are replaced so the timestamp is usable as a file name; for example, a
                // time part "10:15:30" becomes "10-15-30", and with ".png" the name ends
                // "10-15-30.png". Two saves that produce the same timestamp string use the same
                // file name.
                String time = DateTimeUtils.getCurrentDateTime().replaceAll(":", "-");
                String fileName = time + ".png";
                File dir = FilePathUtil.getParentFile(ShapeEditorActivity.this);
                File mFile = new File(dir, fileName);
                // try-with-resources closes the stream even when compress throws. The quality of
                // 100 is ignored for PNG, which is lossless.
                try (FileOutputStream out = new FileOutputStream(mFile)) {
                    snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return mFile;
            } catch (final Exception e) {
                e.printStackTrace();
                errMsg = e.getMessage() != null ? e.getMessage() : e.toString();
            } catch (final OutOfMemoryError e) {
                e.printStackTrace();
                errMsg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            // Reached only after a caught failure. errMsg then carries the message, or the
            // error's description when there is no message.
            return null;
        }


        @Override
        protected void onPostExecute(@Nullable File outFile) {
            super.onPostExecute(outFile);
            // The dialog is dismissed on every outcome, before any branch, so it never stays on
            // screen after a failure.
            loadingDialog.dismiss();
            if (outFile != null) {

                // On success the steps run in this order: home navigation, the sticky event
                // carrying MyProjectActivity's class name, the project record, the asynchronous
                // move, and then the start of MyProjectActivity. The intent's path extra holds the
                // file's absolute path as written by doInBackground.
                WorkingManager.goToBackHome();
                RxBus.getDefault().postSticky(MyProjectActivity.class.getName());
                final Intent intent = new Intent(ShapeEditorActivity.this, MyProjectActivity.class);
                intent.putExtra("path", outFile.getAbsolutePath());

                // The record pairs the current time in milliseconds with the written path, both
                // taken before the move begins.
                SaveFileUtils.saveImage(new ImageModel(
                        System.currentTimeMillis(),
                        outFile.getAbsolutePath()
                ));

                // Subscribing starts the move on the io scheduler. startActivity below does not
                // wait for it, and the success or error toast arrives later through runOnUiThread
                // because the callbacks run on the io thread.
                ShapeEditorActivity.this.moveFile(outFile).subscribe(aBoolean -> {
                    System.out.println("Download image successfully");
                    runOnUiThread(() -> {
                        Toast.makeText(ShapeEditorActivity.this, getString(R.string.Download_image_successfully), Toast.LENGTH_SHORT).show();
                    });
                }, it -> {
                    System.err.println("Download image error" + it.getMessage());
                    runOnUiThread(() -> {
                        Toast.makeText(ShapeEditorActivity.this, getString(R.string.Download_image_error), Toast.LENGTH_SHORT).show();
                    });
                });

                System.out.println("PhotoEditorActivity_path" + outFile.getAbsolutePath());
                startActivity(intent);
            } else if (errMsg != null) {
                Toast.makeText(ShapeEditorActivity.this, errMsg, Toast.LENGTH_LONG).show();
            }
        }
    }

    void navigate(Intent intent, int center_cut) {
    }
}
