/*
 * Home editing screen that shows an ad container and routes taps to two activities. One button
 * opens Activity_bianjituox, and four collage tiles open Activity_pintiexq with a "type" extra of
 * "1" to "4". Each navigation goes through GlobalCountUtil.incrementAndJump, which receives the
 * start call as a callback.
 */
package com.example.module_ly_homebianji.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.module_ly_homebianji.R
import com.example.module_ly_homebianji.activity.Activity_bianjituox
import com.example.module_ly_homebianji.activity.Activity_pintiexq
import com.example.module_ly_homebianji.databinding.HomeFragmentBianjiBinding
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.common.utils.GlobalCountUtil

class BianJIHomeFragment: BaseMvvmFragment<HomeFragmentBianjiBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.home_fragment_bianji

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The banner container is hidden for the "WDJ" and "BD" channels and shown for every other
        // channel value.
        if (AppConfig.APP_UMENG_CHANNEL == "WDJ" || AppConfig.APP_UMENG_CHANNEL == "BD"){
            binding.bannerContainer.visibility = View.GONE
        }else{
            binding.bannerContainer.visibility = View.VISIBLE
        }
        AdUtils.loadInformationFlowAd(requireContext(),binding.bannerContainer)

        binding.bg2Bt1.setOnClickListener {
            // Navigation is passed as the trailing lambda, so the counter utility decides when the
            // activity is started.
            GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
                navigateTo(Activity_bianjituox::class.java)
            }

        }

        binding.ivPintieall1.setOnClickListener {
            openCollage("1")
        }

        binding.ivPintieall2.setOnClickListener {
            openCollage("2")
        }

        binding.ivPintieall3.setOnClickListener {
            openCollage("3")
        }

        binding.ivPintieall4.setOnClickListener {
            openCollage("4")
        }

    }

    /**
     * The four tiles share this method, and type becomes the String "type" extra; for example,
     * tile 3 sends "3" to Activity_pintiexq.
     */
    private fun openCollage(type: String){
        GlobalCountUtil.incrementAndJump(requireContext(), "激励视频", "插屏") {
            startActivity(
                Intent(requireContext(),Activity_pintiexq::class.java).putExtra("type",type)
            )
        }
    }

}
