/*
 * Lists six adjust parameters, each with a minimum, a neutral value and a maximum, and tracks
 * which one is selected. Tapping a row selects it, rebinds every row, and hands the selected model
 * to the AdjustListener. getFilterConfig joins every model's intensity into one "@adjust" string.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;
import com.miratix.photo.editor.collage.maker.databinding.ItemAdjustBinding;
import com.miratix.photo.editor.collage.maker.fragment.HSlFragment;
import com.miratix.photo.editor.collage.maker.listener.AdjustListener;

import java.util.ArrayList;
import java.util.List;

/** The adjust parameters, list position = index of the "@adjust" step in getFilterConfig(). */
public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.ViewHolder> {
    private final Context context;
    private final AdjustListener adjustListener;
    private final List<AdjustModel> adjustModelList = new ArrayList<>();
    /**
     * Starts at 0, so brightness is selected before any tap.
     */
    private int selectedIndex = 0;

    public AdjustAdapter(Context context, AdjustListener adjustListener) {
        this.context = context;
        this.adjustListener = adjustListener;
        add(R.string.brightness, "brightness", R.drawable.ic_brightness, -1f, 0f, 1f);
        // Arguments are min, origin, max: contrast runs 0.1..3, and 1 means no change.
        add(R.string.contrast, "contrast", R.drawable.ic_contrast, 0.1f, 1f, 3f);
        add(R.string.saturation, "saturation", R.drawable.ic_saturation, 0f, 1f, 3f);
        add(R.string.sharpen, "sharpen", R.drawable.ic_sharpen, -1f, 0f, 10f);
        add(R.string.exposure, "exposure", R.drawable.ic_exposure, -2f, 0f, 2f);
        add(R.string.hue, "hue", R.drawable.ic_hue, -2f, 0f, 2f);
    }

    private void add(int name, String code, int icon, float min, float origin, float max) {
        // The index is the list size before adding, so it equals the row position, 0 to 5 in call
        // order. This order also fixes the step order in getFilterConfig.
        adjustModelList.add(new AdjustModel(adjustModelList.size(), context.getString(name), code, ContextCompat.getDrawable(context, icon), min, origin, max));
    }

    /** The current value of every parameter, one "@adjust" step each, in index order. */
    public String getFilterConfig() {
        StringBuilder config = new StringBuilder();
        for (AdjustModel model : adjustModelList) {
            // Each model adds one step: brightness at 0.5, for example, gives " @adjust brightness
            // 0.5".
            config.append(" @adjust ").append(model.code).append(' ').append(model.intensity);
        }
        // Ends with a trailing space after the last step.
        return config.append(' ').toString();
    }

    public AdjustModel getCurrentAdjustModel() {
        return adjustModelList.get(selectedIndex);
    }

    public void setSelectedAdjust(int index) {
        selectedIndex = index;
        // Rebinds every row so the old selection loses its highlight.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAdjustBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdjustModel model = adjustModelList.get(position);
        holder.binding.imageViewAdjustIcon.setImageDrawable(model.icon);
        holder.binding.textViewAdjustName.setText(model.name);
        // The selected row gets selected state and mainColor text; the others get white text.
        holder.binding.relativeLayoutEdit.setSelected(position == selectedIndex);
        holder.binding.textViewAdjustName.setTextColor(ContextCompat.getColor(context, position == selectedIndex ? R.color.mainColor : R.color.white));
    }

    @Override
    public int getItemCount() {
        return adjustModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAdjustBinding binding;

        ViewHolder(ItemAdjustBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // Selects the tapped row first, so getCurrentAdjustModel hands the listener that
                // row's model.
                setSelectedAdjust(getLayoutPosition());
                adjustListener.onAdjustSelected(getCurrentAdjustModel());
            });
        }
    }

    /** The same parameter model as the HSL screen's. */
    public static class AdjustModel extends HSlFragment.AdjustModel {
        /**
         * Package-private, so only this package can create these models.
         */
        AdjustModel(int index, String name, String code, Drawable icon, float minValue, float originValue, float maxValue) {
            super(index, name, code, icon, minValue, originValue, maxValue);
        }
    }
}
