/*
 * Wraps an ExoPlayer SimpleExoPlayer behind the IVideoPlayer interface: it builds the player with
 * a cache-backed media source factory, sends video output to a SurfaceHolder or TextureView, and
 * passes playback events on to one MediaPlayerListener. init must run before any other method,
 * because it creates the player that every other method uses. setMediaUrl replaces the playlist
 * and prepares it, while addMediaUrl appends a source to the existing list. The prepared flag is
 * set by prepare and cleared by the nested PlayerEventListener on a playback error. That listener
 * also sends the video's aspect ratio to a weakly held AspectRatioFrameLayout.
 */
package com.meltara.speech.voicereadsdk.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import androidx.emoji2.text.x_2;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaylistTimeline;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.meltara.speech.voicereadsdk.component.media.IMediaListener;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.listener.MediaCacheManager;
import com.meltara.speech.voicereadsdk.listener.MediaPlayerListener;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

import d5.r_2;
import d5.v_2;

import h5.w_2;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import r4.f0_2;
import r4.f_2;
import r4.g0_2;
import r4.s0_2;
import r4.y_2;

import t3.b_2;
import t3.e0_2;

import x3.i_2;

public class VideoPlayerImpl implements IVideoPlayer {

    public Context context;
    public SimpleExoPlayer player;
    public MediaPlayerListener mediaListener;
    /**
     * Becomes true in prepare(), which setMediaUrl also calls, and false only when onPlayerError
     * passes through setPrepared. isPrepare reports it.
     */
    public boolean prepared;
    public Player.Listener playerListener;
    /**
     * Starts as a reference to null rather than null itself, so onVideoSizeChanged can call get()
     * before any layout is attached. The weak reference keeps the player from holding the view
     * alive.
     */
    public WeakReference<AspectRatioFrameLayout> ratioFrameLayout = new WeakReference<>(null);

    /**
     * Static setter that returns the value it stores. PlayerEventListener uses it to clear the
     * flag through its weakly held owner.
     */
    public static boolean setPrepared(VideoPlayerImpl videoPlayer, boolean prepared) {
        videoPlayer.prepared = prepared;
        return prepared;
    }

    @Override
    public void init(Context context) {
        // Only the application context is kept, so the player and the cache data source factories
        // built from it do not keep an Activity alive.
        this.context = context.getApplicationContext();
        player = createPlayer();
        // 设置视频缩放模式（裁剪铺满）
        player.K();
        player.u = 2;
        player.B(2, 4, 2);
        // Registered once per init. It holds this object weakly, so its callbacks do nothing once
        // the owner has been collected.
        playerListener = new PlayerEventListener(this);
        player.r(playerListener);
    }

    @Override
    public void attachRatioFrameLayout(AspectRatioFrameLayout layout) {
        this.ratioFrameLayout = new WeakReference<>(layout);
    }

    /**
     * Builds the player from a renderers factory and a builder. Both tweaks run inside catch
     * blocks that ignore errors, so if a tweak fails the player is still created with the
     * builder's defaults.
     */
    public final SimpleExoPlayer createPlayer() {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        try {
            // 禁用 MediaCodec 异步队列
            renderersFactory.b.a = 2;
        } catch (Throwable e) {
        }
        x_2 playerBuilder = new x_2(context, renderersFactory);
        // 设置缓存文件
        try {
            f_2 mediaSourceFactory = new f_2(MediaCacheManager.instance.getCacheDataSourceFactory(context), new i_2());
            Class<?>[] interfaces = y_2.class.getInterfaces();
            // The setter's parameter type is taken as the first interface y_2 implements, or y_2
            // itself if it has none, so that getDeclaredMethod matches the declared signature.
            Class<?> parameterType = interfaces.length > 0 ? interfaces[0] : y_2.class;
            x_2.class.getDeclaredMethod("setMediaSourceFactory", parameterType).invoke(playerBuilder, mediaSourceFactory);
        } catch (Exception e) {
        }
        ExoPlayer.Builder builder = (ExoPlayer.Builder) playerBuilder.a;
        e0_2.y(!builder.q);
        builder.q = true;
        return new SimpleExoPlayer(builder);
    }


    @Override
    public void setRepeatMode(int repeatMode) {
        player.E(repeatMode);
    }

    @Override
    public void prepare() {
        // prepared is set as soon as the call returns, without waiting for the player to report a
        // ready state.
        player.v();
        prepared = true;
    }

    @Override
    public void setMediaListener(IMediaListener mediaListener) {
        // Only one MediaPlayerListener is ever registered by this class. Later calls swap its
        // target and clear its ended flag instead of registering a second listener. A new one is
        // registered only after removeAudioListener or release has set the field to null.
        if (this.mediaListener != null) {
            this.mediaListener.listener = mediaListener;
            this.mediaListener.ended.set(false);
        }else {
            this.mediaListener = new MediaPlayerListener(mediaListener);
            player.r(this.mediaListener);
        }
    }

    @Override
    public boolean removeAudioListener(IMediaListener mediaListener) {
        // The listener is compared by reference. A listener that is not the current target leaves
        // everything unchanged and returns false.
        if (this.mediaListener != null && this.mediaListener.listener == mediaListener) {
            player.x(this.mediaListener);
            this.mediaListener = null;
            return true;
        }
        return false;
    }

    @Override
    public void clearMediaListener(IMediaListener mediaListener) {
        // Unlike removeAudioListener, this keeps the MediaPlayerListener registered with the
        // player, so a later setMediaListener can reuse it.
        if (this.mediaListener != null && this.mediaListener.listener == mediaListener) {
            // 清除数据
            this.mediaListener.detachListener(null);
        }
    }

    @Override
    public void attachSurface(SurfaceHolder surfaceHolder) {
        player.G(surfaceHolder);
    }

    @Override
    public void detachSurface(SurfaceHolder surfaceHolder) {
        player.K();
        // A null holder, or one that is not the same object as player.r, returns without changing
        // the player's output.
        if (surfaceHolder == null || surfaceHolder != player.r) {
            return;
        }
        player.K();
        player.z();
        player.F(null);
        player.u(0, 0);
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        // 绑定textureView
        player.K();
        // A null view runs the same teardown sequence as detachSurface.
        if (textureView == null) {
            player.K();
            player.z();
            player.F(null);
            player.u(0, 0);
        } else {
            player.z();
            player.t = textureView;
            if (textureView.getSurfaceTextureListener() != null) {
                Log.w("SimpleExoPlayer", "Replacing existing SurfaceTextureListener.");
            }

            textureView.setSurfaceTextureListener(player.e);
            // If the texture is not yet available, output is set to null with a 0 by 0 size.
            // Otherwise the SurfaceTexture is wrapped in a new Surface and the view's current
            // pixel size is passed along.
            SurfaceTexture surfaceTexture = textureView.isAvailable() ? textureView.getSurfaceTexture() : null;
            if (surfaceTexture == null) {
                player.F(null);
                player.u(0, 0);
            } else {
                Surface surface = new Surface(surfaceTexture);
                player.F(surface);
                player.q = surface;
                player.u(textureView.getWidth(), textureView.getHeight());
            }
        }

    }

    /**
     * 设置播放地址
     *
     * @param url
     */
    @Override
    public void setMediaUrl(String url) {
        // The ended flag is reset before the source is replaced, so a completion from the previous
        // item does not carry over to the new one.
        if (mediaListener != null) {
            mediaListener.resetEnded();
        }
        player.C(
                new f0_2(MediaCacheManager.instance.getCacheDataSourceFactory(context))
                        .a(MediaItem.fromUri(url))
        );
        // Preparing here means callers only need play() after setting a URL. It also marks the
        // player as prepared.
        prepare();
    }

    @Override
    public void seekTo(long positionMs) {
        // Seeks within the window that getCurrentWindowIndex also reports, so only the position
        // changes.
        player.A(player.h(), positionMs);
    }

    @Override
    public void seekToDefaultPosition(int windowIndex) {
        // In ExoPlayer, C.TIME_UNSET as the position selects the window's default start position.
        player.A(windowIndex, C.TIME_UNSET);
    }

    @Override
    public void addMediaUrl(String url) {
        // Unlike setMediaUrl, this neither replaces the list nor calls prepare(). The new source
        // is only appended.
        if (mediaListener != null) {
            mediaListener.resetEnded();
        }

        g0_2 source = new f0_2(MediaCacheManager.instance.getCacheDataSourceFactory(context))
                .a(MediaItem.fromUri(url));
        player.K();
        ExoPlayerImpl exoPlayerImpl = player.d;

        List ms = Collections.singletonList(source);
        // The insert index is the current size of exoPlayerImpl.k, so existing items keep their
        // positions. With an empty list the index is 0; with three items it is 3.
        int index = exoPlayerImpl.k.size();
        e0_2.v(index >= 0);
        // The timeline is captured before holders are added, because the new playback info is
        // derived from both the old and the new timeline.
        Timeline oldTimeline = exoPlayerImpl.z.a;
        ++exoPlayerImpl.r;
        List holders = exoPlayerImpl.r(index, ms);
        Timeline newTimeline = new PlaylistTimeline(exoPlayerImpl.k, exoPlayerImpl.v);
        PlaybackInfo newPlaybackInfo = exoPlayerImpl.A(exoPlayerImpl.z, newTimeline, exoPlayerImpl.w(oldTimeline, newTimeline));
        g5.y_2 handler = exoPlayerImpl.g.h;
        g5.x_2 message = g5.y_2.b();
        // The same holders, shuffle order field and index are sent to the internal player's
        // handler, so its list matches the one just updated here.
        message.a = handler.a.obtainMessage(18, index, 0, new ExoPlayerImplInternal.MediaSourceListUpdateMessage(holders, exoPlayerImpl.v, -1, -9223372036854775807L));
        message.a();
        exoPlayerImpl.G(newPlaybackInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);
    }

    /**
     * 清理播放的内容
     */
    @Override
    public void clearMediaItems() {
        player.y();
    }

    @Override
    public void play() {
        player.D(true);
    }

    @Override
    public void replay() {
        // Playback is started only when player.c() returns false. Otherwise the call does nothing.
        if (!player.c()) {
            player.D(true);
        }
    }

    @Override
    public boolean pause() {
        // The value is read before D(false) is applied, so the result shows the state before
        // pausing.
        boolean isPlaying = player.c();
        player.D(false);
        return isPlaying;
    }

    @Override
    public void release() {
        // Listeners are removed before the player is released, so no further callbacks reach this
        // object or its MediaPlayerListener.
        if (this.mediaListener != null) {
            // 清除数据
            this.mediaListener.detachListener(null);
            // 移除播放完成的监听
            player.x(this.mediaListener);
            this.mediaListener = null;
        }

        if (this.playerListener != null) {
            // 移除播放状态的监听
            player.x(this.playerListener);
            this.playerListener = null;
        }
        player.w();
        player.G(null);
        ratioFrameLayout = null;
    }

    @Override
    public void stop() {
        player.I();
    }

    /**
     * 播放状态
     */
    @Override
    public boolean isPlaying() {
        return player.p();
    }

    @Override
    public void setDeviceMuted(boolean isMute) {
        // Muting passes 0 and unmuting passes 1. isMute treats player.z == 0 as muted, so the two
        // methods agree.
        player.H(isMute ? 0 : 1);
    }

    @Override
    public boolean isPrepare() {
        return prepared;
    }

    /**
     * 总时长
     */
    @Override
    public long getDuration() {
        return player.t();
    }

    /**
     * 当前播放位置
     */
    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public float getAspectRatio() {
        Format format = player.n;
        // A missing format, or a non-positive q, returns 0 instead of dividing by zero.
        // Multiplying by 1f forces float division: r=1920 and q=1080 give about 1.78 instead of
        // the integer 1.
        if (format != null && format.q > 0) {
            return format.r * 1f / format.q;
        }
        return 0;
    }

    @Override
    public int getCurrentWindowIndex() {
        return player.h();
    }

    @Override
    public boolean canPlay() {
        // Any state other than idle counts as playable, including buffering and ended.
        return player.getPlaybackState() != Player.STATE_IDLE;
    }

    /**
     * 静音状态
     */
    @Override
    public boolean isMute() {
        return player.z == 0;
    }

    /**
     * Holds its owner weakly, so registering it with the player does not keep the VideoPlayerImpl
     * reachable through the listener.
     */
    public static class PlayerEventListener implements Player.Listener {

        public WeakReference<VideoPlayerImpl> owner;

        public PlayerEventListener(VideoPlayerImpl owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onVideoSizeChanged(w_2 videoSize) {
            // 视频大小改变回调
            int vWidth = videoSize.a;
            int vHeight = videoSize.b;
            float ratio = 0;
            // A zero a or b leaves the ratio at 0 instead of dividing by zero. The layout still
            // receives that 0.
            if (vHeight != 0 && vWidth != 0) {
                ratio = vWidth * videoSize.d / vHeight;
            }

            AspectRatioFrameLayout textureViewParent = null;
            VideoPlayerImpl videoPlayer = owner.get();
            if (videoPlayer != null) {
                textureViewParent = videoPlayer.ratioFrameLayout.get();;
            }

            // Nothing is updated when the owner has been collected or no layout is attached.
            if (textureViewParent != null) {
                textureViewParent.setAspectRatio(ratio);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            VideoPlayerImpl videoPlayer = owner.get();
            // Clearing prepared makes isPrepare report false after a failure, until prepare() runs
            // again.
            if (videoPlayer != null) {
                VideoPlayerImpl.setPrepared(videoPlayer, false);
            }
            Objects.toString(error);
        }

        /**
         * The callbacks from here on are empty. Only video size changes and errors are handled.
         */
        @Override
        @Deprecated
        public void onPositionDiscontinuity(int reason) {}

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

        @Override
        public void onAudioAttributesChanged(b_2 audioAttributes) {}

        public void onAudioSessionIdChanged(int audioSessionId) {}

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

        @Override
        public void onCues(List cues) {}

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {}

        @Override
        public void onEvents(Player eventPlayer, Player.Events events) {}

        @Override
        public void onIsLoadingChanged(boolean isLoading) {}

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {}

        @Override
        @Deprecated
        public void onLoadingChanged(boolean isLoading) {}

        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

        @Override
        public void onMetadata(Metadata metadata) {}

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        /**
         * Playback state changes are not tracked here; prepared changes only through prepare() and
         * onPlayerError.
         */
        @Override
        public void onPlaybackStateChanged(int playbackState) {}

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {}

        @Override
        @Deprecated
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

        @Override
        public void onRenderedFirstFrame() {}

        @Override
        public void onRepeatModeChanged(int repeatMode) {}

        public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

        public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

        @Override
        @Deprecated
        public void onSeekProcessed() {}

        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

        @Override
        public void onSurfaceSizeChanged(int width, int height) {}

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {}

        public void onTrackSelectionParametersChanged(v_2 parameters) {}

        @Override
        @Deprecated
        public void onTracksChanged(s0_2 trackGroups, r_2 trackSelections) {}

        @Override
        public void onTracksInfoChanged(TracksInfo tracksInfo) {}

        @Override
        public void onVolumeChanged(float volume) {}
    }

}
