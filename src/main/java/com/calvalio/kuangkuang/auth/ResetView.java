/*
 * Empty view contract for the reset screen; it adds nothing to AbstractView.
 */
package com.calvalio.kuangkuang.auth;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ResetView extends AbstractView {
}
