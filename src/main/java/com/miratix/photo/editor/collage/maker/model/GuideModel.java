/*
 * Plain holder of three public int values, img, resTitle and resDes, set by the constructor and
 * read or changed directly through the fields; nothing checks them.
 */
package com.miratix.photo.editor.collage.maker.model;

public class GuideModel {
    public int img;
    public int resTitle;
    public int resDes;

    public GuideModel(int img, int resTitle, int resDes) {
        this.img = img;
        this.resTitle = resTitle;
        this.resDes = resDes;
    }
}
