@file:JvmName("ObservableKTraverseKt")

package arrow.effects.rx2.extensions.observablek.traverse

import arrow.Kind
import arrow.effects.rx2.ObservableK

/**
 * Every wrapper below calls this, so each call allocates a new stateless instance.
 */
fun ObservableK.Companion.traverse(): arrow.effects.rx2.extensions.ObservableKTraverse =
  object : arrow.effects.rx2.extensions.ObservableKTraverse {}

@JvmName("map")
fun <A, B> Kind<arrow.effects.rx2.ForObservableK, A>.map(arg1: kotlin.Function1<A, B>): arrow.effects.rx2.ObservableK<B> =
  arrow.effects.rx2.ObservableK.traverse().run {
    this@map.map<A, B>(arg1) as arrow.effects.rx2.ObservableK<B>
  }

@JvmName("traverse")
fun <G,A, B> Kind<arrow.effects.rx2.ForObservableK, A>.traverse(arg1: arrow.typeclasses.Applicative<G>, arg2: kotlin.Function1<A, arrow.Kind<G, B>>): arrow.Kind<G, arrow.Kind<arrow.effects.rx2.ForObservableK, B>> =
  arrow.effects.rx2.ObservableK.traverse().run {
    this@traverse.traverse<G, A, B>(arg1, arg2)
  }

@JvmName("sequence")
fun <G,A> Kind<arrow.effects.rx2.ForObservableK, Kind<G, A>>.sequence(arg1: arrow.typeclasses.Applicative<G>): arrow.Kind<G, arrow.Kind<arrow.effects.rx2.ForObservableK, A>> =
  arrow.effects.rx2.ObservableK.traverse().run {
    this@sequence.sequence<G, A>(arg1)
  }

/**
 * arg1 supplies the ObservableK Monad used to flatten the nested results produced by arg3.
 */
@JvmName("flatTraverse")
fun <G,A, B> Kind<arrow.effects.rx2.ForObservableK, A>.flatTraverse(arg1: arrow.typeclasses.Monad<arrow.effects.rx2.ForObservableK>, arg2: arrow.typeclasses.Applicative<G>, arg3: kotlin.Function1<A, arrow.Kind<G, Kind<arrow.effects.rx2.ForObservableK, B>>>): arrow.Kind<G, arrow.Kind<arrow.effects.rx2.ForObservableK, B>> =
  arrow.effects.rx2.ObservableK.traverse().run {
    this@flatTraverse.flatTraverse<G, A, B>(arg1, arg2, arg3)
  }
