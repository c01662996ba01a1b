// Stand-in for the unserved jjdxm-ijkplayer (its player is native ffmpeg): the player's back button outside full screen.
package com.dou361.ijkplayer.listener;

public interface OnPlayerBackListener {
    void onPlayerBack();
}
