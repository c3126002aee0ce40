// Stand-in for Firebase App Distribution's progress callback (firebase-appdistribution-api, not served).
package com.google.firebase.appdistribution;

public interface OnProgressListener {
  void onProgressUpdate(UpdateProgress updateProgress);
}
