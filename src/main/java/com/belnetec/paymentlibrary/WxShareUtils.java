/*
 * Shares web links and single images to WeChat chats or Moments through the WeChat open SDK. Each
 * share method makes a fresh SDK handle, shows a toast and returns if WeChat is not installed,
 * wraps the content in a WXMediaMessage, and sends it with a transaction tag and a scene. shareWeb
 * always targets a chat, shareFried reaches Moments through share, and share takes any scene.
 * shareImage also shrinks the image and encodes a thumbnail to JPEG bytes through bmpToByteArray.
 */
package com.belnetec.paymentlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.belnetec.devpkg.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：网页链接和图片
 */
public class WxShareUtils {

    /**
     * Read only by shareImage; the link methods take the app id as a parameter.
     */
    public static final String AppId = "YOUR_WECHAT_APP_ID";

    /**
     * 分享微信会话 网页链接
     *
     * @param context     Context
     * @param appId       APPID
     * @param webpage     网页链接
     * @param title       标题
     * @param description 描述
     * @param bitmap      图片
     */
    public static void shareWeb(Context context, String appId, String webpage, String title, String description, Bitmap bitmap) {
        // The installed check comes before any message is built, so nothing is sent when WeChat is
        // absent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, true, "您的设备未安装微信");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();

        webpageObject.webpageUrl = webpage;

        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);

        wxMediaMessage.title = title;

        wxMediaMessage.description = description;

        // The bitmap is handed over at its given size; only shareImage scales before making a
        // thumbnail.
        wxMediaMessage.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // 请求事务ID 用于请求回调识别请求
        req.transaction = "webpage";

        // The transaction tag is the same for every link share, so callbacks can tell link shares
        // from image shares but not one link share from another.
        req.message = wxMediaMessage;
        // 发送到微信会话
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }


    /**
     * 分享微信朋友圈
     *
     * @param context     Context
     * @param appId       APPID
     * @param webpage     网页链接
     * @param title       标题
     * @param description 描述
     * @param bitmap      图片
     */
    public static void shareFried(Context context, String appId, String webpage, String title, String description, Bitmap bitmap) {
        // Same path as shareWeb but with the Moments scene.
        share(context, SendMessageToWX.Req.WXSceneTimeline, appId, webpage, title, description, bitmap);
    }

    /**
     * scene goes straight into the request; the callers shown use
     * SendMessageToWX.Req.WXSceneSession or WXSceneTimeline.
     */
    public static void share(Context context, int scene, String appId, String webpage, String title, String description, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, true, "您的设备未安装微信");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();

        webpageObject.webpageUrl = webpage;

        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);

        wxMediaMessage.title = title;

        wxMediaMessage.description = description;

        wxMediaMessage.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // 请求事务ID 用于请求回调识别请求
        req.transaction = "webpage";

        req.message = wxMediaMessage;
        // 发送到微信会话或者朋友圈
        req.scene = scene;

        api.sendReq(req);
    }

    /**
     * Takes ownership of bitmap: it ends up recycled in either branch, here or inside
     * bmpToByteArray, so callers must not draw it afterwards.
     */
    public static void shareImage(Context context, int scene, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, true, "您的设备未安装微信");
            return;
        }

        //只分享一张图片
        WXMediaMessage wxMediaMessage = new WXMediaMessage();

        WXImageObject wxImageObject = new WXImageObject(bitmap);

        wxMediaMessage.mediaObject = wxImageObject;

        // Always 200 by 200 regardless of aspect ratio, so a 400 by 800 image is squeezed into a
        // square.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);

        // createScaledBitmap can return the same object when the size already matches; this check
        // keeps that object alive until bmpToByteArray uses it as the thumbnail.
        if (thumbBitmap != bitmap) bitmap.recycle();

        // 将图片添加到消息的缩略图
        wxMediaMessage.thumbData = bmpToByteArray(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 请求事务ID 用于请求回调识别请求
        req.transaction = "shareImage";

        req.message = wxMediaMessage;

        // 发送到微信会话或者朋友圈
        req.scene = scene;

        api.sendReq(req);
    }


    /**
     * Takes a square from the top-left corner with a side equal to the shorter edge, draws it onto
     * an RGB_565 bitmap, and returns it as quality-100 JPEG bytes. For example, a 300 wide by 500
     * high bitmap gives its top 300 by 300. RGB_565 has no alpha, so transparent areas come out
     * opaque.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        int i;
        int j;
        if (bmp.getHeight() > bmp.getWidth()) {
            i = bmp.getWidth();
            j = bmp.getWidth();
        } else {
            i = bmp.getHeight();
            j = bmp.getHeight();
        }

        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);

        // The body returns on its first pass unless closing the stream throws.
        while (true) {
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
            // With needRecycle the source is recycled right after drawing, so the caller's bitmap
            // is unusable once this returns.
            if (needRecycle)
                bmp.recycle();
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            // The square copy is recycled once compressed; only the byte array outlives the call.
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
                i = bmp.getHeight();
                j = bmp.getHeight();
            }
        }
    }
}
