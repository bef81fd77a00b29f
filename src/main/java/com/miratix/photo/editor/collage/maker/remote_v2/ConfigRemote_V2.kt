/*
 * Holds the raw ad-config JSON string read from remote config, empty by default.
 */
package com.miratix.photo.editor.collage.maker.remote_v2

class ConfigRemote_V2 {
    var AD_CONFIG: String = ""
}
