/*
 * Holds whether to restart, together with the purpose given for it.
 */
package app.network.config

data class RestartState(val restart: Boolean, val purpose: String)
