/*
 * Keeps a MediatorLiveData pointed at one inner LiveData, chosen from the outer source's latest
 * value. On each outer change it drops the previous inner source and attaches the new one through
 * a SourceForwarder. It clears the mediator when no inner source applies.
 */
package app.channel.fieldmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * 动态切换LiveData源
 * 如果Dynamic为空，mediator的值置为null
 *
 * @param Dynamic 第一个泛型 动态源泛型
 * @param Target 第二个泛型 目标泛型
 * @property mediator 传入的数据容器
 * @property source 原始源
 * @property targetSource 根据原始源数据生成目标源
 */
class DynamicSourceObserver<Dynamic, Target>(
    internal val mediator: MediatorLiveData<Target>,
    val source: LiveData<Dynamic>,
    val targetSource: (Dynamic) -> LiveData<Target>
) : Observer<Dynamic> {
    private var currentSource: LiveData<Target>? = null
    /**
     * The previous inner source is removed first; otherwise it would keep writing into the
     * mediator alongside the new one.
     */
    override fun onChanged(value: Dynamic) {
        currentSource?.let {
            mediator.removeSource(it)
        }
        if (value != null) {
            val newSource = targetSource(value)
            newSource?.run {
                mediator.addSource(newSource, SourceForwarder(this@DynamicSourceObserver))
                currentSource = newSource
                return
            }
        }
        // Reached for a null value, after which the mediator holds null until a later non-null
        // value arrives.
        mediator.value = null
        currentSource = null
    }
}
