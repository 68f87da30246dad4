/*
 * Loads wallpaper categories and avatar image lists and publishes each result on a SharedFlow that
 * views collect. The single fetch methods each start their own coroutine in viewModelScope, call
 * the API with AppConfig.APPLICATION_ID, emit on success and only log on failure. The two combined
 * loaders chain these steps through the flows: they call getMaintype, wait on dataMainType, call
 * getSpecifictype with the first main category id, then for each dataSpecificType list fetch
 * details one category at a time through getSpecificSubtypeOnce. None of the flows replay, so a
 * value emitted while nobody collects is lost.
 */
package com.dorvevo.module_wallpaper_tools.net.model

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvato.lib_base.constant.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvevo.module_wallpaper_tools.entity.Touxiang_bean
import com.dorvevo.module_wallpaper_tools.net.ApiClient
import com.dorvevo.module_wallpaper_tools.net.data.AllResourceBean
import com.dorvevo.module_wallpaper_tools.net.data.DetailsBean
import com.dorvevo.module_wallpaper_tools.net.data.SpecificBean
import com.dorvevo.module_wallpaper_tools.net.data.SpecificSubBean
import com.dorvevo.module_wallpaper_tools.utils.Httputils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WallPaperModel : ViewModel() {

    /**
     * Built with no replay and no buffer, so emit suspends until every current collector has taken
     * the value and drops it when there are none; the same holds for each flow below.
     */
    private val _dataMainType = MutableSharedFlow<List<AllResourceBean>>()
    val dataMainType: Flow<List<AllResourceBean>> = _dataMainType

    /**
     * Both combined loaders collect this flow, as views may too, so one getSpecifictype emit from
     * any caller starts a detail pass in every active loader.
     */
    private val _dataSpecificType = MutableSharedFlow<List<SpecificBean>>()
    val dataSpecificType: Flow<List<SpecificBean>> = _dataSpecificType

    private val _dataSpecificSubType = MutableSharedFlow<List<DetailsBean>>()
    val dataSpecificSubType: Flow<List<DetailsBean>> = _dataSpecificSubType

    /**二级专行分类数据*/
    private val _dataFromeType = MutableSharedFlow<List<List<DetailsBean>>>()
    /**
     * Fed only by getDataWithTypesFun, one inner list per requested name that matched a category
     * with details.
     */
    val dataFromType: Flow<List<List<DetailsBean>>> = _dataFromeType

    // 二级专项分类数据
    private val _dataFormAllType = MutableSharedFlow<List<List<DetailsBean>>>()
    /**
     * Fed only by getDataWithAllTypesFun, one inner list per sub-category that has details.
     */
    val dataFormAllType: Flow<List<List<DetailsBean>>> = _dataFormAllType


    /**头像*/
    private val _txdataFromType = MutableSharedFlow<List<List<String>>>()
    /**
     * Fed by getTouXiangWithTypesFun, one list of at most 50 strings per recognised name.
     */
    val txdataFromType: Flow<List<List<String>>> = _txdataFromType


    /**
     * On any exception, network failure included, the error is only logged, with the prefix
     * getHead, and nothing is emitted, so a loader waiting on dataMainType gets no value.
     */
    fun getMaintype() {
        viewModelScope.launch {
            try {
                val response = ApiClient.getAppApi().AllResourceType(AppConfig.APPLICATION_ID)
                _dataMainType.emit(response.data)
            } catch (e: Exception) {
                Log.d("WallPaperModel", "getHead: ${e.message}")
            }
        }
    }

    /**
     * Same pattern for the sub-categories of one main category id.
     */
    fun getSpecifictype(category_id: String) {
        viewModelScope.launch {
            try {
                val response =
                    ApiClient.getAppApi().SpecificType(AppConfig.APPLICATION_ID, category_id)
                _dataSpecificType.emit(response.data)
            } catch (e: Exception) {
                Log.d("WallPaperModel", "getHead: ${e.message}")
            }
        }
    }

    fun getSpecificSubtype(subcategory_id: String) {
        viewModelScope.launch {
            try {
                val response = ApiClient.getAppApi()
                    .SpecificSubType(AppConfig.APPLICATION_ID, subcategory_id, 1, 100)
                val data = response.data as SpecificSubBean?
                val dataList = data!!.list
                _dataSpecificSubType.emit(dataList)
            } catch (e: Exception) {
                Log.d("WallPaperModel", "getHead: ${e.message}")
            }
        }
    }

    /**
     * Holds the collector of the last getDataWithTypesFun call so the next call can cancel it.
     */
    private var typesJob: Job? = null

    /***
     * 获取二级专项分类(筛选之后的)
     */
    fun getDataWithTypesFun(types: List<String>) {
        // A new call ends the previous collector, so it no longer fetches and emits its old types
        // nor holds up later main-type emits.
        typesJob?.cancel()
        typesJob = viewModelScope.launch {
            // 获取第一级分类
            getMaintype()

            // getMaintype() runs in its own coroutine, so its result arrives here only if this
            // collector has subscribed before that emit. Collecting a SharedFlow never returns, so
            // this coroutine lives until the next call or until viewModelScope is cancelled.
            dataMainType.collect { mainTypeList ->
                if (!mainTypeList.isNullOrEmpty()) {
                    // Only the first main category is used; any others are ignored.
                    val firstMainTypeId = mainTypeList[0].category_id
                    getSpecifictype(firstMainTypeId)

                    // This inner collect never returns, so every later dataSpecificType value,
                    // even one requested elsewhere, reruns the whole detail pass below.
                    dataSpecificType.collect { specificTypeList ->
                        if (specificTypeList.isNullOrEmpty()) return@collect
                        // Built fresh for each specific-type list, so results never accumulate
                        // across passes.
                        val resultList = mutableListOf<List<DetailsBean>>()

                        // resultList follows the order of types, but names with no matching
                        // category, and categories with null or empty details, are left out. A
                        // position in the result therefore need not match a position in types.
                        // A failed page is only logged, and nothing is emitted for this list.
                        try {
                            // Details are fetched one after another, so a pass takes the sum of
                            // all request times.
                            types.forEach { targetTypeName ->
                                // 查找匹配的分类
                                val targetType =
                                    specificTypeList.firstOrNull { it.category_name == targetTypeName }

                                // Example: types [X, Y, Z], where only X and Z match and Z's
                                // details are empty, gives [detailsX]; a name repeated in types is
                                // fetched and added twice.
                                if (targetType != null) {
                                    // 使用一个非 Flow 的方法来获取子分类数据
                                    val detailsList = getSpecificSubtypeOnce(targetType.category_id)
                                    detailsList?.let {
                                        if (it.isNotEmpty()) {
                                            resultList.add(it)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("WallPaperModel", "getDataWithTypesFun: ${e.message}")
                            return@collect
                        }

                        // Emitted even when resultList is empty, and the suspend until all
                        // collectors take it delays the next pass.
                        _dataFromeType.emit(resultList)
                    }
                }
            }
        }
    }

    /**
     * Holds the collector of the last getDataWithAllTypesFun call so the next call can cancel it.
     */
    private var allTypesJob: Job? = null

    /**
     * 获取所有的二级动漫壁纸分类
     */
    fun getDataWithAllTypesFun() {
        // As in getDataWithTypesFun, a new call ends the previous collector.
        allTypesJob?.cancel()
        allTypesJob = viewModelScope.launch {
            // 获取第一级分类
            getMaintype()

            dataMainType.collect { mainTypeList ->
                if (!mainTypeList.isNullOrEmpty()) {
                    val firstMainTypeId = mainTypeList[0].category_id
                    getSpecifictype(firstMainTypeId)

                    dataSpecificType.collect { specificTypeList ->
                        if (specificTypeList.isNullOrEmpty()) return@collect
                        val resultList = mutableListOf<List<DetailsBean>>()

                        try {
                            // No name filter: each sub-category is fetched in list order, so three
                            // whose details are [a, b], null and [c] give [[a, b], [c]].
                            specificTypeList.forEach { specificType ->
                                // 使用一个非 Flow 的方法来获取子分类数据
                                val detailsList = getSpecificSubtypeOnce(specificType.category_id)
                                detailsList?.let {
                                    if (it.isNotEmpty()) {
                                        resultList.add(it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("WallPaperModel", "getDataWithAllTypesFun: ${e.message}")
                            return@collect
                        }

                        // Emitted even when every sub-category had null or empty details.
                        _dataFormAllType.emit(resultList)
                    }
                }
            }
        }
    }

    // 非 Flow 方法，一次性获取子分类数据
    suspend fun getSpecificSubtypeOnce(subcategory_id: String): List<DetailsBean>? {
        // Unlike getSpecificSubtype, this neither launches nor catches: it suspends its caller and
        // lets any API or cast exception reach it, where the combined loaders' try blocks log it;
        // a null data gives null.
        val response = ApiClient.getAppApi()
            .SpecificSubType(AppConfig.APPLICATION_ID, subcategory_id, 1, 100)
        val data = response.data as SpecificSubBean?
        return data?.list
    }

    /**
     * 获取头像资源数据(筛选后的)
     */
    fun getTouXiangWithTypesFun(types: List<String>) {
        // Uses Httputils callbacks instead of a coroutine, so the result comes back through
        // onSucess or onError.
        Httputils.doGet(
            "https://static.wallpaper.example/app-static/动漫壁纸/动漫头像/动漫头像.json",
            object : Httputils.onResponseListener {
                override fun onSucess(response: String) {
                    // The parse is not inside a try, so a Gson exception leaves the callback
                    // before anything is emitted.
                    val data: List<Touxiang_bean> = Gson().fromJson(
                        response,
                        object : TypeToken<List<Touxiang_bean>>() {}.type
                    )

                    // mutableMapOf keeps insertion order, so the values follow the first
                    // appearance of each recognised name in types; a repeated name replaces its
                    // entry with a fresh sample in the same position.
                    val txTypeDataMap: MutableMap<String, List<String>> = mutableMapOf()

                    // Each recognised name maps to a fixed index from 0 to 10 in the parsed list,
                    // so that list must have more entries than the highest index used;
                    // shuffled().take(50) gives a random 50, or every item in random order when
                    // there are fewer.
                    types.forEach {
                        when (it) {
                            "动漫头像" -> {
                                // 从 data[0] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[0].sub_list.shuffled().take(50)
                            }

                            "女生头像" -> {
                                // 从 data[1] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[1].sub_list.shuffled().take(50)
                            }

                            "男生头像" -> {
                                // 从 data[2] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[2].sub_list.shuffled().take(50)
                            }

                            "美女头像" -> {
                                // 从 data[3] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[3].sub_list.shuffled().take(50)
                            }

                            "帅哥头像" -> {
                                // 从 data[4] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[4].sub_list.shuffled().take(50)
                            }

                            "微信头像" -> {
                                // 从 data[5] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[5].sub_list.shuffled().take(50)
                            }

                            "可爱头像" -> {
                                // 从 data[6] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[6].sub_list.shuffled().take(50)
                            }

                            "闺蜜头像" -> {
                                // 从 data[7] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[7].sub_list.shuffled().take(50)
                            }

                            "萌宠头像" -> {
                                // 从 data[8] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[8].sub_list.shuffled().take(50)
                            }

                            "情侣头像" -> {
                                // 从 data[9] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[9].sub_list.shuffled().take(50)
                            }

                            "御姐头像" -> {
                                // 从 data[10] 的 sub_list 中随机获取 50 条数据
                                txTypeDataMap[it] = data[10].sub_list.shuffled().take(50)
                            }
                        }
                    }

                    // The emitted lists carry no names, so a view can pair them with names only by
                    // this order; names outside the when add nothing.
                    val txdatalist = txTypeDataMap.values.toList()
                    // The callback is not a suspend function, so emit needs its own coroutine.
                    viewModelScope.launch {
                        _txdataFromType.emit(txdatalist)
                    }
                }

                // Failures are ignored, and txdataFromType gets no value for this call.
                override fun onError() {

                }
            })
    }
}
