/* Stand-in for the unserved update-app library (com.vector.update_app): only the members the app calls, doing their work here. */
package com.vector.update_app;

/**
 * Steps of one update check: before and after the request, the parsed answer, and the outcome.
 */
public class UpdateCallback {

    /**
     * Turns the server's answer into the bean.
     */
    protected UpdateAppBean parseJson(String json) {
        return new UpdateAppBean();
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    protected void noNewApp() {
    }

    /**
     * The user chose to skip this version; the stand-in's dialog offers no skip, so it is not called.
     */
    protected void ignoreVersion(String version) {
    }

    protected void onError(String error) {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
