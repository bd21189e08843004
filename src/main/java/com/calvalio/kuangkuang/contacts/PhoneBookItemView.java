/*
 * Shows one phone book entry, with the pair's first value as the name and the second as the
 * number, in the phone_book_item layout.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.util.Pair;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;

/**
 * 手机通讯录的一项：姓名和号码
 */
public class PhoneBookItemView extends BaseItemView<Pair<String, String>> {

    /**
     * PhoneBookItemView_ViewBinding fills these fields from the name and number ids.
     */
    @BindView(R.id.name) TextView name;
    @BindView(R.id.number) TextView number;

    public PhoneBookItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.phone_book_item;
    }

    @Override
    public void bind(Pair<String, String> item) {
        // A null pair throws here; a null name or number shows as empty text.
        name.setText(item.first);
        number.setText(item.second);
    }
}
