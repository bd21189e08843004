/*
 * Marker view contract for the launcher that adds nothing beyond AbstractView.
 */
package com.calvalio.kuangkuang.launcher;

import com.calvalio.kuangkuang.common.base.AbstractView;

interface LauncherView extends AbstractView { }
