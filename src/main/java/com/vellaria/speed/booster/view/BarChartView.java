/*
 * Draws xCount equal-width columns, each a rounded background track, then fills the rightmost
 * columns from the data list, one per value. Fills reaching threshold use the high color.
 * onSizeChanged and setxCount recompute the bar width before drawing, and setData copies its list
 * and redraws.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vellaria.speed.booster.util.AppUtils2;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of percentage values; the newest values are drawn at the right end.
 */
public class BarChartView extends View {

    /**
     * The horizontal gap between columns, subtracted from the width when bar widths are computed.
     */
    private final int barGap = AppUtils2.dp2px(getContext(), 1.0F);
    private final int barCount = 15;
    private List<Integer> data = new ArrayList<>();
    private RectF rect;
    private Paint progressPaint;
    private Paint backgroundPaint;

    private float width = 0;
    private float height = 0;

    /**
     * Used only when no attributes are given; inflated views default to 30 through the styleable
     * read.
     */
    private int xCount = 40;
    private float barWidth = 8;
    private float verticalSpacing = 8;


    private int progressBackgroundColor;
    private int progressColor;
    private int progressHighColor;
    private int threshold = 50;
    private final float maxValue = 100;


    public BarChartView(Context context) {
        this(context, (AttributeSet)null);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
    }

    private void updateBarSize(){
        if (xCount > 0) {
            // Example: width 400 px, 40 columns, 3 px gap gives (400 − 39 × 3) / 40 = 7.075 px per
            // bar.
            barWidth = (width - (barGap * (xCount - 1))) / xCount;
        }
        verticalSpacing = (height - (barGap * (barCount - 1))) / (barCount);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BarChartView);

            // Read by position in the BarChartView styleable array, so these indices must match
            // its declared attribute order; without attrs the three colors stay 0.
            xCount = ta.getInt(0, 30);
            threshold = ta.getInt(4, 50);
            progressColor = ta.getColor(2, getResources().getColor(R.color.color_main_green));
            progressHighColor = ta.getColor(3, getResources().getColor(R.color.color_main_orange));
            progressBackgroundColor = ta.getColor(1, getResources().getColor(R.color.bg_home_color));
            // Returns the TypedArray for reuse; it must not be read after this.
            ta.recycle();

        }

        rect = new RectF();

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setDither(true);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(progressBackgroundColor);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setDither(true);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
    }

    public void refresh() {
        invalidate();
    }

    public int getxCount() {
        return xCount;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before the first layout or with no columns.
        if (width == 0 || height == 0 || xCount==0){
            return;
        }

        for (int i = 0; i < xCount; i++) {
            // A barWidth-tall square at the bottom covers the round bottom corners of the
            // full-height rounded track, leaving only the top rounded.
            rect.set(i * (barWidth + barGap), height - barWidth, i * (barWidth + barGap) + barWidth, height);
            canvas.drawRect(rect,backgroundPaint);
            rect.set(i * (barWidth + barGap), 0, i * (barWidth + barGap) + barWidth, height);
            canvas.drawRoundRect(rect,barWidth/2,barWidth/2,backgroundPaint);
        }

        if (data == null || data.size() <=0) {
            return;
        }

        int size = data.size();
        // Right-aligns the data: 40 columns and 10 values fill columns 30 to 39. With more values
        // than columns this goes negative, and the oldest extras land at negative x, off the left
        // edge.
        int startPosition = xCount - size;
        for (int i = startPosition; i < xCount ; i++){


            // Equals i − startPosition, so column startPosition shows data[0].
            int percent = data.get(i - (xCount-size));

            // Inclusive: a value of 50 with threshold 50 uses the high color.
            if (percent >= threshold) {
                progressPaint.setColor(progressHighColor);
            }else {
                progressPaint.setColor(progressColor);
            }

            rect.set(i * (barWidth + barGap), height - barWidth, i * (barWidth + barGap) + barWidth, height);
            canvas.drawRect(rect,progressPaint);
            // Fill top is height × (1 − percent/100); height 200 px and 25 percent give a top of
            // 150 px, a 50 px bar.
            rect.set(i * (barWidth + barGap), height - (percent/ 100f)*height , i * (barWidth + barGap) + barWidth, height);
            canvas.drawRoundRect(rect,barWidth/2,barWidth/2,progressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Bar width depends on the new width, so it must be recomputed before the next draw.
        updateBarSize();

    }

    /**
     * Null is ignored and keeps the previous data; an empty list clears the fills. Elements are
     * copied, so later edits to the caller's list show only after another setData.
     */
    public void setData(List<Integer> data){

        if (data == null) {
            return;
        }

        if (this.data == null) {
            this.data = new ArrayList<>();
        }else {
            this.data.clear();
        }
        this.data.addAll(data);
        invalidate();
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        // Updates the paint at once but does not redraw; call refresh to see it.
        backgroundPaint.setColor(progressBackgroundColor);
    }

    public void setProgressColor(int progressColor) {
        // The fill paint is recolored per bar in onDraw, so this and the high color apply on the
        // next draw.
        this.progressColor = progressColor;
    }

    public void setProgressHighColor(int progressHighColor) {
        this.progressHighColor = progressHighColor;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setxCount(int xCount) {
        // Before layout, width is 0 and the bar width comes out negative, but onDraw skips drawing
        // until onSizeChanged recomputes it; xCount of 0 or less leaves the width unchanged.
        this.xCount = xCount;
        updateBarSize();
        invalidate();
    }
}
