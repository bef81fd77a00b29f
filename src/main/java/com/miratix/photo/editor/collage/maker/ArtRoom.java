/*
 * Keeps one app-open ad loaded and shows it when the app comes back to the foreground. onCreate
 * publishes the instance, initialises StorageLocal and registers this object for activity
 * callbacks. loadAd tries the keys in order. The started and stopped callbacks keep a count of
 * visible activities, so showAdIfAvailable runs only when that count rises from zero. The public
 * isAdInterShowing flag blocks the app-open ad while any full-screen ad is marked as on screen.
 */
package com.miratix.photo.editor.collage.maker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.miratix.photo.editor.collage.maker.ads.AdMobManage;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.ads.popup.PopupManage;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;
import com.miratix.photo.editor.collage.maker.utils.NetworkUtils;

/**
 * The application: the process-wide instance, the current (last resumed) activity, the StorageLocal set-up, and the
 * app-open ad, which loadAd fetches (keys 1, 2, 3 in turn until one fills) and which is shown when the app
 * comes back to the foreground, unless another full-screen ad is on.
 */
public class ArtRoom extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate, so getInstance returns null before the Application has been created.
     */
    private static ArtRoom instance;
    /**
     * Public so other code can mark a full-screen ad as up. This class sets it while the app-open
     * ad is on screen and clears it when that ad is dismissed or fails to show.
     */
    public boolean isAdInterShowing = false;
    private Activity currentActivity;
    private AppOpenAd appOpenAd;
    /**
     * Stops a second load from starting while one is still in flight.
     */
    private boolean isLoadingAd;
    /**
     * Count of activities between onStart and onStop; zero means no activity of the app is
     * visible.
     */
    private int startedActivities;
    /**
     * Whether the last stopped activity stopped for a configuration change, such as a rotation, so
     * that its restart is not taken for a return to the foreground.
     */
    private boolean isChangingConfig;

    public static ArtRoom getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        StorageLocal.init(this);
        registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Starts the key chain at index 0.
     */
    public void loadAd(Activity activity) {
        AdUtils keys = new AdUtils();
        loadAd(0, keys.getKeyAdmobappresumeAppOpen1(), keys.getKeyAdmobappresumeAppOpen2(), keys.getKeyAdmobappresumeAppOpen3());
    }

    /**
     * Returns without loading when a load is running, an ad is already held, every key has been
     * tried, or there is no network. Example: when key 1 fails, onAdFailedToLoad calls this with
     * i=1 to try key 2; after key 3 fails, i=3 equals keys.length and the chain stops.
     */
    private void loadAd(int i, String... keys) {
        if (isLoadingAd || appOpenAd != null || i >= keys.length || !NetworkUtils.INSTANCE.isNetworkAvailable(this)) return;
        isLoadingAd = true;
        AppOpenAd.load(this, keys[i], AdMobManage.getInstance().getAdsRequest(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Must be cleared before the retry, or the guard in the recursive call would
                // return at once.
                isLoadingAd = false;
                loadAd(i + 1, keys);
            }
        });
    }

    private void showAdIfAvailable(Activity activity) {
        if (appOpenAd == null || isAdInterShowing || PopupManage.getInstance().checkShowAdsInScreen()) return;
        // Taking the ad out of the field means it is shown at most once, and a later loadAd call
        // may fetch a new one because the guard only lets a load start while appOpenAd is null.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        // Set before show, so a second foreground start during the ad does not try to show again.
        isAdInterShowing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isAdInterShowing = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                isAdInterShowing = false;
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The post-increment compares the old count, so only a start with no other activity
        // started shows the ad, and not when it follows a configuration change. Example: a
        // rotation stops the activity (count 1 to 0, isChangingConfig true), and the restart (0 to
        // 1) shows nothing.
        if (startedActivities++ == 0 && !isChangingConfig) showAdIfAvailable(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Recorded at each stop and read by the next start.
        isChangingConfig = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Keeps pointing at the last resumed activity even after that activity is paused or
        // destroyed, since no callback clears it.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}
}
