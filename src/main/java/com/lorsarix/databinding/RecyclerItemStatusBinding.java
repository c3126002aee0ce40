/*
 * Gives typed access to the progress bar and two labels of an issue status row, whose root is a
 * ConstraintLayout. inflate builds recycler_item_status and hands the root to bind, which looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first one
 * missing. Unlike the filter rows, no separate field refers to the root; only getRoot exposes it.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsarix.R;

public final class RecyclerItemStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbIssueProgress;

  @NonNull
  public final TextView tvIssueCount;

  @NonNull
  public final TextView tvIssueType;

  private RecyclerItemStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbIssueProgress, @NonNull TextView tvIssueCount,
      @NonNull TextView tvIssueType) {
    this.rootView = rootView;
    this.pbIssueProgress = pbIssueProgress;
    this.tvIssueCount = tvIssueCount;
    this.tvIssueType = tvIssueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout parameters are not applied.
   */
  @NonNull
  public static RecyclerItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added afterwards only when asked, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static RecyclerItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemStatusBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.pb_issue_progress;
      ProgressBar pbIssueProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbIssueProgress == null) {
        break missingId;
      }

      id = R.id.tv_issue_count;
      TextView tvIssueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCount == null) {
        break missingId;
      }

      id = R.id.tv_issue_type;
      TextView tvIssueType = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueType == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found; a root of another type
      // throws ClassCastException instead of the missing-id exception.
      return new RecyclerItemStatusBinding((ConstraintLayout) rootView, pbIssueProgress,
          tvIssueCount, tvIssueType);
    }
    // getResourceName gives a package:id/entry name for the missing view, used to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
