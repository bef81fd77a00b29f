/*
 * The fragment works on its own Text, which every control edits in place. The field's watcher
 * copies the typed string. Each swatch, seek bar, checkbox and alignment button sets one property
 * and calls preview, which restyles the EditText to match. showPanel switches between the keyboard
 * and one tool panel at a time. Save sets done, hides the keyboard, dismisses and hands the Text
 * to onDone, or null when the text is blank. The field's back key and a cancel of the dialog call
 * onBackButton instead.
 */
package com.miratix.photo.editor.collage.maker.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miratix.photo.editor.collage.maker.Editor.PTextView;
import com.miratix.photo.editor.collage.maker.Editor.Text;
import com.miratix.photo.editor.collage.maker.databinding.FragmentTextBinding;
import com.miratix.photo.editor.collage.maker.databinding.ItemFontBinding;
import com.miratix.photo.editor.collage.maker.utils.PreferenceUtil;

import java.util.function.IntConsumer;

/**
 * The text tool, shown over the editor: type the text, then pick its font, colour and opacity,
 * shadow, size, alignment and background. Done hands the Text over; back or cancel reports it.
 */
public class TextFragment extends DialogFragment {
    public static final String TAG = "TextFragment";

    public interface TextEditor {
        void onDone(Text text);

        void onBackButton();
    }

    /**
     * Font family names and one asset path; PTextView.typeface turns each into a Typeface, and the
     * chosen entry is stored as the Text's font name.
     */
    private static final String[] FONTS = {"sans-serif", "serif", "monospace", "sans-serif-condensed", "fonts/paprika.TTF"};
    /**
     * The same array feeds both the text colour row and the background colour row.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548, 0xFF9E9E9E};
    /** Shadow presets: colour, radius, dx, dy. The first is none. */
    private static final int[][] SHADOWS = {{0, 0, 0, 0}, {0xFF000000, 4, 2, 2}, {0xFF000000, 10, 0, 0},
            {0xFFFFFFFF, 12, 0, 0}, {0xFFF44336, 8, 3, 3}, {0xFF2196F3, 8, 3, 3}};

    private FragmentTextBinding binding;
    /**
     * Replaced by a copy in show; the show without a Text argument copies a new Text.
     */
    private Text text = new Text();
    private TextEditor textEditor;
    /**
     * Set only by save, so that onCancel does not also report back after a save.
     */
    private boolean done;

    public static TextFragment show(@NonNull AppCompatActivity activity) {
        return show(activity, new Text());
    }

    /** Opens the tool on a copy of text, so backing out leaves the original as it was. */
    public static TextFragment show(@NonNull AppCompatActivity activity, Text text) {
        TextFragment fragment = new TextFragment();
        fragment.text = new Text(text);
        fragment.show(activity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        this.textEditor = textEditor;
    }

    /** Keeps the tool panel as tall as the keyboard, so switching between them doesn't move the toolbar. */
    public void updateAddTextBottomToolbarHeight(int height) {
        // Ignored before the view exists or for a height of 0 or less, so an unknown keyboard
        // height leaves the panel's minimum height as it was.
        if (binding != null && height > 0) binding.scrollViewChangeFontLayout.setMinimumHeight(height);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        // Kept across a rotation, as the other tools are, so the text and listener stay.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The translucent dialog is stretched over the whole screen with a clear background,
            // so the editor stays visible behind the entry; the window is set up here, once the
            // dialog exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTextBinding.inflate(inflater, container, false);
        // Uses the keyboard height stored in preferences, so the panel has that height from the
        // start.
        updateAddTextBottomToolbarHeight(PreferenceUtil.getHeightOfKeyboard(requireContext()));
        binding.addTextEditText.setText(text.getText());
        binding.addTextEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Only the string is copied on each change; the style is applied separately by
                // preview.
                text.setText(s.toString());
            }
        });
        // The back key while the field has focus counts as backing out without saving.
        binding.addTextEditText.setOnBackKey(this::cancel);

        binding.recyclerViewFonts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerViewFonts.setAdapter(new FontAdapter());
        list(binding.recyclerViewColor, COLORS, i -> { text.setTextColor(COLORS[i]); preview(); });
        // Picking a background colour also turns the background on, so the choice shows at once.
        list(binding.recyclerViewBg, COLORS, i -> { text.setBackgroundColor(COLORS[i]); text.setShowBackground(true); preview(); });
        int[] shadowSwatches = new int[SHADOWS.length];
        // Each swatch shows its shadow's colour, but the first (none) has colour 0 and is drawn
        // light gray so it can be seen.
        for (int i = 0; i < SHADOWS.length; i++) shadowSwatches[i] = i == 0 ? Color.LTGRAY : SHADOWS[i][0];
        // i indexes SHADOWS directly because the swatches were built in the same order; the first
        // preset sets colour, radius and offsets all to 0.
        list(binding.recyclerViewShadow, shadowSwatches, i -> { text.setShadow(SHADOWS[i][0], SHADOWS[i][1], SHADOWS[i][2], SHADOWS[i][3]); preview(); });

        // bar sets the starting progress from the Text before it attaches the listener, so that
        // first setProgress does not call onChange.
        bar(binding.seekbarTextOpacity, text.getTextAlpha(), v -> text.setTextAlpha(v));
        // The size has a floor of 10, so a bar at 0 still gives 10-pixel text (preview applies the
        // size in pixels).
        bar(binding.seekbarTextSize, text.getTextSize(), v -> text.setTextSize(Math.max(10, v)));
        bar(binding.seekbarBackgroundOpacity, text.getBackgroundAlpha(), v -> text.setBackgroundAlpha(v));
        bar(binding.seekbarWidth, text.getPaddingWidth(), v -> text.setPaddingWidth(v));
        bar(binding.seekbarHeight, text.getPaddingHeight(), v -> text.setPaddingHeight(v));
        bar(binding.seekbarRadius, text.getBackgroundBorder(), v -> text.setBackgroundBorder(v));
        // The checkbox is set before its listener is attached, for the same reason as the bars.
        binding.checkboxBackground.setChecked(text.isShowBackground());
        binding.checkboxBackground.setOnCheckedChangeListener((b, checked) -> { text.setShowBackground(checked); preview(); });
        binding.imageViewAlignLeft.setOnClickListener(v -> { text.setTextAlign(Text.ALIGN_LEFT); preview(); });
        binding.imageViewAlignCenter.setOnClickListener(v -> { text.setTextAlign(Text.ALIGN_CENTER); preview(); });
        binding.imageViewAlignRight.setOnClickListener(v -> { text.setTextAlign(Text.ALIGN_RIGHT); preview(); });

        binding.imageViewKeyboard.setOnClickListener(v -> showPanel(null));
        binding.linearLayoutFont.setOnClickListener(v -> showPanel(binding.recyclerViewFonts));
        binding.linearLayoutColor.setOnClickListener(v -> showPanel(binding.linLayoutColors));
        binding.linearLayoutShadow.setOnClickListener(v -> showPanel(binding.recyclerViewShadow));
        binding.linearLayoutSet.setOnClickListener(v -> showPanel(binding.linearLayoutAdjust));
        binding.imageViewSaveChange.setOnClickListener(v -> {
            done = true;
            hideKeyboard();
            dismiss();
            // A blank or whitespace-only entry, such as three spaces, trims to empty and reaches
            // the listener as null.
            if (textEditor != null) textEditor.onDone(text.getText().trim().isEmpty() ? null : text);
        });
        // Opens on the keyboard, with no panel shown.
        showPanel(null);
        preview();
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // done is true only after save, so a cancel (outside touch or the dialog's back) reports
        // through onBackButton only when nothing was saved.
        if (!done && textEditor != null) textEditor.onBackButton();
    }

    /**
     * Runs from the field's back key; dismiss does not trigger onCancel, so onBackButton is called
     * here directly.
     */
    private void cancel() {
        hideKeyboard();
        dismiss();
        if (textEditor != null) textEditor.onBackButton();
    }

    /** Shows one tool panel (the Style tab also shows the background panel), or the keyboard when null. */
    private void showPanel(View panel) {
        View[] panels = {binding.recyclerViewFonts, binding.linLayoutColors, binding.recyclerViewShadow, binding.linearLayoutAdjust};
        // Exactly one of the four panels is shown, and a null panel matches none of them.
        for (View p : panels) p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        binding.relativeLayoutBg.setVisibility(panel == binding.linearLayoutAdjust ? View.VISIBLE : View.GONE);
        // The scroll area that holds the panels is hidden while typing, leaving room for the
        // keyboard.
        binding.scrollViewChangeFontLayout.setVisibility(panel == null ? View.GONE : View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (panel == null) {
            // Focus comes first because showSoftInput acts on a focused view.
            binding.addTextEditText.requestFocus();
            imm.showSoftInput(binding.addTextEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            hideKeyboard();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.addTextEditText.getWindowToken(), 0);
    }

    /** Shows the entry in the chosen style. */
    private void preview() {
        TextView t = binding.addTextEditText;
        t.setTypeface(PTextView.typeface(requireContext(), text.getFontName()));
        t.setTextColor(text.getTextColor());
        // The Text stores alpha as 0 to 255, while the view takes 0 to 1, so 128 gives about 0.5.
        t.setAlpha(text.getTextAlpha() / 255f);
        // Sets the size in raw pixels, not sp, so the entry matches the stored value directly.
        t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, text.getTextSize());
        t.setShadowLayer(text.getShadowRadius(), text.getShadowDx(), text.getShadowDy(), text.getShadowColor());
        // Any value other than left or right falls back to centre.
        t.setGravity(text.getTextAlign() == Text.ALIGN_LEFT ? Gravity.START : text.getTextAlign() == Text.ALIGN_RIGHT ? Gravity.END : Gravity.CENTER);
        int bg = text.getBackgroundColor();
        // The background alpha scales the colour's own alpha: white (alpha 255) at background
        // alpha 128 gives 255 * 128 / 255 = 128; with the background off, the field is
        // transparent.
        t.setBackgroundColor(text.isShowBackground() ? Color.argb(Color.alpha(bg) * text.getBackgroundAlpha() / 255, Color.red(bg), Color.green(bg), Color.blue(bg)) : Color.TRANSPARENT);
        // The width padding goes left and right, and the height padding top and bottom.
        t.setPadding(text.getPaddingWidth(), text.getPaddingHeight(), text.getPaddingWidth(), text.getPaddingHeight());
        // The colour tab's icon is tinted with the current text colour.
        binding.imageViewColor.setColorFilter(text.getTextColor());
    }

    private void bar(SeekBar bar, int value, IntConsumer onChange) {
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onChange.accept(progress);
                preview();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** A row of colour swatches; a tap reports the index. */
    private void list(RecyclerView recyclerView, int[] colors, IntConsumer onPick) {
        // Swatches are 36 dp square, with a margin of a sixth of that on each side; on a density-3
        // screen this gives 108 pixels with 18-pixel margins.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
                lp.setMargins(size / 6, size / 6, size / 6, size / 6);
                v.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setBackgroundColor(colors[position]);
                // The index is the holder's position read at tap time, so it indexes the same
                // array the row was bound from.
                holder.itemView.setOnClickListener(v -> onPick.accept(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return colors.length;
            }
        });
    }

    /**
     * Each row shows Abc in its own font, and the font that matches the Text is drawn purple while
     * the others are black. A tap stores the font, rebinds every row so the highlight moves, and
     * restyles the entry.
     */
    private class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFontBinding item = ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row view is bound again on every bind rather than keeping the binding in the
            // holder.
            TextView t = ItemFontBinding.bind(holder.itemView).textViewFontItem;
            t.setText("Abc");
            t.setTypeface(PTextView.typeface(holder.itemView.getContext(), FONTS[position]));
            t.setTextColor(FONTS[position].equals(text.getFontName()) ? 0xFF5B3CC4 : Color.BLACK);
            holder.itemView.setOnClickListener(v -> {
                text.setFontName(FONTS[holder.getAdapterPosition()]);
                notifyDataSetChanged();
                preview();
            });
        }

        @Override
        public int getItemCount() {
            return FONTS.length;
        }
    }
}
