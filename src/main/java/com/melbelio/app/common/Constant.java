/*
 * Holds a mutable base URL, empty until RxAid sets it from user data.
 */
package com.melbelio.app.common;

public class Constant {

    public static String BASE_URL="";

}
