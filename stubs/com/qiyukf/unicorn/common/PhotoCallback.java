// Stand-in for the Qiyu customer-service SDK's PhotoCallback: the annex screen removes a chosen photo.
package com.qiyukf.unicorn.common;

public interface PhotoCallback {

    void removePhoto(int position);
}
