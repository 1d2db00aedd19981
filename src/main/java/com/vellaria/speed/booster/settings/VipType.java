/*
 * Integer codes for the stored VIP type; 0 means none.
 */
package com.vellaria.speed.booster.settings;

public @interface VipType {

    int VIP_TYPE_NONE = 0;
    int VIP_TYPE_MONTHLY = 1;
    int VIP_TYPE_YEARLY = 2;
}
