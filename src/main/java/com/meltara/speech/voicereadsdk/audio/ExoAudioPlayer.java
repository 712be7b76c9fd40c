/*
 * Audio playback strategy built on an ExoPlayer instance. The first init builds the player and
 * applies audio attributes; a later init keeps the player, switches the stored context and drops
 * the listener wrapper. Callers then set a URL, which builds an HTTP-backed media source and hands
 * it to the player, and start with play; play(url) does both after stopping current playback.
 * Player events reach callers through one MediaPlayerListener wrapper registered with the player,
 * whose inner listener is swapped rather than re-registered. release acts only for the context
 * init stored, and afterwards the next init builds a new player.
 */
package com.meltara.speech.voicereadsdk.audio;

import android.content.Context;
import android.net.Uri;

import androidx.emoji2.text.x_2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.b2_2;
import com.google.android.exoplayer2.d_2;
import com.google.android.exoplayer2.m0_2;
import com.google.android.exoplayer2.p1_2;
import com.google.android.exoplayer2.t_2;
import com.meltara.speech.voicereadsdk.component.media.IMediaListener;
import com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy;
import com.meltara.speech.voicereadsdk.listener.MediaPlayerListener;

import e5.p_2;
import e5.q_2;
import e5.r_2;

import g5.a0_2;

import java.util.concurrent.CopyOnWriteArraySet;

import r4.f0_2;
import r4.g0_2;

import t3.e0_2;

/**
 * ExoPlayer 音频播放器
 */
public class ExoAudioPlayer implements IAudioStrategy {
    public t3.b_2 audioAttributes;
    public Context context;
    public String currentUrl;
    public b2_2 player;
    /**
     * Null until the first setMediaListener after init or release, which creates it and registers
     * it with the player.
     */
    public MediaPlayerListener mediaListenerWrapper;

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void init(Context context) {
        // A repeat init reuses the existing player; dropping the wrapper means the next
        // setMediaListener builds and registers a fresh one.
        if (this.context != null) {
            if (this.mediaListenerWrapper != null) {
                this.player.x(this.mediaListenerWrapper);
                this.mediaListenerWrapper = null;
            }
            this.context = context;
        } else {
            this.context = context;
            this.audioAttributes = new t3.b_2(2, 0, 1, 1);
            t_2 builder = (t_2) new x_2(context).a;
            e0_2.y(!builder.q);
            builder.q = true;
            this.player = new b2_2(builder);
            b2_2 exoPlayer = this.player;
            t3.b_2 attributes = this.audioAttributes;
            exoPlayer.K();
            if (!exoPlayer.D) {
                // Listeners are told about the attributes only when a0_2.a reports that the stored
                // y differs from them.
                if (!a0_2.a(exoPlayer.y, attributes)) {
                    exoPlayer.y = attributes;
                    exoPlayer.B(1, 3, attributes);
                    exoPlayer.j.b(a0_2.r(attributes.c));
                    exoPlayer.g.onAudioAttributesChanged(attributes);
                    for (p1_2 playerListener : (CopyOnWriteArraySet<p1_2>) exoPlayer.f) {
                        playerListener.onAudioAttributesChanged(attributes);
                    }
                }
                d_2 focusManager = exoPlayer.i;
                focusManager.c(null);
                boolean playWhenReady = exoPlayer.c();
                int playerCommand = focusManager.e(exoPlayer.getPlaybackState(), playWhenReady);
                // The middle argument is 1 unless playWhenReady is true and the command differs
                // from 1; for example, true with command 0 gives 2.
                exoPlayer.J(playerCommand, (!playWhenReady || playerCommand == 1) ? 1 : 2, playWhenReady);
            }
            b2_2 releasedCheckPlayer = this.player;
            releasedCheckPlayer.K();
            if (!releasedCheckPlayer.D) {
                releasedCheckPlayer.h.d(false);
            }
        }
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void setMediaUrl(String mediaURL) {
        // Resets the wrapper's ended state so it does not carry over from the previous item.
        if (this.mediaListenerWrapper != null) {
            this.mediaListenerWrapper.resetEnded();
        }
        Context context = this.context;
        g0_2 mediaSource = null;
        // Without a context, before init or after release, no source is built.
        if (context != null) {
            p_2 meterBuilder = new p_2(context);
            q_2 bandwidthMeter = new q_2(meterBuilder.a, meterBuilder.b, meterBuilder.c, meterBuilder.d, meterBuilder.e);
            e5.t_2 httpFactory = new e5.t_2();
            httpFactory.b = "exoplayer-codelab";
            httpFactory.c = 15000;
            httpFactory.d = 15000;
            httpFactory.e = true;
            r_2 dataSourceFactory = new r_2(context, bandwidthMeter, httpFactory);
            f0_2 mediaSourceFactory = new f0_2(dataSourceFactory);
            m0_2 itemBuilder = new m0_2();
            // A null URL leaves the item's uri null rather than failing here.
            itemBuilder.b = mediaURL != null ? Uri.parse(mediaURL) : null;
            mediaSource = mediaSourceFactory.a(itemBuilder.a());
        }
        // That failure goes to the wrapper's onPlayerError with code 1003; with no wrapper the
        // call returns silently.
        if (mediaSource == null) {
            if (this.mediaListenerWrapper != null) {
                this.mediaListenerWrapper.onPlayerError(ExoPlaybackException.createForUnexpected(new RuntimeException(), 1003));
                return;
            }
            return;
        }
        // Only updated once a source exists, so a failed call keeps the previous URL.
        this.currentUrl = mediaURL;
        this.player.C(mediaSource);
        this.player.v();
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void setMediaListener(IMediaListener mediaListener) {
        // The wrapper is registered once; later calls just swap its inner listener, including to
        // null, and clear its ended flag.
        if (this.mediaListenerWrapper == null) {
            if (mediaListener != null) {
                this.mediaListenerWrapper = new MediaPlayerListener(mediaListener);
                this.player.r(this.mediaListenerWrapper);
                return;
            }
            return;
        }
        this.mediaListenerWrapper.listener = mediaListener;
        this.mediaListenerWrapper.ended.set(false);
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void clearMediaListener(IMediaListener mediaListener) {
        // Matching by identity stops an older owner from detaching a listener that someone else
        // set later.
        if (this.mediaListenerWrapper != null && this.mediaListenerWrapper.listener == mediaListener) {
            this.mediaListenerWrapper.detachListener(null);
        }
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public boolean canPlay() {
        return this.player.getPlaybackState() != 1;
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void play() {
        this.player.D(true);
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void play(String mediaURL) {
        // Any current playback is stopped before the new URL is loaded.
        if (this.player.p()) {
            this.player.I();
        }
        setMediaUrl(mediaURL);
        this.player.D(true);
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public boolean pause() {
        // Returns the value of player.c() read before pausing.
        boolean play = this.player.c();
        this.player.D(false);
        return play;
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void replay() {
        int playbackState = this.player.i();
        // Resumes only when not already playing and the state is not 1, the same state canPlay
        // rejects.
        if (!this.player.p() && playbackState != 1) {
            this.player.D(true);
        }
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void stop() {
        // Cleared even when nothing is playing, so getCurrentPlayUrl then returns null.
        this.currentUrl = null;
        if (this.player.p()) {
            this.player.I();
        }
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public String getCurrentPlayUrl() {
        return this.currentUrl;
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public boolean isPlaying() {
        return this.player.p();
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void setDeviceMuted(boolean isDeviceMuted) {
        this.player.H(isDeviceMuted ? 0.0f : 1.0f);
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public long getDuration() {
        return this.player.t();
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void release(Context context) {
        // Calls from any other context are ignored, so one owner cannot release a player that a
        // different init set up.
        if (this.context == context) {
            if (this.mediaListenerWrapper != null) {
                this.player.x(this.mediaListenerWrapper);
                this.mediaListenerWrapper = null;
            }
            this.player.w();
            // A null context makes setMediaUrl report an error until init runs again and builds a
            // new player.
            this.context = null;
        }
    }

    @Override // com.meltara.speech.voicereadsdk.component.media.audio.IAudioStrategy
    public void setRepeatMode(int repeatMode) {
        this.player.E(repeatMode);
    }
}
