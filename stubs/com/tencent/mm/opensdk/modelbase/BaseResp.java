// Stand-in for the WeChat open SDK's BaseResp: the answer handed to IWXAPIEventHandler.onResp.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    // 0 success, -1 failure, -2 cancelled by the user
    public int errCode;
}
