/*
 * Describes a crop window, with a source size, a destination size and an offset, and converts it
 * to and from a 16-byte buffer of four 4-byte ints. Only the two sizes travel in the buffer:
 * offsetX and offsetY exist only in memory, stay 0 after the byte constructor and are absent from
 * toBytes.
 */
package com.melsatra.insta360.basemedia.asset;

import util.util.util.util.util.ByteUtils;

public class WindowCropInfo {

    private int srcHeight;
    private int srcWidth;
    private int offsetX;
    private int offsetY;
    /** 裁剪时候所用 */
    private int desWidth;
    private int desHeight;

    public WindowCropInfo() {
    }

    /**
     * The buffer order is srcWidth at 0, srcHeight at 4, desWidth at 8 and desHeight at 12, which
     * differs from the field declaration order; the buffer needs at least 16 bytes.
     */
    public WindowCropInfo(final byte[] newData) {
        srcWidth = ByteUtils.bytesToInt(newData);
        srcHeight = ByteUtils.bytesToInt(newData, 4);
        desWidth = ByteUtils.bytesToInt(newData, 8);
        desHeight = ByteUtils.bytesToInt(newData, 12);
    }

    public int getDesHeight() {
        return desHeight;
    }

    public int getDesWidth() {
        return desWidth;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getSrcHeight() {
        return srcHeight;
    }

    public int getSrcWidth() {
        return srcWidth;
    }

    public void setDesHeight(final int newDesHeight) {
        desHeight = newDesHeight;
    }

    public void setDesWidth(final int newDesWidth) {
        desWidth = newDesWidth;
    }

    public void setOffsetX(final int newOffsetX) {
        offsetX = newOffsetX;
    }

    public void setOffsetY(final int newOffsetY) {
        offsetY = newOffsetY;
    }

    public void setSrcHeight(final int newSrcHeight) {
        srcHeight = newSrcHeight;
    }

    public void setSrcWidth(final int newSrcWidth) {
        srcWidth = newSrcWidth;
    }

    /**
     * Writes the four sizes in the same order and at the same offsets the byte constructor reads,
     * so rebuilding from this buffer gives back the sizes but sets both offsets to 0.
     */
    public byte[] toBytes() {
        byte[] ret   = new byte[16];
        byte[] bytes = ByteUtils.intToBytes(srcWidth);
        System.arraycopy(bytes, 0, ret, 0, 4);
        bytes = ByteUtils.intToBytes(srcHeight);
        System.arraycopy(bytes, 0, ret, 4, 4);
        bytes = ByteUtils.intToBytes(desWidth);
        System.arraycopy(bytes, 0, ret, 8, 4);
        bytes = ByteUtils.intToBytes(desHeight);
        System.arraycopy(bytes, 0, ret, 12, 4);
        return ret;
    }
}
