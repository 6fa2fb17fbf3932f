/*
 * Three shared timeout constants, all set to the same value, 60000.
 */
package com.obvavel.payenergy.utils;

public class Constants {

    public static final int READ_TIMEOUT = 60000;
    public static final int CONNECT_TIMEOUT = 60000;
    public static final int WRITE_TIMEOUT = 60000;

}
