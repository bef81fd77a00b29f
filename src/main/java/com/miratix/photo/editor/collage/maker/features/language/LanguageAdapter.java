/*
 * Renders each `LanguageModel` row with its flag, name and check state. The selection lives in
 * each model's `isCheck`: `bindData` only reads it, and `setStatusCheckLanguage` rewrites it on
 * every item and then redraws all rows.
 */
package com.miratix.photo.editor.collage.maker.features.language;

import androidx.core.content.ContextCompat;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.databinding.ItemLanguageBinding;
import com.miratix.photo.editor.collage.maker.features.base.adapter.BaseAdapter;
import com.miratix.photo.editor.collage.maker.model.LanguageModel;

public class LanguageAdapter extends BaseAdapter<LanguageModel, ItemLanguageBinding> {

    @Override
    protected void bindData(ItemLanguageBinding binding, LanguageModel item, int position) {
        binding.imgLanguage.setImageDrawable(ContextCompat.getDrawable(getContext(),item.image));
        binding.tvTitleLanguage.setText(item.languageName);
        binding.checkboxLanguage.setSelected(item.isCheck);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of the item it showed before.
        if (item.isCheck) {
            binding.container.setBackgroundResource(R.drawable.border_item_language_select);
            binding.tvTitleLanguage.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            binding.container.setBackgroundResource(R.drawable.border_item_language_un_select);
            binding.tvTitleLanguage.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        }
    }

    /**
     * Cập nhật trạng thái chọn của ngôn ngữ dựa trên ISO
     */
    public void setStatusCheckLanguage(String iso) {
        // Compares ignoring case. For example, "EN" checks the "en" row and unchecks every other
        // row, while a code not in the list unchecks all rows. Several rows can change at once,
        // hence the full `notifyDataSetChanged`.
        for (LanguageModel item : getDataList()) {
            item.isCheck = item.isoLanguage.equalsIgnoreCase(iso);
        }
        notifyDataSetChanged();
    }
}
