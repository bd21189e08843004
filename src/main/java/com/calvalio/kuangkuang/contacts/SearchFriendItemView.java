/*
 * List row for a friend-search result, showing an avatar, name, phone and an add or added status.
 * bind shows either the muted added state or an add button. Tapping the button switches the row to
 * the added look, reports an item action to the hosting adapter, and marks the model as added. A
 * later rebind of the same item then shows the added state.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.SearchFriendItem;

public class SearchFriendItemView extends BaseItemView<SearchFriendItem> {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.status)
    TextView status;
    @BindColor(R.color.secondary_text)
    int colorStatus;

    public SearchFriendItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_friend_item;
    }

    @Override
    public void bind(final SearchFriendItem info) {
        loadAvatar(info.getAvatar());

        name.setText(info.getName());
        phone.setText(info.getPhone());

        // Already-added items get the muted state directly and no new click handler.
        if (info.isAdded()) {
            resetStatus();
            status.setOnClickListener(null);
        } else {
            // Not-yet-added items get the button look: a fixed text color, the button background
            // and the add label.
            status.setTextColor(0xFFFFFFFF);
            status.setBackgroundResource(R.drawable.bg_button);
            status.setText(R.string.search_friend_add);
            status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetStatus();
                    notifyItemAction(1000);
                    // The model flag is set last, so the row already shows the added look when the
                    // item action is reported.
                    info.setAdded(true);
                }
            });
        }
    }

    /**
     * The added look uses the secondary text color, and background resource 0 removes the button
     * background.
     */
    private void resetStatus() {
        status.setText(R.string.search_friend_added);
        status.setTextColor(colorStatus);
        status.setBackgroundResource(0);
    }

    /**
     * The model goes to Glide unchanged, and the default friend avatar is shown until the image
     * loads.
     */
    private void loadAvatar(Object model) {
        GlideApp.with(getContext())
                .load(model)
                .placeholder(R.drawable.avatar_friend_default)
                .into(avatar);
    }
}
