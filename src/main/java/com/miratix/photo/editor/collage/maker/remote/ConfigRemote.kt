/*
 * Holds on/off flags, one per remote parameter, that FbRemoteConfig fills after a successful fetch
 * and then stores; the is-prefixed flags start true and the underscored ones start false.
 */
package com.miratix.photo.editor.collage.maker.remote

class ConfigRemote {
    var isInterSplash = true
    var isRewardDownload = true
    var isRewardSave = true
    var isAppOpenResume = true
    var isBannerHome = true
    var isInterHome = true
    var isNativeLanguage = true
    var isInterMakeup = true
    var isInterEditFilter = true
    var isInterEditEffect = true
    var isInterFilterCollection = true
    var isNativeObFull = true
    var inter_my_project = false
    var inter_edit = false
    var inter_collage = false
    var inter_body_shape = false
    var inter_makeup = false
    var inter_image_selection = false
    var home_native = false
}
