/*
 * Stand-in for the Umeng push SDK (com.umeng.message, a push service that cannot be had): told the outcome of register(); see README.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
