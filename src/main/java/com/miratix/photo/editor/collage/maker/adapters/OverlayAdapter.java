/*
 * Pairs preview bitmaps with effect configs by index and marks the last one tapped. A tap stores
 * the row's layout position, hands that index and its config to the OverlayListener, then rebinds
 * all rows so only the new row shows its marker. Unlike the filter list, nothing is marked before
 * the first tap.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.databinding.ItemOverlayBinding;
import com.miratix.photo.editor.collage.maker.listener.OverlayListener;

import java.util.List;

/** Previews of one effect list; a tap hands its config to the listener. */
public class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.ViewHolder> {
    private final List<Bitmap> bitmaps;
    private final OverlayListener overlayListener;
    private final Context context;
    private final List<String> effects;
    /**
     * -1 matches no row, so no preview is marked at first.
     */
    private int selectedIndex = -1;

    public OverlayAdapter(List<Bitmap> bitmaps, OverlayListener overlayListener, Context context, List<String> effects) {
        this.bitmaps = bitmaps;
        this.overlayListener = overlayListener;
        this.context = context;
        this.effects = effects;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOverlayBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.roundImageViewFilterItem.setImageBitmap(bitmaps.get(position));
        holder.binding.viewSelected.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Counts only indices present in both lists.
        return Math.min(bitmaps.size(), effects.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOverlayBinding binding;

        ViewHolder(ItemOverlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                selectedIndex = getLayoutPosition();
                overlayListener.onOverlaySelected(selectedIndex, effects.get(selectedIndex));
                // A full rebind clears the old marker without tracking which row had it.
                notifyDataSetChanged();
            });
        }
    }
}
