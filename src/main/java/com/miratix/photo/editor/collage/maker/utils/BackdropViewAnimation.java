package com.miratix.photo.editor.collage.maker.utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Backdrop menu: toggle slides the front layer down by the backdrop's height to reveal the menu
 * behind it, and back up again. The toggling view, when an ImageView, shows closeIcon while the menu
 * is open and openIcon otherwise.
 */
public class BackdropViewAnimation {
    private final View backdrop;
    private final View front;
    private final int openIcon;
    private final int closeIcon;
    private boolean backdropShown = false;
    private View toggleView;

    public BackdropViewAnimation(Activity activity, View backdrop, View front, @DrawableRes int openIcon, @DrawableRes int closeIcon, @ColorRes int backdropColor) {
        this.backdrop = backdrop;
        this.front = front;
        this.openIcon = openIcon;
        this.closeIcon = closeIcon;
        backdrop.setBackgroundColor(ContextCompat.getColor(activity, backdropColor));
    }

    public void toggle(View view) {
        toggleView = view;
        backdropShown = !backdropShown;
        if (view instanceof ImageView)
            ((ImageView) view).setImageResource(backdropShown ? closeIcon : openIcon);
        front.animate().cancel();
        front.animate().translationY(backdropShown ? backdrop.getHeight() : 0)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
    }

    public boolean isBackdropShown() {
        return backdropShown;
    }

    public void close() {
        if (backdropShown) toggle(toggleView);
    }
}
