package com.belnetec.common.base.dialogfragment;

/**
 * A dialog that its buttons' listeners can close.
 */
public interface IDialog {

    void dismiss();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }
}
