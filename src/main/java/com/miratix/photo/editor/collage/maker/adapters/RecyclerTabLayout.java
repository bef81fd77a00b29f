/*
 * Lays tabs out horizontally and keeps a marked tab in step with a ViewPager. setUpWithAdapter
 * sets the adapter, listens for page scrolls and selections, and syncs to the current page. select
 * stores the index in the adapter, scrolls to it, rebinds the tabs and redraws, and onDraw then
 * paints a bar under the stored tab. The index lives in the adapter so its binds can style the tab
 * while this view draws the bar.
 */
package com.miratix.photo.editor.collage.maker.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** A scrolling row of tabs bound to a ViewPager: a tap turns the page, the page marks its tab. */
public class RecyclerTabLayout extends RecyclerView {

    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {
        protected final ViewPager viewPager;
        /**
         * Defaults to 0; select skips any position equal to it.
         */
        private int currentIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getCurrentIndicatorPosition() {
            return currentIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int position) {
            currentIndicatorPosition = position;
        }
    }

    private final Paint indicatorPaint = new Paint();
    private Adapter<?> adapter;
    /**
     * Fraction of a page swipe past which the next tab is marked.
     */
    private float positionThreshold = 0.6f;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets onDraw run so the indicator bar is painted.
        setWillNotDraw(false);
        indicatorPaint.setColor(0xFF5B3CC4);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setPositionThreshold(float positionThreshold) {
        this.positionThreshold = positionThreshold;
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // At page 2 with offset 0.7, tab 3 is marked; at offset 0.5, tab 2 stays.
                select(offset > positionThreshold ? position + 1 : position);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs to the page shown now; on page 0 this does nothing, as the index already holds 0.
        select(adapter.getViewPager().getCurrentItem());
    }

    private void select(int position) {
        // Scroll events come many times per swipe; without this check every one would rebind all
        // tabs.
        if (adapter.getCurrentIndicatorPosition() == position) return;
        adapter.setCurrentIndicatorPosition(position);
        scrollToPosition(position);
        adapter.notifyDataSetChanged();
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas c) {
        super.onDraw(c);
        if (adapter == null) return;
        // Null when the marked tab is scrolled off screen, and no bar is drawn then.
        View tab = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(adapter.getCurrentIndicatorPosition());
        // A strip 6 pixels tall along the bottom edge, as wide as the tab.
        if (tab != null) c.drawRect(tab.getLeft(), getHeight() - 6, tab.getRight(), getHeight(), indicatorPaint);
    }
}
