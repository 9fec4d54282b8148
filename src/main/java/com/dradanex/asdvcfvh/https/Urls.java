/*
 * Holds the base addresses and the OS type value that RequestManager sends with its requests.
 */
package com.dradanex.asdvcfvh.https;

public class Urls {
    /**
     * off地址
     */
    public static String API_BASE_OFF_URL = "https://config.example";
    /**
     * 遥控器地址
     */
    public static String API_REMOTE_URL = "http://ir-codes.example";
    public static int OS_TYPE = 0;
}
