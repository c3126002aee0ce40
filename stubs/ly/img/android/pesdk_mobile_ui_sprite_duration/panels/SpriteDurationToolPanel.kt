// Stand-in for the editor kit's sprite duration tool (img.ly VE SDK): an empty panel.
package ly.img.android.pesdk_mobile_ui_sprite_duration.panels

import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.panels.StandInToolPanel

class SpriteDurationToolPanel(stateHandler: StateHandler) : StandInToolPanel(stateHandler)
