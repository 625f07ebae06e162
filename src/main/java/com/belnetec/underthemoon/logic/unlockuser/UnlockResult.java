/*
 * Carries one of the three type strings through UnlockUserHelp's request chain, where each value
 * is matched with TextUtils.equals. The class is Serializable with a fixed serialVersionUID.
 */
package com.belnetec.underthemoon.logic.unlockuser;

import java.io.Serializable;

public class UnlockResult implements Serializable {

    public static final String UNLOCK_POPUP = "正常解锁弹框";
    public static final String UNLOCK_DIRECTLY = "直接解锁";
    public static final String UNLOCK_NOT_ENOUGH = "解锁次数不足";

    private static final long serialVersionUID = -1152595802377000596L;

    private String type;

    public UnlockResult(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
