package org.wysaid.myUtils;

import android.content.Context;
import android.widget.Toast;

/** Stands in for org.wysaid.myUtils.MsgUtil of the native CGE library (android-gpuimage-plus): a Toast. */
public class MsgUtil {
    public static void toastMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
