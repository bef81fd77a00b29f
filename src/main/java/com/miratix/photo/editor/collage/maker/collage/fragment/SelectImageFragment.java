/*
 * onCreateView wires the views, reads MediaStore into albumList and shows the first album in the
 * grid. pick and unpick keep three things in step: selectedItems, the strip views in
 * selectedImageLinear (index for index) and each grid cell's selectedItemCount. The same photo can
 * be picked more than once, and its cell counts each copy. next reads the PhotoType. Edit and
 * make-up use only the first pick. Body decodes that pick into Utils.mBitmap before it opens the
 * shape editor. Every other type sends all picked paths to the collage screen.
 */
package com.miratix.photo.editor.collage.maker.collage.fragment;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.activities.CollageActivity;
import com.miratix.photo.editor.collage.maker.activities.PhotoEditorActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.ShapeEditorActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.Utils;
import com.miratix.photo.editor.collage.maker.collage.adapter.GridAdapter;
import com.miratix.photo.editor.collage.maker.collage.model.AlbumItem;
import com.miratix.photo.editor.collage.maker.collage.model.GridViewItem;
import com.miratix.photo.editor.collage.maker.collage.utils.CollageHelper;
import com.miratix.photo.editor.collage.maker.databinding.FragmentSelectImageBinding;
import com.miratix.photo.editor.collage.maker.databinding.ItemImageCollageSelectedBinding;
import com.miratix.photo.editor.collage.maker.dialog.AlbumDialog;
import com.miratix.photo.editor.collage.maker.makeup.FaceEditorActivity;
import com.miratix.photo.editor.collage.maker.type.PhotoType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The gallery picker: albums read from MediaStore, a grid of the chosen album, the strip of picked
 * photos (up to the limit), and Next, which opens the screen that matches the PhotoType.
 */
public class SelectImageFragment extends Fragment {
    public static int MAX_COLLAGE = 9;
    public static final String EXTRA_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private FragmentSelectImageBinding binding;
    private final List<AlbumItem> albumList = new ArrayList<>();
    private final List<GridViewItem> gridItems = new ArrayList<>();
    /**
     * Picks in the order made; entry i belongs to child i of selectedImageLinear, and unpick
     * relies on that.
     */
    private final ArrayList<GridViewItem> selectedItems = new ArrayList<>();
    private GridAdapter gridAdapter;
    private AlbumDialog albumDialog;
    /**
     * Upper bound on selectedItems.size(), checked by pick before each new pick.
     */
    private int limitMax = MAX_COLLAGE;
    private PhotoType photoType = PhotoType.PHOTO_COLLAGE;
    private boolean collageSingleMode, isScrapbook, isShape;

    public void setCollageSingleMode(boolean collageSingleMode) {
        this.collageSingleMode = collageSingleMode;
    }

    public void setIsScrapbook(boolean isScrapbook) {
        this.isScrapbook = isScrapbook;
    }

    public void setIsShape(boolean isShape) {
        this.isShape = isShape;
    }

    public void setPhotoType(PhotoType photoType) {
        this.photoType = photoType;
    }

    public void setLimitMax(int limitMax) {
        this.limitMax = limitMax;
        // Can be called before the view exists; updateCount skips the text while binding is null.
        updateCount();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectImageBinding.inflate(inflater, container, false);
        gridAdapter = new GridAdapter(requireContext(), gridItems);
        // A grid click reports its cell position to pick.
        gridAdapter.setOnListenerAlbum(this::pick);
        binding.gridView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.gridView.setAdapter(gridAdapter);
        binding.imageBack.setOnClickListener(v -> onBackPressed());
        binding.layAlbum.setOnClickListener(v -> {
            // A negative position from the dialog only closes it; the album shown stays the same.
            albumDialog = new AlbumDialog(requireActivity(), albumList, position -> {
                if (position >= 0) showAlbum(position);
                albumDialog.dismiss();
            });
            albumDialog.show();
        });
        View.OnClickListener removeAll = v -> removeAll();
        binding.galleryRemoveAll.setOnClickListener(removeAll);
        binding.galleryDeleteAll.setOnClickListener(removeAll);
        binding.galleryToolNext.setOnClickListener(v -> next());
        binding.galleryNext.setOnClickListener(v -> next());
        loadAlbums();
        if (!albumList.isEmpty()) showAlbum(0);
        updateCount();
        return binding.getRoot();
    }

    /** Reads every image in MediaStore, newest first: one album for all, then one per bucket. */
    private void loadAlbums() {
        albumList.clear();
        AlbumItem all = new AlbumItem(getString(R.string.gallery_all_photos));
        // LinkedHashMap keeps buckets in first-seen order, so under the newest-first sort the
        // album with the newest image comes first.
        Map<String, AlbumItem> buckets = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // query can return null; the loop then adds nothing, and try-with-resources skips
            // closing a null resource.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                String bucket = cursor.getString(2);
                // Rows without a file path are dropped, since items are matched and decoded by
                // path.
                if (path == null) continue;
                all.imagePaths.add(path);
                all.imageIds.add(id);
                AlbumItem album = buckets.get(bucket);
                // A null bucket name is grouped under the null key and shown with an empty name.
                if (album == null) buckets.put(bucket, album = new AlbumItem(bucket == null ? "" : bucket));
                album.imagePaths.add(path);
                album.imageIds.add(id);
            }
        } catch (SecurityException e) {
            // Without read permission only a toast is shown; the albums are still added, with 'all
            // photos' empty.
            Toast.makeText(requireContext(), R.string.note_permissions, Toast.LENGTH_SHORT).show();
        }
        // 'All photos' is always first, so showAlbum(0) shows every image.
        albumList.add(all);
        albumList.addAll(buckets.values());
    }

    private void showAlbum(int position) {
        AlbumItem album = albumList.get(position);
        binding.textViewHeader.setText(album.name);
        gridItems.clear();
        for (int i = 0; i < album.imagePaths.size(); i++) {
            GridViewItem item = new GridViewItem(album.imagePaths.get(i), album.imageIds.get(i));
            // Rebuilds the count from the picks, so a cell shows how often its photo is picked
            // even after switching albums.
            for (GridViewItem picked : selectedItems)
                if (picked.path.equals(item.path)) item.selectedItemCount++;
            gridItems.add(item);
        }
        gridAdapter.notifyDataSetChanged();
    }

    private void pick(int position) {
        if (position < 0 || position >= gridItems.size()) return;
        // At the limit nothing changes: with limitMax 9 and 9 picks, a 10th click only shows the
        // toast.
        if (selectedItems.size() >= limitMax) {
            Toast.makeText(requireContext(), getString(R.string.gallery_limit_reached, limitMax), Toast.LENGTH_SHORT).show();
            return;
        }
        GridViewItem item = gridItems.get(position);
        // Counted again even if already picked, so one photo can fill several slots.
        item.selectedItemCount++;
        gridAdapter.notifyItemChanged(position);
        selectedItems.add(item);
        // Attaching to the parent appends the cell at the end of the strip, matching the append to
        // selectedItems.
        ItemImageCollageSelectedBinding cell = ItemImageCollageSelectedBinding.inflate(getLayoutInflater(), binding.selectedImageLinear, true);
        cell.imageView.setImageBitmap(item.getImage());
        // The handler holds the cell view rather than an index, because indices shift as earlier
        // cells are removed.
        cell.imageViewDelete.setOnClickListener(v -> unpick(cell.getRoot()));
        updateCount();
    }

    private void unpick(View cell) {
        // Looks up the cell's current index; if the cell is already gone (for example after
        // removeAll), the index is -1 and nothing happens.
        int index = binding.selectedImageLinear.indexOfChild(cell);
        if (index < 0) return;
        GridViewItem item = selectedItems.remove(index);
        binding.selectedImageLinear.removeViewAt(index);
        // Lowers the count of every shown cell with that path, never below zero; cells of other
        // albums get their counts rebuilt by showAlbum.
        for (GridViewItem gridItem : gridItems)
            if (gridItem.path.equals(item.path) && gridItem.selectedItemCount > 0) gridItem.selectedItemCount--;
        gridAdapter.notifyDataSetChanged();
        updateCount();
    }

    private void removeAll() {
        // The list and the strip are emptied together, so their indices stay aligned.
        selectedItems.clear();
        binding.selectedImageLinear.removeAllViews();
        gridAdapter.resetCount();
        gridAdapter.notifyDataSetChanged();
        updateCount();
    }

    private void updateCount() {
        if (binding != null)
            binding.galleryMax.setText(getString(R.string.gallery_count, selectedItems.size(), limitMax));
    }

    /** Hands the picked photos to the screen of the PhotoType. */
    private void next() {
        // With nothing picked, only a toast is shown and the picker stays open.
        if (selectedItems.isEmpty()) {
            Toast.makeText(requireContext(), R.string.gallery_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        GridViewItem first = selectedItems.get(0);
        Intent intent;
        // Edit and make-up open with the first pick only, whatever else is in the strip.
        if (photoType == PhotoType.PHOTO_EDIT) {
            intent = new Intent(requireContext(), PhotoEditorActivity.class).putExtra(EXTRA_SELECTED_PHOTOS, first.path);
        } else if (photoType == PhotoType.PHOTO_MAKE_UP) {
            intent = new Intent(requireContext(), FaceEditorActivity.class).putExtra("imagePath", first.path)
                    .putExtra("myuri", ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, first.imageId).toString());
        } else if (photoType == PhotoType.PHOTO_BODY) {
            // Subsampled by powers of two against 1280: a 4000 px side stops at sample 2 and
            // decodes to 2000 px. The result goes to the editor through the static Utils.mBitmap,
            // not the intent.
            Utils.mBitmap = GridViewItem.decodeFile(first.path, 1280);
            // An unreadable file leaves Utils.mBitmap null, and the editor is not opened.
            if (Utils.mBitmap == null) {
                Toast.makeText(requireContext(), R.string.gallery_pick_first, Toast.LENGTH_SHORT).show();
                return;
            }
            intent = new Intent(requireContext(), ShapeEditorActivity.class);
        } else {
            // Collage and any other type get every picked path in pick order, duplicates included.
            ArrayList<String> paths = new ArrayList<>();
            for (GridViewItem item : selectedItems) paths.add(item.path);
            intent = new Intent(requireContext(), CollageActivity.class).putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, paths);
        }
        startActivity(intent);
    }

    /** Closes the picker. */
    public void onBackPressed() {
        // Does nothing when the fragment is detached, because getParentFragmentManager needs it to
        // be added.
        if (!isAdded()) return;
        FragmentManager fm = getParentFragmentManager();
        // Pops the back-stack entry named FRAGMENT_TAG and everything above it. If no such entry
        // exists (the fragment was added without the back stack), the fragment is removed
        // directly.
        if (!fm.popBackStackImmediate(CollageHelper.FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE))
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // updateCount checks for null, so a later setLimitMax won't touch the destroyed views.
        binding = null;
    }
}
