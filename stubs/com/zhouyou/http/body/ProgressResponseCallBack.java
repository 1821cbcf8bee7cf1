// Stand-in for RxEasyHttp's ProgressResponseCallBack: the upload progress listener of params(.., File|byte[], ..).
// The project passes null everywhere, so no progress is reported.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
