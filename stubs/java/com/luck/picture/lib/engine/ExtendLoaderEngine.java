/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): ExtendLoaderEngine, a custom media data source. */
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;

/**
 * Replaces the built-in media loader when set on PictureSelectionConfig.loaderDataEngine.
 */
public interface ExtendLoaderEngine {

    void loadAllAlbumData(Context context, OnQueryAllAlbumListener<LocalMediaFolder> query);

    void loadOnlyInAppDirAllMediaData(Context context, OnQueryAlbumListener<LocalMediaFolder> query);

    void loadFirstPageMediaData(Context context, long bucketId, int page, int pageSize, OnQueryDataResultListener<LocalMedia> query);

    void loadMoreMediaData(Context context, long bucketId, int page, int limit, int pageSize, OnQueryDataResultListener<LocalMedia> query);
}
