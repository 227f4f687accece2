/*
 * Marker interface extending BaseContract, adding no members of its own.
 */
package unnamed

interface ListenerContract : BaseContract
