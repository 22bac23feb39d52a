/*
 * Wraps a Flowable as a Kind tagged by ForFlowableK, so generic type class instances accept it,
 * and fix narrows such a Kind back.
 */
package arrow.effects.rx2

import arrow.Kind
import io.reactivex.Flowable

class ForFlowableK private constructor()

/** An RxJava 2 Flowable as a Kind, so that the type class instances can work on it. */
data class FlowableK<A>(val flowable: Flowable<A>) : Kind<ForFlowableK, A> {
  companion object
}

/** Narrows a Kind back to FlowableK; throws ClassCastException for any other Kind. */
fun <A> Kind<ForFlowableK, A>.fix(): FlowableK<A> = this as FlowableK<A>
