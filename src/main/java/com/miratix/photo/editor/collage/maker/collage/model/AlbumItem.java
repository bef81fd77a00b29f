package com.miratix.photo.editor.collage.maker.collage.model;

import java.util.ArrayList;
import java.util.List;

/** One album (a MediaStore bucket, or all images) and the image files it holds. */
public class AlbumItem {
    public String name;
    public List<String> imagePaths = new ArrayList<>();
    public List<Long> imageIds = new ArrayList<>();

    public AlbumItem(String name) {
        this.name = name;
    }
}
