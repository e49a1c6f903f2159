package com.bravevel.bedwars.enums;

/**
 * The ad provider in use; NULL means ads are off.
 */
public enum AdsType {
    /**
     * Saved by name in preferences, so renaming a constant breaks stored values.
     */
    APPODEAL, NULL
}
