/*
 * Callback invoked with the clicked item and its position.
 */
package com.miratix.photo.editor.collage.maker.features.base.adapter;

public interface OnClickItemAdapter<T> {
    void onClickItem(T t, int position);
}
