/*
 * Collects each wrapper's emissions into a list so tests compare them alike; an empty Maybe gives
 * an empty list.
 */
package arrow.effects.rx2

/** What a stream emits, waiting for it to end; its error is thrown. */
fun <A> FlowableK<A>.values(): List<A> = flowable.toList().blockingGet()

fun <A> MaybeK<A>.values(): List<A> = maybe.toFlowable().toList().blockingGet()

fun <A> ObservableK<A>.values(): List<A> = observable.toList().blockingGet()

fun <A> SingleK<A>.values(): List<A> = listOf(single.blockingGet())
