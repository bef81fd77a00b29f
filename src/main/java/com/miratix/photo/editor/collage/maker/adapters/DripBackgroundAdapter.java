/*
 * Binds the shared asset list to the drip folder with item_bg rows and forwards taps to a
 * BackgroundItemListener.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.view.View;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.listener.BackgroundItemListener;

/** The Drip background list: asset thumbnails, on item_bg, tapped to a BackgroundItemListener. */
public class DripBackgroundAdapter extends AssetListAdapter {
    private BackgroundItemListener backgroundListener;

    public DripBackgroundAdapter(Context context) {
        // Same art folder as DripAdapter, but with item_bg rows and their imageViewItem1 view.
        super(context, "drip", R.layout.item_bg, R.id.imageViewItem1);
    }

    public void setClickListener(BackgroundItemListener listener) {
        backgroundListener = listener;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Without a listener, a tap only moves the border.
        if (backgroundListener != null) backgroundListener.onBackgroundListClick(view, position);
    }
}
