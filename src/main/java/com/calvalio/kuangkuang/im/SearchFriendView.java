/*
 * View contract for the friend search screen: the presenter pushes each search's results through
 * setSearchResults.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.SearchFriendItem;

import java.util.List;

interface SearchFriendView extends AbstractView {
	void setSearchResults(List<SearchFriendItem> items);
}
