/*
 * Tests the SQLite account and platform stores. The first test works on AccountDao alone:
 * passwords are stored encrypted with AppConfig.appSecret and read back decrypted. Saving a newer
 * account clears the account field of the older one. Deleting the last one leaves getLastAccount
 * null. The second test signs in through the UI against the replacement server and waits for the
 * platform record of company "1" to be stored.
 */
package com.hb.enterprisev3.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.login.LoginManager;
import com.hb.enterprisev3.util.EncryptUtil;
import com.hb.neeqsz.sqlite.dao.AccountDao;
import com.hb.neeqsz.sqlite.dao.PlatformDao;
import com.hb.neeqsz.sqlite.model.DBAccount;
import com.hb.enterprisev3.net.model.video.PlatformModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

/** T7 the SQLite store: accounts with the password encrypted, platform info kept per company. */
@RunWith(RobolectricTestRunner.class)
public class AccountStoreTest {

    /**
     * The phone number is used as both account and phone, and the company JSON fixes companyId to
     * "1", the key the platform test looks up.
     */
    private static DBAccount account(String userId, String phone, String password) {
        DBAccount a = new DBAccount();
        a.setUserId(userId);
        a.setAccount(phone);
        a.setPhoneNumber(phone);
        a.setPassword(password);
        a.setCompanyInfoJson("{\"companyId\":\"1\"}");
        return a;
    }

    @Test
    public void accountIsStoredWithTheEncryptedPasswordAndReadBackDecrypted() throws Exception {
        assertTrue(AccountDao.saveDBAccount(account("10001", "13800000001", "123456"), false));
        String stored = AccountDao.findDBAccountByUserId("10001").getPassword();
        // The stored value must differ from the plain password but decrypt back to it with the app
        // secret.
        assertNotEquals("123456", stored);
        assertEquals("123456", EncryptUtil.decrypt(AppConfig.appSecret, stored));
        assertEquals("123456", AccountDao.getLastAccount().getPassword());

        assertTrue(AccountDao.saveDBAccount(account("10004", "13800000004", "abcdef"), false));
        assertEquals("13800000004", AccountDao.getLastAccount().getAccount());
        // After 10004 is saved, 10001's row keeps its user id but its account reads back null.
        assertNull(AccountDao.findDBAccountByUserId("10001").getAccount());

        AccountDao.updatePasswordByUserId("10004", "");
        // An empty password reads back as empty, not as a decryption result.
        assertEquals("", AccountDao.getLastAccount().getPassword());
        AccountDao.deleteById("10004");
        // With 10004 gone and 10001's account cleared, no account counts as last.
        assertNull(AccountDao.getLastAccount());
    }

    @Test
    public void platformInfoIsFetchedOnceFromTheServerAndKeptForTheCompany() throws Exception {
        ReplacementServer server = TestSupport.startServer();
        try {
            AccountScreens.signIn("13800000001", "123456");
            // Right after sign-in no platform info exists yet; it arrives asynchronously, so the
            // wait below polls the DAO.
            assertNull(LoginManager.getPlatformInfo());
            TestSupport.idleUntil(() -> !PlatformDao.findDBPlatformByCompanyId("1").isEmpty(), AccountScreens.WAIT);

            PlatformModel model = LoginManager.getPlatformInfo();
            // These values come from the replacement server's reply, stored for company "1".
            assertEquals("2101", model.getPlmId());
            assertEquals("6101", model.getUnitId());
            assertEquals("东方启明科技股份有限公司", PlatformDao.getLastPlatform().getCompany());
        } finally {
            TestSupport.stop(server);
        }
    }
}
