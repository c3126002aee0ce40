// Stand-in for Firebase App Distribution's update task (firebase-appdistribution-api, not served):
// a Play services Task that carries the outcome of a release check; nothing is downloaded here.
package com.google.firebase.appdistribution;

import android.app.Activity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class UpdateTask extends Task<Void> {
  private final Task<Void> outcome;

  private UpdateTask(Task<Void> outcome) {
    this.outcome = outcome;
  }

  static UpdateTask noNewRelease() {
    // This task is already successful with a null result. The library's task finishes only after a
    // release check and install, and it can fail.
    return new UpdateTask(Tasks.forResult(null));
  }

  /** No release is downloaded, so no progress is ever reported. */
  public UpdateTask addOnProgressListener(OnProgressListener listener) {
    // The listener is dropped, so it never receives an UpdateProgress.
    return this;
  }

  @Override
  public UpdateTask addOnFailureListener(OnFailureListener listener) {
    outcome.addOnFailureListener(listener);
    return this;
  }

  @Override
  public UpdateTask addOnFailureListener(Activity activity, OnFailureListener listener) {
    outcome.addOnFailureListener(activity, listener);
    return this;
  }

  @Override
  public UpdateTask addOnFailureListener(Executor executor, OnFailureListener listener) {
    outcome.addOnFailureListener(executor, listener);
    return this;
  }

  @Override
  public UpdateTask addOnSuccessListener(OnSuccessListener<? super Void> listener) {
    outcome.addOnSuccessListener(listener);
    return this;
  }

  @Override
  public UpdateTask addOnSuccessListener(Activity activity, OnSuccessListener<? super Void> listener) {
    outcome.addOnSuccessListener(activity, listener);
    return this;
  }

  @Override
  public UpdateTask addOnSuccessListener(Executor executor, OnSuccessListener<? super Void> listener) {
    outcome.addOnSuccessListener(executor, listener);
    return this;
  }

  @Override
  public UpdateTask addOnCanceledListener(OnCanceledListener listener) {
    outcome.addOnCanceledListener(listener);
    return this;
  }

  @Override
  public Exception getException() {
    return outcome.getException();
  }

  @Override
  public Void getResult() {
    return outcome.getResult();
  }

  @Override
  public <X extends Throwable> Void getResult(Class<X> type) throws X {
    return outcome.getResult(type);
  }

  @Override
  public boolean isCanceled() {
    return outcome.isCanceled();
  }

  @Override
  public boolean isComplete() {
    return outcome.isComplete();
  }

  @Override
  public boolean isSuccessful() {
    return outcome.isSuccessful();
  }
}
