/*
 * Each bound swatch gets its colour, and a selection mark is shown only at the selected position.
 * A tap records that position and rebinds every row, so the old mark clears. It then passes the
 * tapped colour to onPick.
 */
package com.miratix.photo.editor.collage.maker.makeup.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.databinding.CircleImageviewBinding;

import java.util.function.IntConsumer;

/** A row of colour swatches (circle_imageview); a tap marks the swatch and hands its colour on. */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {
    final int[] colors;
    final IntConsumer onPick;
    /**
     * The value -1 means no swatch is marked until the first tap.
     */
    int selected = -1;

    public ColorAdapter(int[] colors, IntConsumer onPick) {
        this.colors = colors;
        this.onPick = onPick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(CircleImageviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.colorPicker.paint.setColor(colors[position]);
        holder.binding.colorPicker.invalidate();
        holder.binding.imageSelection.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time through getAdapterPosition, which gives the
            // holder's current position rather than the one it had when it was bound.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            onPick.accept(colors[selected]);
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CircleImageviewBinding binding;

        Holder(CircleImageviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
