/*
 * Converts layout template names in JSON to layout resource IDs and back again, using one fixed
 * name table and its inverse.
 */
package com.miratix.photo.editor.collage.maker.remote_v2

import android.util.Log
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.miratix.photo.editor.collage.maker.R

class LayoutTemplateTypeAdapter : TypeAdapter<Int>() {

    /**
     * IDs outside the table, and a null value, are written as JSON null.
     */
    override fun write(out: JsonWriter?, value: Int?) {
        val name = reverseLayoutMapping[value]
        if (name != null) {
            out?.value(name)
        } else {
            out?.nullValue()
        }
    }

    /**
     * Unknown names fall back to the default preview layout. So reading "Large" and writing the
     * result back gives "Normal", not the original name.
     */
    override fun read(input: JsonReader): Int {
        val name = input.nextString()
        return layoutMapping[name] ?: run {
            Log.e("LayoutTemplateTypeAdapter", "Unknown layout template: $name. Using default layout.")
            R.layout.layout_native_preview_light // Cung cấp một layout mặc định
        }
    }

    /**
     * Each of the eight names maps to a distinct layout, so the reverse map built from the table
     * is one-to-one.
     */
    companion object {
        // Mapping từ tên layout với ID layout
        private val layoutMapping = mapOf(
            "Normal_full" to R.layout.ad_unifeid,
            "Normal" to R.layout.layout_native_preview_light,
            "Normal_cta_top" to R.layout.activity_layout_native_preview_linht1,
            "Normal_logoicon_topmiddle" to R.layout.normal_logoicon_topmiddle,
            "Normal_small_cta_bot" to R.layout.normal_small_cta_bot,
            "Medium_cta_bot" to R.layout.medium_cta_bot,
            "Small_cta_right" to R.layout.small_cta_right,
            "Only_cta" to R.layout.only_cta
        )

        // Map ngược từ ID layout về tên layout
        private val reverseLayoutMapping = layoutMapping.entries.associateBy({ it.value }, { it.key })
    }
}
