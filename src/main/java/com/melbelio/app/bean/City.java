/*
 * A serializable node in a region tree, where sub holds the nodes of the next level down.
 */
package com.melbelio.app.bean;

import java.io.Serializable;
import java.util.List;

/** 省/市/区 (sub: next level) */
public class City implements Serializable {

    private String id;
    private String name;
    private List<City> sub;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getSub() {
        return sub;
    }

    /**
     * Returns only the name, so any view that renders items with toString shows it; a null name
     * gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
