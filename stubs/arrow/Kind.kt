// Stand-in for the maker's arrow.Kind, written for this project: only what the wrappers use.
package arrow

/**
 * A type constructor F applied to A. Each wrapper type (FlowableK, MaybeK, ...) is a
 * Kind<ForX, A>, so the type classes can be written once over F.
 */
interface Kind<out F, out A>
