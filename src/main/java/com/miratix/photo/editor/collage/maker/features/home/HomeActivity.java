/*
 * Home screen of the photo app. It wires the menu backdrop, the feature tiles and the camera
 * button to permission requests, and sends each granted request to the in-activity gallery
 * fragment, the system photo picker or the camera. Picker and camera results come back through
 * onActivityResult, which passes a file path to PhotoEditorActivity. Creation also starts a
 * remote-config version check, the ad consent check and, from the second launch on, an in-app
 * review request, and each resume reloads the native ad slot. The photoType field carries the
 * chosen feature from gotoCollageImage into the asynchronous permission callback, so it has to be
 * set before the launcher is fired.
 */
package com.miratix.photo.editor.collage.maker.features.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.activities.CollageActivity;
import com.miratix.photo.editor.collage.maker.activities.PhotoEditorActivity;
import com.miratix.photo.editor.collage.maker.activities.PolicyActivity;
import com.miratix.photo.editor.collage.maker.activities.ThankYouActivity;
import com.miratix.photo.editor.collage.maker.ads.AdsManager;
import com.miratix.photo.editor.collage.maker.ads.AdsNativeListener;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils;
import com.miratix.photo.editor.collage.maker.ads.popup.PopupManage;
import com.miratix.photo.editor.collage.maker.bodyeditor.dialog.LoadingDialog;
import com.miratix.photo.editor.collage.maker.collage.fragment.SelectImageFragment;
import com.miratix.photo.editor.collage.maker.collage.utils.CollageHelper;
import com.miratix.photo.editor.collage.maker.databinding.ActivityHomeBinding;
import com.miratix.photo.editor.collage.maker.dialog.DetailsDialog;
import com.miratix.photo.editor.collage.maker.dialog.RateDialog;
import com.miratix.photo.editor.collage.maker.dialog.RemoteUpdateDialog;
import com.miratix.photo.editor.collage.maker.dialog.RemoteUpdateUtil;
import com.miratix.photo.editor.collage.maker.eventbus.RxBus;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.features.project.MyProjectActivity;
import com.miratix.photo.editor.collage.maker.features.setting.SettingActivity;
import com.miratix.photo.editor.collage.maker.picker.ImageCaptureManager;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;
import com.miratix.photo.editor.collage.maker.type.PhotoType;
import com.miratix.photo.editor.collage.maker.utils.BackdropViewAnimation;
import com.miratix.photo.editor.collage.maker.utils.FilePathUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressLint("WrongConstant")
public class HomeActivity extends BaseActivity {
    /**
     * Request code used when the editor permission callback opens the picker. onActivityResult has
     * no case for 20 itself; its general branch treats any code other than 1 that returns data as
     * a picker result.
     */
    private static final int IMAGE_GALLERY_REQUEST = 20; // Request code for image gallery
    private LoadingDialog loadingDialog;
    private InterstitialAd mInterstitialAd;
    private ActivityHomeBinding binding;
    private ImageCaptureManager imageCaptureManager;

    /**
     * Builds a new LoadingDialog on each call and gives its window a transparent background, so
     * only the dialog's own layout is drawn; requireNonNull throws if the dialog has no window.
     */
    private void showLoading() {
        loadingDialog = new LoadingDialog(this);
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores a true flag under this class's fully qualified name in StorageLocal each time the
        // activity is created.
        StorageLocal.put(HomeActivity.class.getName(), true);
        // Starts loading the home interstitial before the layout is built.
        AdsManager.INSTANCE.loadInterstitialAdHome();
        // The binding is inflated and set as content before any findViewById call below, because
        // those lookups return null until the layout is attached.
        binding = ActivityHomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ImageView imageViewSettings = findViewById(R.id.imageViewSettings);
        // One backdrop animator is shared by the settings icon, which toggles it, and by every
        // menu item below, each of which closes it after acting if it is still shown.
        backdropAnimation = new BackdropViewAnimation(this, findViewById(R.id.backdrop_view), findViewById(R.id.constraint_layout_confirm), R.drawable.ic_round_list, R.drawable.ic_round_close, R.color.BackgroundCardColor);

        imageViewSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // Show as dropdown menu
                backdropAnimation.toggle(v);
            }
        });
        findViewById(R.id.linearLayoutShare).setOnClickListener(v -> {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The shared text is the download message followed by the store listing link for this
            // package name, so it always points at the running app.
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.download_this) + "\n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n");
            startActivity(sendIntent);
            if (backdropAnimation.isBackdropShown()) {
                backdropAnimation.close();
            }
        });
        findViewById(R.id.linearLayoutRate).setOnClickListener(v -> {
            new RateDialog(HomeActivity.this, false).show();
            if (backdropAnimation.isBackdropShown()) {
                backdropAnimation.close();
            }
        });
        findViewById(R.id.linearLayoutFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email_feedback)});
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // resolveActivity returns null when no app handles mailto:. In that case a toast
                // is shown instead of calling startActivity, which would throw
                // ActivityNotFoundException.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                } else {
                    Toast.makeText(HomeActivity.this, R.string.email_app_not_installed, Toast.LENGTH_SHORT).show();
                }
                if (backdropAnimation.isBackdropShown()) {
                    backdropAnimation.close();
                }
            }
        });

        findViewById(R.id.linearLayoutPrivacy).setOnClickListener(v -> {
            Intent policyIntent = new Intent(HomeActivity.this, PolicyActivity.class);
            policyIntent.putExtra("url", getResources().getString(R.string.policy_url));
            startActivity(policyIntent);
            if (backdropAnimation.isBackdropShown()) {
                backdropAnimation.close();
            }
        });

        findViewById(R.id.linearLayoutApps).setOnClickListener(v -> {
            Log.d("qq", "moreApp");
            try {
                // The market: scheme resolves only when a store app is installed. Otherwise
                // ActivityNotFoundException is caught and the same developer search opens as a web
                // page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_account_link))));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_account_link))));
            }
            if (backdropAnimation.isBackdropShown()) {
                backdropAnimation.close();
            }
        });

        // All four views share onClickListener, which dispatches on the view id; buttonCamera and
        // relativeLayoutCamera both lead to the camera flow.
        findViewById(R.id.relativeLayoutEditor).setOnClickListener(onClickListener);
        binding.buttonCamera.setOnClickListener(onClickListener);
        findViewById(R.id.relativeLayoutCamera).setOnClickListener(onClickListener);
        findViewById(R.id.relativeLayoutCollage).setOnClickListener(onClickListener);

        // Created here for takePhotoFromCamera; onActivityResult creates another one if this field
        // is ever null.
        imageCaptureManager = new ImageCaptureManager(this);
        // get firebase remote config instance
        HashMap<String, Object> firebaseDefaultMap = new HashMap<>();
        // The default equals the threshold checked in dialogUpdateShow, so until a fetch activates
        // a higher value the version reads as 34 and no update dialog appears.
        firebaseDefaultMap.put(RemoteUpdateUtil.VERSION, 34);
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a one-second minimum fetch interval, fetchAndActivate asks the server on almost
        // every launch instead of reusing a cached config.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1).build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(firebaseDefaultMap);
        // The listener runs whether the fetch succeeds or fails. On failure, dialogUpdateShow
        // reads the last activated value or the default.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                dialogUpdateShow(); // dialog update app
            }
        });

        sliderView = findViewById(R.id.image_slider);

        // Consent is requested on each creation; initGDPR decides whether a form is shown.
        initGDPR();
        // Each feature tile gives PopupManage three ad keys and a callback. Navigation to
        // gotoCollageImage happens only inside that callback, so the tile leads nowhere until
        // PopupManage invokes it.
        binding.itemMakeup.setOnClickListener(v -> {
            PopupManage.getInstance().load3PopupAdsShow1(HomeActivity.this, new AdUtils().getKeyAdmobmakeupInter1(), new AdUtils().getKeyAdmobmakeupInter2(), new AdUtils().getKeyAdmobmakeupInter3(), () -> {
                gotoCollageImage(PhotoType.PHOTO_MAKE_UP);
            });
        });
        binding.itemEdit.setOnClickListener(v -> {
            PopupManage.getInstance().load3PopupAdsShow1(HomeActivity.this, new AdUtils().getKeyAdmobEditInter1(), new AdUtils().getKeyAdmobEditInter2(), new AdUtils().getKeyAdmobEditInter3(), () -> {
                gotoCollageImage(PhotoType.PHOTO_EDIT);
            });
        });
        binding.itemBody.setOnClickListener(v -> {
            PopupManage.getInstance().load3PopupAdsShow1(HomeActivity.this, new AdUtils().getKeyAdmobBodyshapeInter1(), new AdUtils().getKeyAdmobBodyshapeInter2(), new AdUtils().getKeyAdmobBodyshapeInter3(), () -> {
                gotoCollageImage(PhotoType.PHOTO_BODY);
            });
        });
        binding.itemCollage.setOnClickListener(v -> {
            PopupManage.getInstance().load3PopupAdsShow1(HomeActivity.this, new AdUtils().getKeyAdmobCollageInter1(), new AdUtils().getKeyAdmobCollageInter2(), new AdUtils().getKeyAdmobCollageInter3(), () -> {
                gotoCollageImage(PhotoType.PHOTO_COLLAGE);
            });
        });
        binding.itemMyProject.setOnClickListener(v -> {
            // My projects uses the single-key variant with one ad key before MyProjectActivity
            // opens.
            PopupManage.getInstance().load1PopupAdsshow1(HomeActivity.this, new AdUtils().getKeyAdmobMyProjectInter1(), () -> {
                openActivity(MyProjectActivity.class);
            });
        });
        // Settings opens directly, with no ad step.
        binding.itemSetting.setOnClickListener(v -> {
            openActivity(SettingActivity.class);
        });
        // The callback is empty, so events posted on the default bus reach this activity but are
        // ignored.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String emittedGenericEvent) {

            }
        });

        // The default of 1 marks a first launch, and this code only ever writes 2. A fresh install
        // reads 1, stores 2 and skips the review; each later creation reads 2 and requests the
        // review flow.
        int countOpen = StorageLocal.get("countOpen", 1);
        if (countOpen >= 2) {


            ReviewManager manager = ReviewManagerFactory.create(this);

            // requestReviewFlow fetches a ReviewInfo asynchronously. The flow is launched only
            // when that task succeeds, and its completion is ignored because the review API does
            // not report whether a review card was shown or submitted.
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(HomeActivity.this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> {

                    });
                }
            });
        } else {
            StorageLocal.put("countOpen", 2);
        }


    }


    /**
     * Runs from the fetch completion listener, after firebaseRemoteConfig has been assigned. The
     * dialog appears only when the remote VERSION is strictly greater than 34: a value of 35 shows
     * it, while 34 or the default returns early.
     */
    public void dialogUpdateShow() {


        long remoteVersion = firebaseRemoteConfig.getLong(RemoteUpdateUtil.VERSION);
        if (remoteVersion <= 34L) {
            return;
        }

        RemoteUpdateDialog updateDialog = new RemoteUpdateDialog(this, firebaseRemoteConfig);
        // The transparent background lets the dialog draw its own shape. The window is then sized
        // to full width with its height fitted to the content, and it is shown only after both
        // settings are applied.
        Objects.requireNonNull(updateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        updateDialog.show();
    }
    int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * Final and assigned in the constructor because registerForActivityResult must be called
     * before the activity reaches STARTED; registering from a click handler would throw.
     */
    private final ActivityResultLauncher<String[]> requestPermissionsEditor;

    /**
     * All three checks run on every call. Below API 33 both legacy storage permissions must be
     * granted; from API 33 only READ_MEDIA_IMAGES decides the result and the legacy results are
     * ignored.
     */
    public boolean checkStoragePermission(Context context) {
        int resultWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int resultRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int resultRead33 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return resultWrite == PackageManager.PERMISSION_GRANTED && resultRead == PackageManager.PERMISSION_GRANTED;
        }
        return resultRead33 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads the current camera grant directly; the camera click flow relies on this check rather
     * than on Dexter's report.
     */
    public boolean checkCameraPermission(Context context) {
        int resultCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        return resultCamera == PackageManager.PERMISSION_GRANTED;
    }

    public HomeActivity() {
        super();
        // Handles results for handleEditor. Below API 34 every requested permission must be
        // granted. From API 34 a single grant is enough: a user who allows only selected photos
        // grants READ_MEDIA_VISUAL_USER_SELECTED and denies READ_MEDIA_IMAGES. For example, the
        // map {READ_MEDIA_IMAGES=false, READ_MEDIA_VISUAL_USER_SELECTED=true} opens the picker on
        // API 34 but would show DetailsDialog under the older rule.
        requestPermissionsEditor = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // An empty result map holds no false value, so below API 34 it opens the
                        // picker. On API 34 the same empty map fails the contains(true) test and
                        // shows DetailsDialog.
                        if (!result.values().contains(false)) {
                            Intent intent = new Intent();
                            // The photo picker action exists from API 33; older devices use ACTION_PICK.
                            intent.setAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? MediaStore.ACTION_PICK_IMAGES : Intent.ACTION_PICK);
                            intent.setType("image/*");
                            String[] mimeTypes = {"image/*"};
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                            // The picker answers through onActivityResult, which resolves the
                            // chosen image to a path and opens it in PhotoEditorActivity.
                            startActivityForResult(intent, IMAGE_GALLERY_REQUEST);
                        } else {
                            // Below API 34, any single denial goes straight to DetailsDialog.
                            // requestPermissions differs here: it first checks whether the denial
                            // looks permanent.
                            DetailsDialog.showDetailsDialog(this);
                        }
                    } else {
                        if (result.values().contains(true)) {
                            Intent intent = new Intent();
                            // This branch runs only on API 34 or higher, where ACTION_PICK_IMAGES
                            // always exists, so no ACTION_PICK fallback is needed.
                            intent.setAction(MediaStore.ACTION_PICK_IMAGES);
                            intent.setType("image/*");
                            String[] mimeTypes = {"image/*"};
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                            startActivityForResult(intent, IMAGE_GALLERY_REQUEST);
                        } else {
                            DetailsDialog.showDetailsDialog(this);
                        }
                    }
                }
        );
    }

    /**
     * Shared handler for the editor, collage and two camera views; any other id falls through with
     * no action.
     */
    View.OnClickListener onClickListener = view -> {
        int id = view.getId();
        if (id == R.id.relativeLayoutEditor) {
            handleEditor();
        } else if (id == R.id.relativeLayoutCollage) {
            gotoCollageImage(PhotoType.PHOTO_COLLAGE);
        } else if (id == R.id.buttonCamera || id == R.id.relativeLayoutCamera) {
            String[] permissionCamera = {Manifest.permission.CAMERA};
            Dexter.withContext(this).withPermissions(permissionCamera).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    // The grant is read again with checkCameraPermission. When the permission is
                    // neither granted nor permanently denied, as after a plain denial, nothing
                    // happens and the user can tap again.
                    if (checkCameraPermission(HomeActivity.this)) {
                        takePhotoFromCamera();
                    } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied())
                        DetailsDialog.showDetailsDialog(HomeActivity.this);
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    // Continuing the token lets the system prompt appear again without a custom
                    // rationale screen.
                    permissionToken.continuePermissionRequest();
                }
            }).withErrorListener(dexterError -> Toast.makeText(getApplicationContext(), getString(R.string.Error_occurred) + " ", Toast.LENGTH_SHORT).show()).onSameThread().check();
        }
    };

    /**
     * Set by gotoCollageImage and read later in the requestPermissions callback. That callback
     * gets only the permission map, so this field is how it learns which tile was tapped.
     */
    PhotoType photoType;

    /**
     * Chooses the permission set by API level and hands it to requestPermissionsEditor, whose
     * result handler opens the system picker.
     */
    private void handleEditor() {
        // API 34 adds READ_MEDIA_VISUAL_USER_SELECTED so the system can offer partial photo
        // access. The check here must match the one in the launcher's result handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            String[] listPermission = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
            requestPermissionsEditor.launch(listPermission);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] listPermission = {Manifest.permission.READ_MEDIA_IMAGES};
            requestPermissionsEditor.launch(listPermission);
        } else {
            String[] listPermission = {Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissionsEditor.launch(listPermission);
        }
    }

    /**
     * Stores the feature first, because the launcher's callback runs after the system prompt
     * closes and reads photoType at that time. The permission sets mirror handleEditor, but
     * results go to requestPermissions, which opens the in-app gallery fragment instead of the
     * system picker.
     */
    private void gotoCollageImage(PhotoType photoType) {
        this.photoType = photoType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            String[] listPermission = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
            requestPermissions.launch(listPermission);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] listPermission = {Manifest.permission.READ_MEDIA_IMAGES};
            requestPermissions.launch(listPermission);
        } else {
            String[] listPermission = {Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions.launch(listPermission);
        }


    }

    /**
     * Field initializers run during construction, so this launcher is also registered before the
     * activity starts. On API 34 and above any grant, including selected photos only, opens the
     * gallery; below that every requested permission must be granted.
     */
    private final ActivityResultLauncher<String[]> requestPermissions = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (result.values().contains(true)) {
                        openCollage(photoType, false, false, false);
                    } else {
                        boolean isDenied = false;
                        // After a denial, shouldShowRequestPermissionRationale returning false for
                        // any requested permission is taken as a permanent denial, and only then
                        // is DetailsDialog shown. A first plain denial, where a rationale is still
                        // allowed, shows nothing. For example: denied once, rationale is true,
                        // nothing shown; denied after the system stops prompting, rationale is
                        // false, dialog shown.
                        for (String permission : result.keySet())
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                                isDenied = true;
                        if (isDenied)
                            DetailsDialog.showDetailsDialog(this);
                    }
                } else
                if (!result.values().contains(false)) {
                    // Below API 34, an empty result map has no false value and so also opens the
                    // gallery.
                    openCollage(photoType, false, false, false);
                } else {
                    boolean isDenied = false;
                    for (String permission : result.keySet())
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                            isDenied = true;
                    if (isDenied)
                        DetailsDialog.showDetailsDialog(this);
                }
            }
    );

    /**
     * Both calls in this class pass false for isCollageMode, isScrap and isShape, so only
     * photoType changes the resulting fragment configuration.
     */
    public void openCollage(PhotoType photoType, boolean isCollageMode, boolean isScrap, boolean isShape) {
        // The fragment returned by addGalleryFragment is kept in galleryFragment so the setters
        // below configure the same instance that was placed in gallery_fragment_container.
        galleryFragment = CollageHelper.addGalleryFragment(this, R.id.gallery_fragment_container,
                true,
                null);
        galleryFragment.setCollageSingleMode(isCollageMode);
        galleryFragment.setIsScrapbook(isScrap);
        galleryFragment.setIsShape(isShape);
        galleryFragment.setPhotoType(photoType);
        if (!isScrap) {
            // Collage allows up to SelectImageFragment.MAX_COLLAGE images and every other type
            // exactly one. In scrapbook mode the limit is left as the fragment already has it.
            galleryFragment.setLimitMax((photoType == PhotoType.PHOTO_COLLAGE) ? SelectImageFragment.MAX_COLLAGE : 1);
        }
    }

    String imagePath;
    private void pickImageFromGallery() {
        // From API 33 the camera and READ_MEDIA_IMAGES must both be granted. The picker result
        // comes back with REQUEST_CODE_GALLERY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] listPermission = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            Dexter.withContext(this).withPermissions(listPermission).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    // The picker opens only when every requested permission is granted. A
                    // permanent denial shows DetailsDialog, and a plain denial does nothing.
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        Intent intent = new Intent();
                        intent.setAction(MediaStore.ACTION_PICK_IMAGES);
                        intent.setType("image/*");
                        String[] mimeTypes = {"image/*"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        // Wrapping the intent in a chooser shows the localized title; the result
                        // arrives with REQUEST_CODE_GALLERY and takes the general data branch of
                        // onActivityResult.
                        startActivityForResult(Intent.createChooser(intent, HomeActivity.this.getString(R.string.txt_select_picture)), REQUEST_CODE_GALLERY);
                    }
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied())
                        DetailsDialog.showDetailsDialog(HomeActivity.this);
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    permissionToken.continuePermissionRequest();
                }
            }).withErrorListener(dexterError -> Toast.makeText(this, getString(R.string.Error_occurred) + " ", Toast.LENGTH_SHORT).show()).onSameThread().check();
        } else {
            String[] listPermission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // From API 29 only read access is requested; below it, write access is requested as
            // well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listPermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            Dexter.withContext(this).withPermissions(listPermission).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        String[] mimeTypes = {"image/*"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        startActivityForResult(Intent.createChooser(intent, HomeActivity.this.getString(R.string.txt_select_picture)), REQUEST_CODE_GALLERY);
                    }
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied())
                        DetailsDialog.showDetailsDialog(HomeActivity.this);
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    permissionToken.continuePermissionRequest();
                }
            }).withErrorListener(dexterError -> Toast.makeText(this, getString(R.string.Error_occurred) + " ", Toast.LENGTH_SHORT).show()).onSameThread().check();
        }
    }
    protected static final int REQUEST_CODE_GALLERY = 3;
    /**
     * Holds the fragment from the latest openCollage call. onBackPressed looks the fragment up
     * through CollageHelper instead of reading this field.
     */
    SelectImageFragment galleryFragment;

    /**
     * to get real path from uri
     *
     * @param contentUri content uri
     * @return real path
     */
    private String getRealPathFromURI(Uri contentUri) {
        // The MediaStore DATA lookup lives in FilePathUtil, which also copies picker content that
        // has no DATA column into the cache.
        return FilePathUtil.getPath(this, contentUri);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    /**
     * Non-OK results, such as a cancelled picker or camera, return early. Request code 1 comes
     * from takePhotoFromCamera; any other code that returns data is handled as a picker result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode == 1) {

            // Created again when null so the calls below do not fail on a missing manager.
            if (imageCaptureManager == null) {
                imageCaptureManager = new ImageCaptureManager(this);
            }

            // galleryAddPic is posted to run after this method returns, while the photo path is
            // read right away, so the editor starts without waiting for galleryAddPic.
            new Handler(Looper.getMainLooper()).post(() -> {
                imageCaptureManager.galleryAddPic();
            });

            final Intent openPhotoEditor = new Intent(getApplicationContext(), PhotoEditorActivity.class);
            openPhotoEditor.putExtra("SELECTED_PHOTOS", imageCaptureManager.getCurrentPhotoPath());
            startActivity(openPhotoEditor);
        } else if (data != null) {
            try {
                Uri selectRealImage = data.getData();
                // Opening the stream first makes an unreadable or missing URI fail here with an
                // IOException, before any path is resolved or the editor starts.
                // Try-with-resources closes the stream at once.
                try (InputStream probe = getContentResolver().openInputStream(selectRealImage)) {
                    // Opened only to check that the URI is readable.
                }

                Intent intent = new Intent(getApplicationContext(), PhotoEditorActivity.class);
                String inputPhoto = getRealPathFromURI(selectRealImage);
                intent.putExtra("SELECTED_PHOTOS", inputPhoto);
                startActivity(intent);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(HomeActivity.this, getString(R.string.Something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(HomeActivity.this, CollageActivity.class);
                System.out.println("CAMERA IMAGE PATH" + imagePath);
                intent.putExtra("selected_image_path", imagePath);
                startActivity(intent);
            }
        }
    }

    /**
     * Assigned in onCreate and read by the menu handlers and by onBackPressed, so it must be built
     * before the first back press.
     */
    public BackdropViewAnimation backdropAnimation;

    View sliderView;
    int[] images = {R.drawable.slide_1, R.drawable.slide_2, R.drawable.slide_3, R.drawable.slide_4};

    /**
     * Request code 1 matches the camera branch in onActivityResult. An IOException from
     * dispatchTakePictureIntent or a missing camera app is caught and only logged, and the user
     * stays on the home screen.
     */
    public void takePhotoFromCamera() {
        try {

            Intent mIntent = imageCaptureManager.dispatchTakePictureIntent();

            startActivityForResult(mIntent, 1);
        } catch (IOException | ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Set when a consent form is built, then read by showform from the form's load callback.
     */
    ConsentForm form;

    /**
     * Asks the consent SDK for the status of this app's publisher id. A known personalized or
     * non-personalized status is stored back unchanged. For UNKNOWN, users in the EEA or at an
     * unknown location get a consent form, and all others are set to PERSONALIZED.
     */
    private void initGDPR() {

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {getResources().getString(R.string.id_ads_app)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d("ContentValues", "onConsentInfoUpdated");
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d("ContentValues", "PERSONALIZED");
                        ConsentInformation.getInstance(HomeActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d("ContentValues", "NON_PERSONALIZED");
                        ConsentInformation.getInstance(HomeActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d("ContentValues", "UNKNOWN");
                        if (ConsentInformation.getInstance(HomeActivity.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            try {
                                // A malformed policy URL is only logged, leaving privacyUrl null,
                                // and the builder below is still called with it.
                                privacyUrl = new URL(getResources().getString(R.string.policy_url));
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The form offers both personalized and non-personalized choices and
                            // is kept in the field so the load callback can show it.
                            form = new ConsentForm.Builder(HomeActivity.this, privacyUrl).withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    Log.d("ContentValues", "onConsentFormLoaded");
                                    // Consent form loaded successfully.
                                    showform();
                                }

                                @Override
                                public void onConsentFormOpened() {
                                    // Consent form was displayed.
                                    Log.d("ContentValues", "onConsentFormOpened");
                                }

                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                    // Consent form was closed.
                                    Log.d("ContentValues", "onConsentFormClosed");
                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    // Consent form error.

                                    Log.d("ContentValues", "onConsentFormError");
                                    // Consent form errors are only logged; the app goes on with
                                    // whatever status the SDK already holds.
                                    Log.d("ContentValues", errorDescription);


                                }
                            })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            // load is asynchronous. The form appears only from
                            // onConsentFormLoaded, so a form that fails to load is never shown.
                            form.load();
                        } else {
                            Log.d("ContentValues", "PERSONALIZED else");
                            ConsentInformation.getInstance(HomeActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.

                Log.d("ContentValues", "onFailedToUpdateConsentInfo");
                // A failed status update is only logged, and no default status is set here.
                Log.d("ContentValues", errorDescription);
            }
        });
    }

    private void showform() {

        // Guards against a call before any form has been built. In the flow shown, form is
        // assigned before load, so it is set by the time onConsentFormLoaded calls this.
        if (form != null) {
            Log.d("ContentValues", "show ok");
            form.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the native ad is requested again each time the user comes back.
        // When the AM_home_naitve remote switch is on, the top background is hidden and a loading
        // placeholder fills bannerAds until the listener replaces it. When the switch is off,
        // loading fails or anything throws, the background returns and the ad area is hidden.
        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_home_naitve).isOn()){
            try {
                binding.bgHomeTop.setVisibility(View.GONE);
                binding.bannerAds.setVisibility(View.VISIBLE);
                binding.bannerAds.removeAllViews();
                // Inflating with a null root gives the placeholder default layout params when it
                // is added to bannerAds.
                binding.bannerAds.addView(LayoutInflater.from(this).inflate(R.layout.item_loading_native_light, null));
                Objects.requireNonNull(NativeUtils.Companion.getInstance()).loadAdsCustomNative(AdConfig.AM_home_naitve, new AdUtils().getKeyAdmobHomeNative1(), new AdUtils().getKeyAdmobHomeNative2(), new AdUtils().getKeyAdmobHomeNative3(), new AdsNativeListener() {
                    @Override
                    public void onLoaded(boolean loaded, NativeCustomView view) {
                        // Cleared first so the placeholder is removed whether an ad arrived or
                        // loading failed.
                        binding.bannerAds.removeAllViews();
                        if (loaded) {
                            // A View can have only one parent, and the returned ad view may
                            // already be attached. Without detaching it first, addView would throw
                            // IllegalStateException.
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            binding.bannerAds.addView(view);
                        } else {
                            binding.bgHomeTop.setVisibility(View.VISIBLE);
                            binding.bannerAds.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onClick() {

                    }
                });

            } catch (Exception e) {
                // Catches any exception, including requireNonNull failing when NativeUtils returns
                // no instance, and falls back to the plain background.
                e.printStackTrace();
                binding.bgHomeTop.setVisibility(View.VISIBLE);
                binding.bannerAds.setVisibility(View.GONE);
            }

        }else {
            binding.bgHomeTop.setVisibility(View.VISIBLE);
            binding.bannerAds.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onBackPressed() {
        // Back presses close layers in order: a visible gallery fragment handles the press itself,
        // then an open backdrop closes, and only when both are gone does the app leave through
        // showGoodBye.
        SelectImageFragment fragment = CollageHelper.getGalleryFragment(this);
        if (fragment != null && fragment.isVisible()) {
            fragment.onBackPressed();
        } else if (backdropAnimation.isBackdropShown()) {
            backdropAnimation.close();
        } else {
            showGoodBye();
        }
    }
    public void showGoodBye() {
        // Starts ThankYouActivity and then finishes this activity, so pressing back on the
        // thank-you screen does not return here.
        startActivity(new Intent(HomeActivity.this, ThankYouActivity.class));
        finish();
    }

    /**
     * Assigned in onCreate before the fetch listener is attached; dialogUpdateShow and the update
     * dialog both read it.
     */
    FirebaseRemoteConfig firebaseRemoteConfig;


    /**
     * Checks read access through Dexter and starts the given intent only when every requested
     * permission is granted. A permanently denied permission shows DetailsDialog instead, and a
     * plain denial does nothing.
     */
    private void gotoEditImage(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] listPermission = {Manifest.permission.READ_MEDIA_IMAGES};
            Dexter.withContext(this).withPermissions(listPermission).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted())
                        startActivity(intent);
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied())
                        DetailsDialog.showDetailsDialog(HomeActivity.this);
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    permissionToken.continuePermissionRequest();
                }
            }).withErrorListener(dexterError -> Toast.makeText(this, getString(R.string.Error_occurred) + " ", Toast.LENGTH_SHORT).show()).onSameThread().check();
        } else {
            String[] listPermission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // From API 29 only read access is requested, matching pickImageFromGallery; below it,
            // write access is requested as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                listPermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            Dexter.withContext(this).withPermissions(listPermission).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted())
                        startActivity(intent);
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied())
                        DetailsDialog.showDetailsDialog(HomeActivity.this);
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    permissionToken.continuePermissionRequest();
                }
            }).withErrorListener(dexterError -> Toast.makeText(this, getString(R.string.Error_occurred) + " ", Toast.LENGTH_SHORT).show()).onSameThread().check();
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

}
