/*
 * Forwards calls from many unrelated callback interfaces to a single stored target object. Each
 * override casts `target` to the type that callback needs. Some overrides also use `kind` to
 * choose between two receivers. There is no other state, and the methods do not depend on each
 * other. If a `target` does not match the callback that is invoked, the cast throws
 * `ClassCastException` at call time.
 */
package callback

import accessibility.AccessibilityCommand
import accessibility.CommandArguments

import android.graphics.Canvas
import android.util.Log
import android.view.Display
import android.view.View

import androidx.fragment.app.x1_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.exoplayer2.k0_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.exoplayer2.n1_2
import com.google.android.exoplayer2.o1_2
import com.google.android.exoplayer2.r1_2
import com.google.android.exoplayer2.z0_2
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.daldafen.module_business_quality.wallpaper.fragment.RealWallpaperFragment
import com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel.BlogListPublisher
import com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel.BlogViewModel
import com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel.LoadBlogsCoroutine
import com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel.LoadBlogsErrorHandler
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestionAnswers
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoGood
import com.meltara.speech.voicereadsdk.listener.LiveGoodListener
import com.meltara.speech.voicereadsdk.listener.QuestionAnswerLoader
import com.meltara.speech.voicereadsdk.question.QuestionDialogHelper
import com.meltara.speech.voicereadsdk.question.QuestionPageHelper
import com.meltara.speech.voicereadsdk.ui.activity.landing.live.SpeechVoiceLiveMallListActivity
import com.meltara.speech.voicereadsdk.ui.activity.landing.live.SpeechVoiceLiveVideoV2Activity
import com.meltara.speech.voicereadsdk.ui.activity.landing.mall.SpeechVoiceTiktokMallIntroduceActivity
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceLoadMoreLayout

import drm.DrmEventDispatcher

import extractor.StreamMetadata
import extractor.TimestampConverter

import function.Consumer

import mediacodec.CodecInfo
import mediacodec.ScoreProvider

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import util.CancelListener
import util.FlagSet
import util.IterationFinishedEvent
import util.ListenerEvent
import util.ValueUtil

import video.FrameReleaseHelper

/**
 * `target` and `kind` are fixed at construction, so one instance always serves the same receiver.
 */
class CallbackDispatcher(val target: Any, val kind: Int)
    : Consumer, ListenerEvent, IterationFinishedEvent, CancelListener, TimestampConverter, ScoreProvider,
    AccessibilityCommand, CanvasCompat.CanvasOperation, SwipeRefreshLayout.OnRefreshListener,
    QuestionAnswerLoader.Callback, LiveGoodListener, XlxVoiceLoadMoreLayout.OnLoadMoreListener,
    EventListener.Factory {

    override fun onLoadMore() {
        // `kind` 19 loads more on the live video activity; any other value goes to the mall
        // introduce activity.
        when(kind){
            19 -> (target as SpeechVoiceLiveVideoV2Activity).loadMore()
            else -> (target as SpeechVoiceTiktokMallIntroduceActivity).loadMore()
        }
    }

    override fun onAnswersLoaded(answers: DuplicatesExcludeQuestionAnswers) {
        // `kind` 16 hands the answers to the page helper; every other value uses the dialog
        // helper.
        when(kind){
            16 -> QuestionPageHelper.handleAnswers(target as QuestionPageHelper, answers)
            else -> QuestionDialogHelper.handleAnswers(target as QuestionDialogHelper, answers)
        }
    }

    override fun onLiveGood(video: LiveVideoGood) {
        SpeechVoiceLiveMallListActivity.handleLiveGood(target as SpeechVoiceLiveMallListActivity,video)
    }

    /**
     * Scores a codec against the format held in `target`. The result is 1 if the format is
     * supported and 0 if not.
     */
    override fun getScore(item: Any?): Int {
        val source = target as k0_2
        val codecInfo = item as CodecInfo
        return try {
            if(codecInfo.isFormatSupported(source)) 1 else 0
        }catch (e:DecoderQueryException){
            -1
        }
    }

    /**
     * Here `target` is the exception to report, and the argument is the dispatcher that receives
     * it.
     */
    override fun accept(dispatcher: Any?) {
        val exception =  target as Exception
        (dispatcher as DrmEventDispatcher).dispatchSessionManagerError(exception)
    }

    /**
     * Converts microseconds to a sample index and clamps it to the last sample. For example,
     * 500000 µs at 44100 Hz gives 500000 * 44100 / 1000000 = 22050.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val state = target as StreamMetadata
        return ValueUtil.constrainValue(
            timeUs * state.sampleRate / 1000000L,
            0L,
            state.totalSamples - 1L
        )
    }

    /**
     * The `FlagSet` is wrapped in `o1_2` before being passed, with `target` as the player, to the
     * listener's `onEvents`.
     */
    override fun onIterationFinished(forward: Any?, events: FlagSet) {
        val player =  target as r1_2
        val listener = forward as n1_2
        listener.onEvents(player, o1_2(events))
    }


    /**
     * Each new call gets its listener from `Util.b`, built from the shared `target` listener and
     * that call.
     */
    override fun create(call: Call): EventListener {
        return Util.b(target as EventListener,call)
    }

    /**
     * Derives the vsync duration from the display refresh rate and stores the offset as 80% of
     * that duration. At 60 Hz the duration is 1000000000 / 60 = 16666666 ns, and the offset is
     * 16666666 * 80 / 100 = 13333332 ns.
     */
    fun updateRefreshRate(display: Display?) {

        val q = target as FrameReleaseHelper
        var refreshPeriodNs: Long
        var vsyncDurationNs: Long
        if (display != null) {
            val refreshRate = display.refreshRate
            vsyncDurationNs = (1000000000.0 / refreshRate.toDouble()).toLong()
            refreshPeriodNs = vsyncDurationNs * 80L / 100L
        } else {
            // Without a display, both fields get the same sentinel instead of measured values.
            Log.w(
                "VideoFrameReleaseHelper",
                "Unable to query display refresh rate"
            )
            vsyncDurationNs = -9223372036854775807L
            refreshPeriodNs = -9223372036854775807L
        }

        q.vsyncDurationNs = vsyncDurationNs
        // The local named `refreshPeriodNs` is what ends up in `vsyncOffsetNs`.
        q.vsyncOffsetNs = refreshPeriodNs
    }

    override fun invoke(forward: Any?) {
        // `target` is the metadata itself; the argument is the listener notified of the change.
        val metadata = target as z0_2
        val listener = forward as n1_2
        listener.onMediaMetadataChanged(metadata)
    }

    override fun onCancel() {
        val manager = target as x1_2
        manager.a();
    }

    /**
     * Reloads the blog list through the fragment's view model. It passes a loading coroutine, a
     * publisher for the result and a shared error handler to `launchRequest`.
     */
    override fun onRefresh() {
        val fragment = target as RealWallpaperFragment
        val value = fragment.viewModel.value as BlogViewModel
        // the last argument is the default-argument mask: the sixth parameter keeps its default
        BaseViewModel.launchRequest(
            value,
            LoadBlogsCoroutine(value, null),
            BlogListPublisher(value),
            true,
            true,
            LoadBlogsErrorHandler.INSTANCE,
            32
        )
    }


    /**
     * The `action` arguments are ignored; only the target view and the touched view are passed on,
     * and their `Boolean` result is returned.
     */
    override fun perform(view: View, action: CommandArguments): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView,view)
    }

    override fun run(canvas: Canvas) {
        // `kind` 13 draws through `MaskableFrameLayout`; any other value draws through
        // `NavigationView`.
        when(kind){
            13 -> MaskableFrameLayout.a(target as MaskableFrameLayout,canvas)
            else -> NavigationView.a(target as NavigationView,canvas)
        }
    }
}
