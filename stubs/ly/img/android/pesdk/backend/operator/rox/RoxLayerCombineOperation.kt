// Stand-in for the editor kit's layer combine operation (img.ly PE/VE SDK): draws the layers of the
// layer list (the demo licence's watermark among them) over the image it is handed.
package ly.img.android.pesdk.backend.operator.rox

import android.graphics.Bitmap
import ly.img.android.opengl.textures.GlFrameBufferTexture
import ly.img.android.opengl.textures.GlTexture
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.manager.stateHandlerResolve
import ly.img.android.pesdk.backend.operator.rox.models.Requested

class RoxLayerCombineOperation : RoxGlOperation() {
    private val layerListSettings: LayerListSettings by stateHandlerResolve()

    override val estimatedMemoryConsumptionFactor: Float = 1f

    override fun doOperation(requested: Requested): GlTexture? {
        val source = sourceTextureAsRequested(requested)
        return GlFrameBufferTexture.tempFrameBufferTexture(requested.width, requested.height).apply {
            startRecord()
            receive(source.image?.copy(Bitmap.Config.ARGB_8888, true))
            layerListSettings.layers.forEach { it.glDrawLayer(requested) }
            stopRecord()
        }
    }
}
