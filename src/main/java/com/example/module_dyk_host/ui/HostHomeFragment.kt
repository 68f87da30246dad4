/*
 * Hosts a Compose screen inside a view-based fragment. It inflates fragment_host_home and, in
 * initView, sets HostHomeScreen as the content of the binding's composeView. It uses the plain
 * BaseViewModel and returns 0 from initBR.
 */
package com.example.module_dyk_host.ui

import android.os.Bundle
import android.view.View
import com.example.module_dyk_host.R
import com.example.module_dyk_host.databinding.FragmentHostHomeBinding
import com.example.module_dyk_host.ui.screen.HostHomeScreen
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel

class HostHomeFragment : BaseMvvmFragment<FragmentHostHomeBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_host_home
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            HostHomeScreen()
        }
    }
}
