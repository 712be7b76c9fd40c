/*
 * Turns player callbacks into IMediaListener calls: state changes become ready, buffering and end
 * notifications, errors become an end carrying the error code, and one kind of position jump
 * becomes a repeat count. The state path and the error path share the ended flag, so an idle state
 * or an error ends playback only once until a ready state, resetEnded or detachListener clears it.
 * The state and discontinuity handlers read the listener field once into a local, so a concurrent
 * detachListener cannot null it between the check and the call. All other callbacks are left
 * empty.
 */
package com.meltara.speech.voicereadsdk.listener;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.j2_2;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.l2_2;
import com.google.android.exoplayer2.m1_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o1_2;
import com.google.android.exoplayer2.p1_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.q1_2;
import com.google.android.exoplayer2.r1_2;
import com.google.android.exoplayer2.x0_2;
import com.google.android.exoplayer2.z0_2;
import com.meltara.speech.voicereadsdk.component.media.IMediaListener;

import d5.r_2;
import d5.v_2;

import h5.w_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import r4.s0_2;

public class MediaPlayerListener implements p1_2 {
    /**
     * The first end report from state 1 or from an error sets this flag, and compareAndSet lets
     * only one of them reach the listener; for example, an error followed by state 1 yields a
     * single onPlayEnd call carrying the error code.
     */
    public final AtomicBoolean ended = new AtomicBoolean(false);
    public IMediaListener listener;
    public void resetEnded(){
        ended.set(false);
    }
    /**
     * Counts repeats reported through onPositionDiscontinuity; neither resetEnded nor
     * detachListener sets it back to zero.
     */
    public int repeatCount;

    /**
     * Ignores its argument and clears whatever listener is attached, so later callbacks either
     * return early or skip their listener calls.
     */
    public void detachListener(IMediaListener listener) {
        this.listener = null;
        ended.set(false);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        IMediaListener listener = this.listener;
        if(listener == null){
            return;
        }
        switch (state) {
            case 1 : {
                // State 1 reports -1 only if no end has been reported since the last reset.
                if(ended.compareAndSet(false, true)){
                    listener.onPlayEnd(-1);
                }
                break;
            }
            case 3 : {
                // A ready state re-arms the flag so that the next idle state or error can report
                // an end again.
                ended.set(false);
                listener.onPlayReady();
                break;
            }
            case 2 : {
                listener.onPlayBuffering();
                break;
            }
            case 4 : {
                // State 4 reports 0 on every entry and leaves the flag untouched, so a later state
                // 1 can still report -1.
                listener.onPlayEnd(0);
                break;
            }
        }
    }
    @Override
    public void onPlayerError(PlaybackException exception) {
        exception.getErrorCodeName();
        // The error's numeric code is passed on as the end code; it is dropped when no listener is
        // attached or an end was already reported.
        int errorCode = exception.errorCode;
        if(listener != null){
            if(ended.compareAndSet(false, true)){
                listener.onPlayEnd(errorCode);
            }
        }
    }

    public MediaPlayerListener(IMediaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositionDiscontinuity(q1_2 oldPosition, q1_2 newPosition, int reason) {
        IMediaListener l = listener;
        if(l != null){
            // Only reason 0 counts as a repeat, and the post-increment passes the old count, so
            // the first repeat reports 0 and the second reports 1.
            if(reason == 0){
                l.onPlayRepeat(repeatCount++);
            }
        }
        if(l != null){
            // Every discontinuity, whatever its reason, also reports field f of the position
            // before the jump.
            long contentPosition = oldPosition.f;
            l.onPositionDiscontinuity(contentPosition);
        }
    }

    /**
     * This callback and the ones after it do nothing; only the state, error and two-position
     * discontinuity handlers above forward events.
     */
    @Override
    public void onTimelineChanged(j2_2 timeline, int reason) {

    }

    @Override
    public void onTracksInfoChanged(l2_2 tracksInfo) {

    }

    @Override
    public void onMediaMetadataChanged(z0_2 mediaMetadata) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(k1_2 playbackParameters) {

    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onVideoSizeChanged(w_2 videoSize) {

    }

    @Override
    public void onMediaItemTransition(x0_2 mediaItem, int reason) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onDeviceInfoChanged(p_2 deviceInfo) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    @Override
    public void onEvents(r1_2 player, o1_2 events) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onTracksChanged(s0_2 trackGroups, r_2 trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onAvailableCommandsChanged(m1_2 availableCommands) {

    }

    @Override
    public void onAudioAttributesChanged(t3.b_2 audioAttributes) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    /**
     * This single-argument overload is empty, so repeats are counted only through the two-position
     * version above.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    public void onPlaylistMetadataChanged(z0_2 mediaMetadata) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onCues(List cues) {

    }

    public void onTrackSelectionParametersChanged(v_2 parameters) {

    }

}
