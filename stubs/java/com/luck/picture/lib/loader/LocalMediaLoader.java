/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): LocalMediaLoader, loads all media at once. */
package com.luck.picture.lib.loader;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every media item in one query; each album comes with all its items.
 */
public class LocalMediaLoader extends IBridgeMediaLoader {

    @Override
    public void loadAllAlbum(OnQueryAllAlbumListener<LocalMediaFolder> query) {
        runInBackground(() -> {
            List<LocalMediaFolder> folders = buildFolders(queryMedia(ALL_BUCKET_ID, 0, 0), true);
            postResult(() -> query.onComplete(folders));
        });
    }

    /** Answers the whole album; there is never a further page. */
    @Override
    public void loadPageMediaData(long bucketId, int page, int pageSize, OnQueryDataResultListener<LocalMedia> query) {
        runInBackground(() -> {
            ArrayList<LocalMedia> result = queryMedia(bucketId, 0, 0);
            postResult(() -> query.onComplete(result, false));
        });
    }
}
