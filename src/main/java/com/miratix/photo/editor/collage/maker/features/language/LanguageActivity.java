/*
 * Lets the user pick the app language from a fixed list and saves the choice to the "mypref"
 * preferences under "lanquage". Selecting a row only changes `code` and the check mark; nothing is
 * saved until the done button. Done saves the choice, applies it, clears the task and reopens home
 * or onboarding. The list is built on an io thread and handed to the adapter on the main thread.
 * The activity also shows a preloaded native ad in `bannerAds`, and on destroy it requests new ads
 * when remote config allows.
 */
package com.miratix.photo.editor.collage.maker.features.language;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView;
import com.miratix.photo.editor.collage.maker.ads.natipview.AdsIntroUtilsdup;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadLanguage;
import com.miratix.photo.editor.collage.maker.databinding.ActivityLanguageBinding;
import com.miratix.photo.editor.collage.maker.features.base.BaseBindingActivity;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.features.onboarding.OnboardingActivity;
import com.miratix.photo.editor.collage.maker.model.LanguageModel;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;
import com.miratix.photo.editor.collage.maker.utils.RecyclerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LanguageActivity extends BaseBindingActivity<ActivityLanguageBinding> {

    private LanguageAdapter languageAdapter;
    /**
     * Holds the list-loading subscription so `onDestroy` can stop it from delivering to a
     * destroyed activity.
     */
    private Disposable disposable;

    SharedPreferences.Editor editor = null;

    @Override
    protected void initView() {

        // The flag stored under `HomeActivity`'s class name decides between two paths. When it is
        // true, the screen was reached from the app and offers back. When it is false, it is the
        // first-run path with no back button.
        if (StorageLocal.get(HomeActivity.class.getName(), false)) {
            binding.back.setVisibility(View.VISIBLE);
        }
        binding.back.setOnClickListener(view -> finish());

        // The adapter must exist before `initData` starts `loadLanguageDefault`, because the
        // load's result goes to `languageAdapter.setList`.
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The language ad is reloaded only on the back-visible path. `requireNonNull` throws if
        // the ad helper has no instance.
        if (binding.back.getVisibility() == (View.VISIBLE))
            Objects.requireNonNull(AdsIntroUtilsdup.Companion.getInstance()).loadAdsLanguage_lang();

    }
    private void initAdapter() {
        languageAdapter = new LanguageAdapter();
        share = getSharedPreferences("mypref", MODE_PRIVATE);
        // Defaults to "en" when nothing has been saved yet. `fetchDataFromLocal` later reads this
        // same `code` to mark the checked row.
        code = share.getString("lanquage", "en");
        // The adapter may still be empty here; the list built later already carries `isCheck`
        // values derived from `code`.
        languageAdapter.setStatusCheckLanguage(code);
        languageAdapter.setOnClickItemListener((model, position) -> {
            // Only the in-memory choice changes here; the preference is written in `initListener`.
            code = model.isoLanguage;
            languageAdapter.setStatusCheckLanguage(code);

        });
        RecyclerUtils.initRecyclerViewLinearLayout(this, binding.rclLanguage, languageAdapter);
    }

    @Override
    protected void initData() {
        // Runs asynchronously, so the ad setup below proceeds without waiting for the list.
        loadLanguageDefault();


        try {
            if (isFinishing() || isDestroyed()) {
                // Activity is finishing or destroyed, don't proceed
                Log.e("LanguageActivity", "Activity is no longer valid.");
                return;
            }
            binding.bannerAds.removeAllViews();
            // A loading placeholder fills the slot first and is replaced below, or the slot is
            // hidden.
            binding.bannerAds.addView(LayoutInflater.from(LanguageActivity.this).inflate(R.layout.item_loading_native_light, null));
            NativeCustomView nativeCustomView = null;
            // If the helper's `getNativeCustom1` is non-null, the view shown is
            // `getNativeCustom2`; otherwise it is `getNativeCustom3`. When there is no helper,
            // `nativeCustomView` stays null.
            if (NativeUtils_PreloadLanguage.Companion.getInstance() != null) {
                if (NativeUtils_PreloadLanguage.Companion.getInstance().getNativeCustom1() != null) {
                    nativeCustomView = NativeUtils_PreloadLanguage.Companion.getInstance().getNativeCustom2();
                } else {
                    nativeCustomView = NativeUtils_PreloadLanguage.Companion.getInstance().getNativeCustom3();
                }
            }
            if (nativeCustomView == null) {
                binding.bannerAds.setVisibility(View.GONE);
            } else {
                try {
                    binding.bannerAds.removeAllViews();
                    // A preloaded view may still be attached to an earlier container, and
                    // `addView` throws if the child already has a parent, so it is detached first.
                    if (nativeCustomView.getParent() != null) {
                        ((ViewGroup) nativeCustomView.getParent()).removeView(nativeCustomView);
                    }
                    binding.bannerAds.addView(nativeCustomView);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.bannerAds.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.bannerAds.setVisibility(View.GONE);
        }
    }

    /**
     * Builds 22 entries with distinct codes, so at most one has `isCheck` true. None is checked if
     * the saved code is not among them. The codes are used as written, for example "in" for
     * Indonesian and "mai" for Malaysia.
     */
    private List<LanguageModel> fetchDataFromLocal() {
        List<LanguageModel> list = new ArrayList<>();
        list.add(new LanguageModel(getString(R.string.English), "en", "en".equals(code), R.drawable.ic_fag_en));
        list.add(new LanguageModel(getString(R.string.Hindi), "hi", "hi".equals(code), R.drawable.ic_fag_hindi));
        list.add(new LanguageModel(getString(R.string.Portuguese), "pt", "pt".equals(code), R.drawable.ic_fag_portugal));
        list.add(new LanguageModel(getString(R.string.Spanish), "es", "es".equals(code), R.drawable.ic_fag_spanish));
        list.add(new LanguageModel(getString(R.string.Indonesian), "in", "in".equals(code), R.drawable.ic_fag_indonesian));
        list.add(new LanguageModel(getString(R.string.Korean), "ko", "ko".equals(code), R.drawable.ic_fag_korean));
        list.add(new LanguageModel(getString(R.string.King_dom_of_Saudi_Arabia), "ar", "ar".equals(code), R.drawable.ic_fag_king_dom_of_saudi_arabia));
        list.add(new LanguageModel(getString(R.string.Germany), "de", "de".equals(code), R.drawable.ic_fag_germany));
        list.add(new LanguageModel(getString(R.string.Italy), "it", "it".equals(code), R.drawable.ic_fag_italy));
        list.add(new LanguageModel(getString(R.string.China), "zh", "zh".equals(code), R.drawable.ic_fag_china));
        list.add(new LanguageModel(getString(R.string.Pakistan), "ur", "ur".equals(code), R.drawable.ic_fag_pakistan));
        list.add(new LanguageModel(getString(R.string.Turkey), "tr", "tr".equals(code), R.drawable.icon_fag_turkey));
        list.add(new LanguageModel(getString(R.string.Thailand), "th", "th".equals(code), R.drawable.ic_fag_thailand));
        list.add(new LanguageModel(getString(R.string.India), "te", "te".equals(code), R.drawable.ic_fag_india));
        list.add(new LanguageModel(getString(R.string.Russia), "ru", "ru".equals(code), R.drawable.ic_fag_russia));
        list.add(new LanguageModel(getString(R.string.Poland), "pl", "pl".equals(code), R.drawable.ic_fag_poland));
        list.add(new LanguageModel(getString(R.string.Japan), "ja", "ja".equals(code), R.drawable.ic_fag_japan));
        list.add(new LanguageModel(getString(R.string.VietNam), "vi", "vi".equals(code), R.drawable.ic_fag_vietnam));
        list.add(new LanguageModel(getString(R.string.Tamil), "ta", "ta".equals(code), R.drawable.ic_fag_india));
        list.add(new LanguageModel(getString(R.string.Malaysia), "mai", "mai".equals(code), R.drawable.ic_fag_malaysia));
        list.add(new LanguageModel(getString(R.string.Punjabi), "pa", "pa".equals(code), R.drawable.ic_fag_india));
        list.add(new LanguageModel(getString(R.string.Marathi), "mr", "mr".equals(code), R.drawable.ic_fag_india));

        return list;
    }

    @Override
    protected void initListener() {
        // Saves before restarting so the recreated screens can read the new value. `apply` updates
        // the in-memory preferences at once and writes them to disk later.
        binding.ivDone.setOnClickListener(view -> {
                editor = share.edit();
            editor.putString("lanquage", code);
                editor.apply();

            setLanguage(this, code);
                // Finishes every activity in the task below this one, so the opened screen starts
                // fresh in the new language.
                ActivityCompat.finishAffinity(this);
            // The same flag as in `initView` routes returning users to home and first-run users to
            // onboarding.
            if (StorageLocal.get(HomeActivity.class.getName(), false)) {
                openActivity(HomeActivity.class, true);
            } else {
                openActivity(OnboardingActivity.class, true);
            }
        });
    }

    private void loadLanguageDefault() {
        // The list is built off the main thread and delivered on the main thread because `setList`
        // updates the RecyclerView. The empty error handler leaves the list empty on failure.
        disposable = Observable.fromCallable(this::fetchDataFromLocal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    languageAdapter.setList(list);
                }, throwable -> {
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // After leaving, if the `AM_language1_1_native` remote switch is on, three native ads are
        // requested with the language keys from `AdUtils`, ready for the next display.
        // `requireNonNull` throws if the helper has no instance.
        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_language1_1_native).isOn()) {
            Objects.requireNonNull(NativeUtils_PreloadLanguage.Companion.getInstance()).loadAdsCustomNative(new AdUtils().getKeyAdmobLanguage1Native1(), new AdUtils().getKeyAdmobLanguage1Native2(), new AdUtils().getKeyAdmobLanguage1Native3());
        }
    }
}
