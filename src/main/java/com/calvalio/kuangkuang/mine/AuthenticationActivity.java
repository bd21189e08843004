/*
 * Shows a company's authentication level as three selectable tabs, each restyling the same grid of
 * feature icons, the authenticate button and a status image. Callers launch it through start,
 * which stores the level and contact info in static fields that onOthersInit later reads to pick
 * the first tab. Tab clicks and the authenticate button arrive through onClick, wired by the
 * binding class. Each tab method marks its own header white, greys the other two, and shows only
 * its own title marker.
 */
package com.calvalio.kuangkuang.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

/**
 * The bound fields below are filled by AuthenticationActivity_ViewBinding, which throws if any
 * listed id is missing from the layout.
 */
public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.personal_title)
    View personal_title;
    @BindView(R.id.normal_title)
    View normal_title;
    @BindView(R.id.vip_title)
    View vip_title;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.icon_right7)
    ImageView iconRight7;
    @BindView(R.id.text_right_name7)
    TextView textRightName7;
    @BindView(R.id.text_right7)
    TextView textRight7;
    @BindView(R.id.icon_right8)
    ImageView iconRight8;
    @BindView(R.id.text_right_name8)
    TextView textRightName8;
    @BindView(R.id.text_right8)
    TextView textRight8;
    @BindView(R.id.icon_right)
    ImageView iconRight;
    @BindView(R.id.text_right_name)
    TextView textRightName;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.icon_right4)
    ImageView iconRight4;
    @BindView(R.id.text_right_name4)
    TextView textRightName4;
    @BindView(R.id.text_right4)
    TextView textRight4;
    @BindView(R.id.icon_right5)
    ImageView iconRight5;
    @BindView(R.id.text_right_name5)
    TextView textRightName5;
    @BindView(R.id.text_right5)
    TextView textRight5;
    @BindView(R.id.icon_right6)
    ImageView iconRight6;
    @BindView(R.id.text_right_name6)
    TextView textRightName6;
    @BindView(R.id.text_right6)
    TextView textRight6;
    @BindView(R.id.icon_right1)
    ImageView iconRight1;
    @BindView(R.id.text_right_name1)
    TextView textRightName1;
    @BindView(R.id.text_right1)
    TextView textRight1;
    @BindView(R.id.icon_right2)
    ImageView iconRight2;
    @BindView(R.id.text_right_name2)
    TextView textRightName2;
    @BindView(R.id.text_right2)
    TextView textRight2;
    @BindView(R.id.icon_right9)
    ImageView iconRight9;
    @BindView(R.id.text_right_name9)
    TextView textRightName9;
    @BindView(R.id.text_right9)
    TextView textRight9;
    @BindView(R.id.authentication)
    Button authentication;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    //-1个人版 0未认证 1普通版 2已认证
    public static int user_level;
    /**
     * Being static, this and user_level are shared by every launch and outlive any single
     * instance. The one-argument start leaves both holding whatever the last two-argument call
     * stored.
     */
    public static ContactsInfo info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here because the bound fields and onOthersInit depend on the view
        // ids it contains.
        setContentView(R.layout.activity_authentication);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();

        // Picks the starting tab from user_level: -1 and 0 both open the personal tab, 1 the
        // normal tab and 2 the VIP tab. Any other value selects no tab, so the views keep their
        // layout defaults. For example, a value of 1 calls llNormalClicked, which shows the
        // authenticate button and the unauthenticated image.
        if (-1==user_level){
            llPersonClicked();
        }else if (0==user_level){
            llPersonClicked();
        }else if (1==user_level){
            llNormalClicked();
        }else if (2==user_level){
            llVIPClicked();
        }

        // Concatenating with an empty string turns the returned company name into text for the
        // label. When no two-argument start has set info, the label keeps its layout text.
        if (info != null) {
            companyName.setText(""+info.getCompanyName());
        }

    }

    /**
     * Stores the company level and contact info in the static fields that onOthersInit reads. The
     * assignments come after startActivity, but the new activity is created only after this call
     * returns on the main thread, so the values are in place before it initialises.
     */
    public static void start(Context context, ContactsInfo info_user) {
        Intent intent = new Intent();
        intent.setClass(context, AuthenticationActivity.class);
        context.startActivity(intent);
        user_level = info_user.getCompanyLevel();
        info = info_user;
    }
    /**
     * Launches without touching user_level or info, so the screen reuses the values from an
     * earlier two-argument start.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AuthenticationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The ids are the three tab headers and the authenticate button. The binding class routes each
     * of them to this method through a debouncing listener.
     */
    @OnClick({R.id.ll_person, R.id.ll_normal, R.id.ll_vip,R.id.authentication})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_person:
                llPersonClicked();
                break;
            case R.id.ll_normal:
                llNormalClicked();
                break;
            case R.id.ll_vip:
                llVIPClicked();
                break;
            case R.id.authentication:
                // The authenticate button leads to AuthCompanyActivity. It is hidden on the VIP
                // tab, so this case fires only from the personal or normal tab.
                openPage(AuthCompanyActivity.class);
                break;
        }
    }

    /**
     * VIP tab: uses the same *_vip icon set as the normal tab. It hides the authenticate button
     * with GONE, which also frees its layout space, and shows the authenticated badge.
     */
    private void llVIPClicked() {
        setTitleBack(llVip, llPerson, llNormal);
        titleVisibility(vip_title, normal_title, personal_title);
        iconRight7.setImageResource(R.drawable.auth_im_vip);
        iconRight8.setImageResource(R.drawable.auth_schedule_vip);
        iconRight9.setImageResource(R.drawable.auth_production_vip);
        iconRight1.setImageResource(R.drawable.auth_ping_vip);
        iconRight2.setImageResource(R.drawable.auth_task_vip);
        iconRight.setImageResource(R.drawable.auth_im_vip);
        iconRight4.setImageResource(R.drawable.auth_equip_vip);
        iconRight5.setImageResource(R.drawable.auth_pro_vip);
        iconRight6.setImageResource(R.drawable.auth_ana_vip);
        authentication.setVisibility(View.GONE);
        ivAuth.setImageResource(R.drawable.company_auth_vip);
    }

    /**
     * Normal tab: sets the same *_vip icons as the VIP tab. It differs from that tab only by
     * keeping the authenticate button visible and showing the unauthenticated image.
     */
    private void llNormalClicked() {
        setTitleBack(llNormal, llPerson, llVip);
        titleVisibility(normal_title, personal_title, vip_title);
        iconRight7.setImageResource(R.drawable.auth_im_vip);
        iconRight8.setImageResource(R.drawable.auth_schedule_vip);
        iconRight9.setImageResource(R.drawable.auth_production_vip);
        iconRight1.setImageResource(R.drawable.auth_ping_vip);
        iconRight2.setImageResource(R.drawable.auth_task_vip);
        iconRight.setImageResource(R.drawable.auth_im_vip);
        iconRight4.setImageResource(R.drawable.auth_equip_vip);
        iconRight5.setImageResource(R.drawable.auth_pro_vip);
        iconRight6.setImageResource(R.drawable.auth_ana_vip);
        authentication.setVisibility(View.VISIBLE);
        ivAuth.setImageResource(R.drawable.company_un_auth);
    }

    /**
     * Personal tab: swaps every icon to its *_normal variant, keeps the authenticate button
     * visible and shows the unauthenticated image.
     */
    private void llPersonClicked() {
        setTitleBack(llPerson, llNormal, llVip);
        titleVisibility(personal_title, normal_title, vip_title);
        iconRight7.setImageResource(R.drawable.auth_im_normal);
        iconRight8.setImageResource(R.drawable.auth_schedule_normal);
        iconRight9.setImageResource(R.drawable.auth_production_normal);
        iconRight1.setImageResource(R.drawable.auth_ping_normal);
        iconRight2.setImageResource(R.drawable.auth_task_normal);
        iconRight.setImageResource(R.drawable.auth_im_normal);
        iconRight4.setImageResource(R.drawable.auth_equip_normal);
        iconRight5.setImageResource(R.drawable.auth_pro_normal);
        iconRight6.setImageResource(R.drawable.auth_any_normal);
        authentication.setVisibility(View.VISIBLE);
        ivAuth.setImageResource(R.drawable.company_un_auth);
    }

    /**
     * Hides the two other markers with INVISIBLE rather than GONE, so the three title slots keep
     * their space and the header row does not shift when the tab changes.
     */
    private void titleVisibility(View show, View is1, View is2) {
        show.setVisibility(View.VISIBLE);
        is1.setVisibility(View.INVISIBLE);
        is2.setVisibility(View.INVISIBLE);
    }

    /**
     * The first view gets the white background and the other two the auth_back colour, so callers
     * pass the selected tab header first.
     */
    private void setTitleBack(View show, View is1, View is2) {
        show.setBackgroundColor(getResources().getColor(R.color.white));
        is1.setBackgroundColor(getResources().getColor(R.color.auth_back));
        is2.setBackgroundColor(getResources().getColor(R.color.auth_back));
    }
}
