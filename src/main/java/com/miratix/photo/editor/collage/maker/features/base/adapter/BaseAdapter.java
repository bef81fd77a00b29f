/*
 * Each row is bound by the subclass's bindData, and the rows are backed by dataList, which setList
 * replaces as a whole by copying the given items and then redrawing every row. The binding class
 * comes from reflection on the subclass, so each subclass must give a concrete VB type argument.
 * The context is only taken in onCreateViewHolder, so getContext returns null until the first row
 * has been created.
 */
package com.miratix.photo.editor.collage.maker.features.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miratix.photo.editor.collage.maker.features.base.BindingReflex;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T whose rows are VB, inflated through BindingReflex from the
 * subclass's type argument. A row tap goes to the OnClickItemAdapter with the item and its position.
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.Holder<VB>> {
    private final List<T> dataList = new ArrayList<>();
    private OnClickItemAdapter<T> onClickItemListener;
    private Context context;

    protected abstract void bindData(VB binding, T item, int position);

    public Context getContext() {
        return context;
    }

    /**
     * Returns the adapter's own list, not a copy, so a change made through it shows on screen only
     * after a notify call.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public void setList(List<T> list) {
        dataList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemAdapter<T> listener) {
        this.onClickItemListener = listener;
    }

    @NonNull
    @Override
    public Holder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        VB binding = BindingReflex.reflexViewBinding(getClass(), LayoutInflater.from(context), parent, false);
        return new Holder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<VB> holder, int position) {
        T item = dataList.get(position);
        bindData(holder.binding, item, position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, because a row
            // can move without being bound again; NO_POSITION means the row is being removed, and
            // the tap is then dropped.
            int pos = holder.getAdapterPosition();
            if (onClickItemListener != null && pos != RecyclerView.NO_POSITION)
                onClickItemListener.onClickItem(dataList.get(pos), pos);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class Holder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public Holder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
