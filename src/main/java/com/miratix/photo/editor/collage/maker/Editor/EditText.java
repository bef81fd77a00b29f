package com.miratix.photo.editor.collage.maker.Editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** The text entry of the text tool; the back key while typing closes the tool through its listener. */
public class EditText extends AppCompatEditText {
    private Runnable onBackKey;

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackKey(Runnable onBackKey) {
        this.onBackKey = onBackKey;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackKey != null) {
            onBackKey.run();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
