/* Stand-in for the unserved RxPermissions library (com.tbruyelle.rxpermissions3): the headless fragment that asks the system for permissions. */
package com.tbruyelle.rxpermissions3;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Sends permission requests one after another and hands each result to its callback.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    interface Callback {
        void onResult(String[] permissions, int[] grantResults);
    }

    private final Queue<Object[]> mPending = new ArrayDeque<>();
    private Callback mCurrent;

    void request(String[] permissions, Callback callback) {
        mPending.add(new Object[]{permissions, callback});
        next();
    }

    private void next() {
        if (mCurrent != null || mPending.isEmpty()) {
            return;
        }
        Object[] request = mPending.poll();
        mCurrent = (Callback) request[1];
        requestPermissions((String[]) request[0], REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || mCurrent == null) {
            return;
        }
        Callback callback = mCurrent;
        mCurrent = null;
        callback.onResult(permissions, grantResults);
        next();
    }
}
