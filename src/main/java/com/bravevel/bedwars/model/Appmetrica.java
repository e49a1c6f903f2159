/*
 * Holds the analytics key that Gson reads from the config.
 */
package com.bravevel.bedwars.model;

public class Appmetrica {
    private String key;

    public String getKey() {
        return key;
    }
}
