/*
 * Stand-in for the outside update-distribution SDK (fir.sdk.client), which no registry serves.
 * Written from its callers in this tree (com.hb.update.FirCheckCallback).
 */
package fir.sdk.client;

/** Result callbacks of an update check, called on the main thread. */
public abstract class FirCallback {

	public void onStart() {}

	public void onSuccess(String result) {}

	public void onFail(Exception e) {}

	public void onFinish() {}
}
