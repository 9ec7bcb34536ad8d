/*
 * Shows one album's program list and starts playback of a chosen program. newInstance puts the
 * album id, cover, title, description and play count in the arguments, and initView copies them
 * into the view model. initListener sends program data from the view model to the adapter. A tap
 * records the program id and opens the play-detail activity with the album fields and the current
 * sort. The sort toggle flips the view model's sort, whose observer redraws the header and
 * refreshes the adapter. Program changes and the play-all state are applied to views on the UI
 * thread.
 */
package cn.garvetro.activitys.dragonflyalbum.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.garvetro.R
import cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity
import cn.garvetro.activitys.dragonflyalbum.adapter.ProgramAdapter
import cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyProgramViewModel
import cn.garvetro.databinding.FragmentDragonflyAlbumProgramBinding
import cn.garvetro.model.Program
import cn.garvetro.utils.RunningState
import com.zhy.wanandroidmvvm.base.BaseFragment
import kotlin.jvm.JvmStatic

class DragonflyAlbumProgramFragment : BaseFragment<FragmentDragonflyAlbumProgramBinding,DragonflyProgramViewModel>() {

    val adapter by lazy {
        ProgramAdapter()
    }

    override fun FragmentDragonflyAlbumProgramBinding.initView() {

        //一些我们已经从fragment获取到的专辑信息
        fmViewModel.curAlbumId = arguments!!.getLong(ARG_PARAM1_ALBUM_ID,-1L)
        fmViewModel.albumCover = arguments!!.getString(ARG_PARAM1_ALBUM_COVER)!!
        fmViewModel.albumTitle =  arguments!!.getString(ARG_PARAM1_ALBUM_TITLE)!!

        fmViewModel.albumPlayCount  = arguments!!.getInt(ARG_PARAM1_ALBUM_PLAYCOUNT,0)

        fmViewModel.albumDesc =  arguments!!.getString(ARG_PARAM1_ALBUM_DESC)!!

        recycler.adapter = adapter
    }

    override fun FragmentDragonflyAlbumProgramBinding.initData() {
        // Hands the view model to the layout's program binding variable so layout expressions can
        // read it.
        program = fmViewModel
    }

    override fun FragmentDragonflyAlbumProgramBinding.initListener() {

        newObserve(fmViewModel.getProgramLiveData()){
            // The submission runs in lifecycleScope and waits until the fragment is at least
            // CREATED.
            lifecycleScope.launchWhenCreated {
                adapter.submitData(it)
            }
        }

        adapter.setItemClickListener { program: Program, position ->
            program.isPlaying = true
            adapter.notifyItemChanged(position,program)
            //保存当前播放的id
            fmViewModel.currentPlayProgramId = program.id
            DragonflyAlbumPlayDetailActivity.start(
                context,albumTitle = fmViewModel.albumTitle,
                programTitle = program.title, albumId = fmViewModel.curAlbumId,
                currentProgramId = program.id,
                cover = fmViewModel.albumCover,
                desc = fmViewModel.albumDesc,
                playCount = fmViewModel.albumPlayCount,
                sort = fmViewModel.sort.value!!
            )
        }

        llRank.setOnClickListener {
            fmViewModel.reversedSort()
        }

        newObserve(fmViewModel.sort){
            // Ascending shows the 倒序 label with the ic_rank_dx icon, and any other value shows 正序
            // with ic_rank_zx; either way the adapter is refreshed after every sort emission.
            if (it == DragonflyProgramViewModel.DATA_SOURCE_ASE){
                binding.rankType.text = "倒序"
                binding.rankImg.setImageResource(R.mipmap.ic_rank_dx)
            }
            else{
                binding.rankType.text = "正序"
                binding.rankImg.setImageResource(R.mipmap.ic_rank_zx)
            }
            adapter.refresh()
        }


        // changeItem touches views, so calls from a worker thread are posted to the UI thread;
        // when the fragment has no activity, the update is dropped.
        fmViewModel.setProgramChangeListener { index, program ->
            activity?.apply {
                if (RunningState.isMainThread())
                    adapter.changeItem(index,program)
                else
                    this.runOnUiThread {
                        adapter.changeItem(index,program)
                    }
            }
        }

        // The same thread handling applies: true shows the stop icon with 暂停播放, false shows the
        // play-all icon with 全部播放.
        newObserve(fmViewModel.isAllPlayState){
            activity?.apply {
                if(RunningState.isMainThread()) {
                    imgPlayType.setImageResource(if (it) R.mipmap.ic_album_stop else R.mipmap.ic_album_play_all)
                    tvPlayAll.text = if (it) "暂停播放" else "全部播放"
                }else{
                    this.runOnUiThread{
                        imgPlayType.setImageResource(if (it) R.mipmap.ic_album_stop else R.mipmap.ic_album_play_all)
                        tvPlayAll.text = if (it) "暂停播放" else "全部播放"
                    }
                }
            }

        }
    }

    override fun loadViewModelClass(): Class<DragonflyProgramViewModel> {
        return DragonflyProgramViewModel::class.java
    }

    override fun loadLayout(): Int {
      return R.layout.fragment_dragonfly_album_program
    }

    companion object {
        /**
         * These keys are shared by newInstance and initView, so a renamed key must be changed on
         * both sides.
         */
        @JvmStatic
        val ARG_PARAM1_ALBUM_ID = "ARG_PARAM1_ALBUM_ID"
        @JvmStatic
        val ARG_PARAM1_ALBUM_COVER = "ARG_PARAM1_ALBUM_COVER"
        @JvmStatic
        val ARG_PARAM1_ALBUM_TITLE = "ARG_PARAM1_ALBUM_TITLE"
        @JvmStatic
        val ARG_PARAM1_ALBUM_DESC =  "ARG_PARAM1_ALBUM_DESC"
        @JvmStatic
        val ARG_PARAM1_ALBUM_PLAYCOUNT = "ARG_PARAM1_ALBUM_PLAYCOUNT"

        /**
         * Each string passed here must be non-null, because initView asserts every string
         * argument.
         */
        @JvmStatic
        fun newInstance(id:Long,cover:String,title:String,desc:String,playCount:Int) =
            DragonflyAlbumProgramFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARAM1_ALBUM_ID, id)
                    putString(ARG_PARAM1_ALBUM_COVER,cover)
                    putString(ARG_PARAM1_ALBUM_TITLE,title)
                    putString(ARG_PARAM1_ALBUM_TITLE,title)
                    putString(ARG_PARAM1_ALBUM_DESC,desc)
                    putInt(ARG_PARAM1_ALBUM_PLAYCOUNT,playCount)
                }
            }
    }
}
