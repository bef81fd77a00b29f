/*
 * Gson model of one ad configuration entry, usually built while Config_data_ad's listConfig is
 * parsed. Each field is bound to the JSON key of the same spelling. layoutTemplate goes through
 * LayoutTemplateTypeAdapter, which turns its JSON value into an int. Colours and texts stay as raw
 * strings that nothing here parses or checks. After parsing, every value is open to change through
 * the public setters.
 */
package com.miratix.photo.editor.collage.maker.remote_v2;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class Config_ad {
    /**
     * With no no-argument constructor, Gson creates the object without running the constructor
     * below, so any key missing from the JSON leaves its field at the default: null for strings,
     * false for isOn and 0 for layoutTemplate.
     */
    @SerializedName("nameConfig")
    private String nameConfig;

    @SerializedName("isOn")
    private boolean isOn;

    @SerializedName("type")
    private String type;

    @SerializedName("ctaColor")
    private String ctaColor;

    /**
     * Only this field has its own adapter, so the JSON may hold layoutTemplate in a form the
     * default int parsing would not take.
     */
    @JsonAdapter(LayoutTemplateTypeAdapter.class)
    @SerializedName("layoutTemplate")
    private int layoutTemplate;

    @SerializedName("backGroundColor")
    private String backGroundColor;

    @SerializedName("textContentColor")
    private String textContentColor;

    @SerializedName("textCTAColor")
    private String textCTAColor;

    @SerializedName("des")
    private String des;

    public String getNameConfig() {
        return nameConfig;
    }

    public void setNameConfig(String nameConfig) {
        this.nameConfig = nameConfig;
    }

    /**
     * The accessor pair follows the boolean naming style isOn()/setOn(), while the JSON key stays
     * "isOn".
     */
    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCtaColor() {
        return ctaColor;
    }

    public void setCtaColor(String ctaColor) {
        this.ctaColor = ctaColor;
    }

    public int getLayoutTemplate() {
        return layoutTemplate;
    }

    public void setLayoutTemplate(int layoutTemplate) {
        this.layoutTemplate = layoutTemplate;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public String getTextContentColor() {
        return textContentColor;
    }

    public void setTextContentColor(String textContentColor) {
        this.textContentColor = textContentColor;
    }

    public String getTextCTAColor() {
        return textCTAColor;
    }

    public void setTextCTAColor(String textCTAColor) {
        this.textCTAColor = textCTAColor;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Builds an entry in code with every field given. Gson parsing does not go through this
     * constructor.
     */
    public Config_ad(String nameConfig, boolean isOn, String type, String ctaColor, int layoutTemplate, String backGroundColor, String textContentColor, String textCTAColor, String des) {
        this.nameConfig = nameConfig;
        this.isOn = isOn;
        this.type = type;
        this.ctaColor = ctaColor;
        this.layoutTemplate = layoutTemplate;
        this.backGroundColor = backGroundColor;
        this.textContentColor = textContentColor;
        this.textCTAColor = textCTAColor;
        this.des = des;
    }
}
