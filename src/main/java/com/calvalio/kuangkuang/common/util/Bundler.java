/*
 * Chains put calls onto one Bundle, where a repeated key keeps the last value, and get returns
 * that same instance, so later puts still change it.
 */
package com.calvalio.kuangkuang.common.util;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Bundle 的链式构造
 */
public final class Bundler {

    private final Bundle bundle = new Bundle();

    public Bundler putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundler putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle get() {
        return bundle;
    }
}
