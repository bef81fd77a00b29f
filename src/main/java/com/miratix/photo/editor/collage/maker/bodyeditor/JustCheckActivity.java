/*
 * Sets up a photo editing screen and keeps an undo and redo history of the image in files. On a
 * fresh start it deletes leftover images, copies the bitmap from Utils.mBitmap on a worker thread,
 * caps its longer side at 1500 px, and then posts onCreated, which binds the views and picks a
 * tool object from the "function" extra. A tool result comes back through saveEffect, which draws
 * it, saves main_<id>.png, returns a copy in Utils.mBitmap and closes. Undo and redo read those
 * files through CapturePhotoUtils into loadResponse. After recreation, the saved ids and
 * RestoreTask rebuild both bitmaps from the files.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.features.base.BaseActivity;

import java.io.FileOutputStream;

public class JustCheckActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, CapturePhotoUtils.PhotoLoadResponse {

    public ImageView mUndoButton, mRedoButton, mShare;

    ScaleImage mScaleImage;

    /**
     * The scaled, mutable starting image (state 0). Undo to state 0 and a press in onTouch show
     * it, and it is never drawn on.
     */
    Bitmap mOriginalBitmap;

    public Bitmap mCurrentBitmap;

    public FrameLayout mLoading;

    public ConstraintLayout mTopUtils;

    /**
     * mIdCurrent is the state on screen, mIdLast is the newest saved state and mIdRequisite is the
     * state that undo or redo last asked for. Id 0 is mOriginalBitmap, and addMainState writes
     * files from id 1 up.
     */
    public int mIdCurrent, mIdLast, mIdRequisite;

    BackPressed mCurrentInterface;
    String mImagePath;

    Canvas mCanvas;

    public View mBefore;
    /**
     * Stays true until onCreated has run, so clicks and back presses do nothing while the image
     * loads.
     */
    public boolean isBlocked = true;

    /**
     * Created with the activity on the main thread, so the worker threads use it to get view work
     * back onto that thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_just_check);
        if (savedInstanceState == null) {
            // On a fresh start this removes any .jpg or .png in app storage, including earlier
            // main_ states and original.png. A recreated screen skips this because it restores
            // from those files.
            String files[] = getFilesDir().list();
            for (String file : files)
                if (file.endsWith(".jpg") || file.endsWith(".png")) {
                    deleteFile(file);
                }
            mImagePath = getIntent().getStringExtra("path");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    try {
                        // The source bitmap comes in through the static Utils.mBitmap. Without it
                        // the screen closes.
                        // A copy, because this screen recycles it while the hub still shows Utils.mBitmap.
                        Bitmap bitmap = Utils.mBitmap == null ? null : Utils.mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        if (bitmap == null) {
                            finish();
                            return;
                        }

                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();

                        // Limit the longer side to 1500 px
                        if (Math.max(width, height) > 1500) {
                            // For example, 4000x3000 gives scale = 0.375, so the result is 1500x1125.
                            float scale = 1500f / (Math.max(width, height));
                            mOriginalBitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
                            bitmap.recycle();
                        } else
                            mOriginalBitmap = bitmap;

                        if (mOriginalBitmap == null) {
                            finish();
                            return;
                        }
                        // The scaled branch may not give a mutable bitmap, so this swaps in a
                        // mutable copy and frees the other one.
                        if (!mOriginalBitmap.isMutable()) {
                            Bitmap temp = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            mOriginalBitmap.recycle();
                            mOriginalBitmap = temp;
                        }
                        // A separate copy, so edits never reach mOriginalBitmap, which undo to
                        // state 0 and the before view still need.
                        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        // The write goes to its own thread so that it does not hold up showing the
                        // image.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try (FileOutputStream out = openFileOutput("original.png", Context.MODE_PRIVATE)) {
                                    mOriginalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                } catch (Exception e) {
                                    Log.d("My", "Error (save Original): " + e.getMessage());
                                }
                            }
                        }).start();
                        // onCreated touches views, so it must run on the main thread and not on
                        // this worker.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onCreated();
                            }
                        });
                    } catch (Exception | OutOfMemoryError ignored) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            }).start();
        } else {
            // mIdRequisite is reset to the restored state, so an undo or redo still pending from
            // the old instance no longer counts.
            mIdLast = savedInstanceState.getInt("mIdLast");
            mIdCurrent = savedInstanceState.getInt("mIdCurrent");
            mIdRequisite = mIdCurrent;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Deletes tool_1, tool_2 and so on, and stops at the first number with
                        // neither a .jpg nor a .png. For example, with tool_1.jpg and tool_2.png
                        // present and tool_3 missing, it deletes both files and stops at i = 3.
                        int i = 0;
                        while (true) {
                            ++i;
                            if (!deleteFile("tool_" + i + ".jpg") && !deleteFile("tool_" + i + ".png"))
                                break;
                        }
                        // run() is called directly, so the restore happens on this worker thread.
                        new RestoreTask(JustCheckActivity.this).run();
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Only the ids are kept. The bitmaps are read back from main_<id>.png when the screen is
        // recreated.
        savedInstanceState.putInt("mIdCurrent", mIdCurrent);
        savedInstanceState.putInt("mIdLast", mIdLast);
    }

    /**
     * Needs mCurrentBitmap and mOriginalBitmap to be set, and it must run on the main thread. Both
     * the fresh-start path and RestoreBitmapRunnable call it.
     */
    public void onCreated() {
        mScaleImage = findViewById(R.id.mScaleImage);
        mLoading = findViewById(R.id.loading);
        mTopUtils = findViewById(R.id.mTopUtils);
        mShare = findViewById(R.id.mShare);
        mBefore = findViewById(R.id.mBefore);
        mUndoButton = findViewById(R.id.mUndoButton);
        mRedoButton = findViewById(R.id.mRedoButton);
        mScaleImage.setImageBitmap(mCurrentBitmap);
        isBlocked = false;
        mLoading.setVisibility(View.GONE);

        mShare.setOnClickListener(this);
        mUndoButton.setOnClickListener(this);
        mRedoButton.setOnClickListener(this);

        sendEvent("Page - Edit zone");
        String function = getIntent().getStringExtra("function");

        // matches() with these literal patterns acts as exact equality. "enhance" picks Face, and
        // any unmatched value picks Waist.
        if (function.matches("height")) {
            mCurrentInterface = new Height(mCurrentBitmap, this, mScaleImage);
        } else if (function.matches("manual")) {
            mCurrentInterface = new Manual(mCurrentBitmap, this, mScaleImage);
        } else if (function.matches("hips")) {
            mCurrentInterface = new Hips(mCurrentBitmap, this, mScaleImage);
        } else if (function.matches("enhance")) {
            mCurrentInterface = new Face(mCurrentBitmap, this, mScaleImage);
        } else if (function.matches("chest")) {
            mCurrentInterface = new Chest(mCurrentBitmap, this, mScaleImage);
        } else if (function.matches("slim")) {
            mCurrentInterface = new Slim(mCurrentBitmap, this, mScaleImage);
        } else {
            mCurrentInterface = new Waist(mCurrentBitmap, this, mScaleImage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void saveEffect(Bitmap result) {
        // Draws onto a new copy, so the bitmap the tool and view were given is left as it was.
        mCurrentBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mCanvas = new Canvas(mCurrentBitmap);
        mCanvas.drawBitmap(result, 0, 0, null);
        addMainState();
    }

    /**
     * Returns the current image to the caller without saving a history state.
     */
    public void just_close() {
        Utils.mBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Example: after two undos from 4, mIdCurrent is 2 and mIdLast is 4. The increment gives 3,
     * main_3 and main_4 are deleted, all three ids become 3, and the new main_3.png is written.
     */
    public void addMainState() {
        sendEvent("Tool - V");
        ++mIdCurrent;
        // Drop redo states beyond the new current state
        if (mIdCurrent <= mIdLast) {
            for (int i = mIdCurrent; i <= mIdLast; ++i)
                deleteFile("main_" + i + ".png");
        }
        mIdRequisite = mIdLast = mIdCurrent;
        // The state is kept as main_<id>.png, which undo, redo and a restore read back.
        try (FileOutputStream out = openFileOutput("main_" + mIdCurrent + ".png", Context.MODE_PRIVATE)) {
            mCurrentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.d("My", "Error (save state): " + e.getMessage());
        }
        // A copy, because onDestroy recycles mCurrentBitmap.
        Utils.mBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        setResult(RESULT_OK);
        // Every saved state closes the screen, so the result goes straight back to the caller.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (isBlocked)
            return;
        switch (view.getId()) {
            case R.id.mRedoButton:
                // Arguments are evaluated left to right, so the old id goes first and the file
                // name uses the incremented id. From 2 with mIdLast 4, the call passes 2, 3 and
                // "main_3.png".
                if (mIdRequisite < mIdLast) {
                    CapturePhotoUtils.getBitmapFromDisk(mIdRequisite, ++mIdRequisite, "main_" + mIdRequisite + ".png", this, this);

                    sendEvent("Tool - Forward");
                }
                break;
            case R.id.mUndoButton:
                // Above 1, undo loads the previous file. At 1 it goes back to the in-memory
                // original, because state 0 has no main_ file written for it. At 0 it does
                // nothing.
                if (mIdRequisite > 1) {
                    CapturePhotoUtils.getBitmapFromDisk(mIdRequisite, --mIdRequisite, "main_" + mIdRequisite + ".png", this, this);

                    sendEvent("Tool - Back");
                } else if (mIdRequisite == 1) {
                    mIdCurrent = mIdRequisite = 0;
                    mCurrentBitmap.recycle();
                    mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    mScaleImage.setImageBitmap(mCurrentBitmap);

                    sendEvent("Tool - Back");

                    mScaleImage.resetToFitCenter();
                }
                break;
            case R.id.mShare:
                sendEvent("Photo saved");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears every history file from main_0 up to the newest state. A screen that is
        // only being recreated keeps them, since its new instance restores from them.
        if (isFinishing()) {
            for (int i = 0; i <= mIdLast; ++i)
                deleteFile("main_" + i + ".png");
            deleteFile("original.png");
        }
        // Both bitmaps are recycled on every destroy, including a recreation, whose new instance
        // reads them back from files.
        if (mOriginalBitmap != null)
            mOriginalBitmap.recycle();
        if (mCurrentBitmap != null)
            mCurrentBitmap.recycle();
    }

    @Override
    public void onBackPressed() {
        if (isBlocked)
            return;
        // The screen closes only while the top bar is visible. Otherwise the back press goes to
        // the current tool with internal set to false.
        if (mTopUtils.getVisibility() == View.VISIBLE)
            super.onBackPressed();
        else {
            if (mCurrentInterface != null)
                mCurrentInterface.onBackPressed(false);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Shows the original while a finger is down and the edited image on release or cancel. It
        // returns true so every event is consumed.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mScaleImage.setImageBitmap(mCurrentBitmap);
                break;
            case MotionEvent.ACTION_DOWN:
                mScaleImage.setImageBitmap(mOriginalBitmap);
                break;
        }
        return true;
    }


    @Override
    public void loadResponse(Bitmap bitmap, int requistId, int currentId) {
        // A failed load puts mIdRequisite back to the id it had before the request.
        if (bitmap == null)
            mIdRequisite = requistId;
        // Apply only if the loaded state still moves in the requested direction
        else if ((currentId > requistId && mIdCurrent < currentId) || (currentId < requistId && currentId < mIdCurrent)) {
            // Example: two quick undos from 3 send (3,2) and then (2,1). If (2,1) arrives first,
            // mIdCurrent becomes 1, and the later (3,2) fails 2 < 1 and is dropped.
            mCurrentBitmap.recycle();
            if (!bitmap.isMutable()) {
                mCurrentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap.recycle();
            } else
                mCurrentBitmap = bitmap;
            mScaleImage.setImageBitmap(mCurrentBitmap);
            mIdRequisite = mIdCurrent = currentId;

            mScaleImage.resetToFitCenter();
        }
    }

    public void sendEvent(String event) {
    }

    /**
     * The current tool receives back presses through this interface when the top bar is hidden.
     */
    public interface BackPressed {
        void onBackPressed(boolean internal);
    }

}
