package com.miratix.photo.editor.collage.maker.makeup.helper;

import android.util.Log;

import com.miratix.photo.editor.collage.maker.ArtRoom;
import com.miratix.photo.editor.collage.maker.utils.FilePathUtil;

import java.io.File;

public class Constant {
    public static String FONT_STYLE = "fonts/paprika.TTF";
    /**
     * This is resolved once at class load, so the ArtRoom instance must exist before Constant is
     * first used. It is a folder of its own inside the save folder, because leaving the makeup
     * hub deletes it.
     */
    public static String TEMP_FOLDER_NAME = FilePathUtil.getParentFile(ArtRoom.getInstance().getApplicationContext()).getAbsolutePath() + File.separator + "makeup_temp";

    public static String appPathTemp(String fol, String fil, String ext) {
        File folder = new File(fol);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder + "/" + File.separator + fil + "." + ext);
        try {
            if (!file.exists()) {
                Log.e("MTAG", "!file2" + file.getPath());
                file.createNewFile();
            }
            // The path is returned even when the file could not be created.
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("MTAG", "appPathTemp" + e);
            return file.getAbsolutePath();
        }
    }
}
