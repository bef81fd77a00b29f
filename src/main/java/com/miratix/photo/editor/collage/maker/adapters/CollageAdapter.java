/*
 * Shows a caller-supplied list of icon bitmaps and marks one by background colour. The click
 * listener is attached once per holder in onCreateViewHolder and reads the holder's position at
 * tap time, so a recycled holder reports the row it shows now. A tap stores the new selection,
 * rebinds the old and new rows, then tells the listener; setSelectedPositinVoid clears the mark
 * without calling the listener.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.collage.adapter.RecyclerAdapterBase;
import com.miratix.photo.editor.collage.maker.databinding.ItemCollageBinding;

import java.util.List;

/** A row of icons (collage layouts, patterns, filters); a tap reports the icon's index and marks it. */
public class CollageAdapter extends RecyclerAdapterBase<CollageAdapter.ViewHolder> {

    public interface CurrentCollageIndexChangedListener {
        void onIndexChanged(int index);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCollageBinding binding;

        ViewHolder(ItemCollageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<Bitmap> icons;
    private final CurrentCollageIndexChangedListener listener;
    private final int colorDefault, colorSelected;
    /**
     * Defaults to 0, so the first icon is marked until a tap or setSelectedPositinVoid.
     */
    private int selectedPosition;

    public CollageAdapter(List<Bitmap> icons, CurrentCollageIndexChangedListener listener, int colorDefault, int colorSelected) {
        this.icons = icons;
        this.listener = listener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemCollageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // No position means the row is being removed or laid out again; the tap is dropped.
            if (position == RecyclerView.NO_POSITION) return;
            int last = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(last);
            notifyItemChanged(position);
            listener.onIndexChanged(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imageViewCollageIcon.setImageBitmap(icons.get(position));
        // Only the row equal to selectedPosition gets colorSelected; with -1 no row matches.
        holder.itemView.setBackgroundColor(position == selectedPosition ? colorSelected : colorDefault);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public void setSelectedPositinVoid() {
        int last = selectedPosition;
        // -1 matches no position, so after the last marked row is rebound every icon shows
        // colorDefault.
        selectedPosition = -1;
        notifyItemChanged(last);
    }
}
