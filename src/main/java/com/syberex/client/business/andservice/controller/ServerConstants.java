/*
 * Static, non-final settings: a default port and two root path strings, which any code can
 * reassign.
 */
package com.syberex.client.business.andservice.controller;

public class ServerConstants {

    /**
     * 默认的端口为8099
     */
    public static int SERVER_PORT = 8099;
    public static String SERVER_ROOTPATH = "Ybfast";
    public static String SERVER_ROOTPATH_CALLETO = "signage/row1_col1";
}
