/*
 * Serializable user contract whose getters supply display fields and an int type code;
 * implementations are themselves Serializable.
 */
package com.belnetec.baselibrary.connector;

import java.io.Serializable;

public interface IUser extends Serializable {

    public String getAvatar();

    public String getUserId();

    public String getNickName();

    public int getUserType();

}
