/*
 * Decodes a little-endian byte array into gyro frame records, keeping only each record's timestamp
 * and flag bits. The first frames are then dropped, and a null buffer gives an empty list.
 */
package app.camera.gyro;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedList;

public class GyroFrame {

    public int timestamp;
    public int flags;

    public static LinkedList<GyroFrame> parseFrames(byte[] buffer, int framesize) {
        if (buffer == null) {
            return new LinkedList<>();
        }
        LinkedList<GyroFrame> gyroFrames = new LinkedList<>();
        ByteBuffer targetBuffer = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
        int wrappedLimit = targetBuffer.limit();
        int temp;
        // Each pass reads 48 bytes: the int timestamp, two floats, an int, the int holding the
        // flags, and seven more ints whose values are skipped.
        while (targetBuffer.position() + framesize <= wrappedLimit) {
            GyroFrame frame = new GyroFrame();
            frame.timestamp = targetBuffer.getInt();
            targetBuffer.getFloat();
            targetBuffer.getFloat();
            targetBuffer.getInt();
            temp = targetBuffer.getInt();
            // 高 13 位为标志位
            frame.flags = (temp & 0xfff80000) >>> 19;
            targetBuffer.getInt();
            targetBuffer.getInt();
            targetBuffer.getInt();
            targetBuffer.getInt();
            targetBuffer.getInt();
            targetBuffer.getInt();
            targetBuffer.getInt();

            gyroFrames.add(frame);
        }

        // 丢弃前 40 帧
        Iterator<GyroFrame> iterator = gyroFrames.iterator();
        int start = 40;
        // With 40 or fewer frames the result is an empty list.
        while (iterator.hasNext() && start > 0) {
            start--;
            iterator.next();
            iterator.remove();
        }

        return gyroFrames;
    }

}
