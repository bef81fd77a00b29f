/*
 * Base RecyclerView adapter with no-op defaults (no items, null holders, empty bind) for
 * subclasses to override.
 */
package com.miratix.photo.editor.collage.maker.collage.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public int getItemCount() {
        return 0;
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindViewHolder(VH vh, int position) {
    }

    /**
     * Empty hook so callers can clear a subclass's selection without casting.
     */
    public void setSelectedPositinVoid() {
    }
}
