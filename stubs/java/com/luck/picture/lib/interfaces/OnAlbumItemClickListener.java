/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): OnAlbumItemClickListener, album list clicks. */
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMediaFolder;

/**
 * An album was picked in the album list.
 */
public interface OnAlbumItemClickListener {
    void onItemClick(int position, LocalMediaFolder curFolder);
}
