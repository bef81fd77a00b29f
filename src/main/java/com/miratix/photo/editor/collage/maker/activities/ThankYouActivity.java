/*
 * Posts finishAffinity on the main looper two seconds after initData, which finishes this activity
 * and the ones beneath it in the task. onDestroy drops the pending callback.
 */
package com.miratix.photo.editor.collage.maker.activities;

import android.os.Handler;
import android.os.Looper;

import com.miratix.photo.editor.collage.maker.databinding.ActivityGoodbyeBinding;
import com.miratix.photo.editor.collage.maker.features.base.BaseBindingActivity;

/**
 * Goodbye screen shown when the user leaves Home: it thanks the user and then closes the app.
 */
public class ThankYouActivity extends BaseBindingActivity<ActivityGoodbyeBinding> {
    /**
     * How long the goodbye screen stays up, in milliseconds.
     */
    static final long CLOSE_DELAY_MS = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        handler.postDelayed(this::finishAffinity, CLOSE_DELAY_MS);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
