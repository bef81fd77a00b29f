/*
 * Builds sticker asset paths from a category name each time they are asked for. Every category
 * gets the same count, and each getter returns a new list. The page order is fixed by the array in
 * tabIcon.
 */
package com.miratix.photo.editor.collage.maker.resource;

import java.util.ArrayList;
import java.util.List;

/** The sticker art, one list of asset paths per page of the sticker picker (pages 0-14 in this order). */
public class StickerFile {
    /**
     * This count applies to every category, so the assets must include that many files per folder.
     */
    private static final int PER_CATEGORY = 4;

    private static List<String> list(String category) {
        List<String> list = new ArrayList<>();
        // For example, "heart" yields sticker/heart/heart_1.png through sticker/heart/heart_4.png.
        for (int i = 1; i <= PER_CATEGORY; i++) list.add("sticker/" + category + "/" + category + "_" + i + ".png");
        return list;
    }

    public static List<String> amojiList() { return list("amoji"); }
    public static List<String> chickenList() { return list("chicken"); }
    public static List<String> childList() { return list("child"); }
    public static List<String> christmasList() { return list("christmas"); }
    public static List<String> cuteList() { return list("cute"); }
    public static List<String> emojList() { return list("emoj"); }
    public static List<String> emojiList() { return list("emoji"); }
    public static List<String> fruitList() { return list("fruit"); }
    public static List<String> heartList() { return list("heart"); }
    public static List<String> lovedayList() { return list("loveday"); }
    public static List<String> plantList() { return list("plant"); }
    public static List<String> stickerList() { return list("sticker"); }
    public static List<String> sweetList() { return list("sweet"); }
    public static List<String> textcolorList() { return list("textcolor"); }
    public static List<String> textneonList() { return list("textneon"); }

    /** The tab icon of a page: its first sticker. */
    public static String tabIcon(int page) {
        // Here index = page. Any page outside 0..14 throws ArrayIndexOutOfBoundsException.
        String[] c = {"amoji", "chicken", "child", "christmas", "cute", "emoj", "emoji", "fruit", "heart", "loveday", "plant", "sticker", "sweet", "textcolor", "textneon"};
        // This builds the category's whole path list and then keeps only its first entry.
        return list(c[page]).get(0);
    }
}
