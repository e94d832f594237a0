/*
 * Gives the Kotlin standard Lazy type a second name, LazyValue.
 */
package unnamed

typealias LazyValue<T> = Lazy<T>
