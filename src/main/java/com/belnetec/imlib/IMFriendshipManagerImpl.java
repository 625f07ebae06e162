/*
 * Lazily made singleton: the holder's static field is built on the first getInstance call.
 */
package com.belnetec.imlib;

/**
 * Default friendship manager.
 */
public class IMFriendshipManagerImpl extends IMFriendshipManager {

    private static class IMFriendshipManagerImplHolder {
        private final static IMFriendshipManagerImpl instance = new IMFriendshipManagerImpl();
    }

    static IMFriendshipManagerImpl getInstance() {
        return IMFriendshipManagerImplHolder.instance;
    }
}
