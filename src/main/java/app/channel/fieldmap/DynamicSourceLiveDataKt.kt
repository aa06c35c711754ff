package app.channel.fieldmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 简化配置LiveData源的方法
 * MediatorLiveData 配置比较复杂，使用此函数可以简化
 * @param targetSource 生成目标源的函数
 *
 */
fun <Dynamic, Target> LiveData<Dynamic>.dynamicSourceLiveData(targetSource: (Dynamic) -> LiveData<Target>): LiveData<Target> =
    MediatorLiveData<Target>().also {
        // The source is observed only while the returned LiveData has active observers.
        it.addSource(this, DynamicSourceObserver(it, this, targetSource))
    }

/**
 * Follows the LiveData that [targetSource] picks from each value of this one, switching when this one changes.
 */
fun <Dynamic, Target> LiveData<Dynamic>.switchDynamicSource(targetSource: (Dynamic) -> LiveData<Target>): LiveData<Target> =
    dynamicSourceLiveData(targetSource)

@JvmName("switchDynamicSourceOf")
fun <Dynamic, Target> switchDynamicSource(source: LiveData<Dynamic>, targetSource: Dynamic.() -> LiveData<Target>): LiveData<Target> =
    source.dynamicSourceLiveData(targetSource)
