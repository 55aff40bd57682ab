/* Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by any registry): shows the title and keeps a
   play state; no video is decoded. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private int mCurrentState = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        lp.setMarginStart(size);
        addView(mTitleTextView, lp);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** Remembers the url and shows the title; the cache flag has no meaning here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Seek and volume gestures are not provided by the stand-in, so the setting has no effect. */
    public void setIsTouchWiget(boolean isTouchWiget) {}

    /**
     * Goes straight to PLAYING, or ERROR on an empty url. GSYVideoPlayer passes through a
     * preparing state while the stream loads.
     */
    public void startPlayLogic() {
        mCurrentState = TextUtils.isEmpty(mUrl) ? CURRENT_STATE_ERROR : CURRENT_STATE_PLAYING;
        GSYVideoManager.add(this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) mCurrentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) mCurrentState = CURRENT_STATE_PLAYING;
    }

    /** Called by GSYVideoManager.releaseAllVideos(). */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The stand-in plays in place, so there is no separate full-screen player: returns this one. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }
}
