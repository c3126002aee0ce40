// Stand-in for Firebase App Distribution (com.google.firebase:firebase-appdistribution-api, not served).
// There is no tester release channel here, so every check finds no newer release and completes.
package com.google.firebase.appdistribution;

public class FirebaseAppDistribution {
  private static final FirebaseAppDistribution INSTANCE = new FirebaseAppDistribution();

  public static FirebaseAppDistribution getInstance() {
    return INSTANCE;
  }

  /** Checks for a newer tester release; none is ever available, so the task succeeds at once. */
  public UpdateTask updateIfNewReleaseAvailable() {
    return UpdateTask.noNewRelease();
  }
}
