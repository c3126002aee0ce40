// Stand-in for MapCompose's marker rendering strategies (library not served).
package ovh.plrapps.mapcompose.ui.state.markers.model

sealed class RenderingStrategy {
    object Default : RenderingStrategy()

    data class Clustering(val clustererId: String) : RenderingStrategy()
}
