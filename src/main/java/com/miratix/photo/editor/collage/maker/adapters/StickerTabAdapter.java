/*
 * Supplies RecyclerTabLayout with one tab per page of the pager's adapter. Each bind loads the
 * icon at the path StickerFile.tabIcon gives for that index and fades every tab except the one at
 * the shared indicator position. A tap only turns the pager; the page listener set up in
 * RecyclerTabLayout then moves the indicator and rebinds the tabs.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miratix.photo.editor.collage.maker.databinding.ItemTabStickerBinding;
import com.miratix.photo.editor.collage.maker.resource.StickerFile;

/** One icon tab per sticker page; the tab of the shown page is opaque, the others faded. */
public class StickerTabAdapter extends RecyclerTabLayout.Adapter<StickerTabAdapter.ViewHolder> {
    private final Context context;

    public StickerTabAdapter(ViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTabStickerBinding binding;

        ViewHolder(ItemTabStickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The indicator is not set here; the page change this triggers sets it.
            binding.getRoot().setOnClickListener(v -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTabStickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.image.setImageBitmap(StickerAdapter.loadAsset(context, StickerFile.tabIcon(position)));
        // 1 for the marked tab and 0.4 for the rest.
        holder.binding.image.setAlpha(position == getCurrentIndicatorPosition() ? 1f : 0.4f);
    }

    @Override
    public int getItemCount() {
        // With no pager adapter yet, there are no tabs.
        return getViewPager().getAdapter() == null ? 0 : getViewPager().getAdapter().getCount();
    }
}
