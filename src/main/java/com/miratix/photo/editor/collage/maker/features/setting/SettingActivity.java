/*
 * Settings screen whose rows lead back to home, to the language picker, to the privacy policy in a
 * browser, and to the Play in-app review flow from the contact row. The label for the current
 * language is derived from the inherited code field by getTextLanguge. All wiring happens in
 * initView, and initData and initListener are left empty.
 */
package com.miratix.photo.editor.collage.maker.features.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.databinding.ActivitySettingBinding;
import com.miratix.photo.editor.collage.maker.features.base.BaseBindingActivity;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.features.language.LanguageActivity;

public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {


    @Override
    protected void initView() {

        binding.back.setOnClickListener(v -> {
            // Back opens the home screen through openActivity rather than finishing this activity.
            openActivity(HomeActivity.class);
        });

        binding.itemLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The language screen is opened with a flag keyed by this class's full name and
                // set to true.
                bundle.putBoolean(SettingActivity.class.getName(), true);
                openActivity(LanguageActivity.class, bundle);
            }
        });
        // Shows the display name for the current language code, as listed on the language screen.
        // Unlisted or null codes fall back to English.
        binding.tvLanguage.setText(getTextLanguge(code));
        binding.layTermOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.layPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy page opens in whatever app handles ACTION_VIEW for this URL.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                startActivity(browserIntent);
            }
        });
        binding.layContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact row starts the in-app review, not a contact action.
                rateApp();
            }
        });
    }

    /**
     * Runs the two-step Play review: requestReviewFlow fetches a ReviewInfo, and only on success
     * launchReviewFlow shows it over this activity. The Play library can decline to show the
     * dialog, and the completion task does not report whether it appeared, so the inner listener
     * has nothing to act on. On failure, the else branch reads the ReviewException's error code
     * and does nothing with it.
     */
    private void rateApp() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow()
                .addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(@NonNull Task<ReviewInfo> task) {
                        if (task.isSuccessful()) {
                            ReviewInfo reviewInfo = task.getResult();
                            Task<Void> flow = reviewManager.launchReviewFlow(SettingActivity.this, reviewInfo);
                            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                }
                            });
                        } else {
                            ((ReviewException) task.getException()).getErrorCode();
                        }
                    }
                });
    }


    /**
     * Matches the code exactly and case-sensitively against a fixed chain, returning the first
     * string resource that matches. For example, "ko" gives R.string.Korean, while "KO", "fr" or
     * null reach the English default, because "en".equals(null) is false and no branch
     * dereferences the argument. Indonesian is matched only as "in", not "id".
     */
    private String getTextLanguge(String text) {
        if ("en".equals(text)) {
            return getString(R.string.English);
        } else if ("hi".equals(text)) {
            return getString(R.string.Hindi);
        } else if ("pt".equals(text)) {
            return getString(R.string.Portuguese);
        } else if ("es".equals(text)) {
            return getString(R.string.Spanish);
        } else if ("in".equals(text)) {
            return getString(R.string.Indonesian);
        } else if ("ko".equals(text)) {
            return getString(R.string.Korean);
        } else if ("ar".equals(text)) {
            // Some codes map to resources named after a country rather than a language, such as
            // "ar", "de", "it", "zh", "ur", "tr", "th", "te", "ru", "pl", "ja" and "vi"; the label
            // shown is whatever those resources contain.
            return getString(R.string.King_dom_of_Saudi_Arabia);
        } else if ("de".equals(text)) {
            return getString(R.string.Germany);
        } else if ("it".equals(text)) {
            return getString(R.string.Italy);
        } else if ("zh".equals(text)) {
            return getString(R.string.China);
        } else if ("ur".equals(text)) {
            return getString(R.string.Pakistan);
        } else if ("tr".equals(text)) {
            return getString(R.string.Turkey);
        } else if ("th".equals(text)) {
            return getString(R.string.Thailand);
        } else if ("te".equals(text)) {
            return getString(R.string.India);
        } else if ("ru".equals(text)) {
            return getString(R.string.Russia);
        } else if ("pl".equals(text)) {
            return getString(R.string.Poland);
        } else if ("ja".equals(text)) {
            return getString(R.string.Japan);
        } else if ("vi".equals(text)) {
            return getString(R.string.VietNam);
        } else if ("ta".equals(text)) {
            return getString(R.string.Tamil);
        } else if ("mai".equals(text)) {
            return getString(R.string.Malaysia);
        } else if ("pa".equals(text)) {
            return getString(R.string.Punjabi);
        } else if ("mr".equals(text)) {
            return getString(R.string.Marathi);
        }

        // Default return value when none of the conditions are met
        return getString(R.string.English);
    }


    /**
     * Left empty because this screen loads no data and all of its listeners are set in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
