package com.belnetec.baselibrary.connector;

import java.io.Serializable;

/**
 * 消息的公共接口
 */
public interface IMessage extends Serializable {
}
