package com.bravevel.bedwars.model;

import java.util.List;

/**
 * The answer of the startup request: the mods and the app's config.
 */
public class Data {
    /**
     * Named data to match the JSON key Gson reads.
     */
    private List<Mod> data;
    private Config config;

    public List<Mod> getData() {
        return data;
    }

    public Config getConfig() {
        return config;
    }
}
