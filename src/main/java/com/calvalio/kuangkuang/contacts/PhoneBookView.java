/*
 * Callback through which the presenter gives the activity the list of display-name and
 * phone-number pairs.
 */
package com.calvalio.kuangkuang.contacts;

import android.util.Pair;

import com.calvalio.kuangkuang.common.base.AbstractView;

import java.util.List;

interface PhoneBookView extends AbstractView {
    void showPhoneBook(List<Pair<String, String>> phoneBook);
}
