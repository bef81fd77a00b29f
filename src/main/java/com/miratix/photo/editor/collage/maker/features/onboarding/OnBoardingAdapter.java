/*
 * Binds each GuideModel onboarding page into its item view: the image is loaded through Glide, and
 * the title and description are set from the model's resource fields.
 */
package com.miratix.photo.editor.collage.maker.features.onboarding;

import com.bumptech.glide.Glide;
import com.miratix.photo.editor.collage.maker.databinding.ItemOnboardingBinding;
import com.miratix.photo.editor.collage.maker.features.base.adapter.BaseAdapter;
import com.miratix.photo.editor.collage.maker.model.GuideModel;

public class OnBoardingAdapter extends BaseAdapter<GuideModel, ItemOnboardingBinding> {
    @Override
    protected void bindData(ItemOnboardingBinding binding, GuideModel item, int position) {
        // The drawable is resolved from the context first, so Glide receives a Drawable object
        // rather than a resource id.
        Glide.with(getContext()).load(getContext().getDrawable(item.img)).into(binding.imgGuide);
        binding.tvTitle.setText(item.resTitle);
        binding.tvDes.setText(item.resDes);
    }

}
