package com.bravevel.bedwars.model;

/**
 * A file on the server, such as a mod's thumbnail or its mod file.
 */
public class Link {
    /**
     * The saved file takes its name from this URL's last path segment.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
