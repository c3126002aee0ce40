/*
 * Smooths a list of camera track rotations in place and moves each entry's crop rect to follow the
 * smoothed view. handle keeps a running orientation and, from the second entry on, pulls it toward
 * each entry's rotation with slerp. The weight grows with the change in the x and y Euler angles,
 * and the result overwrites that entry's rotation. moveToNewScreenPoint then carries the rect's
 * corners through flat panorama space and back to the screen under the smoothed view, and writes
 * the new rect back.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.algorithm.FCPRenderUtil;
import com.melsatra.graphicpath.render.base.BaseCameraController;
import com.melsatra.insbase.arlog.Log;
import com.melsatra.insbase.joml.Quaternionf;
import com.melsatra.insbase.joml.Vector2f;
import com.melsatra.insbase.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;

public class AwayFromCenter {

    /**
     * The list needs at least one entry because get(0) runs first. Entry 0 keeps its rotation and
     * seeds the running orientation, so a one-entry list is left unchanged. Each rotation array is
     * read as x, y, z, w.
     */
    public void handle(List<TrackResult> tracksResult, float width, float height){
        TrackResult firstTrackResult = tracksResult.get(0);
        TrackResult toTrackResult = tracksResult.get(0);
        BaseCameraController baseCameraController = new BaseCameraController();
        Quaternionf q_last_result = new Quaternionf(toTrackResult.rotation[0], toTrackResult.rotation[1], toTrackResult.rotation[2], toTrackResult.rotation[3]);
        Vector3f lastEulers = q_last_result.getEulerAnglesXYZ(new Vector3f());
        float u = 0.0f;
        float v = 0.0f;
        float u_last_result = lastEulers.y;
        float v_last_result = lastEulers.x;
        for(int i = 1 ; i < tracksResult.size() ; i++){
            toTrackResult = tracksResult.get(i);
            // 复制当前轨迹结果作为fromTrackResult
            TrackResult fromTrackResult = new TrackResult(toTrackResult.timeStamp, toTrackResult.rotation, toTrackResult.cameraYfov,
                    toTrackResult.aspect, toTrackResult.distance, toTrackResult.zFar, toTrackResult.zNear, toTrackResult.rect);
            Quaternionf q_result = new Quaternionf(toTrackResult.rotation[0], toTrackResult.rotation[1], toTrackResult.rotation[2], toTrackResult.rotation[3]);

            Vector3f fromEulers = q_result.getEulerAnglesXYZ(new Vector3f());

            // u and v are the absolute changes in the y and x Euler angles between this entry's
            // raw rotation and the previous smoothed result.
            u = Math.abs(fromEulers.y - u_last_result);
            v = Math.abs(fromEulers.x - v_last_result);

            // The larger change, capped at 1 and then squared, is the slerp weight. A change of
            // 0.1 gives 0.01 and barely moves the view, 0.5 gives 0.25, and any change of 1 or
            // more gives 1, which jumps straight to this entry's rotation.
            float factor = u > v ? u : v;

            if(factor > 1.0f) {
                factor = 1.0f;
            }
            q_last_result = slerp(q_last_result, q_result, factor * factor);

            // The next comparison uses the Euler angles of the smoothed result, not of the raw
            // rotation.
            Vector3f currentEulers = q_last_result.getEulerAnglesXYZ(new Vector3f());
            u_last_result = currentEulers.y;
            v_last_result = currentEulers.x;

            // Writes the smoothed quaternion into the entry's own rotation array, so the caller's
            // list holds the smoothed track after handle returns.
            toTrackResult.rotation[0] = q_last_result.x;
            toTrackResult.rotation[1] = q_last_result.y;
            toTrackResult.rotation[2] = q_last_result.z;
            toTrackResult.rotation[3] = q_last_result.w;

             /* 通过水平与垂直方向上的probably handling 获得目标result的out_normalized_coordinate
            * 计算该目标out_normalized_coordinate 对应的 rect
            * 再用该rect 去改变原始轨迹的 rect
            * rect 的意思是裁剪区域*/
            this.moveToNewScreenPoint(fromTrackResult, toTrackResult);
        }
    }

    /**
     * toTrackResult.rect is read as x0, y0, x1, y1 in normalized screen space. Its corners are
     * unprojected to flat panorama points with fromTrackResult's camera values, then projected
     * back with toTrackResult's. The resulting rect is stored into toTrackResult.rect and also
     * returned.
     */
    public float[] moveToNewScreenPoint(TrackResult fromTrackResult, TrackResult toTrackResult){
        FCPRenderUtil fcpRenderUtil = new FCPRenderUtil();
        Quaternionf q_new = new Quaternionf(fromTrackResult.rotation[0],fromTrackResult.rotation[1],fromTrackResult.rotation[2],fromTrackResult.rotation[3]);
        Vector3f newEulers = q_new.getEulerAnglesXYZ(new Vector3f());

        List<Vector2f> rectCoord = new ArrayList<>();
        // The corners go in the order (x0,y0), (x0,y1), (x1,y1), (x1,y0), and the index pairs
        // picked below depend on this order.
        Vector2f point1 = new Vector2f(toTrackResult.rect[0], toTrackResult.rect[1]);
        Vector2f point2 = new Vector2f(toTrackResult.rect[0], toTrackResult.rect[3]);
        Vector2f point3 = new Vector2f(toTrackResult.rect[2], toTrackResult.rect[3]);
        Vector2f point4 = new Vector2f(toTrackResult.rect[2], toTrackResult.rect[1]);
        rectCoord.add(point1);
        rectCoord.add(point2);
        rectCoord.add(point3);
        rectCoord.add(point4);
        List<Vector3f> panoPointArray = new ArrayList<>();
        for(int i = 0 ; i < 4 ; i++){
            Vector3f newPano = new Vector3f(0,0,0);
            float[] panoPoint = new float[]{0.f, 0.f};
            float[] screenPoint = new float[]{rectCoord.get(i).x,rectCoord.get(i).y};
            float[] quaternion = new float[]{fromTrackResult.rotation[0], fromTrackResult.rotation[1], fromTrackResult.rotation[2], fromTrackResult.rotation[3]};
            boolean result = fcpRenderUtil.ScreenPointToFlatPanoPoint(panoPoint, screenPoint, quaternion, fromTrackResult.distance, fromTrackResult.cameraYfov, fromTrackResult.aspect, fromTrackResult.zNear, fromTrackResult.zFar);
            // A false return is only logged, and the point is still added.
            if(!result) {
                Log.e("moveToNewScreenPoint", "ScreenPointToFlatPanoPoint error");
            }
            newPano.x = panoPoint[0];
            newPano.y = panoPoint[1];
            panoPointArray.add(newPano);
        }

        List<Vector2f> outScreenPoint = new ArrayList<>();
        for(int i = 0 ; i < 4 ; i++){
            Vector2f point = new Vector2f(0,0);
            float[] panoPoint = new float[]{panoPointArray.get(i).x,panoPointArray.get(i).y};
            float[] screenPoint = new float[]{0.f, 0.f};
            float[] quaternion = new float[]{toTrackResult.rotation[0], toTrackResult.rotation[1], toTrackResult.rotation[2], toTrackResult.rotation[3]};
            boolean result = fcpRenderUtil.FlatPanoPointToScreenPoint(panoPoint, screenPoint, quaternion, toTrackResult.distance, toTrackResult.cameraYfov, toTrackResult.aspect, toTrackResult.zNear, toTrackResult.zFar);
            if(!result) {
                Log.e("moveToNewScreenPoint", "FlatPanoPointToScreenPoint error");
            }
            point.x = screenPoint[0];
            point.y = screenPoint[1];
            // Each coordinate is clamped into 0..1, so an x of 1.2 becomes 1.0.
            if(point.x < 0.0){
                point.x = 0.0f;
            }
            if(point.x > 1.0){
                point.x = 1.0f;
            }
            if(point.y < 0.0){
                point.y = 0.0f;
            }
            if(point.y > 1.0){
                point.y = 1.0f;
            }
            outScreenPoint.add(point);
        }

        // 由变换后的四个角点确定新的裁剪区域
        Vector2f leftTop = outScreenPoint.get(0).y < outScreenPoint.get(3).y ? outScreenPoint.get(0) : outScreenPoint.get(3);
        // Each edge takes its outer value. Left is the smaller x of corners 0 and 1, top is the
        // smaller y of corners 0 and 3, right is the larger x of corners 2 and 3, and bottom is
        // the larger y of corners 1 and 2.
        Vector2f leftBottom = (outScreenPoint.get(0).x < outScreenPoint.get(1).x) ? outScreenPoint.get(0) : outScreenPoint.get(1);
        Vector2f rightBottom = outScreenPoint.get(1).y > outScreenPoint.get(2).y ? outScreenPoint.get(1) : outScreenPoint.get(2);
        Vector2f rightTop = outScreenPoint.get(2).x > outScreenPoint.get(3).x ? outScreenPoint.get(2) : outScreenPoint.get(3);
        float[] rect = new float[]{leftBottom.x, leftTop.y, rightTop.x, rightBottom.y};
        toTrackResult.rect[0] = rect[0];
        toTrackResult.rect[1] = rect[1];
        toTrackResult.rect[2] = rect[2];
        toTrackResult.rect[3] = rect[3];
        return rect;
    }

    /**
     * Returns a new normalized quaternion that runs from a at t = 0 to b at t = 1. A negative dot
     * product swaps b for a negated copy, which keeps the path short. When the sine of the half
     * angle is 0.001 or less, the plain weights 1 - t and t are used instead.
     */
    public Quaternionf slerp(Quaternionf a, Quaternionf b, double t) {

        Quaternionf qm = new Quaternionf();
        // Calculate angle between them.
        double cosHalftheta = a.x * b.x + a.y * b.y + a.z * b.z + a.w *b.w;

        if (cosHalftheta < 0.0) {
            b = new Quaternionf(b);
            b.x = -b.x; b.y = -b.y; b.z = -b.z; b.w = -b.w;
            cosHalftheta = -cosHalftheta;
        }

        double halftheta = Math.acos(cosHalftheta);
        double sinHalftheta = Math.sqrt(1.0 - cosHalftheta*cosHalftheta);
        // if theta = 180 degrees then result is not fully defined.
        // we could rotate around any axis normal to qa or qb
        double ratioA = 1.0 - t;
        double ratioB = t;
        if (Math.abs(sinHalftheta) > 0.001){
            double invSinHalftheta = 1.0 / sinHalftheta;
            ratioA = Math.sin(( 1 - t) * halftheta) * invSinHalftheta;
            ratioB = Math.sin(t * halftheta) * invSinHalftheta;
        }
        qm.x = (float)(a.x * ratioA + b.x * ratioB);
        qm.y = (float)(a.y * ratioA + b.y * ratioB);
        qm.z = (float)(a.z * ratioA + b.z * ratioB);
        qm.w = (float)(a.w * ratioA + b.w * ratioB);
        qm.normalize();
        return qm;
    }
}
