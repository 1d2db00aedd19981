/*
 * Integer codes naming the metric a widget shows, read by the widgets' switch statements.
 */
package com.vellaria.speed.booster.appwidget;

public @interface OptimizeType {

    /* Battery -- 0*/
    int TYPE_BATTERY = 0;

    /* Memory -- 1*/
    int TYPE_MEMORY = 1;

    /* Storage -- 2*/
    int TYPE_STORAGE = 2;

    /* Virus -- 3*/
    int TYPE_VIRUS = 3;

    /* Cpu -- 4*/
    int TYPE_CPU = 4;

    /* NONE -- -1*/
    int TYPE_NONE = -1;

}
