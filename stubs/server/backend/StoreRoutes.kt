/* Stand-in backend (see BackendServer): the endpoints of the store screens. */
package backend

fun BackendServer.storeRoutes() {
}
