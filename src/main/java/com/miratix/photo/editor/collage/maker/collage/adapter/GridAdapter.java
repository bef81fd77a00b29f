/*
 * Shows GridViewItem images in a RecyclerView grid, with a count badge on items whose
 * selectedItemCount is above zero, and reports taps as adapter positions through OnListener. Each
 * bind calls loadBitmap, which puts a placeholder AsyncDrawable into the ImageView and runs a
 * BitmapWorkerTask that fetches item.getImage() off the main thread. The drawable keeps a weak
 * link to its task, so the ImageView itself records which load it is waiting for.
 * cancelPotentialWork uses that link to cancel a stale load when a view is recycled, and
 * onPostExecute uses it to drop a result meant for a view now showing another item.
 */
package com.miratix.photo.editor.collage.maker.collage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.collage.model.GridViewItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ImageViewHolder> {
    private static final String TAG = "MyGridAdapter";
    Context context;
    public List<GridViewItem> items;
    LayoutInflater inflater;
    public OnListener listener;
    /**
     * Decoded once in the constructor and shared as the bitmap of every AsyncDrawable shown while
     * a load runs.
     */
    Bitmap placeHolder;

    class BitmapWorkerTask extends AsyncTask<Long,Void,Bitmap>{
        /**
         * Position the task was started for, copied from the execute argument in doInBackground;
         * it stays 0 until then, and cancelPotentialWork treats 0 as not yet started.
         */
        private long data = 0;
        private final WeakReference<ImageView> imageViewReference;
        private GridViewItem item;

        public BitmapWorkerTask(ImageView imageView,GridViewItem item){
            // Use a WeakReference to ensure the ImageView can be garbage collected
            imageViewReference = new WeakReference<ImageView>(imageView);
            this.item = item;
        }

        @Override
        protected Bitmap doInBackground(Long... params) {
            data = params[0];
            // Runs on a background thread; a null result leaves the placeholder in the view.
            return item.getImage();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            if (isCancelled()){
                bitmap = null;
            }

            if (bitmap != null){
                final ImageView imageView = imageViewReference.get();
                final GridAdapter.BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
                // Applies the bitmap only if the view's current drawable still points at this
                // task; if the view was rebound meanwhile, a newer task owns it and this result is
                // dropped.
                if (this == bitmapWorkerTask) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Placeholder drawable carrying a weak link to the task loading into the same ImageView, which
     * is how getBitmapWorkerTask finds that task.
     */
    static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

       public AsyncDrawable(Resources res, Bitmap bitmap,
                             BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReference =
                    new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }
    }

    public GridAdapter(Context context, List<GridViewItem> items) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        placeHolder = BitmapFactory.decodeResource(context.getResources(),R.drawable.none);
        this.context = context;
    }

    @Override
    public GridAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_collage, parent, false);
        return new ImageViewHolder(view);
    }



    @Override
    public void onBindViewHolder(GridAdapter.ImageViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    /**
     * Zeroes every item's badge count; nothing is notified, so badges on screen stay until their
     * rows rebind.
     */
    public void resetCount() {
        for (GridViewItem item : items) {
            item.selectedItemCount = 0;
        }
    }


    public void loadBitmap(long position, ImageView imageView,GridViewItem item) {

        if (cancelPotentialWork(position,imageView)) {

            final BitmapWorkerTask bitmapWorkerTask = new BitmapWorkerTask(imageView,item);
            final AsyncDrawable asyncDrawable = new AsyncDrawable(context.getResources(),placeHolder, bitmapWorkerTask);

            imageView.setImageDrawable(asyncDrawable);
            // The position passed here is what doInBackground records in data for later
            // comparison.
            bitmapWorkerTask.execute(position);
        }
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView selectedCount;
        View textContainer;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            selectedCount = itemView.findViewById(R.id.textViewSelectedItemCount);
            textContainer =  itemView.findViewById(R.id.grid_item_text_container);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be set through setOnListenerAlbum before any tap;
                    // getAdapterPosition can be RecyclerView.NO_POSITION while the adapter data is
                    // changing.
                    listener.onClickItem(getAdapterPosition());
                }
            });
        }

        public void bind(GridViewItem item, int position) {

            // A count of 0 or below hides the whole badge container rather than showing "0".
            if (item.selectedItemCount>0) {
                selectedCount.setText("" + item.selectedItemCount);
                textContainer.setVisibility(View.VISIBLE);
            }else{
                textContainer.setVisibility(View.GONE);
            }

            loadBitmap(position, imageView, item );
        }
    }

    public void setOnListenerAlbum(OnListener listener){
        this.listener=listener;
    }

    /**
     * Returns true when a new load should start. Example: a view bound for position 5 is recycled
     * for position 12; its task has data 5, which differs, so that task is cancelled and true is
     * returned. Rebinding the same view to 5 while its task runs returns false and keeps it.
     * Position 0 always restarts, since 0 is also the not-started value.
     */
    public static boolean cancelPotentialWork(long position, ImageView imageView) {

        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {

            final long taskPosition = bitmapWorkerTask.data;
            if (taskPosition == 0 || taskPosition != position) {
                bitmapWorkerTask.cancel(true);
            } else {

                return false;
            }
        }
        return true;
    }

    /**
     * Null for a null view, for a drawable that is not an AsyncDrawable (such as after a finished
     * bitmap was set), or when the task has been collected.
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    public interface OnListener{
         void onClickItem(int position);
    }
}
