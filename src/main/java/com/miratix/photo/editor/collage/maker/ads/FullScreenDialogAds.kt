package com.miratix.photo.editor.collage.maker.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.miratix.photo.editor.collage.maker.R

/**
 * Full-screen dialog for ads, styled by DialogThemeAds.
 */
class FullScreenDialogAds : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Back press and outside taps cannot dismiss it, so code must dismiss it.
        isCancelable = false
        return inflater.inflate(R.layout.layout_full_screen_dialog_ads, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and this is reapplied on every start.
        dialog?.let {
            // Hide navigation bar
            hideNavigationBar(it.window)
        }
    }

    private fun hideNavigationBar(window: Window?) {

        window?.let {
            val decorView = it.decorView
            // With STICKY, a swipe shows the navigation bar briefly and then it hides again.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    /**
     * Every close comes from an ad callback after a wait, when the screen may have stopped (its
     * state saved) or closed (taking the dialog with it). So a close never checks the saved state,
     * and a dialog no longer added is left alone.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }

    override fun getTheme(): Int {
        return R.style.DialogThemeAds
    }
}
