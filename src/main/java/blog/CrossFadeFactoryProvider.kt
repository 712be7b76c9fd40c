/*
 * Builds a Glide drawable cross-fade factory with a 300 ms duration and cross-fading turned on.
 */
package blog

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

object CrossFadeFactoryProvider : Function0<DrawableCrossFadeFactory> {
    override fun invoke(): DrawableCrossFadeFactory {
        return DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true)
            .build()
    }
}
