/*
 * One mod of the catalogue as Gson reads it; the id is a boxed Integer, so a mod sent without an
 * id gets null.
 */
package com.bravevel.bedwars.model;

public class Mod {
    private Integer id;
    private String title;
    private String description;
    private Link thumbnail;
    private Link file;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Link getThumbnail() {
        return thumbnail;
    }

    public Link getFile() {
        return file;
    }
}
