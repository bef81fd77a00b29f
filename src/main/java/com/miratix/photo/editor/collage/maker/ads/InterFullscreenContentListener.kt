/*
 * Callback contract for being told that an interstitial was dismissed.
 */
package com.miratix.photo.editor.collage.maker.ads

interface InterFullscreenContentListener {

    fun onInterDismissed()
}
