/*
 * After a runtime permission result, checks that every permission was granted, then reflectively
 * runs the matching annotated no-argument methods on the activity or fragment that asked.
 */
package com.calvalio.kuangkuang.common.base;

import android.content.pm.PackageManager;

import java.lang.reflect.Method;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 权限全部授予后，调用接收者中带 @AfterPermissionGranted(requestCode) 的无参方法
 */
final class PermissionDispatcher {

    private PermissionDispatcher() {
    }

    static void dispatch(Object receiver, int requestCode, int[] grantResults) {
        // An empty result array, as after an interrupted request, runs nothing.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Walks up the hierarchy but stops before Object, so annotated private methods of base
        // classes run too; every match runs, not just the first.
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                if (ann != null && ann.value() == requestCode && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (Exception e) {
                        // A failing method surfaces as an unchecked exception thrown out of the
                        // permission callback.
                        throw new RuntimeException("cannot run " + method, e);
                    }
                }
            }
        }
    }
}
