/*
 * Two helpers that give a RecyclerView a new layout manager and then its adapter: a vertical list
 * built from the passed Context, or a grid of spanCount columns built from the view's own Context.
 */
package com.miratix.photo.editor.collage.maker.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets a layout manager and an adapter on a RecyclerView in one call.
 */
public class RecyclerUtils {
    public static void initRecyclerViewLinearLayout(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public static void initRecyclerViewGridLayoutManager(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int spanCount) {
        // GridLayoutManager rejects a spanCount below 1 with an exception.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setAdapter(adapter);
    }
}
