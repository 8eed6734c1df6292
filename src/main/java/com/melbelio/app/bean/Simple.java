/*
 * A name and id pair for option lists. The two-argument constructor takes the name first and the
 * id second, and only the name can change afterwards.
 */
package com.melbelio.app.bean;

/** 名称/id 选项 */
public class Simple {

    private String id;
    private String name;

    public Simple() {
    }

    public Simple(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
