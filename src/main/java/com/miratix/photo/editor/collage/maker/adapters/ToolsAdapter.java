/*
 * Shows a list of tools, each with a name string, an icon drawable and a ToolEditor value, and
 * reports the value of the tapped row. The public constructor fixes the thirteen main tools
 * without an ad badge; the package constructor lets a subclass give its own list and badge flag.
 * The listener is bound in each holder and reads the tools list at tap time.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.databinding.ItemEditingBinding;
import com.miratix.photo.editor.collage.maker.tools.ToolEditor;

import java.util.Arrays;
import java.util.List;

/** The editor's main tool bar (item_editing); a tap reports the tool. */
public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ViewHolder> {

    public interface OnItemSelected {
        void onToolSelected(ToolEditor toolType);
    }

    /**
     * One row: string and drawable resource ids, and the tool to report.
     */
    static class ToolModel {
        final int name, icon;
        final ToolEditor tool;

        ToolModel(int name, int icon, ToolEditor tool) {
            this.name = name;
            this.icon = icon;
            this.tool = tool;
        }
    }

    private final List<ToolModel> tools;
    /**
     * One flag for the whole list, so either every row shows the ad label or none does.
     */
    private final boolean adBadge;
    private final OnItemSelected onItemSelected;

    public ToolsAdapter(OnItemSelected onItemSelected) {
        // Arrays.asList gives a fixed-size list, so the tool set stays as built.
        this(Arrays.asList(
                new ToolModel(R.string.tool_paint, R.drawable.ic_tool_paint, ToolEditor.PAINT),
                new ToolModel(R.string.tool_text, R.drawable.ic_tool_text, ToolEditor.TEXT),
                new ToolModel(R.string.tool_adjust, R.drawable.ic_tool_adjust, ToolEditor.ADJUST),
                new ToolModel(R.string.tool_filter, R.drawable.ic_tool_filter, ToolEditor.FILTER),
                new ToolModel(R.string.tool_sticker, R.drawable.ic_tool_sticker, ToolEditor.STICKER),
                new ToolModel(R.string.tool_effects, R.drawable.ic_tool_effects, ToolEditor.E_TOOLS),
                new ToolModel(R.string.tool_ratio, R.drawable.ic_tool_ratio, ToolEditor.RATIO),
                new ToolModel(R.string.tool_square, R.drawable.ic_tool_square, ToolEditor.SQUARE),
                new ToolModel(R.string.tool_crop, R.drawable.ic_tool_crop, ToolEditor.CROP),
                new ToolModel(R.string.tool_mosaic, R.drawable.ic_tool_mosaic, ToolEditor.MOSAIC),
                new ToolModel(R.string.tool_mirror, R.drawable.ic_tool_mirror, ToolEditor.MIRROR),
                new ToolModel(R.string.tool_splashing, R.drawable.ic_tool_splashing, ToolEditor.SPLASHING),
                new ToolModel(R.string.tool_hsl, R.drawable.ic_tool_hsl, ToolEditor.HSL)), false, onItemSelected);
    }

    /**
     * Package access lets ToolsEffectAdapter pass its own list and badge flag.
     */
    ToolsAdapter(List<ToolModel> tools, boolean adBadge, OnItemSelected onItemSelected) {
        this.tools = tools;
        this.adBadge = adBadge;
        this.onItemSelected = onItemSelected;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEditingBinding binding;

        ViewHolder(ItemEditingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Reports the tool of the row at its current adapter position.
            binding.getRoot().setOnClickListener(v -> onItemSelected.onToolSelected(tools.get(getAdapterPosition()).tool));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEditingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToolModel t = tools.get(position);
        holder.binding.textViewToolName.setText(t.name);
        holder.binding.imageViewToolIcon.setImageResource(t.icon);
        holder.binding.textAds.setVisibility(adBadge ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }
}
