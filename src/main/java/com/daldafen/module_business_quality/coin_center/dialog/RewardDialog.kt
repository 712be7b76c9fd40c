/*
 * Full-screen dialog whose ShapeButtonBinding layout is inflated lazily on first use in onCreate,
 * once layoutInflater is available. Its button only dismisses the dialog. The block and the outer
 * activity passed in are kept as public members.
 */
package com.daldafen.module_business_quality.coin_center.dialog

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.binding.ShapeButtonBinding
import com.daldafen.module_business_base.dialog.FullScreenDialog

class RewardDialog(
    context: FragmentActivity,
    val block: () -> Unit,
    outerActivity: FragmentActivity
) : FullScreenDialog(context) {

    private val bindingLazy by lazy { ShapeButtonBinding.inflate(layoutInflater) }

    val hostActivity: Activity = outerActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = bindingLazy
        setContentView(binding.root)
        binding.button.setOnClickListener {
            dismiss()
        }
    }
}
