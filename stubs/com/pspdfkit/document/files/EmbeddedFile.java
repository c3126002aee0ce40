/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.document.files;

/** A file embedded in a PDF: its name and size in bytes. */
public class EmbeddedFile {
    private final String fileName;
    private final long fileSize;

    public EmbeddedFile(String fileName, long fileSize) {
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getFileName() { return fileName; }
    public long getFileSize() { return fileSize; }
}
