/*
 * Shows asset thumbnails in a RecyclerView and keeps one item marked. Names are appended with
 * addData, and each bind builds "folder/name.webp" from the folder given at construction, or shows
 * the none drawable for the literal name "null". A tap moves the mark by rebinding the old and new
 * rows, then calls the subclass's onItemClick, so subclasses only decide where the tap goes.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list of art thumbnails read from assets ("folder/name.webp"); the entry "null" is
 * shown as "none". A tap marks the item and is passed on with its position.
 */
public abstract class AssetListAdapter extends RecyclerView.Adapter<AssetListAdapter.ViewHolder> {
    private final Context context;
    private final String folder;
    private final int layout, imageId;
    /**
     * Backing list for every position; getItemList hands out this same list rather than a copy.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Starts at 0, so the first entry shows its border before any tap.
     */
    private int selected = 0;

    public AssetListAdapter(Context context, String folder, int layout, int imageId) {
        this.context = context;
        this.folder = folder;
        this.layout = layout;
        this.imageId = imageId;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each name twice.
     */
    public void addData(ArrayList<String> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<String> getItemList() {
        return items;
    }

    protected abstract void onItemClick(View view, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = items.get(position);
        if ("null".equals(name)) holder.image.setImageResource(R.drawable.none);
        else holder.image.setImageBitmap(ImageUtils.getBitmapFromAsset(context, folder + "/" + name + ".webp"));
        holder.border.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View border;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(imageId);
            border = view.findViewById(R.id.selectedBorder);
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A tap can arrive while the row is being removed or laid out again, when it has
                // no position; the tap is ignored then.
                if (position == RecyclerView.NO_POSITION) return;
                int old = selected;
                selected = position;
                // Rebinding both rows hides the old border and shows the new one without redrawing
                // the whole list.
                notifyItemChanged(old);
                notifyItemChanged(position);
                onItemClick(v, position);
            });
        }
    }
}
