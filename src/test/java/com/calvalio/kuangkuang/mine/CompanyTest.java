/*
 * Tests run on a reset stub server with 13800138003 logged in before each test. The first follows
 * the company name on the mine tab to the company page. The second opens the company card
 * directly. Each waits for the first field loaded from the server, then checks the rest.
 */
package com.calvalio.kuangkuang.mine;

import static com.calvalio.kuangkuang.Screens.click;
import static com.calvalio.kuangkuang.Screens.follow;
import static com.calvalio.kuangkuang.Screens.logIn;
import static com.calvalio.kuangkuang.Screens.next;
import static com.calvalio.kuangkuang.Screens.open;
import static com.calvalio.kuangkuang.Screens.text;
import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The company page from the mine tab, and the user's company card. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void loggedIn() {
        StubServer.reset();
        logIn("13800138003", "123456");
    }

    @Test
    public void companyPageShowsTheUsersCompany() {
        LauncherActivity launcher = open(LauncherActivity.class, null);
        MineFragmentTest.click(MineFragmentTest.mineTab(launcher), R.id.text_company_name);
        CompanyPageActivity page = follow(launcher, CompanyPageActivity.class);
        // The page fills asynchronously from the server, so the company name is polled before the
        // other fields are read.
        waitFor(() -> "星河精密制造有限公司".equals(text(page, R.id.text_company_name)));
        assertEquals("冲压件与装配件的生产企业。", text(page, R.id.text_introduction));
        assertEquals("所属行业 : 机械制造", text(page, R.id.text_industry));
        assertEquals("联系电话 : 0512-65550000", text(page, R.id.text_telephone));
        // With no website on record, the line shows its fallback text after the label.
        assertEquals("公司网址 : 暂无", text(page, R.id.text_website));
    }

    @Test
    public void companyCardShowsTheUserAndLeadsToAuthentication() {
        UserInfoCompanyActivity card = open(UserInfoCompanyActivity.class, null);
        // The card loads asynchronously, so the user name is polled first.
        waitFor(() -> "强子".equals(text(card, R.id.user_name)));
        // The card shows the company name with a leading space.
        assertEquals(" 星河精密制造有限公司", text(card, R.id.company_name));
        assertEquals("一车间", text(card, R.id.department));
        assertEquals("13800138003", text(card, R.id.phone));
        assertEquals("wangqiang@example.com", text(card, R.id.email));
        assertEquals("高级企业", text(card, R.id.level));
        click(card, R.id.company_info);
        // next returns the intent the card started. The company info row leads to the
        // authentication screen.
        assertEquals(AuthenticationActivity.class.getName(), next(card).getComponent().getClassName());
    }
}
