/*
 * Hosts a Compose screen inside the fragment's layout and gives it a visibility flag.
 * onHiddenChanged and onResume both write one shared Compose state, and each write recomposes
 * ForthHomeScreen with the new value. onDestroy releases the banner ad through AdUtils.
 */
package com.example.module_dyk_forth.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.example.module_dyk_forth.R
import com.example.module_dyk_forth.databinding.FragmentForthHomeBinding
import com.example.module_dyk_forth.ui.screen.ForthHomeScreen
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class ForthHomeFragment : BaseMvvmFragment<FragmentForthHomeBinding, BaseViewModel>() {

    /**
     * Starts true, so the first composition treats the screen as shown before any callback runs.
     */
    private val isVisibleState = mutableStateOf(true)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing a fragment does not resume it, so this callback is what updates the
        // flag on those switches.
        isVisibleState.value = !hidden
    }

    override fun onResume() {
        super.onResume()
        // Resuming counts as visible only while this tab is shown; a hidden tab resumes with its activity.
        isVisibleState.value = !isHidden
    }

    override fun initBR(): Int = 0
    override fun initLayout(): Int = R.layout.fragment_forth_home

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Reading the state inside the content lambda subscribes the composition to it.
        binding.composeView.setContent {
            ForthHomeScreen(isVisible = isVisibleState.value)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
