/*
 * A horizontal LinearLayout whose children are plain Views used as dots, each styled with a
 * rounded GradientDrawable. setCount rebuilds the children, setSelection restyles and resizes
 * every dot, and attachTo keeps both in step with a ViewPager2 through a page-change callback. Dot
 * sizes are 8dp converted with the display density.
 */
package com.miratix.photo.editor.collage.maker.views.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots, one per page; the selected page's dot is wide and coloured, the others small and
 * grey. attachTo follows a ViewPager2; setCount sets the number of dots.
 */
public class DotsIndicator extends LinearLayout {
    private static final int SELECTED = 0xFF5B3CC4, UNSELECTED = 0xFFC9C2E6;
    /**
     * The selected index. It survives a rebuild of the dots but is clamped to the last dot.
     */
    private int selection = 0;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setCount(int count) {
        removeAllViews();
        // Each dot is 8dp square in pixels, with margins of half that on the left and right.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        // Restyles the new dots with the old selection clamped: selection 5 with count 3 becomes
        // 2, and count 0 gives 0.
        setSelection(Math.min(selection, Math.max(count - 1, 0)));
    }

    public int getCount() {
        return getChildCount();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        // The position is stored without a range check; if it is out of range, no dot is drawn as
        // selected.
        selection = position;
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(size / 2f);
            shape.setColor(i == position ? SELECTED : UNSELECTED);
            dot.setBackground(shape);
            // The selected dot is three times as wide, so an 8dp dot becomes a 24dp pill, and the
            // width change needs requestLayout.
            dot.getLayoutParams().width = i == position ? size * 3 : size;
            dot.requestLayout();
        }
    }

    public void attachTo(@NonNull ViewPager2 pager) {
        // A pager with no adapter yet gets its dots only on a later page selection made once an
        // adapter is set.
        if (pager.getAdapter() != null) setCount(pager.getAdapter().getItemCount());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Rebuilds the dots when the adapter's item count differs from the number of dots,
                // so added or removed pages get matching dots.
                if (pager.getAdapter() != null && pager.getAdapter().getItemCount() != getChildCount())
                    setCount(pager.getAdapter().getItemCount());
                setSelection(position);
            }
        });
    }
}
