/*
 * Stand-in for the obfuscated permission-result type q.a.c_2 that checkPermissions returns; no
 * identifiable library provides it. It holds a permission name and whether it is granted.
 */
package q.a

class c_2(val name: String?, val granted: Boolean)
