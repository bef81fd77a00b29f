/*
 * Single callback that reports a boolean load result.
 */
package com.miratix.photo.editor.collage.maker.ads;

public interface PopupSplashListener {
  void onLoadAds(boolean isLoaded);
}
