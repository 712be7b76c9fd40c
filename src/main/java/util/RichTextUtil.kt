package util

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.daldafen.quality.module_base.util.RichText
import com.daldafen.quality.modlue_net.mvvm.ErrorType
import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object RichTextUtil {
    /**
     * Maps a request failure to the error that view models report; a business error passes as it is.
     */
    @JvmStatic
    fun toResponseThrowable(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is retrofit2.HttpException -> ResponseThrowable(ErrorType.HTTP_ERROR, e)
        is JsonParseException -> ResponseThrowable(ErrorType.PARSE_ERROR, e)
        is SocketTimeoutException -> ResponseThrowable(ErrorType.TIMEOUT_ERROR, e)
        is ConnectException, is UnknownHostException -> ResponseThrowable(ErrorType.NETWORK_ERROR, e)
        else -> ResponseThrowable(ErrorType.UNKNOWN, e)
    }

    /**
     * Joins the segments in order; each keeps its own size (sp), colour and bold flag.
     */
    @JvmStatic
    fun build(list: List<RichText>): CharSequence {
        val builder = SpannableStringBuilder()
        for (item in list) {
            val start = builder.length
            builder.append(item.textContent)
            val end = builder.length
            builder.setSpan(AbsoluteSizeSpan(item.textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor(item.textColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (item.fontStyleBold) {
                builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    @JvmStatic
    fun render(list: List<RichText>): CharSequence = build(list)

    @JvmStatic
    fun buildRichText(list: List<RichText>): CharSequence = build(list)

    /** Whether the device's ROM is Meizu's (it opens its own overlay-permission page). */
    @JvmStatic
    fun isMeizu(): Boolean = Build.MANUFACTURER.equals("meizu", ignoreCase = true)
}
