/*
 * Runs the settings screen's update check end to end against the stub update service. The newer
 * version appears on the row, its dialog lists the version, notes and size, and confirming starts
 * UpdateDownloadingService. The downloaded file is then compared byte for byte with what the
 * server serves. A second test removes the newer releases from the server's table, so the check
 * reports the latest version. The service is built by the test from the intent the screen started,
 * not run on its own.
 */
package com.hb.enterprisev3.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.TestSupport;
import com.hb.enterprisev3.ui.home.SettingActivity;
import com.hb.update.UpdateDownloadingService;
import com.hb.update.net.model.UpdateResponseModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;
import stubserver.ShellRoutes;

/** S5: the update check of the settings screen against the update service, the dialog and the download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        ShellScreens.forgetUpdateDialog();
    }

    @After
    public void tearDown() {
        TestSupport.stop(server);
    }

    @Test
    public void newerVersionIsOfferedAndItsFileIsDownloadedWithANotification() throws Exception {
        // SettingActivity is passed to host, whose parameter is a Fragment class, so it is shown
        // inside FragmentContainerActivity and found under R.id.main_container.
        FragmentActivity host = ShellScreens.host(SettingActivity.class);
        View settings = host.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        TextView newVersion = (TextView) settings.findViewById(R.id.size_tv);
        // The check starts on opening and its answer arrives later, so the new version text is
        // polled for.
        TestSupport.idleUntil(() -> "2.0".equals(newVersion.getText().toString()), ShellScreens.WAIT);
        assertTrue(settings.findViewById(R.id.arrow_image).isShown());

        settings.findViewById(R.id.account_layout).performClick();
        Dialog dialog = ShellScreens.awaitDialogWith(R.id.btn_ok);
        String shown = ShellScreens.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2.0"));
        assertTrue(shown, shown.contains("新增培训计划；修复已知问题"));
        // The size line comes from 65536 / 1048576 = 0.0625 MB, shown to two decimals as 0.06M.
        assertTrue(shown, shown.contains("0.06M"));   // 65536 bytes

        dialog.findViewById(R.id.btn_ok).performClick();
        // Started services are only recorded by the shadow, so the next started service intent is
        // taken from it and checked.
        Intent start = shadowOf(host).getNextStartedService();
        assertEquals(UpdateDownloadingService.class.getName(), start.getComponent().getClassName());
        // The model travels as a Serializable extra under the key UpdateResponseModel; its install
        // address must point at this release on the stub server.
        UpdateResponseModel model = (UpdateResponseModel) start.getSerializableExtra("UpdateResponseModel");
        assertTrue(model.getInstallUrl().endsWith("apiv1/app/install?_api_key=enterprise-update-key&aKey=rel-enterprise-200"));

        // Builds the service with the captured intent and calls startCommand with flags 0 and
        // start id 1, which runs the download.
        UpdateDownloadingService service = Robolectric.buildService(UpdateDownloadingService.class, start).create().startCommand(0, 1).get();
        // The file sits in the service's own cache dir under Download/<package>/cache/ and is
        // named after the hash code of the model's JSON, so this formula has to stay in step with
        // the service.
        File file = new File(UpdateDownloadingService.getOwnCacheDirectory(service,
                String.format("Download/%s/cache/", service.getPackageName())),
                String.valueOf(JSON.toJSONString(model).hashCode()));
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // the unsigned test file is refused as an install: the last notification says so
        TestSupport.idleUntil(() -> {
            Notification n = shadowOf(nm).getNotification(20000001);
            // Waiting for this final notification gives the download time to finish before the
            // file is checked.
            return n != null && service.getString(R.string.update_common_download_failed).equals(String.valueOf(n.tickerText));
        }, ShellScreens.WAIT);

        // The release and app rows are read back from the server state to rebuild the exact bytes
        // the server served.
        JSONObject release = server.state().find("appReleases", "appKey", "rel-enterprise-200");
        JSONObject app = server.state().find("updateApps", "aId", "enterprise-update-app");
        assertEquals(65536, file.length());
        assertArrayEquals(ShellRoutes.file(app, release), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void noNewerVersionSaysAlreadyLatest() throws Exception {
        // Releases with appVersionNo above 1 are dropped before the screen opens, because the
        // check runs on opening. Removal goes through the iterator so the table can change during
        // the walk.
        for (Iterator<Object> it = server.state().table("appReleases").iterator(); it.hasNext(); ) {
            if (((JSONObject) it.next()).getIntValue("appVersionNo") > 1) it.remove();
        }
        FragmentActivity host = ShellScreens.host(SettingActivity.class);
        View settings = host.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        TextView version = (TextView) settings.findViewById(R.id.version_text);
        String latest = host.getString(R.string.new_version_text);
        // The version text is polled until it shows new_version_text, the latest-version wording.
        TestSupport.idleUntil(() -> latest.equals(version.getText().toString()), ShellScreens.WAIT);
        // With no newer version, size_tv is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.size_tv).getVisibility());

        settings.findViewById(R.id.account_layout).performClick();
        // Tapping the row then gives only a toast, with no dialog.
        ShellScreens.awaitToast("已是最新版本");
    }
}
