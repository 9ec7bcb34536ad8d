/*
 * Base fragment for data-binding screens: onCreateView inflates the layout from loadLayout without
 * attaching it, registers the ViewModel on the fragment's lifecycle, then runs initView, initData
 * and initListener in that order and returns the root view. The ViewModel is created lazily on
 * first read of fmViewModel. onDestroy removes the observer, and newObserve ties observers to the
 * view's lifecycle.
 */
package com.zhy.wanandroidmvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cn.garvetro.base.BaseViewModel
import cn.garvetro.extension.createViewModels

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    lateinit var binding: T

    /**
     * 懒加载viewModel
     */
     val fmViewModel: V by lazy {
        // The first read, at the latest in onCreateView, creates it from the class returned by
        // loadViewModelClass.
        createViewModels(this, loadViewModelClass())
     }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //初始化viewDataBinding
        binding = DataBindingUtil.inflate(inflater, loadLayout(), container, false)
        // onCreateView can run more than once per fragment; adding the same observer again is
        // ignored by the lifecycle registry.
        lifecycle.addObserver(fmViewModel)
        // Bound LiveData follows the fragment's lifecycle here, not the view's.
        binding.lifecycleOwner = this;
        binding.initView()
        binding.initData()
        binding.initListener()
        // The container attaches this root view itself, since inflate was called with attachToRoot
        // false.
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(fmViewModel)
        super.onDestroy()
    }

    /**
     * 返回一个布局，必须要
     */
    protected abstract fun loadLayout(): Int

    /**
     * 初始化View视图
     */
    protected abstract fun T.initView()

    /**
     * 初始数据
     */
    protected abstract fun T.initData()

    /**
     * 设置监听
     */
    protected abstract fun T.initListener()

    /**
     * 加载viewModel的类型
     */
    protected abstract fun loadViewModelClass(): Class<V>

    /**
     * The fragment's view is the owner, so observers added on each view creation are removed
     * when that view is destroyed.
     */
    fun <L : Any?> newObserve(liveData: LiveData<L>, block: (L) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer {
            block(it)
        })
    }
}
