/*
 * Data holders for keyframe paths: a list of nodes, and a segment that pairs a Transform with an
 * int index array.
 */
package app.path.keyframe;

import com.melsatra.graphicpath.render.engine.Transform;

import java.util.ArrayList;
import java.util.List;

public class KeyframeData {
    public List<KeyframeData.Node> nodes = new ArrayList<>();

    public static class Node {
    }

    public static class Segment {
        public Transform transform;
        public int[] indices;
    }
}
