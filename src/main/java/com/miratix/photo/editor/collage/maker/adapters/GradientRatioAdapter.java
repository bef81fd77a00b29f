/*
 * Shows a fixed grid of background choices, a "none" entry followed by 64 gradient drawables, and
 * reports which one the user taps. The constructor fills squareViewList once. onBindViewHolder
 * paints each cell from its SquareView and shows the selection mark only on the cell whose
 * position equals selectedSquareIndex. A tap in ViewHolder.onClick stores the new index, hands
 * that index and its SquareView to the BackgroundInstaListener, then rebinds every cell so the
 * mark moves. List position is the only link between a tap, the stored index and the entry passed
 * on.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;

import java.util.ArrayList;
import java.util.List;

public class GradientRatioAdapter extends RecyclerView.Adapter<GradientRatioAdapter.ViewHolder> {
    private Context context;
    /**
     * Position in squareViewList of the marked cell. It starts at 0, so the "none" entry is marked
     * until a tap changes it. Being public, it can be set from outside, but the mark only moves
     * once cells are rebound.
     */
    public int selectedSquareIndex;
    /**
     * Entries in display order: grid position n is entry n here, which lets onClick and
     * onBindViewHolder index it directly.
     */
    public List<SquareView> squareViewList = new ArrayList();
    /**
     * Must be non-null for taps to work, since onClick calls it without a check.
     */
    public BackgroundInstaListener backgroundInstaListener;

    /**
     * Receives the tapped position and the SquareView at that position, so the caller gets the
     * drawable id, color flag and label without reading the list.
     */
    public interface BackgroundInstaListener {
        void onBackgroundSelected(int position, SquareView squareView);
    }

    /**
     * Data for one cell. The text label is not drawn by this adapter; it only reaches the
     * listener.
     */
    public class SquareView {
        /**
         * Read as a color int when isColor is true, otherwise as a drawable resource id.
         */
        public int drawableId;
        public boolean isColor;
        public String text;

        /**
         * Leaves isColor false, so drawableId is treated as a drawable resource id; every entry
         * the constructor adds uses this form.
         */
        SquareView(int drawableId, String text) {
            this.drawableId = drawableId;
            this.text = text;
        }

        /**
         * With isColor true, the cell is painted with drawableId as a plain color int instead of a
         * drawable.
         */
        SquareView(int drawableId, String text, boolean isColor) {
            this.drawableId = drawableId;
            this.text = text;
            this.isColor = isColor;
        }
    }

    /**
     * Holds the views of one grid cell and is also the cell's click listener, registered on the
     * whole item view so a tap anywhere in the cell counts.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageViewSelected;
        public View squareView;
        public RelativeLayout wrapSquareView;

        public ViewHolder(View view) {
            super(view);
            this.imageViewSelected = view.findViewById(R.id.imageSelection);
            this.squareView = view.findViewById(R.id.square_view);
            this.wrapSquareView = view.findViewById(R.id.filterRoot);
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            int position = getAdapterPosition();
            // The position is unknown while the list is being laid out again
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The index is stored before the listener runs, so a listener reading
            // selectedSquareIndex sees the new value. Example: tapping the sixth cell sets it to 5
            // and passes squareViewList.get(5), the entry built from gradient_5.
            GradientRatioAdapter.this.selectedSquareIndex = position;
            GradientRatioAdapter.this.backgroundInstaListener.onBackgroundSelected(GradientRatioAdapter.this.selectedSquareIndex, GradientRatioAdapter.this.squareViewList.get(GradientRatioAdapter.this.selectedSquareIndex));
            // Rebinds every cell rather than only the old and new positions, which is how the mark
            // leaves the previous choice without that choice being remembered anywhere.
            GradientRatioAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Builds the whole list up front: index 0 is the "none" entry and indices 1 to 64 hold
     * gradient_1 to gradient_64, so index n matches gradient_n. Each gradient label is the
     * Gradient string resource with "_n" appended, for example "_12" for index 12. The context is
     * used here to resolve those strings.
     */
    public GradientRatioAdapter(Context context, BackgroundInstaListener backgroundInstaListener) {
        this.context = context;
        this.backgroundInstaListener = backgroundInstaListener;
        this.squareViewList.add(new SquareView(R.drawable.none, context.getString(R.string.none)));
        this.squareViewList.add(new SquareView(R.drawable.gradient_1, context.getString(R.string.Gradient)+"_1"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_2, context.getString(R.string.Gradient)+"_2"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_3, context.getString(R.string.Gradient)+"_3"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_4, context.getString(R.string.Gradient)+"_4"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_5, context.getString(R.string.Gradient)+"_5"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_6, context.getString(R.string.Gradient)+"_6"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_7, context.getString(R.string.Gradient)+"_7"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_8, context.getString(R.string.Gradient)+"_8"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_9, context.getString(R.string.Gradient)+"_9"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_10, context.getString(R.string.Gradient)+"_10"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_11, context.getString(R.string.Gradient)+"_11"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_12, context.getString(R.string.Gradient)+"_12"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_13, context.getString(R.string.Gradient)+"_13"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_14, context.getString(R.string.Gradient)+"_14"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_15, context.getString(R.string.Gradient)+"_15"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_16, context.getString(R.string.Gradient)+"_16"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_17, context.getString(R.string.Gradient)+"_17"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_18, context.getString(R.string.Gradient)+"_18"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_19, context.getString(R.string.Gradient)+"_19"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_20, context.getString(R.string.Gradient)+"_20"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_21, context.getString(R.string.Gradient)+"_21"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_22, context.getString(R.string.Gradient)+"_22"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_23, context.getString(R.string.Gradient)+"_23"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_24, context.getString(R.string.Gradient)+"_24"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_25, context.getString(R.string.Gradient)+"_25"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_26, context.getString(R.string.Gradient)+"_26"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_27, context.getString(R.string.Gradient)+"_27"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_28, context.getString(R.string.Gradient)+"_28"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_29, context.getString(R.string.Gradient)+"_29"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_30, context.getString(R.string.Gradient)+"_30"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_31, context.getString(R.string.Gradient)+"_31"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_32, context.getString(R.string.Gradient)+"_32"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_33, context.getString(R.string.Gradient)+"_33"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_34, context.getString(R.string.Gradient)+"_34"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_35, context.getString(R.string.Gradient)+"_35"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_36, context.getString(R.string.Gradient)+"_36"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_37, context.getString(R.string.Gradient)+"_37"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_38, context.getString(R.string.Gradient)+"_38"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_39, context.getString(R.string.Gradient)+"_39"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_40, context.getString(R.string.Gradient)+"_40"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_41, context.getString(R.string.Gradient)+"_41"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_42, context.getString(R.string.Gradient)+"_42"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_43, context.getString(R.string.Gradient)+"_43"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_44, context.getString(R.string.Gradient)+"_44"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_45, context.getString(R.string.Gradient)+"_45"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_46, context.getString(R.string.Gradient)+"_46"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_47, context.getString(R.string.Gradient)+"_47"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_48, context.getString(R.string.Gradient)+"_48"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_49, context.getString(R.string.Gradient)+"_49"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_50, context.getString(R.string.Gradient)+"_50"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_51, context.getString(R.string.Gradient)+"_51"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_52, context.getString(R.string.Gradient)+"_52"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_53, context.getString(R.string.Gradient)+"_53"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_54, context.getString(R.string.Gradient)+"_54"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_55, context.getString(R.string.Gradient)+"_55"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_56, context.getString(R.string.Gradient)+"_56"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_57, context.getString(R.string.Gradient)+"_57"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_58, context.getString(R.string.Gradient)+"_58"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_59, context.getString(R.string.Gradient)+"_59"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_60, context.getString(R.string.Gradient)+"_60"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_61, context.getString(R.string.Gradient)+"_61"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_62, context.getString(R.string.Gradient)+"_62"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_63, context.getString(R.string.Gradient)+"_63"));
        this.squareViewList.add(new SquareView(R.drawable.gradient_64, context.getString(R.string.Gradient)+"_64"));
    }

    /**
     * Inflates a fresh cell from item_color_radtio. attachToRoot is false because RecyclerView
     * adds the view to the parent itself, while passing the parent still gives the view its layout
     * params.
     */
    public GradientRatioAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GradientRatioAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color_radtio, viewGroup, false));
    }

    public void onBindViewHolder(GradientRatioAdapter.ViewHolder viewHolder, int position) {
        // Also runs for recycled cells, so both the background and the mark are reset on every
        // bind below.
        SquareView squareView = this.squareViewList.get(position);
        // The flag decides how drawableId is read: as a color int or as a resource id. Reading a
        // color int as a resource id would look up a resource that may not exist.
        if (squareView.isColor) {
            viewHolder.squareView.setBackgroundColor( squareView.drawableId);
        } else {
            viewHolder.squareView.setBackgroundResource(squareView.drawableId);
        }
        if (this.selectedSquareIndex == position) {
            viewHolder.imageViewSelected.setVisibility(View.VISIBLE);
        } else {
            // Hiding the mark explicitly matters: a recycled holder that last showed the selected
            // cell would otherwise keep its mark.
            viewHolder.imageViewSelected.setVisibility(View.GONE);
        }
    }

    /**
     * 65 after construction: the "none" entry plus 64 gradients.
     */
    public int getItemCount() {
        return this.squareViewList.size();
    }
}
