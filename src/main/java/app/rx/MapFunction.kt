package app.rx

import io.reactivex.functions.Function

/** An Rx map function that hands each value to [mapper]. */
class MapFunction<T : Any, R : Any>(private val mapper: (T) -> R, private val kind: Int) : Function<T, R> {
    override fun apply(value: T): R = mapper(value)
}
