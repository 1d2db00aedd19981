/*
 * A container that places its children in equal cells, filling each row left to right with a set
 * column count. The spacing between cells can be negative, which makes neighbouring cells overlap.
 * Children come from a GridAdapter through setGridAdapter, and per-position click or touch
 * listeners are attached after that. onMeasure stores the child count and sizes the grid to its
 * largest child, and onLayout then divides the real bounds into cells and forces each child to the
 * cell size.
 */
package com.vellaria.speed.booster.view.applock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class GridLayout extends ViewGroup {

    GridAdapter adapter;
    private final String tag = "GridLayout";

    /**
     * The gap in pixels between columns, between rows and above the first row. The default of -20
     * makes each cell larger and lets neighbours overlap by 20 px.
     */
    public int spacing = -20;

    public int columns = 4;

    /**
     * Set in onMeasure and read in onLayout, so layout depends on a measure pass having run first.
     */
    int childCount = 0;

    float cellWidth = 0;

    float cellHeight = 0;

    private int maxChildWidth = 0;
    private int maxChildHeight = 0;

    public GridLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public GridLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLayout(final Context context) {
        this(context, null);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        int height = b - t;
        int width = r - l;
        final int childCount = this.childCount;

        int rows;
        // Rows are rounded up: for example, 10 children in 4 columns gives 2 + 1 = 3 rows.
        if (childCount % columns == 0) {
            rows = childCount / columns;
        } else {
            rows = ( childCount / columns) + 1;
        }

        // This return must stay above the cellHeight division, because 0 rows would make that
        // float division produce infinity or NaN.
        if (childCount == 0) {
            return;
        }
        // Example with width 400, height 300, 4 columns, 3 rows and spacing -20: cellWidth is (400
        // + 60) / 4 = 115 and cellHeight is (300 + 80) / 3 ≈ 126.7. Column 1 then starts at x =
        // 115 - 20 = 95, overlapping column 0 by 20 px.
        cellWidth = ((float)(width - (columns-1)*spacing)) / columns;
        cellHeight = ((float)(height - (rows+1)*spacing)) / rows;

        // The first row starts at y = spacing, so a negative spacing moves it above the top edge.
        float y = spacing;
        for (int i = 0; i < rows; i++) {
            for (int k = 0; k < columns; k++) {
                final View child = getChildAt(columns * i + k);
                // A short last row runs out of children, so layout stops at the first missing
                // index.
                if (child == null) {
                    return;
                }

                float x = k * cellWidth + k*spacing;
                // The float cell size is compared with the child's int measured size, so
                // fractional cells are measured again on every layout. Each child is forced to
                // exactly the truncated cell size.
                if (cellWidth  !=  child.getMeasuredWidth() || cellHeight != child.getMeasuredHeight()) {
                    child.measure(MeasureSpec.makeMeasureSpec((int) cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) cellHeight, MeasureSpec.EXACTLY));
                }
                child.layout((int) x, (int) y, (int) (x + cellWidth), (int) (y + cellHeight));

            }
            y += cellHeight + spacing;
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        maxChildWidth = 0;
        maxChildHeight = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthAllowed = MeasureSpec.getSize(widthMeasureSpec);
        int heightAllowed = MeasureSpec.getSize(heightMeasureSpec);

        // Children are measured with no limit, keeping only the parent's size as a hint, so they
        // report their natural size.
        final int widthSpec = MeasureSpec.makeMeasureSpec(widthAllowed, MeasureSpec.UNSPECIFIED);
        final int heightSpec = MeasureSpec.makeMeasureSpec(heightAllowed, MeasureSpec.UNSPECIFIED);

        childCount = getChildCount();

        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // GONE children are skipped when finding the maximum size, but onLayout still gives
            // them a cell by index.
            if (child.getVisibility() == GONE)
                continue;

            child.measure(widthSpec,heightSpec);

            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());

        }

        // set parent dimensions
        final int measuredWidth = resolveSize(maxChildWidth, widthMeasureSpec);
        final int measuredHeight = resolveSize(maxChildHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }


    /**
     * Views are appended without clearing existing children, so calling this twice duplicates the
     * cells.
     */
    public void setGridAdapter(final GridAdapter gridAdapter) {
        this.adapter = gridAdapter;
        final int itemCount = gridAdapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            addView(gridAdapter.getView(i));
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {

        // These listener setters work only after setGridAdapter, and they assume child i is
        // adapter item i.
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;

            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    public void setOnItemTouchListener(final OnItemTouchListener listener){
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;

            getChildAt(i).setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        listener.onItemTouch(v, position);
                    }
                    // Returning true consumes every touch, so a click listener on the same child
                    // never receives its events; only ACTION_DOWN reaches the listener.
                    return true;
                }
            });
        }
    }

    public interface GridAdapter {
        int getCount();

        View getView(int i);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemTouchListener {
        void onItemTouch(View view, int position);
    }
}
