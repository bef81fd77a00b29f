/*
 * Top-level Gson model of the ad configuration data. listConfig holds the Config_ad entries,
 * listTempleNative a list of strings and des a text. A key missing from the JSON leaves its field
 * null, so callers need a null check before using a list.
 */
package com.miratix.photo.editor.collage.maker.remote_v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Config_data_ad {
    @SerializedName("listTempleNative")
    private List<String> listTempleNative;

    @SerializedName("des")
    private String des;

    @SerializedName("listConfig")
    private List<Config_ad> listConfig;

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes also shows
     * up in this object.
     */
    public List<String> getListTempleNative() {
        return listTempleNative;
    }

    public void setListTempleNative(List<String> listTempleNative) {
        this.listTempleNative = listTempleNative;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<Config_ad> getListConfig() {
        return listConfig;
    }

    public void setListConfig(List<Config_ad> listConfig) {
        this.listConfig = listConfig;
    }
}
