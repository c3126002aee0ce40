/*
 * Represents one keyframe track segment: an ordered list of ClipTransform points plus display
 * flags, colours, handles and an interpolator that is rebuilt on demand from its stored name. The
 * constructor routes every argument through setters, which replace a null interpolator with Linear
 * and a null point list with an empty one. Segments sort by the average of their first and last
 * point values. equals, hashCode and clone all resolve the interpolator before using it.
 */
package app.path.keyframe;

import android.text.TextUtils;

import app.keyframe.ClipTransform;
import app.path.interpolator.Bezier;
import app.path.interpolator.EaseIn;
import app.path.interpolator.EaseInOut;
import app.path.interpolator.EaseOut;
import app.path.interpolator.Interpolator;
import app.path.interpolator.InterpolatorType;
import app.path.interpolator.Linear;

import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@JsonAdapter(KeyframeTypeAdapter.class)
public class CurveSegment implements PathSource, Comparable, Cloneable {

    public static MediaLogger logger = MediaLogger.getLogger(CurveSegment.class);
    public int[] colors;
    public boolean enabled = true;

    public List<ClipTransform> points;
    public boolean smooth = true;
    public float startX;
    public float startY;
    /**
     * Marked transient and may be null, so read it through getInterpolator, which recreates it
     * from interpolatorName.
     */
    public transient Interpolator interpolator;
    public PathSource.TrackMode mode;
    public boolean visible = true;
    public boolean locked = true;
    /**
     * A plain int field that shares its name with compareTo(Object). It takes part in equals and
     * clone but not in hashCode, which is allowed because equal objects still hash alike.
     */
    public int compareTo = -1;
    public List<Float> handles = new ArrayList();
    public String interpolatorName;
    public int type;
    public int weight = 0;
    public String name;

    /**
     * Every argument goes through its setter, so the null defaults in setInterpolator and
     * setPoints apply. locked, smooth, compareTo and handles keep their field defaults (true,
     * true, -1, empty list), and startX and startY start at 0.
     */
    public CurveSegment(int segment, PathSource.TrackMode trackMode, int[] colors, String names, List<ClipTransform> pointList, Interpolator interps, boolean visible, boolean enabled, int weights) {
        setType(segment);
        setMode(trackMode);
        setColors(colors);
        setName(names);
        setPoints(pointList);
        setInterpolator(interps);
        setVisible(visible);
        setEnabled(enabled);
        setWeight(weights);
        setStartX(0.0f);
        setStartY(0.0f);
    }

    public void setStartY(float f) {
        this.startY = f;
    }

    public void setWeight(int i) {
        this.weight = i;
    }

    public void setMode(PathSource.TrackMode trackMode) {
        this.mode = trackMode;
    }

    /**
     * Stores the name alongside the instance so the interpolator can be rebuilt later. A null
     * argument is replaced by a new Linear.
     */
    public void setInterpolator(Interpolator interpolator) {
        if (interpolator == null) {
            interpolator = new Linear();
        }
        this.interpolator = interpolator;
        this.interpolatorName = interpolator.getName();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null list becomes an empty list. A null entry is passed to logger.t as a RuntimeException
     * rather than thrown here. The list is then kept as given, not copied, so later changes by the
     * caller show up in this segment.
     */
    public void setPoints(List<ClipTransform> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        for (ClipTransform clipTransform : list) {
            if (clipTransform == null) {
                RuntimeException runtimeException = new RuntimeException("pointList contains null point");
                logger.t(runtimeException);
            }
        }
        this.points = list;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setColors(int[] iArr) {
        this.colors = iArr;
    }

    public void setStartX(float f) {
        this.startX = f;
    }

    public void setType(int i) {
        this.type = i;
    }

    @Override
    public TrackMode getMode() {
        return this.mode;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public ClipTransform getFirst() {
        // Returns null for an empty segment, and getLast does the same.
        if (this.points.size() > 0) {
            return this.points.get(0);
        }
        return null;
    }

    @Override
    public ClipTransform getLast() {
        if (this.points.size() > 0) {
            List<ClipTransform> list = this.points;
            return list.get(list.size() - 1);
        }
        return null;
    }

    @Override
    public double getStartValue() {
        // An empty segment yields -1.0, which compareTo then uses like any real value.
        ClipTransform first = getFirst();
        if (first != null) {
            return first.getValue();
        }
        return -1.0d;
    }

    @Override
    public double getEndValue() {
        ClipTransform last = getLast();
        if (last != null) {
            return last.getValue();
        }
        return -1.0d;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        // A non-CurveSegment argument throws ClassCastException, and a null one compares as 0.
        // Example: a segment from 2.0 to 6.0 has midpoint 4.0 and one from 1.0 to 3.0 has 2.0, so
        // the first compares greater. An empty segment has midpoint -1.0.
        CurveSegment curveSegment = (CurveSegment) obj;
        if (curveSegment == null) {
            return 0;
        }
        // Orders by midpoint of start and end values.
        return Double.compare((getStartValue() + getEndValue()) / 2.0d, (curveSegment.getStartValue() + curveSegment.getEndValue()) / 2.0d);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || CurveSegment.class != obj.getClass()) {
            return false;
        }
        CurveSegment curveSegment = (CurveSegment) obj;
        // Both calls fill in a missing interpolator from its name, so the interpolator fields are
        // compared in resolved form.
        getInterpolator();
        curveSegment.getInterpolator();
        // points and handles are compared element by element through their arrays, so the list
        // implementation types do not matter.
        if (type != curveSegment.type || mode != curveSegment.mode || !Arrays.equals(colors, curveSegment.colors) || !Objects.equals(name, curveSegment.name) || !Arrays.deepEquals(points.toArray(), curveSegment.points.toArray()) || !Objects.equals(interpolatorName, curveSegment.interpolatorName) || !Objects.equals(interpolator, curveSegment.interpolator) || visible != curveSegment.visible || locked != curveSegment.locked || compareTo != curveSegment.compareTo || enabled != curveSegment.enabled || smooth != curveSegment.smooth || weight != curveSegment.weight || startX != curveSegment.startX || startY != curveSegment.startY || !Arrays.deepEquals(handles.toArray(), curveSegment.handles.toArray())) {
            z = false;
        }
        return z;
    }

    public Interpolator getInterpolator() {
        if (this.interpolator == null) {
            InterpolatorType interpolatorType = InterpolatorType.LINEAR;
            String str = this.interpolatorName;
            // An empty or null name, or one that matches no InterpolatorType key, leaves the
            // LINEAR default.
            if (!TextUtils.isEmpty(str)) {
                InterpolatorType[] values = InterpolatorType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    InterpolatorType interpolatorType2 = values[i];
                    if (TextUtils.equals(str, interpolatorType2.key)) {
                        interpolatorType = interpolatorType2;
                        break;
                    }
                    i++;
                }
            }
            // implementation chosen by the declaration order of InterpolatorType
            Interpolator linear;
            switch (interpolatorType.ordinal()) {
                case 0:
                    linear = new Linear();
                    break;
                case 1:
                    linear = new EaseIn();
                    break;
                case 2:
                    linear = new EaseOut();
                    break;
                case 3:
                    linear = new EaseInOut();
                    break;
                case 4:
                    linear = new Bezier();
                    break;
                default:
                    linear = new Linear();
                    break;
            }
            this.interpolator = linear;
        }
        return this.interpolator;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Resolves the interpolator first so the hash matches what equals compares. locked,
        // compareTo and smooth are left out, which still keeps equal segments hashing alike.
        getInterpolator();
        return Objects.hash(this.type, this.mode, Arrays.hashCode(this.colors), this.name, this.points, this.interpolatorName, this.interpolator, this.visible, this.enabled, this.weight, this.startX, this.startY, this.handles);
    }

    @Override // java.lang.Object
    public CurveSegment clone() {
        // Each point is cloned, and the loop walks a copy of the list so it sees a fixed snapshot.
        // The colors array and the interpolator instance are passed by reference, so the copy
        // shares them.
        ArrayList arrayList = new ArrayList();
        for (ClipTransform clipTransform : new ArrayList<>(this.points)) {
            arrayList.add(clipTransform.clone());
        }
        getInterpolator();
        CurveSegment curveSegment = new CurveSegment(this.type, this.mode, this.colors, this.name, arrayList, this.interpolator, this.visible, this.enabled, this.weight);
        curveSegment.locked = this.locked;
        curveSegment.compareTo = this.compareTo;
        curveSegment.smooth = this.smooth;
        curveSegment.startX = this.startX;
        curveSegment.startY = this.startY;
        // handles gets a fresh list, so edits to the copy's handles do not reach the original. A
        // null handles list leaves the copy with an empty one.
        ArrayList<Float> arrayList2 = new ArrayList();
        curveSegment.handles = arrayList2;
        if (this.handles != null) {
            arrayList2.addAll(new ArrayList(this.handles));
        }
        return curveSegment;
    }
}
