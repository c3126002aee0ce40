// Stand-in for MapView's MinimumScaleMode (not served): FIT keeps the whole map in view at the
// smallest scale, FILL fills the view, NONE uses the minimum scale as set.
package ovh.plrapps.mapview.api

enum class MinimumScaleMode { FIT, FILL, NONE }
