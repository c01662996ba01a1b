// Stand-in for the unserved jjdxm-ijkplayer (its player is native ffmpeg): fills the thumbnail shown before playing.
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
