/*
 * Reacts to observed updates for three fragments, chosen by kind. For the hero and sight bead
 * lists, it replaces the adapter's backing data in place with the new list and refreshes the whole
 * adapter. For the monster profile, it shows a success toast and then requests the money box user
 * for the current user's phone. That request is made only after the network and the phone value
 * are checked.
 */
package com.daldafen.module_business_quality.fragment

import android.net.ConnectivityManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.device.AppInfo
import com.daldafen.module_business_base.dialog.TurboLoadingDialog
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel.MoneyBoxUserErrorHandler
import com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel.MoneyBoxUserSuccessHandler
import com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel.MoneyBoxViewModel
import com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel.RequestMoneyBoxUserCoroutine
import com.daldafen.module_business_base.util.PortraitResourceList
import com.daldafen.module_business_quality.adapter.HeroAdapter
import com.daldafen.module_business_quality.adapter.SightBeadAdapter
import com.daldafen.module_business_quality.fragment.v2_monster.V2MonsterProfileFragment
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import toast.ToastUtils

// kind selects the fragment served: 0 hero list, 1 sight beads, otherwise the monster profile.
class FragmentObserver(private val fragment: BaseFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast fails with a ClassCastException if the fragment passed in does not
                // match the kind.
                val hero = fragment as RealHeroListFragment
                val items = value as List<*>?
                val provider = hero.getInfoProvider() as TurboLoadingDialog?
                provider?.dismiss()
                val adapter = hero.getAdapter() as HeroAdapter
                val group = adapter.getHeroes()
                // The list is cleared before it is refilled, so a null value leaves the adapter
                // empty. For example, an update with three heroes that follows one with five
                // leaves exactly three.
                val data = group.value as MutableList<Any?>
                data.clear()
                if (items != null) {
                    (group.value as MutableList<Any?>).addAll(items)
                }
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val sight = fragment as RealSightBeadFragment
                val items = value as List<*>?
                val adapter = sight.getAdapter() as SightBeadAdapter
                val group = adapter.getSightBeads()
                // Same replace-in-place as the hero case: the old beads are always dropped, and a
                // null update leaves the list empty.
                val data = group.value as MutableList<Any?>
                data.clear()
                if (items != null) {
                    (group.value as MutableList<Any?>).addAll(items)
                }
                adapter.notifyDataSetChanged()
            }
            else -> {
                val profile = fragment as V2MonsterProfileFragment
                // This toast appears before the checks below, so it is shown even when the request
                // is then skipped.
                ToastUtils.show("绑定成功")
                // The model is obtained through a ViewModelProvider scoped to the profile
                // fragment, so repeated updates reuse the same MoneyBoxViewModel.
                val model = ViewModelProvider(profile)[MoneyBoxViewModel::class.java]
                // This is null when there is no current user; the empty check below treats that
                // the same as an empty phone.
                val phone = PortraitResourceList.currentUser()?._user
                val context = AppInfo.getContext()
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                val active = manager.getActiveNetworkInfo()
                // If there is no active network, or the network is not available, the code stops
                // here with a toast and no request is sent.
                if (active == null || !active.isAvailable) {
                    ToastUtils.show("请检查你的网络哦~😯")
                    return
                }
                else if (phone.isNullOrEmpty()) {
                    ToastUtils.show("手机号不能为空")
                    return
                }
                else {
                    // phone is known to be non-empty at this point; orEmpty only satisfies the
                    // non-null type. Success and failure go to handlers bound to the same model.
                    model.launchRequest(
                        { model.RequestMoneyBoxUserCoroutine(phone.orEmpty()) },
                        MoneyBoxUserSuccessHandler(model),
                        true,
                        true,
                        MoneyBoxUserErrorHandler(model)
                    )
                }
            }
        }
    }
}
