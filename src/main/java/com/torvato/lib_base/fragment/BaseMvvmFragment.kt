/*
 * Lifecycle order matters here. mContext is set in onAttach, binding and viewModel exist from
 * onCreateView, and subclasses see both in initView. The navigate helpers start activities from
 * the attached context.
 */
package com.torvato.lib_base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Base of the data-binding fragments: inflates [initLayout], creates the ViewModel named by the
 * second type argument, binds it as variable [initBR] (0 binds nothing), and calls [initView] once
 * the view exists.
 */
abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : ViewModel> : Fragment() {
    protected lateinit var binding: VB
    protected lateinit var viewModel: VM
    protected lateinit var mContext: Context

    protected abstract fun initLayout(): Int

    protected abstract fun initBR(): Int

    protected abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's container receives the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        // Ties binding observation to the view's lifecycle, which ends before the fragment's own
        // when the fragment goes to the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[vmClass]
        if (initBR() != 0) binding.setVariable(initBR(), viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    fun navigateTo(clazz: Class<*>) {
        startActivity(Intent(mContext, clazz))
    }

    fun navigateToWithBundle(clazz: Class<*>, bundle: Bundle) {
        startActivity(Intent(mContext, clazz).putExtras(bundle))
    }
}
