/*
 * Linearly interpolates a layout height for a property animation, writing each step into the
 * container's own layout params instead of creating new ones.
 */
package com.vellaria.speed.booster.util.j0;

import android.animation.TypeEvaluator;
import android.view.ViewGroup;

public class HeightEvaluator implements TypeEvaluator<ViewGroup.LayoutParams> {

    private ViewGroup container;
    public HeightEvaluator(ViewGroup layoutView) {
        this.container = layoutView;
    }

    @Override
    public ViewGroup.LayoutParams evaluate(float v, ViewGroup.LayoutParams startValue, ViewGroup.LayoutParams endValue) {
        ViewGroup.LayoutParams result = container.getLayoutParams();
        int startInt = startValue.height;
        // Example: start 100, end 300, fraction 0.25 gives 100 + 0.25 × 200 = 150; the int cast
        // truncates any fractional pixel.
        result.height = (int) (startInt + v * (endValue.height - startInt));
        return result;
    }
}
