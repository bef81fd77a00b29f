/*
 * Builds share intents for images and opens a chooser for them, using either an existing file path
 * or a bitmap that is first written as a PNG into the app's cache. Files are exposed through a
 * FileProvider whose authority is the package name plus ".provider", and every intent grants the
 * receiving app read permission on the URI. The path and bitmap entry points that take a target
 * package both end in shareUriToApp, which pins that app in the chooser only when it has a launch
 * intent. The two shareMore variants open a plain chooser instead.
 */
package com.miratix.photo.editor.collage.maker.features.download

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import androidx.core.content.FileProvider
import com.miratix.photo.editor.collage.maker.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareUtils {
    fun getURI(ctx: Context, path: String): Uri {
        // FileProvider throws IllegalArgumentException if the path lies outside the roots
        // configured for that authority.
        return FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", File(path))
    }

    fun shareImageToApp(ctx: Context, targetPackage: String, path: String) {
        shareUriToApp(ctx, targetPackage, getURI(ctx, path))
    }

    private fun shareUriToApp(ctx: Context, targetPackage: String, uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpeg"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val targets = listOf<String>(targetPackage)
        // Keeps the target only if the package manager has a launch intent for it, so for an app
        // that is not installed the list is empty and the chooser opens without a pinned entry.
        val installed = (targets
            .filter { ctx.packageManager.getLaunchIntentForPackage(it) != null }
            )
        val name = ctx.getString(
            R.string.Share_Video
        )
        val chooser = Intent.createChooser(shareIntent, name)
        for (currentPackage in installed) {
            val innerIntent = Intent(shareIntent)
            innerIntent.setPackage(currentPackage)
            // The list holds at most one package, so the chooser gets at most one extra entry,
            // restricted to that app.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(innerIntent))
        }
        ctx.startActivity(chooser)
    }

    fun shareMore(ctx: Context, filePath: String) {
        val file = File(filePath)
        // A missing file makes the call do nothing, with no error shown.
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(
                ctx,
                ctx.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                ctx.getString(R.string.app_name)
            )
            intent.putExtra(
                Intent.EXTRA_TITLE,
                ctx.getString(R.string.share)
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            ctx.startActivity(
                Intent.createChooser(
                    intent,
                    ctx.getString(R.string.share)
                )
            )
        }
    }

    fun shareMore_uri(ctx: Context, bitmap: Bitmap) {
        val uri: Uri = try {
            getImageUriFromBitmap(ctx, bitmap)
        } catch (e: IOException) {
            // If the bitmap cannot be written, the method returns without showing any chooser.
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            ctx.getString(R.string.app_name)
        )
        intent.putExtra(
            Intent.EXTRA_TITLE,
            ctx.getString(R.string.share)
        )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ctx.startActivity(
            Intent.createChooser(
                intent,
                ctx.getString(R.string.share)
            )
        )
    }


    fun shareBitmapToApp(ctx: Context, targetPackage: String, bitmap: Bitmap) {
        val uri = try {
            getImageUriFromBitmap(ctx, bitmap)
        } catch (e: IOException) {
            // A failed write ends the share silently, just as in shareMore_uri.
            return
        }
        shareUriToApp(ctx, targetPackage, uri)
    }
    private fun getImageUriFromBitmap(context: Context, bitmap: Bitmap): Uri {
        val imagesFolder = File(context.cacheDir, "images")
        imagesFolder.mkdirs()
        // Every call uses the same file name, so each share overwrites the image from the previous
        // one.
        val imageFile = File(imagesFolder, "shared_image.png")
        // On IOException the error is printed, the partial file is removed and the exception is
        // passed on, so no URI is returned.
        try {
            // A false result from compress is turned into an IOException, so it takes the same
            // cleanup path as a write error.
            FileOutputStream(imageFile).use { outputStream ->
                if (!bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        outputStream
                    )
                ) throw IOException("Bitmap compression failed")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            imageFile.delete()
            throw e
        }
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            imageFile
        )
    }
}
