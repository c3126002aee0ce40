/*
 * A Gson TypeAdapter base for KeyframeModel that adds no members, so subclasses implement read and
 * write.
 */
package app.path.keyframe;

import com.google.gson.TypeAdapter;

public abstract class KeyframeTypeAdapter extends TypeAdapter<KeyframeModel> {
}
