/*
 * Marker view contract for the add-contacts screen; it adds nothing beyond AbstractView.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.AbstractView;

interface AddContactsView extends AbstractView {
}
