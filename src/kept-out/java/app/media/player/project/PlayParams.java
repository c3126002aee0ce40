/*
 * Combines time mapping, watermark settings and cloning into one project parameter type.
 */
package app.media.player.project;

import app.render.TimeMappable;
import app.render.settings.WatermarkSettings;

public interface PlayParams extends TimeMappable, WatermarkSettings, Cloneable {
}
