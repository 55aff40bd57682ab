/* Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry): tracks the started players. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> sPlayers = Collections.newSetFromMap(new WeakHashMap<>());

    private GSYVideoManager() {}

    /** Called by StandardGSYVideoPlayer when it starts. */
    public static void add(StandardGSYVideoPlayer player) {
        sPlayers.add(player);
    }

    /** Returns every started player to the normal (stopped) state. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(sPlayers)) player.release();
        sPlayers.clear();
    }
}
