/*
 * Lists the given language names one per row and passes the tapped name to a listener set after
 * construction. onBindViewHolder puts languages[position] into the row's text view, and each
 * holder's click handler reads the same array at its current position, so rows and callbacks agree
 * on the name.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.R;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private String[] languages;
    private OnItemClickListener listener;

    /**
     * Keeps the array reference as given; getItemCount follows its length and rows read from it on
     * each bind.
     */
    public LanguageAdapter(String[] languages) {
        this.languages = languages;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        String language = languages[position];
        holder.languageText.setText(language);
    }

    @Override
    public int getItemCount() {
        return languages.length;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView languageText;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            languageText = itemView.findViewById(R.id.rcl_language_second);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before setOnItemClickListener is called, or after it is set to null,
                    // are ignored.
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // The position is unknown while the list is being laid out again
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Looks the name up by position at tap time, not at bind time, so a holder
                        // reused for another row reports that row's name.
                        listener.onItemClick(languages[position]);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String language);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
