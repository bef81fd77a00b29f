/*
 * Runs the body editor's tools on the photo and keeps a history of the results. A tap on a tool
 * puts current into Utils.mBitmap and opens JustCheckActivity with the tool's name. An OK result
 * with a bitmap becomes the new current: the old one goes onto undo and redo is cleared. step
 * moves bitmaps between the undo and redo stacks. Holding compare shows the incoming photo until
 * release. render returns whatever current is at save time.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.bodyeditor.JustCheckActivity;
import com.miratix.photo.editor.collage.maker.bodyeditor.Utils;
import com.miratix.photo.editor.collage.maker.utils.ScaleImage;

import java.util.ArrayList;

/**
 * Body: the body editor's tools on the editor's photo. A tool runs in the body editor's tool
 * screen (JustCheckActivity, through Utils.mBitmap); each applied tool is a step that undo and
 * redo walk, and holding compare shows the photo as it came in.
 */
public class BodyActivity extends ToolActivity {
    /**
     * FUNCTIONS, NAMES and ICONS are read at the same index and each holds seven entries;
     * FUNCTIONS' length sets the list size.
     */
    static final String[] FUNCTIONS = {"slim", "enhance", "height", "manual", "hips", "chest", "waist"};
    private static final int[] NAMES = {R.string.body_slim, R.string.body_face, R.string.body_height, R.string.body_manual, R.string.body_hips, R.string.body_chest, R.string.body_waist};
    private static final int[] ICONS = {R.drawable.ic_shape, R.drawable.ic_style, R.drawable.ic_frame, R.drawable.ic_eraser, R.drawable.ic_wing, R.drawable.ic_neon, R.drawable.ic_auto};
    /**
     * Matched in onActivityResult to recognise a tool's return.
     */
    private static final int TOOL_REQUEST = 456;
    /**
     * The bitmap shown and saved; it starts as the incoming photo.
     */
    private Bitmap current;
    /**
     * Both stacks keep their newest entry last; undo holds earlier states and redo holds states
     * that were undone.
     */
    private final ArrayList<Bitmap> undo = new ArrayList<>(), redo = new ArrayList<>();
    private ScaleImage image;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_body);
        photo = photo();
        current = photo;
        image = findViewById(R.id.mScaleImage);
        image.setImageBitmap(current);
        RecyclerView menu = findViewById(R.id.menuHome);
        menu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        menu.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_body, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView.findViewById(R.id.image_view_tool_icon)).setImageResource(ICONS[position]);
                ((TextView) holder.itemView.findViewById(R.id.text_view_tool_name)).setText(NAMES[position]);
                holder.itemView.setOnClickListener(v -> {
                    // The tool screen reads its input from this static field and writes its output
                    // back there.
                    Utils.mBitmap = current;
                    startActivityForResult(new Intent(BodyActivity.this, JustCheckActivity.class).putExtra("function", FUNCTIONS[position]), TOOL_REQUEST);
                });
            }

            @Override
            public int getItemCount() {
                return FUNCTIONS.length;
            }
        });
        findViewById(R.id.imageViewUndo).setOnClickListener(v -> step(undo, redo));
        findViewById(R.id.imageViewRedo).setOnClickListener(v -> step(redo, undo));
        // Returning true keeps the UP or CANCEL events coming, so the view always switches back to
        // current.
        findViewById(R.id.imageViewCompare).setOnTouchListener((v, e) -> {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) image.setImageBitmap(photo);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) image.setImageBitmap(current);
            return true;
        });
        findViewById(R.id.imageViewClose).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.imageViewSave).setOnClickListener(v -> done());
    }

    /**
     * Pushes current onto to and pops from: with undo [A, B] and current C, undo gives undo [A],
     * redo [C] and current B. An empty from does nothing.
     */
    private void step(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
        if (from.isEmpty()) return;
        to.add(current);
        current = from.remove(from.size() - 1);
        image.setImageBitmap(current);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled tool or a null bitmap leaves the history untouched.
        if (requestCode == TOOL_REQUEST && resultCode == RESULT_OK && Utils.mBitmap != null) {
            undo.add(current);
            // A new edit drops the redo branch, so redo cannot bring back a state from before it.
            redo.clear();
            current = Utils.mBitmap;
            image.setImageBitmap(current);
        }
    }

    @Override
    protected Bitmap render() {
        return current;
    }
}
