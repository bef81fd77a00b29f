/*
 * Shows a fixed palette of colors as a RecyclerView list and reports the tapped color to a
 * CurrentCollageIndexChangedListener. The color strings are parsed once into colorList at
 * construction. Each row paints its inner view with its color, while the row's own background
 * marks selection using colorSelected or colorDefault. Selection lives in selectedPosition, which
 * onBindViewHolder reads on every bind and onClick rewrites, so highlighting stays right as rows
 * are recycled. onClick needs the RecyclerView captured in onAttachedToRecyclerView to turn a
 * clicked view into a position.
 */
package com.miratix.photo.editor.collage.maker.collage.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.adapters.CollageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerAdapterBase<ColorPickerAdapter.ViewHolder> implements View.OnClickListener {


    public static class ViewHolder extends RecyclerView.ViewHolder{
        private static final String TAG = "ViewHolder";

        private int item;

        CollageAdapter.CurrentCollageIndexChangedListener viewHolderListener;
        public View colorPickerView;

        public void setCurrentCollageIndexChangedListener(CollageAdapter.CurrentCollageIndexChangedListener listener){
            viewHolderListener = listener;
        }

        /**
         * Only the inner swatch gets the palette color here; the outer itemView background is set
         * separately in onBindViewHolder to draw the selection frame.
         */
        public void setItem(int item){
            this.item = item;
            colorPickerView.setBackgroundColor(item);
        }

        public ViewHolder(View view){
            super(view);
            colorPickerView = view.findViewById(R.id.color_picker_view);
        }
    }

    private static final String TAG = "Adapter";
    private List<Integer> colorList = new ArrayList<Integer>();
    /**
     * Palette entries in display order; createColorList parses each with Color.parseColor, which
     * throws IllegalArgumentException on a malformed string, so one bad entry makes the
     * constructor fail.
     */
    String[] colors = {"#FFFFFF","#BBBBBB","#4E4E4E","#212121","#000000","#FFD7CD","#F9AB9D","#EC5C60","#CB3243","#CD181F","#FF0000","#FFF2CA","#FDE472","#F3AF59","#FC7F3D","#ED3F0F","#FFF1F1","#FFE1E4","#FFA4B9","#FF679F","#FB2C78","#E7D5E7","#D3A6D8","#BA66AF","#A53B8E","#65218C","#99D2F9","#81ADEA","#2961A9","#0E2E89","#171982","#A5E7F6","#7CE3FF","#00B0D0","#058BC0","#08447E","#DEEEE9","#B3D0C5","#4DAF9D","#21887C","#0F664E","#D3E5A6","#AACE87","#A3AF38","#6D822B","#366131","#E4D9C0","#D6C392","#A3815A","#72462F","#3E3129","#A7A7A7","#995452","#E1D6D7","#CCBFD4","#A67C80","#D4D3CF","#7A7185","#6E5055","#666563","#F0E4FB","#EED0D5","#E1CCD1","#C3C9DF","#929493","#807D5C","#E2E4E1","#8596A4","#ECECEC","#96A48C","#AFB0B2","#BEC0BF","#B7C5B3","#A0A7BA","#FFFAF7","#7D8970","#FF7063","#FF3274","#3EA2D7","#FFA258","#F22D52","#F2A0B6","#7285F2","#3ADB7C","#F2C4CD","#129AEF","#0278A6","#0D8C39","#5639A5","#A482F4","#4AE3D2","#00D28E","#FA4848","#434882","#730068","#729D38","#C6E377","#022D3C","#900C3F","#FF5733","#FFC300"};
    RecyclerView recylceView;

    /**
     * Starts at 0 as an int field default, so the first swatch is drawn selected until a click or
     * setSelectedPositinVoid changes it; -1 matches no row.
     */
    int selectedPosition;
    View selectedListItem;
    CollageAdapter.CurrentCollageIndexChangedListener listener;
    int colorDefault;
    int colorSelected;

    public ColorPickerAdapter(CollageAdapter.CurrentCollageIndexChangedListener listener, int colorDefault, int colorSelected) {
        this.listener = listener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
        createColorList();
    }

    private void createColorList(){
        for (String color:this.colors){
            this.colorList.add(Color.parseColor(color));
        }
    }

    /**
     * Clears the selection by storing a position no row has; nothing is redrawn here, so rows on
     * screen keep their frame until they are bound again.
     */
    public void setSelectedPositinVoid(){
        selectedListItem = null;
        selectedPosition = -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collage_color,null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.setCurrentCollageIndexChangedListener(this.listener);
        // The adapter itself is the click listener for every row, so onClick must work out the
        // row's position from the clicked view.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setItem(colorList.get(position));

        if (selectedPosition == position){
            holder.itemView.setBackgroundColor(colorSelected);
        }else{
            holder.itemView.setBackgroundColor(colorDefault);
        }
    }

    @Override
    public int getItemCount() {
        return this.colorList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recylceView = recyclerView;
    }

    @Override
    public void onClick(View view) {

        // Maps the clicked row view back to its adapter position through recylceView, which is
        // only set once onAttachedToRecyclerView has run.
        int clickedPosition = recylceView.getChildPosition(view);

        // Null when the previously selected row is off screen or selectedPosition is -1; such a
        // row is redrawn with colorDefault when it next binds, because selectedPosition will have
        // moved by then.
        RecyclerView.ViewHolder viewHolder = recylceView.findViewHolderForPosition(selectedPosition);

        if (viewHolder != null){
            View viewMain = viewHolder.itemView;
            if (viewMain != null){
                viewMain.setBackgroundColor(colorDefault);
            }
        }

        if (selectedListItem != null){

            Log.d(TAG,"selectedListItem "+clickedPosition);
        }
        Log.d(TAG, "onClick "+clickedPosition);
        // The listener receives the parsed color int from colorList, not the position.
        listener.onIndexChanged(colorList.get(clickedPosition));
        // Stored only after the old row was reset above, since that lookup needs the previous
        // value.
        selectedPosition = clickedPosition;
        view.setBackgroundColor(colorSelected);
        selectedListItem = view;

    }


}
