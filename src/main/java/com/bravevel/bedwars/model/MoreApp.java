/*
 * One entry of the More screen: an icon and a bundle.
 */
package com.bravevel.bedwars.model;

public class MoreApp {
    private String icon;
    private String bundle;

    public String getIcon() {
        return icon;
    }

    public String getBundle() {
        return bundle;
    }
}
