/*
 * Shows a loading dialog that the user cannot dismiss, inflated from its own layout and styled
 * with its own theme, and hides the navigation bar in sticky immersive mode each time it starts.
 */
package com.miratix.photo.editor.collage.maker.features.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.miratix.photo.editor.collage.maker.R

class LoadingDialogApp : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot close it, so whoever shows it must also dismiss it.
        isCancelable = false
        return inflater.inflate(R.layout.layout_loading_dialog_app, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart; if there is no dialog or window, nothing is
        // changed.
        hideNavigationBar(getDialog()?.getWindow())
    }

    private fun hideNavigationBar(window: Window?) {
        if (window != null) {
            val decorView: View = window.getDecorView()
            decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogThemeLoading
    }
}
