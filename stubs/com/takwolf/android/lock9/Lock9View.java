package com.takwolf.android.lock9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 3×3 pattern lock, written from the app's callers: the nodes touched in one stroke are reported
 * as their numbers 1–9 (e.g. "1235") through {@link CallBack#onFinish(String)}.
 */
public class Lock9View extends ViewGroup {

    public interface CallBack {
        void onFinish(String password);
    }

    private final List<ImageView> path = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable nodeSrc;
    private Drawable nodeOnSrc;
    private CallBack callBack;
    private boolean vibrate;
    private float touchX, touchY;
    private boolean touching;

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        for (int i = 0; i < 9; i++) {
            addView(new ImageView(context));
        }
        init(null, null);
    }

    /** Node drawables, normal and touched; null gives plain circles. */
    public void init(Drawable node, Drawable nodeOn) {
        nodeSrc = node != null ? node : circle(false);
        nodeOnSrc = nodeOn != null ? nodeOn : circle(true);
        clearPath();
    }

    private static Drawable circle(boolean on) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(on ? Color.WHITE : 0x66FFFFFF);
        return d;
    }

    /** Each node gets its own copy: a drawable draws in one view only. */
    private static Drawable copy(Drawable d) {
        return d.getConstantState() != null ? d.getConstantState().newDrawable().mutate() : d;
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setVibrateState(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Clears the drawn pattern so a new one can be drawn; error tells a rejected entry. */
    public void showError(boolean error) {
        clearPath();
    }

    private void clearPath() {
        path.clear();
        for (int i = 0; i < 9; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(copy(nodeSrc));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
        int node = size / 6;
        for (int i = 0; i < 9; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(node, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(node, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l) / 3;
        int node = cell / 2;
        for (int i = 0; i < 9; i++) {
            int left = (i % 3) * cell + (cell - node) / 2;
            int top = (i / 3) * cell + (cell - node) / 2;
            getChildAt(i).layout(left, top, left + node, top + node);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearPath();
                touching = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < 9; i++) {
                    ImageView child = (ImageView) getChildAt(i);
                    if (!path.contains(child) && touchX >= child.getLeft() && touchX <= child.getRight()
                            && touchY >= child.getTop() && touchY <= child.getBottom()) {
                        path.add(child);
                        child.setImageDrawable(copy(nodeOnSrc));
                        if (vibrate) {
                            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (!path.isEmpty() && callBack != null) {
                    StringBuilder password = new StringBuilder();
                    for (View node : path) {
                        password.append(indexOfChild(node) + 1);
                    }
                    callBack.onFinish(password.toString());
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 1; i < path.size(); i++) {
            View a = path.get(i - 1), b = path.get(i);
            canvas.drawLine(cx(a), cy(a), cx(b), cy(b), paint);
        }
        if (touching && !path.isEmpty()) {
            View last = path.get(path.size() - 1);
            canvas.drawLine(cx(last), cy(last), touchX, touchY, paint);
        }
        super.dispatchDraw(canvas);
    }

    private static float cx(View v) {
        return (v.getLeft() + v.getRight()) / 2f;
    }

    private static float cy(View v) {
        return (v.getTop() + v.getBottom()) / 2f;
    }
}
