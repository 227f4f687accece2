/*
 * An open class with no members, usable as a bare placeholder type.
 */
package unnamed

open class EmptyPlaceholder
