/*
 * Wraps a HeadTracker sensor source and turns its predicted GL rotation matrix into a quaternion
 * orientation for a player view. setEnabled starts tracking, getOrientation turns each prediction
 * into a quaternion while enabled, and destroy stops the tracker and drops the matrices.
 * getOrientation looks ahead by the sensor lag plus 1/30 s, remaps the axes, adds the screen
 * rotation and rebuilds the quaternion from Euler angles. It can also blend the result with the
 * previous one. The static counters are shared by every instance, and the filter's monitor is held
 * while the prediction is read.
 */
package app.render;

import android.content.Context;
import android.opengl.Matrix;

import com.melsatra.insbase.joml.Matrix4f;
import com.melsatra.insbase.joml.Quaternionf;
import com.melsatra.insbase.joml.Vector3f;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.ui.player.video.VideoPlayerView;

public class HeadTrackerController {
    public static final MediaLogger logger = MediaLogger.getLogger(HeadTrackerController.class);
    /**
     * Incremented in the constructor and decremented in destroy, across all instances.
     */
    public static int instanceCounter = 0;
    /**
     * Incremented when an instance starts its tracker and decremented when it stops; its tracker
     * is stopped only once this reaches 0.
     */
    public static int enableCounter = 0;

    public Context context;

    public HeadTrackerListener headTrackerOwner;

    public static interface HeadTrackerListener {
    }

    public HeadTracker tracker;

    public int screenRotation = 0;
    public double yaw;

    public boolean started = false;
    public boolean enabled = false;
    /**
     * Calls left that blend toward the new orientation; reset to defaultSmoothSteps, whose default
     * of -1 means no blending.
     */
    public int pendingSmoothSteps = 0;
    public Matrix4f rotationMatrix = new Matrix4f();;
    public Quaternionf orientation = new Quaternionf();;
    public Quaternionf lastOrientation = new Quaternionf();
    public float[] glMatrix = new float[16];

    /**
     * Share of the way from lastOrientation toward the new orientation per blended call; 0.1 moves
     * 10%.
     */
    public float slerpFactor = 0.1f;

    public HeadTrackerController(Context context,int r){
        // screen rotation in degrees: 0, 90, 180 or 270
        screenRotation = r;
        this.context = context;
        if (tracker == null) {
            tracker = new HeadTracker(context.getApplicationContext());
        }
        instanceCounter++;
    }

    public Quaternionf getOrientation(){
        if (enabled) {
            if (16 > glMatrix.length) {
                throw new IllegalArgumentException("Not enough space to write the result");
            }
            // The prediction and its copy into tracker.predictedMatrix run under the filter's
            // monitor, so no other thread synchronizing on it runs between them.
            synchronized (tracker.filter) {
                //PredictedGLMatrix:因为数据延时的原因，返回的数据需要进行预测计算
                double predictWindow = (System.nanoTime() - tracker.lastSensorTimeNs) * 1e-9 + 1.0 / 30;
                double[] predictedGLMatrix = tracker.filter.getPredictedGLMatrix(predictWindow);
                for (int k = 0; k < glMatrix.length; k++) {
                    tracker.predictedMatrix[k] = (float) predictedGLMatrix[k];
                }
            }
            // glMatrix = predicted × correction, in android.opengl.Matrix column-major order.
            Matrix.multiplyMM(glMatrix, 0, tracker.predictedMatrix, 0, tracker.correctionMatrix, 0);
            rotationMatrix.set(glMatrix);
            Matrix4f mA = new Matrix4f(
                    0, 0, 1, 0,
                    -1, 0, 0, 0,
                    0, -1, 0, 0,
                    0, 0, 0, 1
            );
            // mA only permutes and negates axes, so its inverse is also its transpose.
            Matrix4f mAInv = new Matrix4f(mA).invert();

            // mulLocal multiplies on the left, giving mAInv × rotationMatrix.
            rotationMatrix.mulLocal(mAInv);

            // JOML takes these arguments column by column, so each group of three is one column of
            // the new axis convention.
            rotationMatrix = new Matrix4f(
                    -rotationMatrix.m21(), rotationMatrix.m11(), rotationMatrix.m01(), 0,
                    rotationMatrix.m20(), -rotationMatrix.m10(), -rotationMatrix.m00(), 0,
                    -rotationMatrix.m22(), rotationMatrix.m12(), rotationMatrix.m02(), 0,
                    0, 0, 0, 1
            );

            orientation.setFromNormalized(rotationMatrix);

            int currentScreenRotation = screenRotation;

            if (headTrackerOwner != null){
               // The cast requires the owner to be a VideoPlayerView.HeadTrackerOwner; its
               // reported rotation overrides screenRotation.
               currentScreenRotation=((VideoPlayerView.HeadTrackerOwner) headTrackerOwner).outer.getHeadTrackerOrientation();
            }
            app.core.AssetLoader.adjustOrientation(orientation);
            // Adds a turn about Y equal to the screen rotation; values other than 0, 90, 180 and
            // 270 leave the orientation unchanged.
            switch (currentScreenRotation){
                case 0:
                    break;
                case 90:
                    Matrix4f rotationMatrix1 = orientation.get(new Matrix4f());
                    rotationMatrix1.rotate((float) Math.toRadians(90), 0, 1, 0);
                    orientation.setFromNormalized(rotationMatrix1);
                    break;
                case 180:
                    Matrix4f rotationMatrix2 = orientation.get(new Matrix4f());
                    rotationMatrix2.rotate((float) Math.toRadians(180), 0, 1, 0);
                    orientation.setFromNormalized(rotationMatrix2);
                    break;
                case 270:
                    Matrix4f rotationMatrix3 = orientation.get(new Matrix4f());
                    rotationMatrix3.rotate((float) Math.toRadians(270), 0, 1, 0);
                    orientation.setFromNormalized(rotationMatrix3);
                    break;
            }

            // Rewrites orientation in place from its Euler angles and updates yaw.
            currentOrientationData(orientation);
            if(pendingSmoothSteps > 0) {
                pendingSmoothSteps--;
                // Blended result, for example 10% of the way from the previous orientation when
                // slerpFactor is 0.1.
                Quaternionf orientation1=new Quaternionf().set(lastOrientation).slerp(orientation, slerpFactor);

                Vector3f eulerAngles = orientation1.getEulerAnglesYXZ(new Vector3f());
                // Yaw is stored here in radians, the same unit currentOrientationData uses.
                yaw = -(eulerAngles.z - Math.PI / 2.0);
                double roll1 = Math.toDegrees(eulerAngles.x);

                Quaternionf orientation2 = null;
                if(useEulerCorrection){
                    orientation2=new Quaternionf().rotateYXZ(
                            eulerAngles.y(),
                            (float) (-(eulerAngles.z -Math.PI / 2.0)),
                            (float) rollOffset
                    );
                }else{
                    orientation2 = orientation1;
                }
                // Kept so the next blended call starts from this result.
                lastOrientation = orientation2;
            }

            else{
                // lastOrientation now refers to the same object as orientation, so later calls
                // that modify orientation also change the returned value.
                lastOrientation = orientation;
            }

            // Float.compare(NaN, v) is 0 only when v is NaN; a NaN in any component recreates the
            // tracker and restarts it if it was running.
            if (Float.compare(Float.NaN, orientation.w) == 0 || Float.compare(Float.NaN, orientation.x) == 0 || Float.compare(Float.NaN, orientation.y) == 0 || Float.compare(Float.NaN, orientation.z) == 0)
            {
                logger.t(new Exception("HeadTracker obtain NaN, reset"));
                pendingSmoothSteps = defaultSmoothSteps;
                if (tracker != null && started) {
                    tracker.stopTracking();
                }
                tracker = new HeadTracker(context);
                if (started) {
                    tracker.startTracking();
                }
            }
        }else{
            // When disabled, the last orientation is returned unchanged; after a disable it is the
            // identity.
            logger.d("HeaderTrackerController is not enable");
        }
        return lastOrientation;
    }

    public double yawOffset = -1;
    /**
     * Used as the roll angle, in radians, whenever useEulerCorrection rebuilds a quaternion.
     */
    public double rollOffset = -1;
    public int defaultSmoothSteps = -1;

    public boolean useEulerCorrection = true;

    /**
     * Sets yaw from the Euler z angle: z = π/2 gives 0 and z = 0 gives π/2. With
     * useEulerCorrection, rebuilds the rotation from y, yaw and rollOffset and discards the
     * original x angle. A null argument is ignored.
     */
    private void currentOrientationData(Quaternionf orientation) {
        if (orientation != null) {
            Quaternionf rotation = new Quaternionf();
            rotation.set(orientation);
            Vector3f eulerAngles = rotation.getEulerAnglesYXZ(new Vector3f());

            // 偏航角（弧度）
            yaw = -(eulerAngles.z - Math.PI / 2.0);

            // 通过角度创建新的四元数（按 YXZ 顺序）
            if(useEulerCorrection){
                rotation = new Quaternionf().rotateYXZ(
                        eulerAngles.y(),
                        (float) (-(eulerAngles.z -Math.PI / 2.0)),
                        (float) rollOffset
                );
            }
            // 将计算结果应用到传入的四元数（覆盖原始旋转）
            orientation.set(rotation);
        }
    }

    /**
     * Only acts on a change of state; setting the same value again just reassigns enabled.
     * Enabling resets pendingSmoothSteps. Disabling a started instance resets lastOrientation to
     * identity.
     */
    public void setEnabled(boolean isEnabled){
        if(isEnabled && !enabled){
            pendingSmoothSteps = defaultSmoothSteps;
            if(!started) {
                if(tracker != null){
                    started = true;
                    tracker.startTracking();
                    enableCounter++;
                }
            }
        } else if (enabled && !isEnabled) {
            if(started && tracker != null){
                started = false;
                enableCounter--;
                if(enableCounter != 0){
                    logger.e("stopTracking sEnableCounter not 0");
                }
                if(tracker != null){
                    if(enableCounter == 0){
                        tracker.stopTracking();
                    }
                }
                lastOrientation=new Quaternionf();
            }
        }
        this.enabled = isEnabled;
    }

    /**
     * Both branches stop and null the tracker. Throwables are caught and logged, so the matrices
     * are still nulled; the arrays must not be used afterwards.
     */
    public void destroy(){
        try {
            setEnabled(false);
            instanceCounter--;
            if(instanceCounter == 0){
                if(tracker != null){
                    tracker.stopTracking();
                    tracker = null;
                }
            } else {
                logger.e("destroy when sInstanceCounter not 0");
                if(tracker != null){
                    tracker.stopTracking();
                    tracker = null;
                }
            }
        } catch (Throwable e) {
            logger.e(e.getMessage());
        }
        orientation = null;
        rotationMatrix = null;
        glMatrix = null;
    }

}
