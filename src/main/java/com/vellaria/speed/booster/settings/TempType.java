/*
 * Integer codes for the temperature unit setting; -1 means unset.
 */
package com.vellaria.speed.booster.settings;

/**
 * Description: 温度单位的类型
 */
public @interface TempType {

    int TYPE_NONE = -1;
    int TYPE_DEFAULT = 0;
    int TYPE_US = 1;

}
