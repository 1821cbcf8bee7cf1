/*
 * Builds a goods poster in a bottom-docked dialog and shares it as an image. onCreateView injects
 * shopInfo through ARouter, binds it to the layout, then starts two independent loads: the goods
 * picture through Glide, and a QR code whose URL comes from a server request before Glide loads
 * it. Each load sets its own flag when it succeeds or fails, and startSave captures the poster
 * view and shares it only once both flags are set. onDestroyView disposes of the pending request,
 * and onStart docks the window at the bottom at full width with a transparent background.
 */
package com.zennonix.fresh.tob.user.view;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.icplatform.ShareUtil;
import com.zennonix.fresh.icplatform.Util;
import com.zennonix.fresh.icplatform.listener.ShareListener;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.UserManager;
import com.zennonix.fresh.tob.user.bean.QrCode;
import com.zennonix.fresh.tob.user.databinding.UserFragmentCreatePosterBinding;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

@Route(path = RouterPath.User.SHOP_POSTER)
public class CreatePosterFragment extends DialogFragment {

    /**
     * It is package-private so the ARouter injector class can assign it directly. It stays null if
     * injection found no SerializationService.
     */
    AddShopInfo shopInfo;
    private UserFragmentCreatePosterBinding mBinding;
    private View saveIvew;
    private ImageView ivQrcode;
    private ImageView ivGoods;
    /**
     * Each flag is set when its image load ends, whether it succeeds or fails. Nothing resets
     * them.
     */
    private boolean goodPicType = false;
    private boolean qrcodeType = false;
    /**
     * Kept from onSubscribe so that onDestroyView can cancel a request that is still in flight.
     */
    private Disposable qrCodeDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must come before the binding and the two loads, because they read shopInfo. A
        // null shopInfo makes shopInfo.goods_id throw.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_fragment_create_poster, container, false);
        mBinding.setGood(shopInfo);
        saveIvew = mBinding.conlyPoster;
        ivQrcode = mBinding.ivQrcode;
        ivGoods = mBinding.ivGoodPic;
        View view = mBinding.getRoot();
        // Both loads start together and may finish in either order, and startSave waits for both.
        getQrCode(shopInfo.goods_id);
        showGoodPic(shopInfo.pic);
        return view;
    }

    public void startSave() {
        // The first finished image returns here without effect, and the second one captures and
        // shares. A failed QR request also counts as finished.
        if (goodPicType && qrcodeType) {
            // Capturing only after both images are set means the bitmap contains the goods picture
            // and the QR code, or whatever drawable a failure callback set.
            Bitmap bitmap = screenShot(saveIvew);
            long current = System.currentTimeMillis();

            ShareUtil.shareMedia(getActivity(), 4, shopInfo.goods_name, shopInfo.goods_name, "https://www.baidu.com",
                    Util.bmpToByteArray(bitmap, false), true, new ShareListener() {
                        @Override
                        public void shareStart() {
                            // The dialog is dismissed as soon as sharing starts. Success and
                            // cancel do nothing more, and a failure shows a toast and dismisses.
                            CreatePosterFragment.this.dismiss();

                        }

                        @Override
                        public void shareSuccess() {

                        }

                        @Override
                        public void shareFailure(Exception e) {
                            ToastUtil.showToast("分享失败");
                            CreatePosterFragment.this.dismiss();
                        }

                        @Override
                        public void shareCancel() {

                        }
                    });
        }
    }

    /**
     * Both Glide callbacks in showGoodPic call this.
     */
    public void goodPicFinish() {
        goodPicType = true;
        startSave();
    }

    /**
     * This is called after the QR image loads or fails, or when the QR request itself fails.
     */
    public void qrcodeFinish() {
        qrcodeType = true;
        startSave();
    }

    public void saveSignImage(String fileName, Bitmap bitmap) {
        try {
            ContentValues localContentValues = new ContentValues();
            localContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            // From Android Q on, the location is given as a relative path under shared storage.
            // Older versions get the DATA column set to the file path in public Pictures.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                localContentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            } else {
                localContentValues.put(MediaStore.Images.Media.DATA,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + fileName);
            }
            localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            Uri localUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    localContentValues);
            OutputStream localFileOutputStream = null;
            // A null Uri or stream skips writing and shows the failure toast.
            if (localUri != null) {
                localFileOutputStream = getActivity().getContentResolver().openOutputStream(localUri);
            }
            // close runs in the finally block even if compress or flush throws. That exception
            // then reaches the outer catch, which shows the failure toast.
            if (localFileOutputStream != null) {
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
                    localFileOutputStream.flush();
                } finally {
                    localFileOutputStream.close();
                }
                ToastUtil.showToast("海报保存成功");
            } else {
                ToastUtil.showToast("海报保存失败");
            }
            // Every path, success or failure, ends by dismissing the dialog.
            CreatePosterFragment.this.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("海报保存失败");
            CreatePosterFragment.this.dismiss();
        }
    }

    public Bitmap screenShot(View view) {
        // A view that has already been drawn has its cached bitmap reused as is.
        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        Bitmap bitmap = view.getDrawingCache();
        // A null cache, as with a view never laid out, is handled by measuring with UNSPECIFIED
        // specs so the view takes its natural size. The view is then laid out at the origin, its
        // cache is built, and the result is copied.
        if (null == bitmap) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
        }
        return bitmap;
    }

    public void showImageView(String imageUrl) {
        Glide.with(this).load(imageUrl)
                .placeholder(R.color.user_color_trans).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ivQrcode.setImageDrawable(resource);
                qrcodeFinish();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ivQrcode.setImageDrawable(errorDrawable);
                qrcodeFinish();
            }
        });
    }

    public void showGoodPic(String imageUrl) {
        Glide.with(this).load(imageUrl)
                .placeholder(R.color.user_color_trans).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ivGoods.setImageDrawable(resource);
                goodPicFinish();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ivGoods.setImageDrawable(errorDrawable);
                goodPicFinish();
            }
        });
    }

    public void getQrCode(int goodsId) {
        String sessionId = UserManager.getSessionId();
        Map<String, String> map = new HashMap();
        map.put("store_id", "7");
        map.put("platform", "5");
        map.put("sid", "100043");
        map.put("spread_id", "10101");
        map.put("session_id", sessionId);
        // For goodsId 42 this puts item_id "42".
        map.put("item_id", goodsId + "");
        map.put("extend_id", "0");
        map.put("regimental_id", "0");
        // The poster service is reached on the app's server address.
        String spreadUrl = ARouter.getInstance().navigation(IAppInfoService.class).getAppDomain() + "api/spread";
        // The MD5 of a fixed prefix, the URL and the map's text is used only as the cache key. The
        // same URL and parameters, session id included, therefore hit the same cache entry.
        String sign = EncryptUtils
                .encryptMD5ToString("getTagList" + spreadUrl + map.toString());
        KLog.v("UserLoginModel", "checkMember-Url:" + spreadUrl);
        EasyHttp.get(spreadUrl)
                .params(map)
                .cacheMode(CacheMode.FIRSTCACHE)
                .cacheTime(24 * 60 * 60L)
                .cacheKey(sign)
                .execute(QrCode.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QrCode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        qrCodeDisposable = d;
                    }

                    @Override
                    public void onNext(QrCode qrCode) {
                        // Success does not set the QR flag yet. The flag is set when Glide
                        // finishes loading this URL.
                        String qrCodeUrl = qrCode.getWx_applet_qr_code();
                        showImageView(qrCodeUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request counts as finished, so the goods picture alone can
                        // still trigger the share.
                        qrcodeFinish();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops a late response from loading into views that
        // are being torn down.
        if (qrCodeDisposable != null) {
            qrCodeDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // 0x00000000 is fully transparent ARGB, so the window adds no background of its own.
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(colorDrawable);
    }
}
