package wallet

import app.device.AppInfo
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import model.UserInfo
import toast.ToastUtils
import java.math.BigDecimal
import java.util.UUID

/**
 * The local user and the app's one-time start-up state.
 */
object WalletManager {
    @JvmStatic var initialized = false
    @JvmStatic var userInfo: UserInfo? = null

    /**
     * The same seed always gives the same id.
     */
    @JvmStatic
    fun generateUserId(seed: String): String =
        UUID.nameUUIDFromBytes(seed.toByteArray()).toString().replace("-", "")

    private const val KEY_BALANCE = "key_for_balance"

    /**
     * The coins earned so far, in yuan, kept in the app's prefs.
     */
    @JvmStatic
    fun getBalance(): BigDecimal = BigDecimal(AppInfo.prefs?.getString(KEY_BALANCE, null) ?: "0")

    @JvmStatic
    fun setBalance(balance: BigDecimal) {
        AppInfo.prefs?.edit()?.putString(KEY_BALANCE, balance.toPlainString())?.apply()
    }

    /**
     * Credits a reward; a negative amount takes it back.
     */
    @JvmStatic
    fun addBalance(amount: BigDecimal) = setBalance(getBalance().add(amount))

    /**
     * The home screen's names for the same balance and for crediting it.
     */
    @JvmStatic
    fun getEarnedAmount(): BigDecimal = getBalance()

    @JvmStatic
    fun getUserValue(): BigDecimal = getBalance()

    @JvmStatic
    fun setUserValue(amount: BigDecimal) = addBalance(amount)

    /**
     * Who the voice ads are shown to: the signed-in user, else this device.
     */
    @JvmStatic
    fun getUserId(): String = userInfo?.userId ?: AppInfo.getAndroidId()

    @JvmStatic
    fun getUserName(): String = userInfo?.userName.orEmpty()

    /**
     * Opens the task screen by its route.
     */
    @JvmStatic
    fun openTask() {
        try {
            DefaultRouteIntentA().apply {
                action = "com.daldafen.module_business_quality_task_v2_v2"
                addCategory("com.daldafen.module_business_quality_task_v2_v2")
            }.also {
                AppInfo.getContext().startActivity(it)
            }
        } catch (e: Exception) {
            ToastUtils.show("当前版本不支持，请升级到最新版")
        }
    }
}
