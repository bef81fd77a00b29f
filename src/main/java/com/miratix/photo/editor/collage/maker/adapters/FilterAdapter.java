/*
 * Binds preview bitmaps to filter configs by index and tracks one selected filter. Position 0 is
 * titled with the original string and the others with "F" and their index, and isVip decides both
 * the badge shown on bind and the flag passed on a tap. A tap stores the index, reports it with
 * the config at that index, then rebinds every row so the marker moves.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.databinding.ItemFilterBinding;
import com.miratix.photo.editor.collage.maker.listener.FilterListener;

import java.util.List;

/** Filter previews; every fourth filter is VIP (badge shown, applied after an interstitial). */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private final List<Bitmap> bitmaps;
    private final FilterListener filterListener;
    private final Context context;
    private final List<String> filters;
    /**
     * Starts at 0, so the original is marked first.
     */
    private int selectedIndex = 0;

    public FilterAdapter(List<Bitmap> bitmaps, FilterListener filterListener, Context context, List<String> filters) {
        this.bitmaps = bitmaps;
        this.filterListener = filterListener;
        this.context = context;
        this.filters = filters;
    }

    public static boolean isVip(int position) {
        // 0 gives false, 4, 8 and 12 give true, and 3 and 5 give false.
        return position > 0 && position % 4 == 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.roundImageViewFilterItem.setImageBitmap(bitmaps.get(position));
        // Position 7 is titled "F7".
        holder.binding.textViewTitle.setText(position == 0 ? context.getString(R.string.original) : "F" + position);
        holder.binding.textAds.setVisibility(isVip(position) ? View.VISIBLE : View.GONE);
        holder.binding.viewSelected.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // The shorter list decides the count, so a bitmap never binds without a matching config,
        // and the reverse.
        return Math.min(bitmaps.size(), filters.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFilterBinding binding;

        ViewHolder(ItemFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                selectedIndex = getLayoutPosition();
                filterListener.onFilterSelected(selectedIndex, filters.get(selectedIndex), isVip(selectedIndex));
                // Rebinding all rows hides the old marker, whichever row it was on.
                notifyDataSetChanged();
            });
        }
    }
}
