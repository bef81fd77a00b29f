/*
 * Rasterizes a drawable resource, typically a vector, into an ARGB_8888 bitmap at its intrinsic
 * size, and returns null when the resource resolves to no drawable. For example, a drawable with a
 * 24 by 24 intrinsic size yields a 24 by 24 bitmap.
 */
@file:JvmName("GlideUtilKt")

package com.miratix.photo.editor.collage.maker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun Context.getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
    val drawable: Drawable? = ContextCompat.getDrawable(this, drawableId)
    val bitmap: Bitmap? = drawable?.let {
        Bitmap.createBitmap(it.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    }
    val canvas: Canvas? = bitmap?.let { bitmap -> Canvas(bitmap) }
    canvas?.apply {
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
    }
    drawable?.apply { canvas?.let { draw(it) } }
    return bitmap
}
