package com.melbelio.app.entity;

/** payfiles upload result: path to submit, url to show */
public class Upload {

    /**
     * Read-only; Gson fills both fields by name from the upload answer.
     */
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
