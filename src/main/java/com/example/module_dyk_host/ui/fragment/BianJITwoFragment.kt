/*
 * Sets up a view-based screen with a banner ad container, a row that opens Activity_zineku, and an
 * embedded Compose area that shows HostHomeScreen. All of this wiring happens in initView.
 */
package com.example.module_dyk_host.ui.fragment

import android.os.Bundle
import android.view.View

import com.example.module_dyk_host.R
import com.example.module_dyk_host.databinding.TwoFragmentBianjiBinding
import com.example.module_dyk_host.ui.activity.Activity_zineku
import com.example.module_dyk_host.ui.screen.HostHomeScreen
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class BianJITwoFragment : BaseMvvmFragment<TwoFragmentBianjiBinding, BaseViewModel>() {


    override fun initLayout(): Int = R.layout.two_fragment_bianji

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //进行隐藏
        if (AppConfig.APP_UMENG_CHANNEL.equals("WDJ")  || AppConfig.APP_UMENG_CHANNEL.equals("BD") ) {
            binding.bannerContainer.visibility = View.GONE
        } else {
            binding.bannerContainer.visibility = View.VISIBLE
        }

        // The ad load runs whatever visibility was chosen above.
        AdUtils.loadBannerAd(
            requireContext(),binding.bannerContainer
        )
        binding.rlXiangpianfourzinku.setOnClickListener {
            navigateTo(Activity_zineku::class.java)
        }
        // Compose UI is hosted inside the view layout through this binding view.
        binding.composeView.setContent {
            HostHomeScreen()
        }

    }



    override fun initBR(): Int = 0
}
