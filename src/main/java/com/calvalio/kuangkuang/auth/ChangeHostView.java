/*
 * Marker view contract for the host screen; it adds nothing beyond AbstractView.
 */
package com.calvalio.kuangkuang.auth;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ChangeHostView extends AbstractView {


}
