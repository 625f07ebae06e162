package com.belnetec.imlib.entity;

import java.io.Serializable;

/**
 * The link inside a system message: which characters of the text form the link (start and end
 * index, both inclusive), how it looks, and where JumpUtil goes when it is clicked.
 */
public class JumpData implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Jump type for JumpUtil ("1" web page, "2" app page). */
    private String jumpType;
    private String jumpUrl;
    /** Link colour, e.g. "#04C379". */
    private String jumpColor;
    /** 1 underlined. */
    private int jumpUnderline;
    private int jumpMsgStart;
    private int jumpMsgEnd;

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpColor() {
        return jumpColor;
    }

    public int getJumpUnderline() {
        return jumpUnderline;
    }

    public int getJumpMsgStart() {
        return jumpMsgStart;
    }

    public int getJumpMsgEnd() {
        return jumpMsgEnd;
    }
}
