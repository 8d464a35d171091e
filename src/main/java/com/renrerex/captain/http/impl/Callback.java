/*
 * Receives the outcome of one request: either the parsed result or a failure message.
 */
package com.renrerex.captain.http.impl;

import com.renrerex.captain.http.result.BaseResult;

public interface Callback {
    void onSuccess(BaseResult result);

    void onFail(String msg);
}
