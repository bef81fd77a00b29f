/*
 * Launch screen that runs ad consent when online, fetches remote config, then either waits and
 * shows a splash interstitial or waits a fixed time, before opening the language screen on first
 * run or the home screen afterwards. Native ads for the first-run screens, the splash banner and
 * the app-open ad are started here according to their remote flags. Navigation goes through
 * gotoMain, which uses isAlive and isPendingMain to delay opening the next screen until the
 * activity is resumed. ArtRoom's shared isAdInterShowing flag is raised while the interstitial
 * path is pending and cleared after navigation.
 */
package com.miratix.photo.editor.collage.maker.features.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.miratix.photo.editor.collage.maker.ArtRoom;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.activities.Languagedup;
import com.miratix.photo.editor.collage.maker.ads.AdsConsentManager;
import com.miratix.photo.editor.collage.maker.ads.banner.AdsBannerView;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadLanguage;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadLanguageDup;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadOnBoarding;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadOnBoarding2;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadOnBoarding3;
import com.miratix.photo.editor.collage.maker.ads.popup.PopupManage;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;
import com.miratix.photo.editor.collage.maker.utils.NetworkUtils;
import com.miratix.photo.editor.collage.maker.utils.ThreadUtils;

import java.util.Objects;

public class SplashScreenActivity extends BaseActivity {
    /**
     * True from creation and each onResume until onPause; gotoMain navigates only while it is
     * true.
     */
    private boolean isAlive = true;
    private boolean isLoadInter = false;
    /**
     * Records that gotoMain was called while paused, so that onResume replays it once.
     */
    private boolean isPendingMain = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        // Offline launches skip consent and go straight to continueStartup. Online launches run consent
        // 500 ms after the layout is set. Both consent callbacks continue startup, so it proceeds
        // whether consent completed or was dismissed.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(SplashScreenActivity.this)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdsConsentManager.getInstance().init(SplashScreenActivity.this, new AdsConsentManager.OnReloadAds() {
                        @Override
                        public void reloadAds(boolean isDone) {
                            continueStartup();
                        }

                        @Override
                        public void onDismiss() {
                            continueStartup();
                        }
                    });
                }
            }, 500);

        } else {
            continueStartup();
        }
    }

    public void continueStartup() {
        // Everything in this callback runs once the config request reports back, so the flags it
        // reads are the freshly requested ones.
        FbRemoteConfig_v2.INSTANCE.requestRemoteConfig(() -> {
            if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_splash_intersitial).isOn()) {
                // Raised before the 10 s wait and lowered only in the ad's completion callback
                // after gotoMain, so the shared flag stays up for the whole wait and the ad.
                ArtRoom.getInstance().isAdInterShowing = true;
                // With the flag on, the popup flow starts after 10000 ms and is given two splash
                // interstitial keys. Its completion callback opens the next screen, so navigation
                // waits for the ad to finish. The popup call is made through ThreadUtils on the
                // main thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ThreadUtils.runOnMainThread(() -> {
                            PopupManage.getInstance().load3PopupAdsShow1(SplashScreenActivity.this,
                                    new AdUtils().getKeyAdmobInterSplash1(),
                                    new AdUtils().getKeyAdmobInterSplash2(),
                                    "",
                                    () -> {
                                        gotoMain();
                                        ArtRoom.getInstance().isAdInterShowing = false;
                                    }
                            );
                        });
                    }
                }, 10000);
            } else {
                // With the interstitial off, the next screen opens after a fixed 5000 ms, and the
                // shared flag is set false to match.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        gotoMain();
                        ArtRoom.getInstance().isAdInterShowing = false;
                    }
                }, 5000);
            }
            if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_splash_banner).isOn()) {
                // The banner is shown and loaded only when its flag is on; otherwise it stays as
                // laid out.
                AdsBannerView adsBannerView = findViewById(R.id.banner);
                adsBannerView.setVisibility(View.VISIBLE);
                adsBannerView.setKeyAds(new AdUtils().getKeyAdmobBannerSplash());
                adsBannerView.loadAd();
            }
            // Preload onboarding natives only until the home screen has been reached once
            if (!StorageLocal.get(HomeActivity.class.getName(), false)) {
                // Each of the five preloaders has its own flag and three keys.
                // Objects.requireNonNull throws a NullPointerException if a preloader's
                // getInstance returns null.
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_language1_1_native).isOn()) {
                    Objects.requireNonNull(NativeUtils_PreloadLanguage.Companion.getInstance()).loadAdsCustomNative(
                            new AdUtils().getKeyAdmobLanguage1Native1(),
                            new AdUtils().getKeyAdmobLanguage1Native2(),
                            new AdUtils().getKeyAdmobLanguage1Native3()
                    );
                }
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_language2_1_native).isOn()) {
                    Objects.requireNonNull(NativeUtils_PreloadLanguageDup.Companion.getInstance()).loadAdsCustomNative(
                            new AdUtils().getKeyAdmobLanguage2Native1(),
                            new AdUtils().getKeyAdmobLanguage2Native2(),
                            new AdUtils().getKeyAdmobLanguage2Native3()
                    );
                }
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_onboarding1_native).isOn()) {
                    Objects.requireNonNull(NativeUtils_PreloadOnBoarding.Companion.getInstance()).loadAdsCustomNative(
                            new AdUtils().getKeyAdmobOnboarding1Native1(),
                            new AdUtils().getKeyAdmobOnboarding1Native2(),
                            new AdUtils().getKeyAdmobOnboarding1Native3()
                    );
                }
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_onboarding2_native).isOn()) {
                    Objects.requireNonNull(NativeUtils_PreloadOnBoarding2.Companion.getInstance()).loadAdsCustomNative(
                            new AdUtils().getKeyAdmobOnboarding2Native1(),
                            new AdUtils().getKeyAdmobOnboarding2Native2(),
                            new AdUtils().getKeyAdmobOnboarding2Native3()
                    );
                }
                if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_onboarding3_native).isOn()) {
                    Objects.requireNonNull(NativeUtils_PreloadOnBoarding3.Companion.getInstance()).loadAdsCustomNative(
                            new AdUtils().getKeyAdmobOnboarding3Native1(),
                            new AdUtils().getKeyAdmobOnboarding3Native2(),
                            new AdUtils().getKeyAdmobOnboarding3Native3()
                    );
                }
            }
        });
        // This sits outside the config callback, so it reads flag values already held when
        // continueStartup starts, not the ones being fetched.
        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_appresume_appopen).isOn()) {
            ArtRoom.getInstance().loadAd(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming marks the screen alive before a pending navigation is replayed, so the replayed
        // gotoMain goes through instead of being deferred again.
        isAlive = true;
        if (isPendingMain) {
            // The pending mark is cleared before the call so the navigation runs once per
            // deferral.
            isPendingMain = false;
            gotoMain();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once paused, any gotoMain call from the ad or timer callbacks is deferred until the next
        // onResume.
        isAlive = false;
    }

    public void gotoMain() {
        // Away from the screen, the next one opens only when the splash resumes.
        if (!isAlive) {
            isPendingMain = true;
            return;
        }
        // Applies the inherited language code, then clears this task's activities with
        // ActivityCompat.finishAffinity before the next screen opens. The stored value under
        // HomeActivity's class name, default false, selects Languagedup on first run and
        // HomeActivity after that, the same value that gates the native preloads above.
        setLanguage(SplashScreenActivity.this, code);
        ActivityCompat.finishAffinity(this);
        if (!StorageLocal.get(HomeActivity.class.getName(), false)) {
            openActivity(Languagedup.class, true);
        } else {
            openActivity(HomeActivity.class, true);
        }
    }
}
