package com.torvato.lib_base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Base of the data-binding screens: sets the content from [initLayout], creates the ViewModel
 * named by the second type argument, binds it as variable [initBR] (0 binds nothing), then calls
 * [initView].
 */
abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    protected lateinit var binding: VB
    protected lateinit var viewModel: VM
    protected lateinit var mContext: Context

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = DataBindingUtil.setContentView(this, initLayout())
        binding.lifecycleOwner = this
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[vmClass]
        if (initBR() != 0) binding.setVariable(initBR(), viewModel)
        initView()
    }

    fun navigateToWithBundle(clazz: Class<*>, bundle: Bundle) {
        startActivity(Intent(this, clazz).putExtras(bundle))
    }
}
