// Stand-in for MapCompose's scale modes (library not served).
package ovh.plrapps.mapcompose.ui.layout

sealed interface MinimumScaleMode

sealed interface InitialScaleMode

object Fill : MinimumScaleMode, InitialScaleMode
