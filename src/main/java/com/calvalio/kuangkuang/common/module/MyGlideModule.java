/*
 * Registers an app-level Glide module so Glide generates its API for this app.
 */
package com.calvalio.kuangkuang.common.module;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
}
