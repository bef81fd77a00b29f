/*
 * Shows a loading dialog from a fixed layout, set up entirely in the constructor so it is ready to
 * show.
 */
package com.miratix.photo.editor.collage.maker.bodyeditor.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.miratix.photo.editor.collage.maker.R;

public class LoadingDialog extends Dialog
{
    Activity context;
    public LoadingDialog(Activity context)
    {
        super(context);
        this.context=context;
        setContentView(R.layout.loading_body_editor_dialog);
        addControls();
    }
    private void addControls(){
        // The back key can still cancel it.
        this.setCanceledOnTouchOutside(false);
    }
}
