/*
 * Binds each saved image model to a grid cell by passing its pathImage to GlideUtil, which loads
 * it into the cell's image view; list storage and item clicks come from BaseAdapter.
 */
package com.miratix.photo.editor.collage.maker.features.project;

import com.miratix.photo.editor.collage.maker.databinding.ItemMyProjectBinding;
import com.miratix.photo.editor.collage.maker.features.base.adapter.BaseAdapter;
import com.miratix.photo.editor.collage.maker.model.ImageModel;
import com.miratix.photo.editor.collage.maker.utils.GlideUtil;

import java.io.File;

public class MyProjectAdapter extends BaseAdapter<ImageModel, ItemMyProjectBinding> {

    @Override
    protected void bindData(ItemMyProjectBinding binding, ImageModel model, int position) {
        File file = new File(model.pathImage);
        // Prints to standard output whether the file exists; the image is loaded from the path
        // either way.
        System.out.println("DownloadImageActivity____1" + file.exists());
        GlideUtil.INSTANCE.loadImage(getContext(), binding.image, model.pathImage);
    }

}
