package com.vellaria.speed.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A usage history chart: one dot per value (0–100), joined by a line, oldest on the left. */
public class ChartDotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> data = new ArrayList<>();

    public ChartDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2E7D32);
        paint.setStrokeWidth(3);
    }

    public void setData(List<Integer> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        invalidate();
    }

    public List<Integer> getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        float step = n > 1 ? getWidth() / (float) (n - 1) : 0;
        float px = 0, py = 0;
        for (int i = 0; i < n; i++) {
            float x = i * step;
            float y = getHeight() * (1 - Math.max(0, Math.min(100, data.get(i))) / 100f);
            canvas.drawCircle(x, y, 4, paint);
            if (i > 0) {
                canvas.drawLine(px, py, x, y, paint);
            }
            px = x;
            py = y;
        }
    }
}
