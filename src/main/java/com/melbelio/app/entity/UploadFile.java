/*
 * Wraps a single pathurl string returned after an upload, with a getter, a setter and a toString
 * that prints it; when unset it is null.
 */
package com.melbelio.app.entity;

/**
 * 上传文件返回值
 */

public class UploadFile {

    @Override
    public String toString() {
        return "UploadFile{" +
                "pathurl='" + pathurl + '\'' +
                '}';
    }

    private String pathurl;

    public String getPathurl() {
        return pathurl;
    }

    public void setPathurl(String pathurl) {
        this.pathurl = pathurl;
    }
}
