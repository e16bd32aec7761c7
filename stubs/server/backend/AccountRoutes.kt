/* Stand-in backend (see BackendServer): the endpoints of the account screens. */
package backend

fun BackendServer.accountRoutes() {
}
