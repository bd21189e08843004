/*
 * Checks the identity fields that request objects put into their query maps, using Robolectric so
 * the saved preferences work. The test first saves a user name and key, then builds two requests.
 * The contacts request must be signed as that user. The login request must be signed as a guest.
 */
package com.calvalio.kuangkuang.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calvalio.kuangkuang.BuildConfig;
import com.calvalio.kuangkuang.common.util.EncryptUtils;
import com.calvalio.kuangkuang.data.dto.ContactsDto;
import com.calvalio.kuangkuang.data.dto.KuangDto;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request carries the logged-in user's identity; the login request carries the guest signature. */
@RunWith(RobolectricTestRunner.class)
public class RequestIdentityTest {

    @Test
    public void userRequestsAreSignedWithTheUserKeyAndLoginWithTheGuestKey() {
        // Both values must be saved before the request is built, since the request's query map
        // reads them as the signer.
        PrefserHelper.saveUserName("13800000001");
        PrefserHelper.saveUserKey("k-123");

        Map<String, Object> q = new ContactsDto.ContactsInfoRequest("13800000002").getQueryMap();
        assertEquals("13800000002", q.get("user_name"));
        assertEquals("13800000001", q.get("pun"));
        // The signature is the lower-case MD5 of user key + user name + t. Here that is "k-123" +
        // "13800000001" + t, with t read from the same map, so the test never has to predict the
        // timestamp.
        assertEquals(EncryptUtils.encryptMD5ToString("k-123" + "13800000001" + q.get("t")).toLowerCase(), q.get("pd"));

        Map<String, Object> login = new KuangDto.LoginRequest("13800000001", "secret").getQueryMap();
        // Login carries no signer name; it is signed with BuildConfig.GUEST_KEY and the literal
        // "guest" in place of the user key and name.
        assertFalse(login.containsKey("pun"));
        assertEquals(EncryptUtils.encryptMD5ToString(BuildConfig.GUEST_KEY + "guest" + login.get("t")).toLowerCase(), login.get("pd"));
    }
}
