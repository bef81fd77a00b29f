/*
 * Callback interface for a chosen filter, reporting its list position, its config string and its
 * VIP flag.
 */
package com.miratix.photo.editor.collage.maker.listener;

public interface FilterListener {
    void onFilterSelected(int position, String config, boolean isVip);
}
