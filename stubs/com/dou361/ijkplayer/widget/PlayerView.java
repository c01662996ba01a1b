// Stand-in for the unserved jjdxm-ijkplayer (its player is native ffmpeg): a player box put at the
// top of rootView (in place of an earlier one there), playing the source with the platform's
// VideoView. It shows a thumbnail until playing starts, a title, a back button, a centre play
// button and a full-screen button (each can be hidden); a tap on the video pauses or resumes it
// unless touch is forbidden.
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.dou361.ijkplayer.listener.OnPlayerBackListener;
import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

public class PlayerView {

    private static final String TAG = "ijkplayer.PlayerView";

    private final Activity activity;
    private final FrameLayout box;
    private final VideoView videoView;
    private final ImageView thumbnail;
    private final TextView title;
    private final TextView back;
    private final TextView centerPlay;
    private final TextView rotation;
    private String source;
    private OnPlayerBackListener backListener;
    private boolean forbidTouch;
    private boolean started;
    private boolean pausedByLifecycle;

    public PlayerView(Activity activity, View rootView) {
        this.activity = activity;
        box = new FrameLayout(activity);
        box.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(activity);
        box.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbnail = new ImageView(activity);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        box.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        title = label("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        back = label("返回", Gravity.TOP | Gravity.START);
        centerPlay = label("▶", Gravity.CENTER);
        centerPlay.setTextSize(36);
        rotation = label("全屏", Gravity.BOTTOM | Gravity.END);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onBackPressed() && backListener != null) {
                    backListener.onPlayerBack();
                }
            }
        });
        centerPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay();
            }
        });
        rotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerView.this.activity.setRequestedOrientation(isFullScreen()
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (forbidTouch || !started || event.getAction() != MotionEvent.ACTION_UP) {
                    return !forbidTouch;
                }
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
                return true;
            }
        });

        // The library's PlayerView binds to player views that rootView already holds from the
        // layout bundled with the library. This stub instead builds its own box and adds it first
        // in rootView, and only when rootView is a ViewGroup.
        if (rootView instanceof ViewGroup) {
            // A new player in the same root takes the place of the one before.
            ViewGroup root = (ViewGroup) rootView;
            View old = root.findViewWithTag(TAG);
            if (old != null) {
                root.removeView(old);
            }
            box.setTag(TAG);
            root.addView(box, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, portraitHeight()));
        }
    }

    private TextView label(String text, int gravity) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(15);
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        box.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** 16:9 under the screen's width in portrait (its short side). */
    private int portraitHeight() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) * 9 / 16;
    }

    private boolean isFullScreen() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public PlayerView setTitle(String text) {
        title.setText(text);
        return this;
    }

    /** VideoView always fits the whole video into the box, whatever the type. */
    public PlayerView setScaleType(int type) {
        // In the library, the type chooses how the video is fitted or stretched within the box;
        // this stub ignores it.
        return this;
    }

    public PlayerView forbidTouch(boolean forbid) {
        forbidTouch = forbid;
        return this;
    }

    /** This player has no menu to hide. */
    public PlayerView hideMenu(boolean hide) {
        return this;
    }

    public PlayerView hideBack(boolean hide) {
        back.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    public PlayerView hideRotation(boolean hide) {
        rotation.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    public PlayerView hideCenterPlayer(boolean hide) {
        centerPlay.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        listener.onShowThumbnail(thumbnail);
        return this;
    }

    public PlayerView setPlaySource(String url) {
        source = url;
        return this;
    }

    public PlayerView setPlayerBackListener(OnPlayerBackListener listener) {
        backListener = listener;
        return this;
    }

    public PlayerView startPlay() {
        if (source == null) {
            return this;
        }
        thumbnail.setVisibility(View.GONE);
        centerPlay.setVisibility(View.GONE);
        if (!started) {
            videoView.setVideoPath(source);
            started = true;
        }
        videoView.start();
        return this;
    }

    public void onPause() {
        pausedByLifecycle = started && videoView.isPlaying();
        if (pausedByLifecycle) {
            videoView.pause();
        }
    }

    public void onResume() {
        if (pausedByLifecycle) {
            videoView.start();
            pausedByLifecycle = false;
        }
    }

    public void onDestroy() {
        videoView.stopPlayback();
        started = false;
    }

    /** The box fills the screen in landscape and is 16:9 in portrait. */
    public void onConfigurationChanged(Configuration newConfig) {
        ViewGroup.LayoutParams params = box.getLayoutParams();
        if (params != null) {
            params.height = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? ViewGroup.LayoutParams.MATCH_PARENT : portraitHeight();
            box.setLayoutParams(params);
        }
    }

    /** In full screen, goes back to portrait and returns true; otherwise returns false. */
    public boolean onBackPressed() {
        if (isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }
}
