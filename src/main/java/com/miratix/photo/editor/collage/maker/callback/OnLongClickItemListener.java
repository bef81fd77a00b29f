/*
 * One-method callback that hands a single item of type T to the listener.
 */
package com.miratix.photo.editor.collage.maker.callback;

public interface OnLongClickItemListener <T>{
    void onItem(T item);
}
