/*
 * Response callback that turns a list of AccountInfo into a map keyed by accountType. It hands
 * that map to an optional block and then publishes it to the view model's liveData.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.AccountInfo
import com.daldafen.quality.modlue_net.response.CommonResponse

class AccountListCallback(
    private val block: ((Map<String, AccountInfo>) -> Unit)?,
    val viewModel: AccountViewModel
) : (CommonResponse<List<AccountInfo>>) -> Unit {
    override fun invoke(p1: CommonResponse<List<AccountInfo>>) {
        // 创建一个新的Map用于存储账号类型和账号信息的映射
        val map = mutableMapOf<String, AccountInfo>()
        // A null data list leaves the map empty, so an empty map is still delivered and published.
        p1.data?.forEach {
            // Entries missing either type or value are skipped, and a later entry with the same
            // type overwrites an earlier one.
            if (it.accountType != null && it.accountValue != null) {
                map[it.accountType ?: ""] = it
            }
        }
        // 如果传入了block函数，将构建好的映射传递给它并调用
        block?.invoke(map)
        // Reading liveData.value creates the lazy MutableLiveData on first use, and setting its
        // value must happen on the main thread.
        viewModel.liveData.value.value = map

    }
}
