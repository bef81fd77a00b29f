package com.miratix.photo.editor.collage.maker.model;

import androidx.annotation.DrawableRes;

/**
 * One row of the language list: display name, ISO code, whether it is the chosen one, and its flag.
 */
public class LanguageModel {
    public String languageName;
    public String isoLanguage;
    public boolean isCheck;
    @DrawableRes
    public int image;

    public LanguageModel(String languageName, String isoLanguage, boolean isCheck, @DrawableRes int image) {
        this.languageName = languageName;
        this.isoLanguage = isoLanguage;
        this.isCheck = isCheck;
        this.image = image;
    }
}
