package com.briredex.qtvtutor.util;

import com.briredex.qtvtutor.data.remote.ServerException;

/**
 * Callback that ServerUtil.subscribe answers on the main thread: the parsed response with a null
 * error, or null data with the ServerException (null for any other failure).
 */
public interface ServerResponse<T> {
    void sendData(T data, ServerException error);
}
