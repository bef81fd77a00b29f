/*
 * Lists 22 languages with flag icons, saves the tapped language's code in shared preferences and
 * opens LanguageActivity, while a native ad fills the banner area. initView builds the adapter and
 * initData fills it: the list is built on an io thread and handed back on the main thread. Each
 * entry's checked flag comes from the inherited code field. The adapter must exist before that
 * result arrives, and onDestroy cancels the load if it is still pending. A tap updates code, the
 * adapter's check mark and the "lanquage" preference, in that order, before navigating.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.AdsNativeListener;
import com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadLanguageDup;
import com.miratix.photo.editor.collage.maker.databinding.ActivityLanguage1Binding;
import com.miratix.photo.editor.collage.maker.features.base.BaseBindingActivity;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.features.language.LanguageActivity;
import com.miratix.photo.editor.collage.maker.features.language.LanguageAdapter;
import com.miratix.photo.editor.collage.maker.model.LanguageModel;
import com.miratix.photo.editor.collage.maker.storage.data.StorageLocal;
import com.miratix.photo.editor.collage.maker.utils.RecyclerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Languagedup extends BaseBindingActivity<ActivityLanguage1Binding> {
    /**
     * Holds the list-loading subscription so onDestroy can cancel it.
     */
    private Disposable disposable;
    private LanguageAdapter languageAdapter;
    /**
     * A new editor is taken from share on every tap.
     */
    SharedPreferences.Editor editor = null;

    @Override
    protected void initView() {
        // The back button is only made visible when StorageLocal holds true for the HomeActivity
        // class-name key; the finish listener below is attached either way.
        if (StorageLocal.get(HomeActivity.class.getName(),false)) {
            binding.back.setVisibility(View.VISIBLE);
        }
        binding.back.setOnClickListener(v -> finish());

        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        languageAdapter = new LanguageAdapter();
        languageAdapter.setOnClickItemListener((model, pos) -> {
            // code is updated before the check mark and the saved value, so all three use the same
            // ISO code.
            code = model.isoLanguage;
            languageAdapter.setStatusCheckLanguage(code);

            editor = share.edit();
            editor.putString("lanquage", code);
            // apply() writes asynchronously, so the value may not be on disk yet when
            // LanguageActivity starts; the in-memory preferences already hold it.
            editor.apply();
            // This activity stays on the back stack.
            startActivity(new Intent(Languagedup.this, LanguageActivity.class));
        });
        RecyclerUtils.initRecyclerViewLinearLayout(this, binding.rclLanguage, languageAdapter);
    }

    @Override
    protected void initData() {
        // The list load starts before the ad setup, and its result arrives later on the main
        // thread.
        loadLanguageDefault();
        final String TAG = "LanguageActivity";
        try {
            if (isFinishing() || isDestroyed()) {
                Log.e(TAG, "Activity is no longer valid.");
            } else {
                binding.bannerAds.removeAllViews();
                // A loading placeholder fills the banner until the ad callback replaces it.
                binding.bannerAds.addView(LayoutInflater.from(this).inflate(R.layout.item_loading_native_light, null));
                Objects.requireNonNull(NativeUtils_PreloadLanguageDup.Companion.getInstance()).showPreload(new AdsNativeListener() {
                    @Override
                    public void onLoaded(boolean isLoadSuccess, @NonNull NativeCustomView nativeCustomView) {
                        // Clears the placeholder whether or not the ad loaded.
                        binding.bannerAds.removeAllViews();
                        if (isLoadSuccess) {
                            // A preloaded view may still belong to an earlier parent, and addView
                            // throws IllegalStateException for a view that already has one, so it
                            // is detached first.
                            if (nativeCustomView.getParent() != null) {
                                ((ViewGroup) nativeCustomView.getParent()).removeView(nativeCustomView);
                            }
                            binding.bannerAds.addView(nativeCustomView);
                        } else {
                            // On a failed load the whole banner area is hidden, not left empty.
                            binding.bannerAds.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onClick() {

                    }
                });
            }
        } catch (Exception e) {
            // This also catches the NullPointerException that requireNonNull throws when no
            // preload instance exists, and hides the banner.
            e.printStackTrace();
            binding.bannerAds.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on an io thread through fromCallable. Each entry is checked only when its ISO code
     * equals code; for example, with code "de" only the German entry is checked. With code null no
     * entry is checked. Several entries share the India flag.
     */
    private List<LanguageModel> fetchDataFromLocal() {
        List<LanguageModel> languageList = new ArrayList<>();
        languageList.add(new LanguageModel(getString(R.string.English), "en", "en".equals(code), R.drawable.ic_fag_en));
        languageList.add(new LanguageModel(getString(R.string.Hindi), "hi", "hi".equals(code), R.drawable.ic_fag_hindi));
        languageList.add(new LanguageModel(getString(R.string.Portuguese), "pt", "pt".equals(code), R.drawable.ic_fag_portugal));
        languageList.add(new LanguageModel(getString(R.string.Spanish), "es", "es".equals(code), R.drawable.ic_fag_spanish));
        languageList.add(new LanguageModel(getString(R.string.Indonesian), "in", "in".equals(code), R.drawable.ic_fag_indonesian));
        languageList.add(new LanguageModel(getString(R.string.Korean), "ko", "ko".equals(code), R.drawable.ic_fag_korean));
        languageList.add(new LanguageModel(getString(R.string.King_dom_of_Saudi_Arabia), "ar", "ar".equals(code), R.drawable.ic_fag_king_dom_of_saudi_arabia));
        languageList.add(new LanguageModel(getString(R.string.Germany), "de", "de".equals(code), R.drawable.ic_fag_germany));
        languageList.add(new LanguageModel(getString(R.string.Italy), "it", "it".equals(code), R.drawable.ic_fag_italy));
        languageList.add(new LanguageModel(getString(R.string.China), "zh", "zh".equals(code), R.drawable.ic_fag_china));
        languageList.add(new LanguageModel(getString(R.string.Pakistan), "ur", "ur".equals(code), R.drawable.ic_fag_pakistan));
        languageList.add(new LanguageModel(getString(R.string.Turkey), "tr", "tr".equals(code), R.drawable.icon_fag_turkey));
        languageList.add(new LanguageModel(getString(R.string.Thailand), "th", "th".equals(code), R.drawable.ic_fag_thailand));
        languageList.add(new LanguageModel(getString(R.string.India), "te", "te".equals(code), R.drawable.ic_fag_india));
        languageList.add(new LanguageModel(getString(R.string.Russia), "ru", "ru".equals(code), R.drawable.ic_fag_russia));
        languageList.add(new LanguageModel(getString(R.string.Poland), "pl", "pl".equals(code), R.drawable.ic_fag_poland));
        languageList.add(new LanguageModel(getString(R.string.Japan), "ja", "ja".equals(code), R.drawable.ic_fag_japan));
        languageList.add(new LanguageModel(getString(R.string.VietNam), "vi", "vi".equals(code), R.drawable.ic_fag_vietnam));
        languageList.add(new LanguageModel(getString(R.string.Tamil), "ta", "ta".equals(code), R.drawable.ic_fag_india));
        languageList.add(new LanguageModel(getString(R.string.Malaysia), "mai", "mai".equals(code), R.drawable.ic_fag_malaysia));
        languageList.add(new LanguageModel(getString(R.string.Punjabi), "pa", "pa".equals(code), R.drawable.ic_fag_india));
        languageList.add(new LanguageModel(getString(R.string.Marathi), "mr", "mr".equals(code), R.drawable.ic_fag_india));
        return languageList;
    }

    @Override
    protected void initListener() {
        // The done button only shows a prompt; choosing a language and moving on happen only
        // through a list tap.
        binding.ivDone.setOnClickListener(v -> Toast.makeText(this, R.string.plsselectlang, Toast.LENGTH_SHORT).show());
    }

    private void loadLanguageDefault() {
        // After the list is set, the adapter is given an empty check code.
        disposable = Observable.fromCallable(this::fetchDataFromLocal).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            languageAdapter.setList(result);
            languageAdapter.setStatusCheckLanguage("");
        }, throwable -> {
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a pending load keeps its result from reaching the adapter after the activity
        // is destroyed.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
