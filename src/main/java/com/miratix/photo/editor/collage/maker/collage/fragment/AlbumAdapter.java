/*
 * Shows album names as a scrolling list and reports which one the user taps. Each row is inflated
 * from item_album and filled with its album's name. A tap on a row passes that row's position to
 * the listener, so setOnListenerAlbum must be called before any row is tapped.
 */
package com.miratix.photo.editor.collage.maker.collage.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.collage.model.AlbumItem;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    Activity mActivity;
    OnListenerAlbum listener;

    private List<AlbumItem> albums;

    /**
     * The list is stored as given, not copied, so later changes to it affect what is shown.
     */
    public AlbumAdapter(Activity context, List<AlbumItem> albums) {
        this.mActivity = context;
        this.albums = albums;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params while RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder viewHolder, int position) {
        AlbumItem album = albums.get(position);
        viewHolder.bind(album);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return albums == null ? 0 : albums.size();
    }

    public void setOnListenerAlbum(OnListenerAlbum onListenerAlbum) {
        listener = onListenerAlbum;
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public AlbumViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects any moves since binding.
                    listener.onClickItem(getAdapterPosition());
                }
            });
        }

        public void bind(AlbumItem album) {
            tv_title.setText(album.name);
        }
    }

    public interface OnListenerAlbum {
        void onClickItem(int position);
    }
}
