/*
 * Memberless abstract base; subclasses fix its two contravariant type parameters.
 */
package io.talbevo.sdk

abstract class UseCase<in T, in Params> {}
