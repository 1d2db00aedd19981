package com.vellaria.speed.booster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal bar filled to progress / max, green below half, orange above, red above 80%. */
public class ColorProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxValue = 100;
    private int progress;

    public ColorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ratio = maxValue > 0 ? Math.max(0, Math.min(1, progress / (float) maxValue)) : 0;
        paint.setColor(0x33000000);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(ratio > 0.8f ? 0xFFD32F2F : ratio > 0.5f ? 0xFFF57C00 : 0xFF2E7D32);
        canvas.drawRect(0, 0, getWidth() * ratio, getHeight(), paint);
    }
}
