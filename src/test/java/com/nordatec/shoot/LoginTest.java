/*
 * Drives the real LoginActivity under Robolectric against the test server. Each test registers a
 * user, clears the saved session, fills in the form and clicks login. It then checks the intent
 * started next and what UserManager holds. The SMS test reads the code that the server keeps under
 * "login:" plus the phone, so it has to wait for that entry before typing it. The
 * remembered-password test installs DeviceKeyStore as the provider named AndroidKeyStore, and
 * removes it in finally so it is not left in place for later tests.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.security.keystore.KeyGenParameterSpec;
import android.widget.CheckBox;
import android.widget.EditText;

import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.entrance.LoginActivity;
import com.nordatec.shoot.ui.main.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in by phone and password or by SMS code, then the main screen opens with the session stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** A registered user (a new phone for each test, the server living as long as the class), signed out. */
    private String registered(String phone) throws Exception {
        TestApp.server();
        TestApp.signIn(phone, "张工");
        // Saving null clears the stored user, so LoginActivity starts signed out. It also means
        // getToken() stays null unless a login succeeds, which the wrong-password test depends on.
        UserManager.getInstance().saveUserInfo(null);
        return phone;
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        String phone = registered("13800000001");
        // setup() takes the activity through create, start and resume, so its views exist and
        // their listeners are attached before the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        // The login succeeds only if "123456" is the password the registered user has; the
        // wrong-password test sends "654321" against the same kind of user.
        login.findViewById(R.id.btn_login_login).performClick();

        // nextStarted gives the intent that LoginActivity started. Checking its component's class
        // name confirms the destination without MainActivity having to run.
        Intent next = TestApp.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The name is read back from UserManager, which shows that the session was saved and not
        // just that the screen changed.
        assertEquals("张工", UserManager.getInstance().getUserName());
    }

    @Test
    public void smsCodeLoginOpensMain() throws Exception {
        String phone = registered("13800000002");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the form to code mode; the later setText shows that the password field then
        // takes the SMS code.
        login.findViewById(R.id.tv_verification_code_login).performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        // The server stores the code only after the request arrives, hence the wait below.
        // captchas is the server's own map, so the lambda sees the entry as soon as it appears.
        login.findViewById(R.id.tv_get_verification_code).performClick();
        Map<String, String> captchas = TestApp.server().store().captchas;
        TestApp.waitFor(() -> captchas.containsKey("login:" + phone));

        ((EditText) login.findViewById(R.id.et_login_password)).setText(captchas.get("login:" + phone));
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();

        Intent next = TestApp.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张工", UserManager.getInstance().getUserName());
    }

    @Test
    public void wrongPasswordShowsErrorAndStays() throws Exception {
        String phone = registered("13800000003");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("654321");
        ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();

        // The test treats the login button becoming enabled again as the sign that the failed
        // response has been handled. Only after that are the toast and the rest checked.
        TestApp.waitFor(() -> login.findViewById(R.id.btn_login_login).isEnabled());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // No next activity, no stored token and an unfinished activity together show that the user
        // stayed on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserManager.getInstance().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void rememberedPasswordIsKeptEncryptedAndFilledInNextTime() throws Exception {
        String phone = registered("13800000004");
        // Registered before the activity is built, so the keystore and AES key generator lookups
        // made during login resolve to this provider by its name.
        Security.addProvider(new DeviceKeyStore());
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
            ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
            ((CheckBox) login.findViewById(R.id.cb_agree_service)).setChecked(true);
            ((CheckBox) login.findViewById(R.id.cb_remember_password)).setChecked(true);
            login.findViewById(R.id.btn_login_login).performClick();
            // Waiting for MainActivity's intent ensures the login, and with it the password save,
            // is done before the preferences are read.
            TestApp.nextStarted(login);

            // The empty default makes a missing value fail the assertion below.
            String saved = login.getSharedPreferences("SP_File", Context.MODE_PRIVATE).getString("login_password", "");
            // The stored value must exist and must not contain the plain password. The value
            // itself is the assertion message, so a failure shows what was stored.
            assertFalse(saved, saved.isEmpty() || saved.contains("123456"));
            // A fresh LoginActivity must decrypt the stored value with the key still held in KEYS
            // and show the plain password.
            LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertEquals("123456", ((EditText) again.findViewById(R.id.et_login_password)).getText().toString());
        } finally {
            // Removed by name so the provider does not stay installed; KEYS is static and keeps
            // its entries across tests.
            Security.removeProvider("AndroidKeyStore");
        }
    }

    /** The device's Android Keystore, which the host lacks: AES keys made for an alias and kept in memory by it. */
    public static class DeviceKeyStore extends Provider {
        /**
         * Shared by Keys and AesKeys. A generated key is filed here under its alias and read back
         * by engineGetKey, so encrypting and later decrypting use the same key.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            super("AndroidKeyStore", "1.0", "AES keys by alias, in memory");
            // Maps the JCA service names to engine classes by class name, so KeyStore and AES
            // KeyGenerator requests to this provider are answered by Keys and AesKeys.
            put("KeyStore.AndroidKeyStore", Keys.class.getName());
            put("KeyGenerator.AES", AesKeys.class.getName());
        }

        /**
         * Supports key entries only. Certificate lookups return null or false, the byte-array and
         * certificate setters throw, and store and load do nothing because nothing is persisted.
         */
        public static class Keys extends KeyStoreSpi {
            public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            public Certificate[] engineGetCertificateChain(String alias) { return null; }
            public Certificate engineGetCertificate(String alias) { return null; }
            public Date engineGetCreationDate(String alias) { return null; }
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            public int engineSize() { return KEYS.size(); }
            public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            public boolean engineIsCertificateEntry(String alias) { return false; }
            public String engineGetCertificateAlias(Certificate cert) { return null; }
            public void engineStore(OutputStream stream, char[] password) {}
            public void engineLoad(InputStream stream, char[] password) {}
        }

        public static class AesKeys extends KeyGeneratorSpi {
            private String alias;

            protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
            protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }
            /**
             * Accepts only a KeyGenParameterSpec; any other spec type fails the cast. The alias it
             * names is where the next generated key is filed.
             */
            protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) { alias = ((KeyGenParameterSpec) spec).getKeystoreAlias(); }

            protected SecretKey engineGenerateKey() {
                // 32 random bytes give a 256-bit AES key.
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                // A second generation for the same alias replaces the earlier key.
                KEYS.put(alias, key);
                return key;
            }
        }
    }
}
