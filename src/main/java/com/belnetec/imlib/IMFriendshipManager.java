package com.belnetec.imlib;

/**
 * Friendship API of the IM. The app keeps its relations (follow, block, remark) on its own server,
 * so no member is needed here yet. Reached through IMManager.getFriendshipManager().
 */
public abstract class IMFriendshipManager {

    static IMFriendshipManager getInstance() {
        return IMFriendshipManagerImpl.getInstance();
    }
}
