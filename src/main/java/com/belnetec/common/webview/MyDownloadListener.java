package com.belnetec.common.webview;

import com.belnetec.common.R;
import com.belnetec.devpkg.utils.LogUtil;
import com.just.agentweb.download.AgentWebDownloader;
import com.just.agentweb.download.DownloadListenerAdapter;
import com.just.agentweb.download.DownloadingService;

public class MyDownloadListener extends DownloadListenerAdapter {

    private static final String TAG = "MyDownloadListener";

    /**
     * @param url                下载链接
     * @param userAgent          UserAgent
     * @param contentDisposition ContentDisposition
     * @param mimeType           资源的媒体类型
     * @param contentLength      文件长度
     * @param extra              下载配置 ， 用户可以通过 Extra 修改下载icon , 关闭进度条 ， 是否强制下载 。
     * @return true 表示用户处理了下载事件 ， false 忽略。
     */
    @Override
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, AgentWebDownloader.Extra extra) {
        extra.setOpenBreakPointDownload(true) // 是否开启断点续传
                .setIcon(R.drawable.ic_file_download_black_24dp) //下载通知的icon
                .setConnectTimeOut(6000) // 连接最大时长
                .setBlockMaxTime(10 * 60 * 1000) // 读取数据块的最长阻塞时间
                .setDownloadTimeOut(Long.MAX_VALUE)
                .setParallelDownload(true)
                .setEnableIndicator(true)
                .addHeader("Cookie", "xx")
                .setAutoOpen(true)
                .setForceDownload(false);
        return false;
    }

    /**
     * @param path   下载的路径 。
     * @param url    下载的链接
     * @param throwable 如果异常，返回给开发者
     * @return true 表示开发者处理下载完成后续的事件, false 不会做任何事件
     */
    @Override
    public boolean onResult(String path, String url, Throwable throwable) {
        if (null != throwable) {
            LogUtil.e(throwable.getMessage());
        }
        return false;
    }

    @Override
    public void onBindService(String url, DownloadingService service) {
        super.onBindService(url, service);
        LogUtil.i("onBindService:" + url + "  DownloadingService:" + service);
    }

    @Override
    public void onUnbindService(String url, DownloadingService service) {
        super.onUnbindService(url, service);
        LogUtil.i("onUnbindService:" + url);
    }

    @Override
    public void onProgress(String url, long loaded, long length, long usedTime) {
        int mProgress = (int) ((loaded) / Float.valueOf(length) * 100);
        LogUtil.i("onProgress:" + mProgress);
        super.onProgress(url, loaded, length, usedTime);
    }


}
