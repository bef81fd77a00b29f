package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;
import android.net.Uri;

/**
 * The Uri-to-path lookup FileUtils uses; the same job as FilePathUtil.getPath.
 */
public class RealPathUtils {
    public static String getRealPath(Context context, Uri uri) {
        return FilePathUtil.getPath(context, uri);
    }
}
