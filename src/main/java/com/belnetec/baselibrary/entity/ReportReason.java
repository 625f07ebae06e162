package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * 举报原因
 */
public class ReportReason implements Serializable {
    private String reason;

    private boolean select;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
