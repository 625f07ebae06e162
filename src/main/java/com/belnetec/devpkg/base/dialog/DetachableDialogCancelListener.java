/*
 * Wraps a dialog cancel listener so that the wrapped one runs at most once and is released right
 * after. onCancel forwards the call and then drops the reference. On API levels 18 to 20 only,
 * clearOnDetach watches the dialog's decor view, so a window detach also calls the wrapped
 * listener once and drops it. Use wrap, set the result on the dialog, then call clearOnDetach once
 * the dialog has a window.
 */
package com.belnetec.devpkg.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.ViewTreeObserver;

public final class DetachableDialogCancelListener implements DialogInterface.OnCancelListener {
    private DialogInterface.OnCancelListener delegateOrNull;

    public static DetachableDialogCancelListener wrap(DialogInterface.OnCancelListener delegateOrNull) {
        return new DetachableDialogCancelListener(delegateOrNull);
    }

    private DetachableDialogCancelListener(DialogInterface.OnCancelListener delegateOrNull) {
        this.delegateOrNull = delegateOrNull;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A second cancel, or a cancel after a detach, finds null and does nothing.
        if (delegateOrNull != null) {
            delegateOrNull.onCancel(dialog);
            delegateOrNull = null;
        }
    }

    public void clearOnDetach(final Dialog dialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // getWindow() must already return a window here, or this line throws.
            dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(
                    new ViewTreeObserver.OnWindowAttachListener() {
                        @Override
                        public void onWindowAttached() {
                        }

                        @Override
                        public void onWindowDetached() {
                            if (delegateOrNull != null) {
                                delegateOrNull.onCancel(dialog);
                                delegateOrNull = null;
                            }
                        }
                    });
        }
    }
}
