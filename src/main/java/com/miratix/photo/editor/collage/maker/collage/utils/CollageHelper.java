/*
 * Keys the picker fragment by FRAGMENT_TAG, so addGalleryFragment reuses a single instance and
 * SelectImageFragment.onBackPressed can pop the back-stack entry of the same name.
 */
package com.miratix.photo.editor.collage.maker.collage.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miratix.photo.editor.collage.maker.collage.fragment.SelectImageFragment;

/** Adds and finds the gallery picker fragment. */
public class CollageHelper {
    public static final String FRAGMENT_TAG = "myGalleryFragmentTag";

    /** Adds the picker into containerId (or returns the one already there); on the back stack when asked. */
    public static SelectImageFragment addGalleryFragment(FragmentActivity activity, int containerId, boolean addToBackStack, Bundle arguments) {
        // A picker already present is shown again and returned as it is; the new arguments are not
        // applied to it.
        SelectImageFragment fragment = getGalleryFragment(activity);
        if (fragment == null) {
            fragment = new SelectImageFragment();
            fragment.setArguments(arguments);
            androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                    .add(containerId, fragment, FRAGMENT_TAG);
            if (addToBackStack) transaction.addToBackStack(FRAGMENT_TAG);
            transaction.commitAllowingStateLoss();
            // Runs the pending add now, so it has taken effect before returning and a second call
            // finds the fragment by tag.
            activity.getSupportFragmentManager().executePendingTransactions();
        } else {
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    public static SelectImageFragment getGalleryFragment(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // Null when no fragment has the tag, or when the one that has it is of another type.
        return fragment instanceof SelectImageFragment ? (SelectImageFragment) fragment : null;
    }
}
