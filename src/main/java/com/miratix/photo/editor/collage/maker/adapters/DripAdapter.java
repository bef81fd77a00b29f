/*
 * Binds the shared asset list to the drip overlay art, or to any folder and layout given, and
 * forwards taps to a LayoutItemListener that is set later.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.view.View;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.listener.LayoutItemListener;

/** An art list (the Drip overlays by default) whose taps go to a LayoutItemListener. */
public class DripAdapter extends AssetListAdapter {
    private LayoutItemListener clickListener;

    public DripAdapter(Context context) {
        this(context, "drip", R.layout.item_view, R.id.imageViewItem);
    }

    public DripAdapter(Context context, String folder, int layout, int imageId) {
        super(context, folder, layout, imageId);
    }

    public void setClickListener(LayoutItemListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // With no listener set, a tap still moves the mark but reports nothing.
        if (clickListener != null) clickListener.onLayoutListClick(view, position);
    }
}
