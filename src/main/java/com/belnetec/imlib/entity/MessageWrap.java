package com.belnetec.imlib.entity;

import java.io.Serializable;

/**
 * Marks an unlock that was started from a chat message; it is handed through the unlock flow and
 * back in the result (DataWrap data) so the chat can tell its own unlocks apart.
 */
public class MessageWrap implements Serializable {

    private static final long serialVersionUID = 1L;
}
