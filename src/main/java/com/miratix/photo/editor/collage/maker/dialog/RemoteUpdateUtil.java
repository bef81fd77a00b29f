/*
 * Holds the key names "version" and "isForce" as shared string constants.
 */
package com.miratix.photo.editor.collage.maker.dialog;

public class RemoteUpdateUtil {
    public static final String VERSION = "version";
    public static final String IS_FORCE = "isForce";
}
