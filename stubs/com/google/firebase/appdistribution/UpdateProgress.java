// Stand-in for Firebase App Distribution's download progress (firebase-appdistribution-api, not served).
package com.google.firebase.appdistribution;

public class UpdateProgress {
  private final long bytesDownloaded;
  private final long totalBytes;

  UpdateProgress(long bytesDownloaded, long totalBytes) {
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytes = totalBytes;
  }

  @Override
  public String toString() {
    return "UpdateProgress{bytesDownloaded=" + bytesDownloaded + ", totalBytes=" + totalBytes + "}";
  }
}
