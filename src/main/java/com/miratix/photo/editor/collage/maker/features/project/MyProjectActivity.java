/*
 * Shows the images the app has saved as a three-column grid, or a placeholder when there are none,
 * with an adaptive banner that appears only when its remote config flag is on. initView builds the
 * adapter and wires the banner and the edit button, then initData loads the list on an IO thread
 * and applies it on the main thread. Tapping an item opens the download screen for a result, and
 * any OK result restarts this activity so the list is read again from storage. The load
 * subscription is kept in a field so onDestroy can dispose it.
 */
package com.miratix.photo.editor.collage.maker.features.project;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.activities.PhotoEditorActivity;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.databinding.ActivityMyProjectBinding;
import com.miratix.photo.editor.collage.maker.features.base.BaseBindingActivity;
import com.miratix.photo.editor.collage.maker.features.download.DownloadImageActivity;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.utils.RecyclerUtils;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MyProjectActivity extends BaseBindingActivity<ActivityMyProjectBinding> {

    private MyProjectAdapter myProjectAdapter;
    /**
     * Holds the subscription from loadSavedImages so onDestroy can cancel a load that is still
     * running; it stays null until the first load starts.
     */
    private Disposable disposable;

    @Override
    protected void initView() {
        initAdapter();
        // The banner stays hidden as laid out unless the remote flag is on, and only then is it
        // given its key and asked to load.
        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_myproject_banneradsaptive).isOn()) {
            AdsBannerView adsBannerView = findViewById(R.id.banner);
            adsBannerView.setVisibility(View.VISIBLE);
            adsBannerView.setKeyAds(new AdUtils().getKeyAdmobMyProjectAdaptiveBanner());
            adsBannerView.loadAd();
        }
        binding.toEdit.setOnClickListener(view -> openActivity(HomeActivity.class));
    }

    private void initAdapter() {
        myProjectAdapter = new MyProjectAdapter();
        // The tapped position is stored on the model before the model is bundled for the download
        // screen. Request code 100 is not compared in onActivityResult, which reacts to any OK
        // result.
        myProjectAdapter.setOnClickItemListener((model, position) -> openActivityForResult(DownloadImageActivity.class, pushBundle(model.setIndex(position)), 100));
        // Three is the grid's column count.
        RecyclerUtils.initRecyclerViewGridLayoutManager(binding.recyclerView, myProjectAdapter, 3);
    }

    private void gotoPhotoEdit(Activity activity, String path) {
        Intent intent = new Intent(activity, PhotoEditorActivity.class);
        intent.putExtra("SELECTED_PHOTOS", path);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        loadSavedImages();
    }

    private List<ImageModel> fetchDataFromLocal() {
        return SaveFileUtils.getListImage();
    }

    @Override
    protected void initListener() {
        binding.buttonCancelCollageImage.setOnClickListener(view -> onBackPressed());
    }

    // Loads saved images off the main thread and toggles the empty placeholder
    private void loadSavedImages() {
        disposable = Observable.fromCallable(this::fetchDataFromLocal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageModelList -> {
                    // The adapter gets the list before visibility changes, so the grid already has
                    // its rows when it is shown.
                    myProjectAdapter.setList(imageModelList);
                    // A non-empty list shows the grid and hides the placeholder, and an empty list
                    // does the reverse. A failure goes to the empty error callback, so the adapter
                    // and both views keep their previous state.
                    if (!imageModelList.isEmpty()) {
                        binding.projectprvMain.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.projectprvMain.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);

                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before any load was started, and the isDisposed check
        // skips a subscription that has already been cancelled.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity left in its task, back opens the home screen instead of
        // leaving the app.
        if (isTaskRoot()) {
            openActivity(HomeActivity.class, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relaunching with this activity's own intent and finishing the current instance runs
        // initData again, so deletions or changes made on the download screen show up.
        if (resultCode == RESULT_OK) {
            startActivity(getIntent());
            finish();
        }
    }
}
