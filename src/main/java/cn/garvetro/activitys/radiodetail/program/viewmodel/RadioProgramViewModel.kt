/*
 * Loads one radio station's program schedule and publishes the list for a single day. init stores
 * id and day, and onStart then fetches the schedule with id as radioId, picks that day's list and
 * posts it to programList. Any failure shows a toast on the main thread instead, so init must run
 * before onStart.
 */
package cn.garvetro.activitys.radiodetail.program.viewmodel

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.garvetro.base.BaseViewModel
import cn.garvetro.base.MyApplication
import cn.garvetro.http.HttpClientImp
import cn.garvetro.extension.awaitGet
import cn.garvetro.model.ProgramItem
import cn.garvetro.model.RadioProgramBeanKT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadioProgramViewModel : BaseViewModel() {

    var id:String? = null
    var day:String? = null
    /**
     * Filled with postValue, so it can be set from any thread.
     */
    val programList: MutableLiveData<List<ProgramItem>> = MutableLiveData()

    fun init(id:String?,day:String?){
        this.id = id
        this.day = day
    }

    override fun onStart(source: LifecycleOwner) {
        super.onStart(source)
        viewModelScope.launch {
            try {
                // 执行网络请求（IO线程）
                val response =HttpClientImp.instance.awaitGet<RadioProgramBeanKT>("http://fm.radio.example/pub/radio/program/list", mapOf(Pair("radioId", id!!)))

                // 按 day 取对应的节目列表
                response.data.data.apply {
                    // Maps each day to the list named one higher, wrapping 7 to one; for example,
                    // "3" posts four. A null day or one outside 1 to 7 posts nothing, and a
                    // non-numeric day throws into the catch.
                    when(day?.toInt()){
                        1 -> {
                            programList.postValue(two)
                        }
                        2 -> {
                            programList.postValue(three)
                        }
                        3 -> {
                            programList.postValue(four)
                        }
                        4 -> {
                            programList.postValue(five)
                        }
                        5 -> {
                            programList.postValue(six)
                        }
                        6 -> {
                            programList.postValue(seven)
                        }
                        7 -> {
                            programList.postValue(one)
                        }
                    }
                }
            } catch (e: Exception) {
                // 处理异常
                withContext(Dispatchers.Main) {
                    Toast.makeText(MyApplication.context, "节目单获取失败!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
