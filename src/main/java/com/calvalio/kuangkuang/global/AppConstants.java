/*
 * Holds app-wide constants: two string keys, two timeouts of 10000 each, and two host strings used
 * elsewhere in the app.
 */
package com.calvalio.kuangkuang.global;

public class AppConstants {

    public final static String LOGIN_SUCCESS = "login_success";
    public final static String FIRST_OPEN = "first_open";
    public static final int SO_TIMEOUT = 10000;
    public static final int REQUEST_TIMEOUT = 10000;
    public static final String HOSTGUESTKEY = "aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8=";
    public static final String HOSTURL = "https://www.service-host.example/app/";
}
