/*
 * Reuses ToolsAdapter's rows and binding with ten effect tools and the ad label on every row. Its
 * own listener type is adapted into ToolsAdapter's by a method reference, so a tap arrives as
 * onToolEffectSelected with the row's tool.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.tools.ToolEditor;

import java.util.Arrays;

/** The effect tools (each opens after an ad, hence the badge); a tap reports the tool. */
public class ToolsEffectAdapter extends ToolsAdapter {

    public interface OnItemEffectSelected {
        void onToolEffectSelected(ToolEditor toolType);
    }

    public ToolsEffectAdapter(OnItemEffectSelected onItemEffectSelected) {
        // true turns on the ad label for all ten rows, and the method reference turns each
        // onToolSelected call into onToolEffectSelected.
        super(Arrays.asList(
                new ToolModel(R.string.tool_effect, R.drawable.ic_tool_effect, ToolEditor.EFFECT),
                new ToolModel(R.string.tool_blur, R.drawable.ic_tool_blur, ToolEditor.BLUR),
                new ToolModel(R.string.tool_drip, R.drawable.ic_tool_drip, ToolEditor.DRIP),
                new ToolModel(R.string.tool_neon, R.drawable.ic_tool_neon, ToolEditor.NEON),
                new ToolModel(R.string.tool_double, R.drawable.ic_tool_double, ToolEditor.DOUBLE),
                new ToolModel(R.string.tool_art, R.drawable.ic_tool_art, ToolEditor.ART),
                new ToolModel(R.string.tool_splash, R.drawable.ic_tool_splash, ToolEditor.SPLASH),
                new ToolModel(R.string.tool_bg_change, R.drawable.ic_tool_bg_change, ToolEditor.BG_CHANGE),
                new ToolModel(R.string.tool_body, R.drawable.ic_tool_body, ToolEditor.BODY),
                new ToolModel(R.string.tool_frame, R.drawable.ic_tool_frame, ToolEditor.FRAME)), true, onItemEffectSelected::onToolEffectSelected);
    }
}
