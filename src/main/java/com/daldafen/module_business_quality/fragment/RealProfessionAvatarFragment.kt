/*
 * Lets the user pick a picture, shows it under the profession badge and saves the combined view to
 * the gallery. Gallery results come in as EventBus events only between the register in initData
 * and the unregister in onDestroy. Each event updates avatarUri and the preview. pickImage takes a
 * snapshot of fl_root on the main thread and passes that bitmap, or null, to
 * SaveAvatarFromViewCoroutine on the IO dispatcher.
 */
package com.daldafen.module_business_quality.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.daldafen.module_business_base.fragment.BaseFragment
import event.EventBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 职业头像：从相册选一张图，叠上职业标识，生成后存进相册
 */
class RealProfessionAvatarFragment : BaseFragment() {

    private val viewBinding by lazy(ProfessionAvatarBindingFactory(this))

    /**
     * 相册选中的图片
     */
    private var avatarUri: Uri? = null

    fun getAvatarUri(): Uri? = avatarUri

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun initArguments(args: Bundle?) {

    }

    override fun initViews() {
        viewBinding.ivBack.setOnClickListener(AvatarClickListener(this, 0))
        viewBinding.tvActivate.setOnClickListener(AvatarClickListener(this, 1))
        viewBinding.tvPurchase.setOnClickListener(AvatarClickListener(this, 2))
    }

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    /**
     * 相册返回的图片（RealProfessionAvatarActivity 收到请求码 11 后发出）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean) {
        // An event without a uri is dropped, so the previous picture and avatarUri stay as they
        // were.
        val uri = event.uri ?: return
        avatarUri = uri
        Glide.with(viewBinding.ivRealAvatar).load(uri).into(viewBinding.ivRealAvatar)
    }

    /**
     * Draws the avatar with its badge (fl_root) into a bitmap and saves it to the gallery.
     */
    fun pickImage() {
        val activity = activity ?: return
        val view = viewBinding.flRoot
        // A view that has not been laid out has zero width or height, and createBitmap throws on a
        // zero size, so null is passed on instead.
        val bitmap = if (view.width > 0 && view.height > 0) {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        } else null
        // Only the save runs on IO. It runs in GlobalScope, so leaving the fragment does not
        // cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            SaveAvatarFromViewCoroutine(bitmap, activity, this@RealProfessionAvatarFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
