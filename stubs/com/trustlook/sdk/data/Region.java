package com.trustlook.sdk.data;

/** Where the scan service would be reached; the local scorer needs no server and ignores it. */
public enum Region {
    INTL, CHN
}
