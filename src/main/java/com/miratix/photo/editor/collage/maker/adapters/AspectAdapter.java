/*
 * Shows a fixed table of aspect ratios. Each row draws an outline sized to its ratio, with a
 * label, in mainColor when selected and grey otherwise. A tap records the position, rebinds all
 * rows and, if a listener is set, reports an AspectRatio built from that row's pair.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.steelkiwi.cropiwa.AspectRatio;

/**
 * The aspect ratios to choose from, each shown as an outline of its shape and a label. The first,
 * 10 by 10, stands for free (no fixed ratio).
 */
public class AspectAdapter extends RecyclerView.Adapter<AspectAdapter.ViewHolder> {
    private static final int[][] RATIOS = {{10, 10}, {1, 1}, {4, 3}, {3, 4}, {5, 4}, {4, 5}, {3, 2}, {2, 3}, {16, 9}, {9, 16}};
    private final Context context;
    private OnNewSelectedListener listener;
    /**
     * Defaults to 0, so the free row starts highlighted.
     */
    private int selected;

    public interface OnNewSelectedListener {
        void onNewAspectRatioSelected(AspectRatio aspectRatio);
    }

    public AspectAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnNewSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] ratio = RATIOS[position];
        int color = ContextCompat.getColor(context, position == selected ? R.color.mainColor : android.R.color.darker_gray);
        // unit is 28 dp divided by the larger side, so the longer edge is always 28 dp. For 16:9
        // at density 2, unit is 3.5 px and the outline is 56x32 px (31.5 rounded up).
        float density = context.getResources().getDisplayMetrics().density, unit = 28 * density / Math.max(ratio[0], ratio[1]);
        GradientDrawable outline = new GradientDrawable();
        // The free row gets a dashed 2 dp stroke (4 dp dashes, 3 dp gaps); the other rows are
        // solid.
        if (position == 0) outline.setStroke(Math.round(2 * density), color, 4 * density, 3 * density);
        else outline.setStroke(Math.round(2 * density), color);
        outline.setSize(Math.round(ratio[0] * unit), Math.round(ratio[1] * unit));
        holder.image.setImageDrawable(outline);
        holder.name.setText(position == 0 ? context.getString(R.string.ratio_free) : ratio[0] + ":" + ratio[1]);
        holder.name.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return RATIOS.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image_view_aspect_ratio);
            name = view.findViewById(R.id.text_view_filter_name);
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Taps on a row without an adapter position are ignored.
                if (position == RecyclerView.NO_POSITION) return;
                selected = position;
                // Rebinds every row so only the new selection is coloured.
                notifyDataSetChanged();
                // Row 0 reports 10:10 like any other pair; the adapter sends no separate free
                // signal.
                if (listener != null)
                    listener.onNewAspectRatioSelected(new AspectRatio(RATIOS[position][0], RATIOS[position][1]));
            });
        }
    }
}
