/*
 * Exposes ObservableK's Traverse operations as extension functions on Kind<ForObservableK, A>;
 * each builds an ObservableKTraverse through the companion factory and calls the same-named member
 * inside run.
 */
@file:JvmName("ObservableKTraverseKt")

package arrow.effects.rx2.extensions.observablek.traverse

import arrow.Kind
import arrow.effects.rx2.ForObservableK
import arrow.effects.rx2.ObservableK
import arrow.effects.rx2.extensions.ObservableKTraverse
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monad

fun ObservableK.Companion.traverse(): ObservableKTraverse =
  object : ObservableKTraverse {}

@JvmName("map")
fun <A, B> Kind<ForObservableK, A>.map(arg1: (A) -> B): ObservableK<B> =
  ObservableK.traverse().run {
    // Inside run, the ObservableKTraverse member is reached through the qualified this@map with
    // explicit type arguments; its Kind result is cast to ObservableK<B>.
    this@map.map<A, B>(arg1) as ObservableK<B>
  }

@JvmName("traverse")
fun <G,A, B> Kind<ForObservableK, A>.traverse(arg1: Applicative<G>, arg2: (A) -> Kind<G, B>): Kind<G, Kind<ForObservableK, B>> =
  ObservableK.traverse().run {
    // No cast here, because the outer type G is abstract.
    this@traverse.traverse<G, A, B>(arg1, arg2)
  }

@JvmName("sequence")
fun <G,A> Kind<ForObservableK, Kind<G, A>>.sequence(arg1: Applicative<G>): Kind<G, Kind<ForObservableK, A>> =
  ObservableK.traverse().run {
    this@sequence.sequence<G, A>(arg1)
  }

/**
 * The ObservableK Monad instance is taken from the caller and passed on together with the
 * Applicative for G.
 */
@JvmName("flatTraverse")
fun <G,A, B> Kind<ForObservableK, A>.flatTraverse(arg1: Monad<ForObservableK>, arg2: Applicative<G>, arg3: (A) -> Kind<G, Kind<ForObservableK, B>>): Kind<G, Kind<ForObservableK, B>> =
  ObservableK.traverse().run {
    this@flatTraverse.flatTraverse<G, A, B>(arg1, arg2, arg3)
  }
