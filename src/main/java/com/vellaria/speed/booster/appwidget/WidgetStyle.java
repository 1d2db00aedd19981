package com.vellaria.speed.booster.appwidget;

public @interface WidgetStyle {

    /* Widget style 1 */
    int STYLE_1 = 1;

    /* Widget style 2 */
    int STYLE_2 = 2;

    /* Widget style 3 */
    int STYLE_3 = 3;

    /* Widget style 4 */
    int STYLE_4 = 4;

    /* No specific style */
    int STYLE_NONE = -1;

}
