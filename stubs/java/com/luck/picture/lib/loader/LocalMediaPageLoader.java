/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): LocalMediaPageLoader, loads media page by page. */
package com.luck.picture.lib.loader;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Albums come with counts and covers only; their items are read one page at a time.
 */
public class LocalMediaPageLoader extends IBridgeMediaLoader {

    @Override
    public void loadAllAlbum(OnQueryAllAlbumListener<LocalMediaFolder> query) {
        runInBackground(() -> {
            List<LocalMediaFolder> folders = buildFolders(queryMedia(ALL_BUCKET_ID, 0, 0), false);
            postResult(() -> query.onComplete(folders));
        });
    }

    /** Page page (1-based) of pageSize items; more pages follow when this one is full. */
    @Override
    public void loadPageMediaData(long bucketId, int page, int pageSize, OnQueryDataResultListener<LocalMedia> query) {
        runInBackground(() -> {
            int offset = Math.max(page - 1, 0) * pageSize;
            ArrayList<LocalMedia> result = queryMedia(bucketId, pageSize, offset);
            boolean hasMore = pageSize > 0 && result.size() >= pageSize;
            postResult(() -> query.onComplete(result, hasMore));
        });
    }
}
