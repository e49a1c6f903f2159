/*
 * Ad settings from the config: the ad key and the names of disabled networks.
 */
package com.bravevel.bedwars.model;

import java.util.List;

public class Appodeal {
    private String key;
    private List<String> disabledNetworks;

    public String getKey() {
        return key;
    }

    public List<String> getDisabledNetworks() {
        return disabledNetworks;
    }
}
