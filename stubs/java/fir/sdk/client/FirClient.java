/*
 * Stand-in for the outside update-distribution SDK (fir.sdk.client), which no registry serves.
 * Written from its callers in this tree (com.hb.update.UpdateChecker). It asks the update service
 * that com.hb.enterprisev3.AppConfig points at for the latest version of an app.
 */
package fir.sdk.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hb.enterprisev3.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class FirClient {

	private static String apiToken = "";

	public static void init(Context context, String token) {
		apiToken = token;
	}

	/** GET <update host>fir/apps/latest/<appId>?api_token=<token>; the body goes to onSuccess. */
	public static void checkForUpdateInFIR(final String appId, final FirCallback callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		callback.onStart();
		new Thread(new Runnable() {
			public void run() {
				String body = null;
				Exception error = null;
				try {
					URL url = new URL(AppConfig.getUpdateHost() + "fir/apps/latest/" + URLEncoder.encode(appId, "UTF-8")
							+ "?api_token=" + URLEncoder.encode(apiToken, "UTF-8"));
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					connection.setConnectTimeout(5000);
					connection.setReadTimeout(5000);
					if (connection.getResponseCode() != 200) {
						throw new Exception("status " + connection.getResponseCode());
					}
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
					in.close();
					body = out.toString("UTF-8");
				} catch (Exception e) {
					error = e;
				}
				final String result = body;
				final Exception failure = error;
				main.post(new Runnable() {
					public void run() {
						if (failure != null) {
							callback.onFail(failure);
						} else {
							callback.onSuccess(result);
						}
						callback.onFinish();
					}
				});
			}
		}).start();
	}
}
