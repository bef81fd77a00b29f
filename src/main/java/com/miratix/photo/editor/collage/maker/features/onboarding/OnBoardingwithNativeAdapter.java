/*
 * Feeds an onboarding pager whose items are either SlideData pages or NativeAdItem placeholders,
 * with the page type chosen per position by the item's class. setList installs the list and the
 * dots indicator. onCreateViewHolder inflates either the slide layout or the ad layout named in
 * remote config, and onBindViewHolder fills slides directly while ad holders start an ad request.
 * Each AdViewHolder tries three AdMob native units in turn, and each failure starts the next one.
 * A loaded ad is coloured from remote config and bound by populateNativeLayout, while a failure of
 * the third unit removes the ad page from the shared list.
 */
package com.miratix.photo.editor.collage.maker.features.onboarding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.ads.keys.AdUtils;
import com.miratix.photo.editor.collage.maker.remote_v2.AdConfig;
import com.miratix.photo.editor.collage.maker.remote_v2.Config_ad;
import com.miratix.photo.editor.collage.maker.remote_v2.FbRemoteConfig_v2;
import com.miratix.photo.editor.collage.maker.views.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are typed Object so slides and ads can share one list; any element that is not a
 * NativeAdItem must be a SlideData, or the cast in onBindViewHolder throws ClassCastException.
 */
public class OnBoardingwithNativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * getItemViewType returns one of these two values, but onCreateViewHolder only tests for
     * VIEW_TYPE_SLIDE, so any other value builds an ad holder.
     */
    public static final int VIEW_TYPE_SLIDE = 0;
    public static final int VIEW_TYPE_AD = 1;
    /**
     * Each AdViewHolder captures this reference when it is created, so setList must run before the
     * first ad page is created or that holder keeps null.
     */
    DotsIndicator dotview;
    /**
     * Shared with AdViewHolder, which removes its own entry when every ad unit fails; setList
     * replaces the reference instead of copying the list.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * notifyDataSetChanged makes the pager rebind every page from the new list.
     */
    public void setList(List<Object> items, DotsIndicator dotview) {
        this.items = items;
        this.dotview = dotview;

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof NativeAdItem) {
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_SLIDE;
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SLIDE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
            return new SlideViewHolder(view);
        } else {
            LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_layout, parent, false);
            // The remote-config entry for the onboarding native ad decides which layout the ad
            // page inflates, and the same entry later supplies the ad's colours.
            Config_ad data = FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_onboardingfull_native);

            View adView = LayoutInflater.from(parent.getContext()).inflate(data.getLayoutTemplate(), parent, false);
            // ViewPager2 pages must fill the pager, whatever size the template gives its root.
            adView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The holder keeps the adapter so it can remove its own page from items after the
            // final load failure.
            return new AdViewHolder(adView, this, dotview);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SlideViewHolder) {
            // The cast holds because a SlideViewHolder is only created for positions whose item is
            // not a NativeAdItem.
            SlideData slideData = (SlideData) items.get(position);
            ((SlideViewHolder) holder).bind(slideData);
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bindNativeAd();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Value holder for one slide: a title string, a description string and a drawable resource id.
     */
    public static class SlideData {
        private String tvTitle;
        private String tvDes;
        private int imageRes;

        public SlideData(String tvTitle, String tvDes, int imageRes) {
            this.tvTitle = tvTitle;
            this.tvDes = tvDes;
            this.imageRes = imageRes;
        }

        public String getTextTitle() {
            return tvTitle;
        }
        public String getTextDes() {
            return tvDes;
        }
        public int getImageRes() {
            return imageRes;
        }
    }

    /**
     * Marks an ad page in the list; the adapter only checks its class and never reads the id.
     */
    public static class NativeAdItem {
        private String id;

        public NativeAdItem(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }


    public static class SlideViewHolder extends RecyclerView.ViewHolder {

        public SlideViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The views are looked up on every bind rather than cached in the holder.
         */
        public void bind(SlideData slideData) {
            TextView title = itemView.findViewById(R.id.tv_title);
            TextView des = itemView.findViewById(R.id.tv_des);
            ImageView imgView = itemView.findViewById(R.id.imgGuide);

            title.setText(slideData.getTextTitle());
            des.setText(slideData.getTextDes());
            imgView.setImageResource(slideData.getImageRes());
        }
    }

    /**
     * Loads and shows one native ad for one ad page. On final failure it reads its adapter
     * position again, because the page may have moved since it was bound.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        private OnBoardingwithNativeAdapter adapter;
        private DotsIndicator DotIndi;
        /**
         * Set only by populateNativeLayout after a successful load; a non-null value means this
         * page already shows an ad.
         */
        private NativeAd currentNativeAd;

        public AdViewHolder(@NonNull View itemView, OnBoardingwithNativeAdapter adapter,  DotsIndicator DotIndi) {
            super(itemView);
            this.adapter = adapter;
            this.DotIndi = DotIndi;
        }

        public void bindNativeAd() {
            // Once an ad has loaded, a rebind of the same holder returns here, so scrolling back
            // to the page does not request a new ad.
            if (currentNativeAd != null) {
                return;
            }
            NativeAdView nativeAdView = itemView.findViewById(R.id.native_ad_view);
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT).build();
            // This is the first of three loaders, using unit keys from AdUtils
            // getKeyAdmobOnboardingFullNative1, 2 and 3. Each later loader starts only from the
            // previous loader's failure callback.
            AdLoader adLoader = new AdLoader.Builder(itemView.getContext(), new AdUtils().getKeyAdmobOnboardingFullNative1())
                    .forNativeAd(nativead -> {
                        ConstraintLayout constraintLayout = nativeAdView.findViewById(R.id.ad_unit_content);
                        // The content block becomes visible only when an ad arrives; until then
                        // the template's loading layout is what shows.
                        constraintLayout.setVisibility(View.VISIBLE);

                        Config_ad config_ad = FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_onboardingfull_native);
                        // Blue is the fallback for every colour. A config string Color.parseColor
                        // rejects, such as "#12", throws IllegalArgumentException and leaves blue,
                        // while "#FF0000" replaces it with red.
                        int textColor = Color.BLUE;
                        int ctaColor = Color.BLUE;
                        int textCtaColor = Color.BLUE;
                        int backgroundColor = Color.BLUE;

                        try { textColor = Color.parseColor(config_ad.getTextContentColor()); } catch (IllegalArgumentException e) {}
                        try { ctaColor = Color.parseColor(config_ad.getCtaColor()); } catch (IllegalArgumentException e) {}
                        try { textCtaColor = Color.parseColor(config_ad.getTextCTAColor()); } catch (IllegalArgumentException e) {}
                        try { backgroundColor = Color.parseColor(config_ad.getBackGroundColor()); } catch (IllegalArgumentException e) {}

                                TextView headline = nativeAdView.findViewById(R.id.ad_headline);
                        TextView body = nativeAdView.findViewById(R.id.ad_body);
                        TextView advertiser = nativeAdView.findViewById(R.id.ad_advertiser);

                        headline.setTextColor(textColor);
                        body.setTextColor(textColor);
                        advertiser.setTextColor(textColor);


                        Button cta = nativeAdView.findViewById(R.id.ad_call_to_action);
                        cta.setBackgroundTintList(ColorStateList.valueOf(ctaColor));
                        cta.setTextColor(textCtaColor);


                        // The background tint goes on the content container, not on the
                        // NativeAdView itself.
                        constraintLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                        // populateNativeLayout also records this ad as currentNativeAd, which
                        // stops later rebinds from loading again.
                        populateNativeLayout(nativeAdView, nativead);
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A failure of the first unit moves straight to the second unit, with
                            // no retry of the same unit.
                            bindNativeAd2();
                        }
                    })
                    .withNativeAdOptions(adOptions).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        /**
         * Follows the same steps as bindNativeAd with the second unit key, but without the
         * currentNativeAd check; in this code it is reached from the first loader's failure
         * callback.
         */
        public void bindNativeAd2() {
            NativeAdView nativeAdView = itemView.findViewById(R.id.native_ad_view);
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT).build();
            AdLoader adLoader = new AdLoader.Builder(itemView.getContext(), new AdUtils().getKeyAdmobOnboardingFullNative2())
                    .forNativeAd(nativead -> {
                        ConstraintLayout constraintLayout = nativeAdView.findViewById(R.id.ad_unit_content);
                        constraintLayout.setVisibility(View.VISIBLE);

                        Config_ad config_ad = FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_onboardingfull_native);
                        int textColor = Color.BLUE;
                        int ctaColor = Color.BLUE;
                        int textCtaColor = Color.BLUE;
                        int backgroundColor = Color.BLUE;


                        try { textColor = Color.parseColor(config_ad.getTextContentColor()); } catch (IllegalArgumentException e) {}
                        try { ctaColor = Color.parseColor(config_ad.getCtaColor()); } catch (IllegalArgumentException e) {}
                        try { textCtaColor = Color.parseColor(config_ad.getTextCTAColor()); } catch (IllegalArgumentException e) {}
                        try { backgroundColor = Color.parseColor(config_ad.getBackGroundColor()); } catch (IllegalArgumentException e) {}


                        TextView headline = nativeAdView.findViewById(R.id.ad_headline);
                        TextView body = nativeAdView.findViewById(R.id.ad_body);
                        TextView advertiser = nativeAdView.findViewById(R.id.ad_advertiser);

                        headline.setTextColor(textColor);
                        body.setTextColor(textColor);
                        advertiser.setTextColor(textColor);


                        Button cta = nativeAdView.findViewById(R.id.ad_call_to_action);
                        cta.setBackgroundTintList(ColorStateList.valueOf(ctaColor));
                        cta.setTextColor(textCtaColor);

                        constraintLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                        populateNativeLayout(nativeAdView, nativead);
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A second failure moves on to the third and last unit.
                            bindNativeAd3();
                        }
                    })
                    .withNativeAdOptions(adOptions).build();
            adLoader.loadAd(new AdRequest.Builder().build());


        }

        /**
         * Uses the third unit key; unlike the other two loaders, its failure callback removes the
         * ad page instead of starting another load.
         */
        public void bindNativeAd3() {
            NativeAdView nativeAdView = itemView.findViewById(R.id.native_ad_view);
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT).build();
            AdLoader adLoader = new AdLoader.Builder(itemView.getContext(), new AdUtils().getKeyAdmobOnboardingFullNative3())
                    .forNativeAd(nativead -> {
                        ConstraintLayout constraintLayout = nativeAdView.findViewById(R.id.ad_unit_content);
                        constraintLayout.setVisibility(View.VISIBLE);

                        Config_ad config_ad = FbRemoteConfig_v2.INSTANCE.find_remoteConfig_ad(AdConfig.AM_onboardingfull_native);
                        int textColor = Color.BLUE;
                        int ctaColor = Color.BLUE;
                        int textCtaColor = Color.BLUE;
                        int backgroundColor = Color.BLUE;


                        try { textColor = Color.parseColor(config_ad.getTextContentColor()); } catch (IllegalArgumentException e) {}
                        try { ctaColor = Color.parseColor(config_ad.getCtaColor()); } catch (IllegalArgumentException e) {}
                        try { textCtaColor = Color.parseColor(config_ad.getTextCTAColor()); } catch (IllegalArgumentException e) {}
                        try { backgroundColor = Color.parseColor(config_ad.getBackGroundColor()); } catch (IllegalArgumentException e) {}


                        TextView headline = nativeAdView.findViewById(R.id.ad_headline);
                        TextView body = nativeAdView.findViewById(R.id.ad_body);
                        TextView advertiser = nativeAdView.findViewById(R.id.ad_advertiser);

                        headline.setTextColor(textColor);
                        body.setTextColor(textColor);
                        advertiser.setTextColor(textColor);


                        Button cta = nativeAdView.findViewById(R.id.ad_call_to_action);
                        cta.setBackgroundTintList(ColorStateList.valueOf(ctaColor));
                        cta.setTextColor(textCtaColor);

                        constraintLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                        populateNativeLayout(nativeAdView, nativead);
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Last ad unit failed: drop the ad page from the onboarding
                            int position = getAdapterPosition();
                            // getAdapterPosition returns NO_POSITION when the holder is no longer
                            // bound, for example after setList replaced the list, and the guard
                            // skips the removal in that case.
                            if (position != RecyclerView.NO_POSITION) {
                                adapter.items.remove(position);
                                adapter.notifyItemRemoved(position);
                                // The indicator is given a constant count here, so that constant
                                // must match the number of pages left after the ad page is
                                // removed.
                                DotIndi.setCount(4);
                            }
                        }
                    })
                    .withNativeAdOptions(adOptions).build();
            adLoader.loadAd(new AdRequest.Builder().build());


        }


        public void populateNativeLayout(NativeAdView nativeAdView, NativeAd nativead){
            // The previous ad is destroyed only when a different ad replaces it; binding the same
            // ad object twice keeps it alive.
            if (currentNativeAd != null && currentNativeAd != nativead) {
                currentNativeAd.destroy();
            }
            currentNativeAd = nativead;
            // Hiding the loading placeholder is what switches the page from its waiting state to
            // the loaded ad.
            final ViewGroup loadingLayout = nativeAdView.findViewById(R.id.native_ad_view_loading);
            loadingLayout.setVisibility(View.GONE);

            MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
            // Each asset view is registered with the NativeAdView so the SDK can attribute clicks
            // and impressions to it.
            nativeAdView.setMediaView(mediaView);
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));


            ImageView appIcon = nativeAdView.findViewById(R.id.ad_app_icon);
            appIcon.setClipToOutline(true);
            nativeAdView.setIconView(appIcon);

            ((TextView) nativeAdView.getHeadlineView()).setText(nativead.getHeadline());
            mediaView.setMediaContent(nativead.getMediaContent());


            // A missing body or call to action is set INVISIBLE, so its space stays in the layout,
            // while a missing icon further down is set GONE and collapses.
            if (nativead.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativead.getBody());
            }

            if (nativead.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView())
                        .setText(nativead.getCallToAction());
            }

            if (nativead.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativead.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            // setNativeAd runs after every asset view has been registered and filled, and it ties
            // the ad to this view.
            nativeAdView.setNativeAd(nativead);



            // The video end callback only calls super, so the end of a video has no extra effect
            // here.
            VideoController videoController = nativead.getMediaContent().getVideoController();
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }


        }


    }
}
