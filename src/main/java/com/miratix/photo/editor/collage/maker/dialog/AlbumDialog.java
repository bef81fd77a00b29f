/*
 * Shows a list of album items in a RecyclerView inside a dialog that spans the screen width, sits
 * at the top and animates with the DialogUpDown style. The constructor only stores the activity,
 * list and listener. onCreate builds the AlbumAdapter from them and passes it the listener, so
 * album selections are reported to the caller.
 */
package com.miratix.photo.editor.collage.maker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.collage.fragment.AlbumAdapter;
import com.miratix.photo.editor.collage.maker.collage.model.AlbumItem;

import java.util.List;

public class AlbumDialog extends Dialog {
    private Activity ctx;

    AlbumAdapter.OnListenerAlbum listenerAlbum;
    List<AlbumItem> albumList;
    AlbumAdapter mAlbumAdapter;
    private RecyclerView recyclerViewAlbum;


    public AlbumDialog(Activity context, List<AlbumItem> albumList, AlbumAdapter.OnListenerAlbum listener) {
        super(context);
        ctx = context;
        this.albumList = albumList;
        this.listenerAlbum = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_album);
        recyclerViewAlbum = findViewById(R.id.recyclerViewAlbum);
        // Tapping the llView area dismisses the dialog, in addition to back presses and taps
        // outside it.
        findViewById(R.id.llView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAlbumAdapter = new AlbumAdapter(ctx, albumList);
        mAlbumAdapter.setOnListenerAlbum(this.listenerAlbum);
        recyclerViewAlbum.setAdapter(mAlbumAdapter);
        // These window attributes are set in onCreate, before the dialog is first drawn, so the
        // animation, top gravity and zero y offset take effect on show.
        getWindow().getAttributes().windowAnimations = R.style.DialogUpDown;
        getWindow().getAttributes().gravity = Gravity.TOP;
        getWindow().getAttributes().y = 0;

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The transparent window background hides the default dialog frame, so only the layout
        // itself is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
