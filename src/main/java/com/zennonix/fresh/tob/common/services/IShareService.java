/*
 * ARouter provider contract for sharing a web page or a mini program page, each with a listener
 * for the result.
 */
package com.zennonix.fresh.tob.common.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zennonix.fresh.icplatform.listener.ShareListener;

public interface IShareService extends IProvider {

    /**
     * The two shareMedia overloads differ only in the thumbnail: raw bytes here, a URL string in
     * the next one.
     */
    void shareMedia(Context context, int scene, String title, String text, String webUrl, byte[] thumb, ShareListener listener);
    void shareMedia(Context context, int scene, String title, String text, String webUrl, String urlString, ShareListener listener);
    /**
     * Mini program sharing takes no scene but adds userName and path, with the same choice of byte
     * or URL thumbnail.
     */
    void shareMiniMedia(Context context, String title, String text, String webUrl,byte[] thumb, String userName, String path, ShareListener listener);
    void shareMiniMedia(Context context, String title, String text, String webUrl,String urlString,String userName, String path, ShareListener listener);


}
