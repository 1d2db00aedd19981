package com.vellaria.speed.booster.util;

/** Temperature unit conversion. */
public class TemperatureUtils {

    public static float toCelsius(float celsius) {
        return celsius;
    }

    public static float toFahrenheit(float celsius) {
        return celsius * 9f / 5f + 32f;
    }
}
