/*
 * Shows one saved image and lets the user save it to storage, delete it from the saved list, or
 * share it. `initView` reads the `ImageModel` from the launching bundle. `initData` and
 * `initListener` both read `imageModel`, so they rely on `initView` having filled it first. The
 * download button runs the file move on an io thread and reports back with a toast. Delete
 * rewrites the stored list and returns `RESULT_OK` to the caller before finishing.
 */
package com.miratix.photo.editor.collage.maker.features.download;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.databinding.ActivityDownloadImageBinding;
import com.miratix.photo.editor.collage.maker.features.base.BaseBindingActivity;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;
import com.miratix.photo.editor.collage.maker.utils.FileUtils;
import com.miratix.photo.editor.collage.maker.utils.GlideUtil;
import com.miratix.photo.editor.collage.maker.utils.SaveFileUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DownloadImageActivity extends BaseBindingActivity<ActivityDownloadImageBinding> {

    /**
     * Its `pathImage` drives the preview, the move and every share action; its `index` picks the
     * entry removed on delete.
     */
    private ImageModel imageModel;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void initView() {
        imageModel = getFromBundle(ImageModel.class);
    }

    @Override
    protected void initData() {
        // The subscribe callbacks run on the io thread chosen in `moveFile`, which is why each
        // toast is posted through `runOnUiThread`. A null model moves `new File("")`.
        binding.download.setOnClickListener(view -> moveFile(new File(imageModel != null ? imageModel.pathImage : "")).subscribe(o -> {
            System.out.println("Download image successfully");
            runOnUiThread(() -> Toast.makeText(this, getString(R.string.Download_image_successfully), Toast.LENGTH_SHORT).show());

        }, e -> {
            System.err.println("Download image error" + e.getMessage());
            runOnUiThread(() -> Toast.makeText(this, getString(R.string.Download_image_error), Toast.LENGTH_SHORT).show());
        }));
        GlideUtil.INSTANCE.loadImage(this, binding.ivImage, imageModel.pathImage);
    }

    /**
     * Emits `true` once and completes after `FileUtils.moveFileNew` returns. If it throws inside
     * `create`, RxJava routes the exception to the subscriber's error handler instead, which shows
     * the error toast.
     */
    private Observable<Object> moveFile(File file) {
        return Observable.create(emitter -> {
            FileUtils.moveFileNew(file);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    private List<ImageModel> fetchDataFromLocal() {
        return SaveFileUtils.getListImage();
    }

    @Override
    protected void initListener() {
        binding.ivDelete.setOnClickListener(view -> handleDelete());
        binding.back.setOnClickListener(view -> finish());
        // Each of these buttons passes a fixed package name so that `ShareUtils` targets that one
        // app; `share` below uses the generic chooser instead.
        binding.shareFace.setOnClickListener(view -> shareToApp("com.facebook.orca"));
        binding.shareMail.setOnClickListener(view -> shareToApp("com.google.android.gm"));
        binding.shareInstagram.setOnClickListener(view -> shareToApp("com.instagram.android"));
        binding.shareTwitter.setOnClickListener(view -> shareToApp("com.twitter.android"));
        binding.shareFaceBook.setOnClickListener(view -> shareToApp("com.facebook.katana"));

        binding.share.setOnClickListener(view -> ShareUtils.INSTANCE.shareMore(this, imageModel.pathImage));

    }

    /**
     * Asks for confirmation first; only the Remove button changes stored data.
     */
    private void handleDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Remove_image));
        builder.setMessage(getString(R.string.note_delete));
        builder.setPositiveButton(getString(R.string.Remove), (dialogInterface, i) -> {
            dialogInterface.cancel();
            // Reloads the list from storage rather than holding a copy, so `imageModel.index` must
            // still match the entry's position in what `SaveFileUtils.getListImage` returns.
            List<ImageModel> list = fetchDataFromLocal();
            list.remove(imageModel.index);
            // Saves under the `ImageModel` class name as the key, replacing the stored list with
            // one entry fewer.
            StorageLocal.put(ImageModel.class.getName(), list);
            setResult(RESULT_OK);
            finish();
        });
        builder.setNegativeButton(getString(R.string.Cancel), (dialogInterface, i) -> dialogInterface.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // `AlertDialog.getButton` only returns the buttons once the dialog has been shown, so the
        // colours are applied after `show()`.
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setTextColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        negativeButton.setTextColor(ActivityCompat.getColor(this, R.color.colorConnexion));
    }

    /** Shares the image with the app of the given package. */
    private void shareToApp(String targetPackage) {
        ShareUtils.INSTANCE.shareImageToApp(this, targetPackage, imageModel.pathImage);
    }
}
