/*
 * Callback with one no-argument method, so a listener learns only that loading finished, not what
 * was loaded or whether it failed.
 */
package com.miratix.photo.editor.collage.maker.remote;

public interface RemoteConfigListener {
    void onLoadedRemote();
}
