/*
 * Applicative for Flowable: just emits one value, and ap flatMaps the receiver over ff, so each
 * value meets every function, receiver outermost: 1, 2 against +1 and *10 gives 2, 10, 3, 20.
 */
package arrow.effects.rx2.extensions

import arrow.Kind
import arrow.effects.rx2.FlowableK
import arrow.effects.rx2.ForFlowableK
import arrow.effects.rx2.fix
import arrow.typeclasses.Applicative
import io.reactivex.Flowable

interface FlowableKApplicative : Applicative<ForFlowableK> {

  override fun <A> just(a: A): FlowableK<A> = FlowableK(Flowable.just(a))

  override fun <A, B> Kind<ForFlowableK, A>.ap(ff: Kind<ForFlowableK, (A) -> B>): Kind<ForFlowableK, B> =
    FlowableK(fix().flowable.flatMap { a -> ff.fix().flowable.map { f -> f(a) } })

  override fun <A, B> Kind<ForFlowableK, A>.map(f: (A) -> B): Kind<ForFlowableK, B> = FlowableK(fix().flowable.map { f(it) })
}
