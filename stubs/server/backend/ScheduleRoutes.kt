/* Stand-in backend (see BackendServer): the endpoints of the schedule screens. */
package backend

fun BackendServer.scheduleRoutes() {
}
