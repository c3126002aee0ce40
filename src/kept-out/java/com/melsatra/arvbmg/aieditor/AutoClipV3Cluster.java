/*
 * Holds the data types for a static native cluster recommendation call and keeps no instance
 * state. RecommendCluster passes a RecInput, with the new ClusterItem list and the earlier Cluster
 * list, to native code along with a RecResult holder, and returns its AutoClipV3.Error. Each
 * ClusterItem can carry an AutoClipV3.Section list and a serialized byte buffer. The enum fields
 * in Cluster and RecResult cross the boundary as int indexes.
 */
package com.melsatra.arvbmg.aieditor;

import java.util.ArrayList;

public class AutoClipV3Cluster {
    /**
     * Date and time fields kept as separate ints, all 0 until set; nothing here checks their
     * ranges.
     */
    public static class RecordTime{
        public int year = 0;
        public int month = 0;
        public int day = 0;
        public int hour = 0;
        public int minute = 0 ;
        public int second = 0;

        public void setYear(int year) {
            this.year = year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }

    public static class ClusterItem{
        public String name;
        public RecordTime recordTime;
        public float duration = 0.0f;
        public byte[] buffer; // 将类序列化为字节数组
        public ArrayList<AutoClipV3.Section> sections;

        public void setName(String name) {
            this.name = name;
        }

        public void setRecordTime(RecordTime recordTime) {
            this.recordTime = recordTime;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }

        public void setBuffer(byte[] buffer) {
            this.buffer = buffer;
        }

        public void setSections(ArrayList<AutoClipV3.Section> sections) {
            this.sections = sections;
        }
    }

    public static class RecInput{
        public ArrayList<ClusterItem> inputClusters;
        public ArrayList<Cluster> historyClusters;
        public boolean isDebug = false;
    }

    public enum ClusterType{
        algorithm,
        app
    }

    /**
     * setType maps 0 to algorithm and 1 to app and ignores other indexes. getType reverses that
     * and returns 0 for a null type.
     */
    public static class Cluster{
        public ArrayList<ClusterItem> clusterItems;
        public float clusterDuration;
        public boolean repeated;
        public ClusterType type = ClusterType.algorithm;

        public void setClusterItems(ArrayList<ClusterItem> clusterItems) {
            this.clusterItems = clusterItems;
        }

        public void setType(int typeIndex) {
            if (typeIndex == 0) {
                type = ClusterType.algorithm;
            } else if (typeIndex == 1) {
                type = ClusterType.app;
            }
        }

        public int getType() {
            if (type == ClusterType.algorithm) {
                return 0;
            } else if (type == ClusterType.app) {
                return 1;
            }
            return 0;
        }
    }

    public enum RecStatus{
        success,
        failVideoNotEnough,
        failSectionRepeated,
    }

    public static class RecResult{
        public ArrayList<Cluster> clusters;
        public RecStatus status = RecStatus.success;
        public String message;

        public void setClusters(ArrayList<Cluster> clusters) {
            this.clusters = clusters;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * 0 to 2 select success, failVideoNotEnough and failSectionRepeated in declaration order.
         * Other indexes leave status unchanged, which is success on a fresh result.
         */
        public void setStatus(int statusIndex) {
            if (statusIndex == 0) {
                status = RecStatus.success;
            } else if (statusIndex == 1) {
                status = RecStatus.failVideoNotEnough;
            } else if (statusIndex == 2) {
                status = RecStatus.failSectionRepeated;
            }
        }
    }

    /**
     * The result holder comes first and the input second, the reverse of the config-then-result
     * order in the backend's getResult.
     */
    public static AutoClipV3.Error RecommendCluster(RecResult recResult, RecInput recInput){
        return nativeRecommendCluster(recResult, recInput);
    }
    private static native AutoClipV3.Error nativeRecommendCluster(RecResult recResult, RecInput recInput);
}
