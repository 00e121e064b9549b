/*
 * Runs the personal-centre and profile-editing flows as a signed-in user. setUp starts the stub
 * server and signs in before every test. Screens are opened from the Intents the app starts.
 * Results are handed back by hand with shadowOf(...).receiveResult, which is how edits reach the
 * personal centre and how the gallery and crop steps are simulated. Each test checks three places:
 * the server's stored user, AppConfig's current user, and the AccountDao last account, as far as
 * each flow writes them.
 */
package com.hb.enterprisev3.account;

import static com.hb.enterprisev3.account.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.FragmentContainerActivity;
import com.hb.enterprisev3.ui.account.AccountLoginActivity;
import com.hb.enterprisev3.ui.account.ChangePhoneActivity;
import com.hb.enterprisev3.ui.account.EditUserInfoActivity;
import com.hb.enterprisev3.ui.account.EditUserInfoSingleFieldActivity;
import com.hb.neeqsz.sqlite.dao.AccountDao;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ReplacementServer;

/** A4 change phone, A5 edit profile and single-field edit, A6 personal centre with avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PHONE = "13800000001";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        signIn(PHONE, "123456");
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    /** The personal centre, a fragment screen, opened as the app opens one. */
    private Activity openPersonalCentre() throws Exception {
        // FragmentContainerActivity picks its fragment from this extra, which names the fragment
        // class as a string.
        Intent intent = new Intent().putExtra(".PARAM_FRAGMENTCONTAINER_CLASS",
                "com.hb.enterprisev3.ui.account.PersonalCenterFragment");
        return open(FragmentContainerActivity.class, intent);
    }

    /**
     * Reads a TextView's text by id. It throws ClassCastException if the view is not a TextView
     * and NullPointerException if the id is not on screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void personalCentreShowsTheUserAndEditProfileSavesIt() throws Exception {
        Activity centre = openPersonalCentre();
        assertEquals("张伟", text(centre, R.id.name));
        assertEquals("已挂牌", text(centre, R.id.listingState));
        assertEquals("830101", text(centre, R.id.code));

        tap(centre, R.id.edit);
        // The Intent is kept so it can be passed back later in receiveResult, the same way the
        // app's request would come back.
        Intent editIntent = awaitScreen(EditUserInfoActivity.class);
        Activity edit = open(EditUserInfoActivity.class, editIntent);
        type(edit, R.id.et_edit_user_info_name, "张伟明");
        tap(edit, R.id.rl_user_info_post);
        ListView posts = (ListView) awaitDialogWith(R.id.lv_dialog_list_select).findViewById(R.id.lv_dialog_list_select);
        // The post dialog lists five entries. Clicking the view for position 2 selects it and
        // shows its name in the post row.
        assertEquals(5, posts.getAdapter().getCount());
        posts.getAdapter().getView(2, null, posts).performClick();
        assertEquals("证券事务代表", text(edit, R.id.tv_edit_user_info_post));
        type(edit, R.id.et_edit_user_info_security_name, "830202");
        // Typing a security code starts a lookup. The test polls until the short name appears, and
        // the company name is filled by the same reply.
        TestSupport.idleUntil(() -> "青禾农业".equals(text(edit, R.id.tv_edit_user_info_security_short_name)), WAIT);
        assertEquals("青禾现代农业股份有限公司", text(edit, R.id.et_edit_user_info_company_name));
        tapTitleRight(edit);

        TestSupport.idleUntil(edit::isFinishing, WAIT);
        // The edit screen finishes with result code 200, not Activity.RESULT_OK, and the centre is
        // handed that same 200.
        assertEquals(200, shadowOf(edit).getResultCode());
        JSONObject user = server.state().userByPhone(PHONE);
        assertEquals("张伟明", user.getString("name"));
        // In this data, the post picked at position 2 is saved as postId "3".
        assertEquals("3", user.getString("postId"));
        assertEquals("青禾农业", user.getJSONObject("companyProfile").getString("securityShort"));

        // The centre only shows the edits after it receives this result, so all three rows are
        // checked after the call.
        shadowOf(centre).receiveResult(editIntent, 200, null);
        assertEquals("张伟明", text(centre, R.id.name));
        assertEquals("证券事务代表", text(centre, R.id.post));
        assertEquals("830202", text(centre, R.id.code));
    }

    @Test
    public void backWhileEditingAsksFirstAndKeepsTheScreen() throws Exception {
        Activity edit = open(EditUserInfoActivity.class, null);
        // Both the down and the up event are sent, because the back press is handled when the key
        // is released.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void singleFieldEditSavesTheNameOnServerAndInTheStore() throws Exception {
        // field 0 selects the name field, and text gives the value the screen starts with.
        Intent intent = new Intent().putExtra("field", 0).putExtra("text", "张伟");
        Activity single = open(EditUserInfoSingleFieldActivity.class, intent);
        type(single, R.id.input_edit2, "张大伟");
        tapTitleRight(single);

        // The request is asynchronous, so the test waits until the screen finishes before checking
        // the server and both local copies.
        TestSupport.idleUntil(single::isFinishing, WAIT);
        assertEquals(200, shadowOf(single).getResultCode());
        assertEquals("张大伟", server.state().userByPhone(PHONE).getString("name"));
        assertEquals("张大伟", AppConfig.getInstance().getCurrentUser().getName());
        assertEquals("张大伟", AccountDao.getLastAccount().getUsername());
    }

    @Test
    public void singleFieldEditOfTheEmailSavesItAsTheEmailAndKeepsThePhone() throws Exception {
        // field 1 selects the email field, starting from the current user's stored email.
        Intent intent = new Intent().putExtra("field", 1).putExtra("text", AppConfig.getInstance().getCurrentUser().getEmail());
        Activity single = open(EditUserInfoSingleFieldActivity.class, intent);
        type(single, R.id.input_edit2, "zw@qiming.example.com");
        tapTitleRight(single);
        // No dialog that was shown may have a common title view. A dump of the dialog's views is
        // the failure message.
        for (Dialog d : ShadowDialog.getShownDialogs()) {                 // no format warning
            assertNull(TestSupport.dump(d.getWindow().getDecorView()), d.findViewById(R.id.tv_dialog_common_title));
        }

        TestSupport.idleUntil(single::isFinishing, WAIT);
        assertEquals(200, shadowOf(single).getResultCode());
        assertEquals("zw@qiming.example.com", AppConfig.getInstance().getCurrentUser().getEmail());
        // Saving the email must leave the stored phone number as it was.
        assertEquals(PHONE, AppConfig.getInstance().getCurrentUser().getTelNumber());
    }

    @Test
    public void avatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
        Activity centre = openPersonalCentre();
        tap(centre, R.id.avatarImage);
        Dialog choose = awaitDialogWith(R.id.btn_select_photo_gallery);
        choose.findViewById(R.id.btn_select_photo_gallery).performClick();
        // The gallery button starts ACTION_PICK for a result. The test takes that Intent so it can
        // answer it.
        Intent pick = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Answering the pick with a content Uri makes the centre start a crop request for a
        // result.
        shadowOf(centre).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // No crop app runs here. The test writes a 200x200 JPEG at quality 90 to the crop's output
        // file, as a cropper would.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream jpeg = new FileOutputStream(new File(out.getPath()))) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        // A null data Intent is enough, because the app reads the image from the output file it
        // chose.
        shadowOf(centre).receiveResult(crop, Activity.RESULT_OK, null);

        awaitToast(string(R.string.upload_photo_success));
        assertNotNull(server.state().avatar("10001"));
        assertEquals("http://" + server.domain() + "/files/avatar/10001.jpg",
                AppConfig.getInstance().getCurrentUser().getDisplayPhotoUrl());
        // The cropped file is deleted after the upload.
        assertFalse(new File(out.getPath()).exists());
    }

    @Test
    public void changePhoneChecksTheOldNumberThenBindsTheNewOneAndReturnsToSignIn() throws Exception {
        Activity centre = openPersonalCentre();
        tap(centre, R.id.phoneRow);
        // The first ChangePhoneActivity checks the current number, which it shows in the new-phone
        // field.
        Activity old = open(ChangePhoneActivity.class, awaitScreen(ChangePhoneActivity.class));
        assertEquals(PHONE, text(old, R.id.layout_change_phone_title_newphone));
        tap(old, R.id.layout_change_phone_title_getcode);
        awaitToast(string(R.string.sms_send_success));
        type(old, R.id.layout_change_phone_title_codeevit, server.smsCode(PHONE, 1));
        tap(old, R.id.layout_change_phone_btn);

        // A second ChangePhoneActivity opens for the new number. The code for each step is read
        // back from the server.
        Activity bind = open(ChangePhoneActivity.class, awaitScreen(ChangePhoneActivity.class));
        type(bind, R.id.layout_change_phone_title_newphone, "13900000002");
        tap(bind, R.id.layout_change_phone_title_getcode);
        awaitToast(string(R.string.sms_send_success));
        type(bind, R.id.layout_change_phone_title_codeevit, server.smsCode("13900000002", 3));
        tap(bind, R.id.layout_change_phone_btn);

        awaitScreen(AccountLoginActivity.class);
        awaitToast(string(R.string.changephone_toast4));
        assertEquals("13900000002", server.state().userById("10001").getString("telNumber"));
        // After binding, the new number has no active session, and the app returns to sign-in.
        assertFalse(server.hasActiveSession("13900000002"));
        assertTrue(old.isFinishing());
    }
}
