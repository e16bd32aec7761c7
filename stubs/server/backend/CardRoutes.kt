/* Stand-in backend (see BackendServer): the endpoints of the card screens. */
package backend

fun BackendServer.cardRoutes() {
}
