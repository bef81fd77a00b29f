/*
 * Wraps Glide requests that load file paths, URLs or drawable resources into ImageViews without
 * animation, caching both source and transformed images on disk. Also reads an image file's
 * dimensions without decoding its pixels.
 */
package com.miratix.photo.editor.collage.maker.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File

object GlideUtil {

    /**
     * Tải hình ảnh vào ImageView với các tùy chọn mặc định.
     */
    fun loadImage(context: Context, img: ImageView, path: String?) {
        // A null path skips the load entirely and leaves the ImageView unchanged.
        path?.let {
            try {
                println("GlideUtil$it")
                Glide.with(context).load(it)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img)
            } catch (e: Exception) {
                println("GlideUtil${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Tải hình ảnh từ tài nguyên drawable vào ImageView.
     */
    fun loadImage(context: Context, img: ImageView, @DrawableRes path: Int) {
        // Unlike the String overloads, this one does not catch exceptions.
        Glide.with(context).load(path)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(img)
    }

    /**
     * Tải hình ảnh từ URL với placeholder và xử lý lỗi.
     */
    fun loadImage(context: Context, img: ImageView, path: String, @DrawableRes placeholder: Int) {
        try {
            // The placeholder resource also serves as the error image, and the later centerCrop
            // call makes the crop mandatory rather than optional.
            Glide.with(context)
                .load(path)
                .apply(RequestOptions().error(placeholder).optionalCenterCrop())
                .centerCrop()
                .dontAnimate()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBitmapOption(photoUri: String): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills the size and
        // MIME fields of options, which the caller then reads.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(File(photoUri).absolutePath, options)
        return options
    }
}
