/*
 * initView builds the page list from four SlideData entries. When the full-screen switch is on, it
 * inserts a NativeAdItem at index 2, so the pages run slide, slide, ad, slide, slide. The same
 * items list feeds the ViewPager2 adapter, the dots and showNative, which counts the slides that
 * come before the current page to choose a preloader. showNative runs for page 0 from initData and
 * for every later page change. Next moves one page ahead, or opens Home past the last page, just
 * as Skip does.
 */
package com.miratix.photo.editor.collage.maker.features.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.AdsNativeListener;
import com.miratix.photo.editor.collage.maker.ads.natip.NativeCustomView;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadOnBoarding;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadOnBoarding2;
import com.miratix.photo.editor.collage.maker.ads.native_v2.NativeUtils_PreloadOnBoarding3;
import com.miratix.photo.editor.collage.maker.databinding.ActivityOnboardingBinding;
import com.miratix.photo.editor.collage.maker.features.base.BaseBindingActivity;
import com.miratix.photo.editor.collage.maker.features.home.HomeActivity;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;

import java.util.ArrayList;
import java.util.List;

/**
 * First-start guide: four slides (plus a full-screen native page when AM_onboardingfull_native is
 * on) with dots, Next and Skip. The first three slides show the natives the splash preloaded under
 * the page. Next on the last page, or Skip, opens Home.
 */
public class OnboardingActivity extends BaseBindingActivity<ActivityOnboardingBinding> {
    private final List<Object> items = new ArrayList<>();
    private final OnBoardingwithNativeAdapter adapter = new OnBoardingwithNativeAdapter();

    @Override
    protected void initView() {
        // Each row holds a title string id, a description string id and a slide image, in that
        // order.
        int[][] slides = {{R.string.onboarding_title_1, R.string.onboarding_des_1, R.drawable.slide_1},
                {R.string.onboarding_title_2, R.string.onboarding_des_2, R.drawable.slide_2},
                {R.string.onboarding_title_3, R.string.onboarding_des_3, R.drawable.slide_3},
                {R.string.onboarding_title_4, R.string.onboarding_des_4, R.drawable.slide_4}};
        for (int[] s : slides)
            items.add(new OnBoardingwithNativeAdapter.SlideData(getString(s[0]), getString(s[1]), s[2]));
        // With the ad page inserted at index 2 it sits between the second and third slides, and
        // the pager then has five pages.
        if (FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_onboardingfull_native).isOn())
            items.add(2, new OnBoardingwithNativeAdapter.NativeAdItem(AdConfig.AM_onboardingfull_native.name()));
        adapter.setList(items, binding.dotsIndicator);
        binding.viewPager.setAdapter(adapter);
        binding.dotsIndicator.attachTo(binding.viewPager);
    }

    @Override
    protected void initData() {
        showNative(0);
    }

    @Override
    protected void initListener() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showNative(position);
            }
        });
        binding.ivNextIntro.setOnClickListener(v -> {
            int next = binding.viewPager.getCurrentItem() + 1;
            // With five pages, Next on page 4 gives 5, which is not below the count, so Home
            // opens.
            if (next < adapter.getItemCount()) binding.viewPager.setCurrentItem(next);
            else goHome();
        });
        binding.textSkip.setOnClickListener(v -> goHome());
    }

    private void goHome() {
        openActivity(HomeActivity.class, true);
    }

    /**
     * The small native under slide 1, 2 or 3 (counting slides only) comes from its own preloader
     * when its switch is on; an ad page, a later slide or no loaded ad leave the slot hidden.
     */
    private void showNative(int position) {
        // The slot is hidden first, so an ad from the previous page does not stay visible while
        // the new page is handled; an ad page returns with the slot still hidden.
        binding.bannerAds.setVisibility(View.GONE);
        if (position >= items.size() || items.get(position) instanceof OnBoardingwithNativeAdapter.NativeAdItem) return;
        int slide = 0;
        // With the ad page at index 2, page 3 has two slides before it, so slide is 2 and the
        // third preloader is used; page 4 gives 3, which is past configs, so no native is shown.
        for (int i = 0; i < position; i++) if (items.get(i) instanceof OnBoardingwithNativeAdapter.SlideData) slide++;
        AdsNativeListener listener = new AdsNativeListener() {
            @Override
            public void onLoaded(boolean isLoaded, NativeCustomView view) {
                // The ad can arrive later. If the user has turned to another page or the binding
                // is gone, the result is dropped, so it never appears under the wrong page.
                if (binding == null || binding.viewPager.getCurrentItem() != position) return;
                binding.bannerAds.removeAllViews();
                if (isLoaded && view != null) {
                    // A preloaded view can still be attached to a container from an earlier page,
                    // and Android throws if a view that already has a parent is added again, so it
                    // is detached first.
                    if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                    binding.bannerAds.addView(view);
                } else {
                    binding.bannerAds.setVisibility(View.GONE);
                }
            }

            @Override
            public void onClick() {
            }
        };
        AdConfig[] configs = {AdConfig.AM_onboarding1_native, AdConfig.AM_onboarding2_native, AdConfig.AM_onboarding3_native};
        if (slide >= configs.length || !FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(configs[slide]).isOn()) return;
        binding.bannerAds.setVisibility(View.VISIBLE);
        binding.bannerAds.removeAllViews();
        // A loading placeholder fills the slot until onLoaded replaces it or hides the slot.
        binding.bannerAds.addView(LayoutInflater.from(this).inflate(R.layout.item_loading_native_light, null));
        // After the bounds check above, slide is 0, 1 or 2, and each value has its own preloader
        // singleton.
        if (slide == 0) NativeUtils_PreloadOnBoarding.Companion.getInstance().showPreload(listener);
        else if (slide == 1) NativeUtils_PreloadOnBoarding2.Companion.getInstance().showPreload(listener);
        else NativeUtils_PreloadOnBoarding3.Companion.getInstance().showPreload(listener);
    }
}
