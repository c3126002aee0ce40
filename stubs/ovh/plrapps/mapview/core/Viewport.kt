// Stand-in for MapView's Viewport (not served): the visible part of the map, in pixels of the
// map at its current scale.
package ovh.plrapps.mapview.core

data class Viewport(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0)
