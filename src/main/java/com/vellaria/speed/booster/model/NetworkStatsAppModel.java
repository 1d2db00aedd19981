package com.vellaria.speed.booster.model;

/**
 * Network use of one app.
 */
public class NetworkStatsAppModel {
}
