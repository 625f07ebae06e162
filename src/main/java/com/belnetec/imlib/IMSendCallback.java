package com.belnetec.imlib;

/**
 * Progress of one outgoing message: attached to the list, upload progress, sent, or failed. Each
 * call carries the message so the caller can find its row by message id.
 *
 * @param <T> the message type
 */
public interface IMSendCallback<T> {

    /**
     * The message was created locally and can be shown while it is being sent.
     */
    void onAttached(T message);

    /**
     * @param percent upload progress of a media message, 0..100
     */
    void onProgress(T message, int percent);

    void onSuccess(T message);

    void onError(T message, int code, String desc);
}
