/*
 * Base activity for data-binding screens: onCreate sets the content view from loadLayout, creates
 * a ViewModel of the class given by loadViewModelClass, registers it as a lifecycle observer, then
 * runs the subclass hooks initView, initListener and bindingData in that order and adds itself to
 * MyActivityManager. The fragment helpers put fragments into the container from getContainerId and
 * track the visible one in currentFragment. Because currentFragment is lateinit,
 * setDefaultFragment must run before switchFragment. onDestroy removes the ViewModel observer
 * again.
 */
package com.zhy.wanandroidmvvm.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cn.garvetro.base.BaseViewModel
import cn.garvetro.extension.createViewModels
import com.android.baseLib.manager.MyActivityManager

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: T

    /** fragment显示标志 */
    lateinit var currentFragment: Fragment

    /** 当前Activity持有的context对象 */
    lateinit var mContext: Context

    /**
     * Both binding and baseViewModel are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseViewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //持有当前context
        this.mContext = this

        //初始化ViewDataBinding
        binding = DataBindingUtil.setContentView(this, loadLayout())
        //初始化viewModel，并通过lifecycle的addObserver添加事件监听到当前activity的生命周期
        baseViewModel = createViewModels(this, loadViewModelClass())
        // The ViewModel receives this activity's lifecycle events until onDestroy removes it.
        lifecycle.addObserver(baseViewModel)
        //监听view的生命周期
        binding.lifecycleOwner = this

        // The hooks run after binding and baseViewModel are set, so they can use both.
        binding.initView()
        binding.initListener()
        bindingData(binding)

        //保存当前的activity
        MyActivityManager.getActivity().add(this)
    }

    /**
     * 设置默认的fragment
     */
    protected fun setDefaultFragment(fragment: Fragment, tag: String) {
        // The default -1 from getContainerId means no container, so a subclass that does not
        // override it fails here.
        if (getContainerId() == -1) {
            throw IllegalArgumentException("no containerid please override getContainerId()")
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(getContainerId(), fragment, tag)
        // switchFragment hides whatever is stored here, so it must be the fragment just added.
        currentFragment = fragment
        // commitNow runs the transaction at once, so the fragment is attached when this method
        // returns.
        beginTransaction.commitNow()
    }

    /**
     * 切换fragment
     */
    protected fun switchFragment(fragment: Fragment, tag: String) {
        if (getContainerId() == -1) {
            throw IllegalArgumentException("no containerid please override getContainerId()")
        }
        // Switching to the fragment already shown does nothing.
        if (fragment != currentFragment) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            // An added fragment is only shown when the tag lookup finds a fragment; otherwise it
            // goes through the add path like a new one.
            if (fragment.isAdded) {
                val findFragmentByTag = supportFragmentManager.findFragmentByTag(tag)
                if (findFragmentByTag != null) {
                    beginTransaction.hide(currentFragment).show(fragment).commitNow()
                } else {
                    beginTransaction.hide(currentFragment).add(getContainerId(), fragment, tag).commitNow()
                }
            } else {
                // Earlier fragments are hidden, not removed, so they keep their state across
                // switches.
                beginTransaction.hide(currentFragment).add(getContainerId(), fragment, tag).commitNow()
            }
            currentFragment = fragment
        }
    }

    protected open fun getContainerId(): Int {
        return -1
    }

    /**
     * 布局资源id
     */
    protected abstract fun loadLayout(): Int

    /**
     * 初始化控件
     */
    protected abstract fun T.initView()

    /**
     * 设置监听
     */
    protected abstract fun T.initListener()

    /**
     * 数据绑定
     */
    protected abstract fun bindingData(viewDataBinding: T)

    override fun onDestroy() {
        // The observer is removed before the parent's onDestroy runs.
        lifecycle.removeObserver(baseViewModel)
        super.onDestroy()
    }

    /**
     * 让子类自行加载viewModel的类型
     */
    protected abstract fun loadViewModelClass(): Class<V>

    /**
     * The activity is the owner, so block runs only while the activity is at least started, and
     * the observer is dropped when it is destroyed.
     */
    fun <L : Any?> newObserve(liveData: LiveData<L>, block: (L) -> Unit) {
        liveData.observe(this@BaseActivity, Observer {
            block(it)
        })
    }


}
