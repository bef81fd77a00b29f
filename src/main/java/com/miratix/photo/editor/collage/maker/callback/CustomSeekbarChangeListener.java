/*
 * Mirrors the three SeekBar change callbacks with empty default bodies, so implementers override
 * only the ones they need.
 */
package com.miratix.photo.editor.collage.maker.callback;

import android.widget.SeekBar;

public interface CustomSeekbarChangeListener {
    default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){

    }
    default void onStartTrackingTouch(SeekBar seekBar){

    }
     default void onStopTrackingTouch(SeekBar seekBar){

     }
}
