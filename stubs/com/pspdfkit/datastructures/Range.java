/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.datastructures;

/** A run of characters: start position and length. */
public class Range {
    private final int startPosition, length;
    public Range(int startPosition, int length) { this.startPosition = startPosition; this.length = length; }
    public int getStartPosition() { return startPosition; }
    public int getLength() { return length; }
    public int getEndPosition() { return startPosition + length; }
}
