/*
 * Shows sticker images whose asset paths come as a list, decoding each on bind through loadAsset.
 * A tap decodes that sticker again and hands the listener its position and the bitmap, so the
 * receiver gets a bitmap separate from the one shown in the grid. A path that cannot be opened
 * gives null, which shows as an empty cell and is ignored on a tap.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.databinding.ItemStickerBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** One page of the sticker picker: a grid of sticker art (asset paths); a tap hands the decoded art over. */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

    public interface OnClickStickerListener {
        void addSticker(int position, Bitmap bitmap);
    }

    private final Context context;
    private final List<String> stickers;
    private final int page;
    private final OnClickStickerListener listener;

    public StickerAdapter(Context context, List<String> stickers, int page, OnClickStickerListener listener) {
        this.context = context;
        this.stickers = stickers;
        this.page = page;
        this.listener = listener;
    }

    /**
     * Opens the asset and decodes it, and the stream is closed either way; a path that cannot be
     * opened gives null, and BitmapFactory also returns null for data it cannot decode.
     */
    public static Bitmap loadAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStickerBinding binding;

        ViewHolder(ItemStickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                Bitmap bitmap = loadAsset(context, stickers.get(getAdapterPosition()));
                // Nothing is added when the art could not be read.
                if (bitmap != null) listener.addSticker(getAdapterPosition(), bitmap);
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Decodes on every bind; a null result leaves the cell empty.
        holder.binding.imageViewItemSticker.setImageBitmap(loadAsset(context, stickers.get(position)));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }
}
